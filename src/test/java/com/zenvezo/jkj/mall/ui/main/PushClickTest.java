/*
 * Hands a push message to PushClickHandler as a tap would, then follows the screens it leads to:
 * the splash screen, the main screen, then a web page. Each screen is built from the intent the
 * previous one started, which is how the last intent's url extra can be checked against the
 * message's clickTo.
 */
package com.zenvezo.jkj.mall.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.base.ui.web.WebActivity;
import com.umeng.message.entity.UMessage;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.ui.splash.SplashActivity;

import java.util.Collections;

import push.PushClickHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push notification tapped: the app starts from its launcher and opens what the message names. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest extends WithMallServer {
    @Test
    public void aTappedPushForTheLoggedInUserOpensThePageItNames() {
        StartTest.openMain();
        StartTest.logIn(server, "13800000000");
        UMessage message = new UMessage();
        // The message names user 1, clickType 3 and the URL the web page must be opened with.
        message.extra = Collections.singletonMap("pushMessage",
                "{\"userId\": 1, \"clickType\": 3, \"clickTo\": \"about:blank#push\"}");
        new PushClickHandler().dealWithCustomAction(RuntimeEnvironment.getApplication(), message);

        Intent[] started = new Intent[1];
        StartTest.waitFor("the launcher", () -> (started[0] = StartTest.startedIntent(SplashActivity.class)) != null);
        Robolectric.buildActivity(SplashActivity.class, started[0]).setup();
        StartTest.waitFor("the main screen", () -> (started[0] = StartTest.startedIntent(MainActivity.class)) != null);
        Robolectric.buildActivity(MainActivity.class, started[0]).setup();
        StartTest.waitFor("the page", () -> (started[0] = StartTest.startedIntent(WebActivity.class)) != null);
        assertEquals("about:blank#push", started[0].getStringExtra("url"));
    }
}
