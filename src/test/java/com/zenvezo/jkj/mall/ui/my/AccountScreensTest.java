/*
 * Covers the login screen, the my tab of a logged-in user and nickname editing, against the shared
 * mall server. Expected values come from the seed that readSeed loads once per class. opened takes
 * the next intent a tap started and asserts its target, so taps and opened calls must alternate in
 * order. openMyTab switches tabs and idles the main looper before it returns the fragment's view,
 * which the tests keep checking while the server answers.
 */
package com.zenvezo.jkj.mall.ui.my;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.nextStarted;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static com.zenvezo.jkj.mall.ui.home.BrowsingTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.base.domain.service.UserService;
import com.app.base.helper.AccountHelper;
import com.app.base.ui.login.LoginActivity;
import com.app.base.ui.web.WebActivity;
import com.common.lib.utils.CacheUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.ui.edit.EditInfoActivity;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.product.collect.CollectListActivity;
import com.zenvezo.jkj.mall.ui.product.history.HistoryListActivity;
import com.zenvezo.jkj.mall.ui.setting.SettingActivity;
import com.zenvezo.jkj.mall.ui.withdraw.withdraw.WithdrawActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The login screen, the "my" tab of a logged-in user and the profile editing it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends WithMallServer {
    /**
     * The login test expects this phone to log in as the first seed user, whose nickname user()
     * reads.
     */
    private static final String PHONE = "13800000000";
    /**
     * Read once for the class; the tests only read from it.
     */
    private static JsonObject seed;

    @BeforeClass
    public static void readSeed() throws IOException {
        seed = StartTest.seed();
    }

    @Test
    public void loginRefusesAWrongCodeThenStoresTheTokenOfTheRightOne() {
        MainActivity main = openMain();
        main.findViewById(R.id.tab_my).performClick();
        // The user is not yet logged in, so tapping the my tab must start the login screen.
        Intent intent = opened(LoginActivity.class);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity login = screen.get();
        login.phoneInput.setText(PHONE);
        login.countDownButton.performClick();
        // The code can be used once the server has recorded it for the phone and the presenter
        // holds a seqNo.
        waitFor("the SMS code", () -> server.sentCode(PHONE) != null && login.getPresenter().getSeqNo() != null);
        String code = server.sentCode(PHONE);
        login.agreementBox.setChecked(true);

        // This code always differs from the sent one: 111111 when the sent code is 000000,
        // otherwise 000000.
        login.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        login.loginButton.performClick();
        // The login button becoming enabled again marks that the refused attempt has finished.
        waitFor("the refusal", login.loginButton::isEnabled);
        assertEquals("Wrong verification code", login.errorTipText.getText().toString());
        assertFalse(AccountHelper.isLoggedIn());
        assertNull(CacheUtils.getString("token", null));
        assertFalse(login.isFinishing());

        login.codeInput.setText(code);
        login.loginButton.performClick();
        waitFor("the login", login::isFinishing);
        // Takes the finished screen through pause, stop and destroy, as the system would.
        screen.pause().stop().destroy();
        assertTrue(CacheUtils.getString("token", null) != null);
        assertEquals(PHONE, UserService.service.getUserDetail().blockingFirst().getBody().getPhone());
        assertEquals(user().get("nickname").getAsString(), AccountHelper.getNickname());
    }

    @Test
    public void myTabShowsTheUserAndTheRecommendedProductsAndItsEntriesOpenTheirScreens() {
        MainActivity main = openMain();
        logIn(server, PHONE);
        View my = openMyTab(main);
        assertEquals(user().get("nickname").getAsString(), nickname(my));
        List<String> recommended = new ArrayList<>();
        // Expected titles follow the order of recommendProductIds. Gson compares the ids as JSON
        // values, and each id adds the title of every product that has it.
        for (JsonElement id : seed.getAsJsonArray("recommendProductIds")) {
            for (JsonElement product : seed.getAsJsonArray("products")) {
                if (product.getAsJsonObject().get("id").equals(id)) {
                    recommended.add(product.getAsJsonObject().get("title").getAsString());
                }
            }
        }
        waitFor("the recommended products", () -> recommended.equals(titles(my.findViewById(R.id.rv_list))));
        // The loan menu is checked only after the tab's settings have been answered, so the check
        // sees the state those settings leave.
        waitFor("the tab's settings", () -> server.answeredPaths().contains("mall/my/tab-info"));
        assertEquals(View.GONE, my.findViewById(R.id.ll_my_loan_menu).getVisibility());

        // Each tap is followed by opened, which checks the next started intent, so the entries are
        // checked one at a time in this order.
        my.findViewById(R.id.iv_setting).performClick();
        opened(SettingActivity.class);
        my.findViewById(R.id.iv_sign_in).performClick();
        opened(WithdrawActivity.class);
        my.findViewById(R.id.ll_my_collection).performClick();
        opened(CollectListActivity.class);
        my.findViewById(R.id.ll_my_history).performClick();
        opened(HistoryListActivity.class);
        my.findViewById(R.id.ll_my_orders).performClick();
        // The orders entry must open a web page at the seed's orderClickTo.
        assertEquals(seed.getAsJsonObject("tabMy").get("orderClickTo").getAsString(),
                opened(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void editInfoSavesANewNicknameOnTheServerAndTheMyTabShowsItButSendsNoEmptyOne() {
        String phone = "13800000005";
        MainActivity main = openMain();
        logIn(server, phone);
        View my = openMyTab(main);
        my.findViewById(R.id.tv_nickname).performClick();
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, opened(EditInfoActivity.class)).setup().get();
        assertEquals(AccountHelper.getNickname(), edit.nicknameItem.getRightText());

        // With an empty nickname, no user/update request may be answered after idling, and the
        // screen must stay open.
        edit.nicknameItem.getRightEditView().setText("");
        edit.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Collections.frequency(server.answeredPaths(), "user/update"));
        assertFalse(edit.isFinishing());

        edit.nicknameItem.getRightEditView().setText("New name");
        edit.findViewById(R.id.tv_save).performClick();
        // The screen finishes once the save succeeds. The server then holds the new name, and the
        // my tab must pick it up.
        waitFor("the save", edit::isFinishing);
        assertEquals("New name", UserService.service.getUserDetail().blockingFirst().getBody().getNickname());
        waitFor("the new nickname on the my tab", () -> nickname(my).equals("New name"));
    }

    private static View openMyTab(MainActivity main) {
        main.findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab index must be TAB_MY before the fragment's view is used.
        assertEquals(MainActivity.TAB_MY, main.currentTabIndex);
        return main.myFragment.getView();
    }

    /** The intent that the last tap started, which must open this screen. */
    private static Intent opened(Class<?> screen) {
        // The array keeps the intent taken inside the lambda; the screen's simple name labels the
        // wait.
        Intent[] intent = new Intent[1];
        waitFor(screen.getSimpleName(), () -> (intent[0] = nextStarted()) != null);
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    private static JsonObject user() {
        return seed.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Reads tv_nickname, the same view the edit test taps to open EditInfoActivity.
     */
    private static String nickname(View my) {
        return ((TextView) my.findViewById(R.id.tv_nickname)).getText().toString();
    }
}
