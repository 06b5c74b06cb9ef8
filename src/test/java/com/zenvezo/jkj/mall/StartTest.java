package com.zenvezo.jkj.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.base.helper.AccountHelper;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.login.LoginActivity;
import com.common.lib.message.RxBus;
import com.common.lib.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvezo.jkj.mall.domain.event.ChangeTabEvent;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.splash.DialogPrivacy;
import com.zenvezo.jkj.mall.ui.splash.SplashActivity;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import mallserver.MallServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app started as the host starts it: its Application, then the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static MallServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // A null seed means the shipped seed file.
        server = startServer(null);
    }

    /**
     * A test class's server, from this seed file (null: the shipped seed), on the run's one address:
     * the app's services keep the address of their first use, whichever test class that was in.
     */
    public static MallServer startServer(Path seed) throws IOException {
        MallServer started = MallServer.start(port(), seed);
        // Set after the start. When no address was reserved, port() returned 0 and the server took
        // a free port. From then on, later test classes reuse that port.
        System.setProperty("mall.baseUrl", started.getBaseUrl());
        return started;
    }

    /** The port of mall.baseUrl, which the build reserves for the run (pom.xml); 0, a free one, without it. */
    public static int port() {
        String address = System.getProperty("mall.baseUrl");
        // URI.getPort gives -1 when the address names no port.
        return address == null ? 0 : URI.create(address).getPort();
    }

    /** The server again on the same address (the app's services keep theirs), from this seed file. */
    private static void restartServer(Path seed) throws IOException {
        // Stopped first, because the new server binds the same port.
        server.stop();
        server = startServer(seed);
    }

    /** The default seed's data. */
    public static JsonObject seed() throws IOException {
        return JsonParser.parseString(Files.readString(Paths.get(MallServer.DEFAULT_SEED))).getAsJsonObject();
    }

    /** The default seed as the test changes it, in a temporary file. */
    public static Path seedWith(Consumer<JsonObject> change) throws IOException {
        JsonObject seed = seed();
        change.accept(seed);
        Path file = Files.createTempFile("seed", ".json");
        // The file is left until the JVM exits.
        file.toFile().deleteOnExit();
        return Files.writeString(file, seed.toString());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Idles the main thread until the condition holds: requests answer on RxJava's io threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // A 10 s real-time limit. Each round advances the main looper by 50 ms and sleeps 5 ms so
        // io-thread answers can land.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher must be SplashActivity; everything in openMain starts from
        // there.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** From the launcher through the privacy consent to the main screen, as a first start goes. */
    public static MainActivity openMain() {
        launch();
        waitFor("the privacy dialog", () -> privacyDialog() != null);
        privacyDialog().findViewById(R.id.tv_confirm).performClick();
        // A one-element array keeps the intent the lambda took. nextStarted removes it from the
        // queue, so asking again would not return it.
        Intent[] intent = new Intent[1];
        waitFor("the main screen", () -> (intent[0] = nextStarted()) != null);
        return Robolectric.buildActivity(MainActivity.class, intent[0]).setup().get();
    }

    /** Logs in on the login screen with the SMS code that the server sent; the app must have started. */
    public static void logIn(MallServer server, String phone) {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        ((TextView) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.tv_send_msg_code).performClick();
        // The presenter's seqNo must also be set before the code is sent on. The server's code
        // alone is not enough.
        waitFor("the SMS code", () -> server.sentCode(phone) != null && login.getPresenter().getSeqNo() != null);
        ((TextView) login.findViewById(R.id.et_login_code)).setText(server.sentCode(phone));
        ((CheckBox) login.findViewById(R.id.cb_login_agreement)).setChecked(true);
        login.findViewById(R.id.tv_login_login).performClick();
        waitFor("the login", AccountHelper::isLoggedIn);
        waitFor("the login screen to close", login::isFinishing);
        // As the host does with a finished screen: its resend countdown would tick into later tests.
        screen.pause().stop().destroy();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts the activity, then builds it from that intent as the host does. */
    public static <T extends Activity> T opened(Class<T> activity) {
        Intent[] intent = new Intent[1];
        // startedIntent drops any other activities started meanwhile.
        waitFor(activity.getSimpleName(), () -> (intent[0] = startedIntent(activity)) != null);
        return Robolectric.buildActivity(activity, intent[0]).setup().get();
    }

    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing privacy dialog counts. Any other latest dialog gives null.
        return dialog instanceof DialogPrivacy && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstStartAsksForPrivacyConsentThenOpensMainAndRemembersIt() {
        Activity splash = launch();
        waitFor("the privacy dialog", () -> privacyDialog() != null);
        Dialog dialog = privacyDialog();
        String content = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content, content.contains("《隐私政策》"));

        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent[] main = new Intent[1];
        waitFor("the main screen", () -> (main[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(CacheUtils.getBoolean("privacy_dlg_showed", false));

        // Clears the first start's dialog, so it cannot satisfy the check on the second start.
        ShadowDialog.reset();
        launch();
        waitFor("the main screen on the next start", () -> (main[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertNull("no second privacy dialog", privacyDialog());
    }

    @Test
    public void mainScreenShowsItsTabsAndReportsToTheServer() {
        MainActivity main = openMain();
        List<String> startUp = Arrays.asList("user/app/version", "user/mobile/device/detail", "mall/home/info/product");
        waitFor("the start-up calls " + startUp, () -> server.answeredPaths().containsAll(startUp));
        assertEquals(MainActivity.TAB_HOME, main.currentTabIndex);
        assertTrue(main.homeFragment.isVisible());

        main.findViewById(R.id.tab_classify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.TAB_CLASSIFY, main.currentTabIndex);
        assertTrue(main.classifyFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        waitFor("the classes", () -> server.answeredPaths().contains("mall/class/level/one"));

        main.findViewById(R.id.tab_my).performClick();
        // The click is refused while logged out, and the login screen opens instead.
        assertEquals("nobody is logged in: the tab stays", MainActivity.TAB_CLASSIFY, main.currentTabIndex);
        waitFor("the login screen", () -> started(LoginActivity.class));

        // Tabs can also be switched through the bus, without a click.
        RxBus.getInstance().postWithContent("change_tab", new ChangeTabEvent(MainActivity.TAB_HOME));
        waitFor("the home tab again", () -> main.currentTabIndex == MainActivity.TAB_HOME);
        assertTrue(main.homeFragment.isVisible());
        assertFalse(main.classifyFragment.isVisible());
    }

    @Test
    public void withTheServerDownTheSplashOffersARetryThatWorksOnceItIsBack() throws IOException {
        // The splash must meet a stopped server. The finally block brings it back even if the wait
        // fails, so later tests still have a server.
        server.stop();
        try {
            launch();
            waitFor("the retry dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        } finally {
            restartServer(Paths.get(MallServer.DEFAULT_SEED));
        }
        CustomDialog retry = (CustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("重试", retry.singleButton.getText().toString());
        retry.singleButton.performClick();
        waitFor("the privacy dialog", () -> privacyDialog() != null);
        assertFalse(retry.isShowing());
    }

    @Test
    public void whenTheServerAsksForLoginFirstTheLoginScreenOpens() throws IOException {
        // The class server is replaced with one whose appInit has "into" set to 1. The finally
        // block restores the shipped seed for the tests after this one.
        restartServer(seedWith(seed -> seed.getAsJsonObject("appInit").addProperty("into", 1)));
        try {
            launch();
            waitFor("the privacy dialog", () -> privacyDialog() != null);
            privacyDialog().findViewById(R.id.tv_confirm).performClick();
            waitFor("the login screen", () -> started(LoginActivity.class));
        } finally {
            restartServer(null);
        }
    }

    /** Whether the activity was started since the last look (the others started meanwhile are passed over). */
    public static boolean started(Class<? extends Activity> activity) {
        return startedIntent(activity) != null;
    }

    /** The intent that started the activity since the last look, or null (the others are passed over). */
    public static Intent startedIntent(Class<? extends Activity> activity) {
        // Drains the queue up to the match. The intents passed over are lost to later looks.
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            if (intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void refusingThePrivacyAgreementClosesTheApp() {
        Activity splash = launch();
        waitFor("the privacy dialog", () -> privacyDialog() != null);
        privacyDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // On refusal the consent is not stored and nothing is started.
        assertFalse(CacheUtils.getBoolean("privacy_dlg_showed", false));
        assertNull(nextStarted());
    }
}
