/*
 * Launches the app through StartTest.launch and polls the main looper until a dialog appears or 60
 * rounds pass. It then draws the splash window into one bitmap, with any showing dialog centred
 * over it, and writes the bitmap as a PNG. The printed texts come from the same view trees, so the
 * picture and the output describe the same moment.
 */
package com.zenvezo.jkj.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not part of the test run): starts the mall server stand-in and the
 * app from its manifest, lets the splash talk to the server for a few seconds, then saves the
 * screen to target/screen.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp extends WithMallServer {
    @Test
    public void start() throws IOException {
        Activity splash = StartTest.launch();
        // Each round advances looper time by 50 ms and sleeps 5 ms so answers from other threads
        // can arrive. 60 rounds give at most 3 s of looper time.
        for (int i = 0; i < 60 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        View screen = splash.getWindow().getDecorView();
        // The qualifiers make the decor view 360 by 640 pixels, since mdpi maps one dp to one
        // pixel, and the bitmap takes that size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("== " + splash.getClass().getSimpleName());
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog. For example, a 300-pixel-wide dialog on the 360-pixel screen is
            // shifted right by (360 - 300) / 2 = 30.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            System.out.println("== " + dialog.getClass().getSimpleName());
            printTexts(window);
        }
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/screen.png");
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with its whole subtree, so only on-screen text is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            // An interruption fails the run instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
