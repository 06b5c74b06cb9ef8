/*
 * Tests the settings screen, opened after logging in with a fixed phone and tapping the my tab's
 * settings icon. The cache test writes a file of known size into the app's cache dir and checks
 * the size label before and after confirming the clear dialog. The log-off test goes through
 * account security to the log-off screen and swaps RxJava's computation scheduler for a
 * TestScheduler so the countdown can be stepped by hand. It then confirms log-off and checks the
 * server call, the cleared token, the closing screens, and that logging in again yields a new
 * account. resetClock undoes the scheduler hook after each test.
 */
package com.zenvezo.jkj.mall.ui.setting;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.opened;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.base.helper.AccountHelper;
import com.app.base.ui.dialog.CustomDialog;
import com.common.lib.utils.CacheUtils;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.ui.logoff.LogoffActivity;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.security.AccountSecurityActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings, reached from the "my" tab: clearing the cache, and closing the account through account security. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends WithMallServer {
    /**
     * Login phone for both tests; the log-off test logs in with it a second time to see which
     * account the server now gives it.
     */
    private static final String PHONE = "13800000000";

    @After
    public void resetClock() {
        // Removes the computation scheduler handler installed by the log-off test so later tests
        // get real schedulers; as an @After method it runs even when an assertion fails.
        RxJavaPlugins.reset();
    }

    private static SettingActivity openSettings() {
        MainActivity main = openMain();
        logIn(server, PHONE);
        main.findViewById(R.id.tab_my).performClick();
        // Lets the tab switch finish on the main looper so the settings icon exists before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_setting).performClick();
        return opened(SettingActivity.class);
    }

    @Test
    public void clearCacheEmptiesIt() throws IOException {
        // The label check expects exactly 3 × 1024 = 3072 bytes, shown as 3.0KB, so the cache must
        // hold nothing else when the screen opens.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SettingActivity settings = openSettings();
        assertEquals("3.0KB", settings.clearCacheItem.getRightText());

        settings.clearCacheItem.performClick();
        ((CustomDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        // Clearing can finish after the click returns, so the label is polled until it reads 0B
        // before the file's absence is checked.
        waitFor("the emptied cache", () -> "0B".equals(settings.clearCacheItem.getRightText()));
        assertFalse(cached.exists());
    }

    @Test
    public void logOffDeletesTheAccountAndClearsTheLogin() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.view_account_security).performClick();
        AccountSecurityActivity security = opened(AccountSecurityActivity.class);
        // Installed before tv_logoff is clicked so the log-off screen's countdown is built on this
        // clock; its time then moves only when advanceTimeBy is called.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        security.findViewById(R.id.tv_logoff).performClick();
        LogoffActivity logoff = opened(LogoffActivity.class);
        waitFor("the notice", () -> logoff.titleView.getText().length() > 0);

        logoff.agreementCheckBox.performClick();
        assertFalse("locked while the countdown runs", logoff.logoffButton.isEnabled());
        // Advancing the full COUNTDOWN_SECONDS, then idling the main looper, delivers the
        // countdown's end to the UI, which must unlock the button.
        clock.advanceTimeBy(LogoffActivity.COUNTDOWN_SECONDS, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logoff.logoffButton.isEnabled());
        logoff.logoffButton.performClick();
        ((CustomDialog) ShadowDialog.getLatestDialog()).negativeButton.performClick();

        // Polls until the account helper reports logged out, then checks the server answered the
        // log-off path, the cached token is gone and all three screens are finishing.
        waitFor("the log-off", () -> !AccountHelper.isLoggedIn());
        assertTrue(server.answeredPaths().contains("user/login/logoff"));
        assertEquals(null, CacheUtils.getString("token", null));
        assertTrue(logoff.isFinishing() && security.isFinishing() && settings.isFinishing());

        // Logging in again with the same phone must give a nickname other than the seed's, showing
        // the account was deleted on the server and not only logged out locally.
        logIn(server, PHONE);
        waitFor("the new account's details", () -> AccountHelper.getNickname() != null);
        assertNotEquals("the seed's account is gone", "Demo user", AccountHelper.getNickname());
    }
}
