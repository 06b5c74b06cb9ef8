/*
 * Opens the main screen, logs in, switches to the "my" tab and clicks the orders entry until a
 * WebActivity start is recorded, then builds that WebActivity from the captured intent. It checks
 * that the page loaded the orders address from the seed, and that back first moves inside the
 * page's history and only then closes the screen.
 */
package com.app.base.ui.web;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.seed;
import static com.zenvezo.jkj.mall.StartTest.startedIntent;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.ui.main.MainActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web screen, opened from the "my" tab's orders entry with the server's orders address. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest extends WithMallServer {
    @Test
    public void opensTheGivenUrlAndGoesBackInsideThePageBeforeClosing() throws IOException {
        String orders = seed().getAsJsonObject("tabMy").get("orderClickTo").getAsString();
        MainActivity main = openMain();
        logIn(server, "13800000000");
        main.findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A one-slot array so the lambda below can hand the intent out.
        Intent[] intent = new Intent[1];
        // the entry opens once the tab's info has come
        waitFor("the orders page", () -> {
            main.findViewById(R.id.ll_my_orders).performClick();
            return (intent[0] = startedIntent(WebActivity.class)) != null;
        });
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent[0]).setup().get();
        // The WebView is taken as the first child of webContainer's first child.
        WebView view = (WebView) ((ViewGroup) web.webContainer.getChildAt(0)).getChildAt(0);
        ShadowWebView page = shadowOf(view);
        assertEquals(orders, page.getLastLoadedUrl());

        // Two history entries with the second current: the first back goes back once to orders,
        // and the second has nowhere to go and finishes the activity.
        page.pushEntryToHistory(orders);
        page.pushEntryToHistory(orders + "-1");
        web.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertEquals(orders, view.getOriginalUrl());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
