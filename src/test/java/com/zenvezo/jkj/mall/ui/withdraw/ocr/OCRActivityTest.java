/*
 * Opens the ID-card screen the way a user does, through the my tab's sign-in icon and the withdraw
 * screen's bind link, on a 360×640dp screen set by the Config qualifier. It then checks that both
 * card tiles are shown, have a non-zero width and lie entirely within the screen's width.
 */
package com.zenvezo.jkj.mall.ui.withdraw.ocr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.withdraw.withdraw.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ID-card screen as binding Alipay on the withdraw screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class OCRActivityTest extends WithMallServer {
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bothCardTilesLieInsideTheScreen() {
        MainActivity main = StartTest.openMain();
        StartTest.logIn(server, "13800000000");
        main.findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_sign_in).performClick();
        WithdrawActivity withdraw = StartTest.opened(WithdrawActivity.class);
        StartTest.waitFor("the withdraw info", () -> withdraw.withdrawInfo != null);
        withdraw.findViewById(R.id.ll_bind_alipay).performClick();
        OCRActivity ocr = StartTest.opened(OCRActivity.class);
        // Idles so the OCR screen is laid out; before layout the widths and screen positions read
        // zero.
        shadowOf(Looper.getMainLooper()).idle();

        int screenWidth = ocr.getResources().getDisplayMetrics().widthPixels;
        int[] at = new int[2];
        for (View tile : new View[] {ocr.findViewById(R.id.card1_cl), ocr.findViewById(R.id.card2_cl)}) {
            tile.getLocationOnScreen(at);
            String bounds = "tile at x=" + at[0] + " width " + tile.getWidth() + " on a screen " + screenWidth + " wide";
            // A tile passes when its left edge x is at least 0 and x plus its width is at most the
            // screen width: on a 360-pixel-wide screen, x=16 with width 328 ends at 344 and
            // passes, while width 350 ends at 366 and fails.
            assertTrue(bounds, tile.isShown() && tile.getWidth() > 0 && at[0] >= 0 && at[0] + tile.getWidth() <= screenWidth);
        }
    }
}
