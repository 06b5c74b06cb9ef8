/*
 * Checks that a login kept by AccountHelper ends when a server reply says the user is not logged
 * in: the token is removed and "logout" is posted on RxBus. A later logout is expected to post
 * nothing more.
 */
package com.app.base.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.base.domain.model.UserInfo;
import com.app.base.net.Response;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.BaseApplication;
import com.common.lib.message.RxBus;
import com.common.lib.utils.CacheUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login state that AccountHelper keeps in the cache. */
@RunWith(RobolectricTestRunner.class)
public class AccountHelperTest {

    @Test
    public void aLoginLastsUntilTheServerAsksForLoginAgain() {
        // A non-debug BaseApplication is set up on the Robolectric application before any cache or
        // bus use.
        new BaseApplication() {
            @Override
            public boolean isDebug() {
                return false;
            }
        }.init(RuntimeEnvironment.getApplication());
        List<String> posted = new ArrayList<>();
        // Subscribed before the login so every posted tag lands in posted; disposed at the end
        // because the bus is shared.
        Disposable bus = RxBus.getInstance().events.subscribe(event -> posted.add(event.tag));

        AccountHelper.onLoginSuccess(new Gson().fromJson("{\"userId\":7,\"phone\":\"13800000007\"}", UserInfo.class));
        CacheUtils.put("token", "t7");
        assertTrue(AccountHelper.isLoggedIn());

        // ERROR_NOT_LOGIN3 with no body, handed straight to the callback without any network.
        new SimpleCallBack<Object>().onNext(new Response<>(Response.ERROR_NOT_LOGIN3, "expired", null));
        assertFalse(AccountHelper.isLoggedIn());
        assertNull(CacheUtils.get("token", null));
        assertTrue(posted.contains("logout"));

        posted.clear();
        AccountHelper.logout();
        assertFalse("a second logout tells no one", posted.contains("logout"));
        bus.dispose();
    }
}
