/*
 * Tests of the headers and token handling that RetrofitManager's interceptors add, seen from the
 * server side. Each test starts a LocalServer, resets the static channelRefreshPending flag and
 * points RetrofitManager at the server. get() runs getUserDetail and returns the headers the
 * server recorded. The login test swaps in a MallServer from StartTest to go through a real
 * verify-code login.
 */
package com.app.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Build;

import com.app.base.constant.Constants;
import com.app.base.domain.model.LoginInfo;
import com.app.base.domain.model.LoginMsg;
import com.app.base.domain.model.UserInfo;
import com.app.base.domain.service.LoginService;
import com.app.base.domain.service.UserService;
import com.app.base.helper.AccountHelper;
import com.app.base.net.LocalServer.Recorder;
import com.common.lib.utils.CacheUtils;
import com.sun.net.httpserver.Headers;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import mallserver.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interceptors that RetrofitManager puts in front of every request, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChainTest {
    private LocalServer server;

    @Before
    public void setUp() throws IOException {
        // The flag is static, so it is cleared here to keep one test's pending channel refresh out
        // of the next.
        Constants.channelRefreshPending = false;
        server = new LocalServer();
        RetrofitManager.get().init(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The reply is ignored; only what the request carried matters.
     */
    private Headers get() {
        LocalServer.run(RetrofitManager.get().createService(UserService.class).getUserDetail(), new Recorder<>());
        return server.lastHeaders;
    }

    @Test
    public void loginSavesTheServerTokenAndLaterRequestsSendIt() throws IOException {
        String phone = "13800000001";
        server.stop();
        MallServer mall = StartTest.startServer(null);
        try {
            RetrofitManager.get().init(mall.getBaseUrl());
            LoginService login = RetrofitManager.get().createService(LoginService.class);
            UserService user = RetrofitManager.get().createService(UserService.class);
            // Before login the user detail is expected to end in onNotLogin.
            assertEquals(Collections.singletonList("not login"), LocalServer.run(user.getUserDetail(), new Recorder<>()).calls);

            LoginMsg msg = new LoginMsg();
            msg.setPhone(phone);
            LocalServer.run(login.sendVerifyCode(msg), new Recorder<>());
            LoginInfo info = new LoginInfo();
            info.setPhone(phone);
            // The code the server issued for this phone after sendVerifyCode.
            info.setCode(mall.sentCode(phone));
            assertEquals(Collections.singletonList("success"), LocalServer.run(login.login(info), new Recorder<>()).calls);
            // The token is expected in the cache under "token", taken from the login reply.
            String token = CacheUtils.getString("token", null);
            assertNotNull(token);

            Recorder<UserInfo> detail = LocalServer.run(user.getUserDetail(), new Recorder<>());
            assertEquals(Collections.singletonList("success"), detail.calls);
            assertEquals(phone, detail.body.getPhone());
            assertEquals("a reply without the header keeps the token", token, CacheUtils.getString("token", null));
        } finally {
            mall.stop();
        }
    }

    @Test
    public void everyRequestCarriesTheAppHeadersAndTheDeviceIdsOnlyAfterPrivacyConsent() {
        CacheUtils.put("device_oaid", "oaid-1");
        Headers before = get();
        // os and platform are both "1", and osVersion is the SDK level of the test device.
        assertEquals(Arrays.asList("1", "1", String.valueOf(Build.VERSION.SDK_INT)),
                Arrays.asList(before.getFirst("os"), before.getFirst("platform"), before.getFirst("osVersion")));
        // Before privacy_dlg_showed is set, the cached oaid is not sent.
        assertNull(before.getFirst("oaid"));

        CacheUtils.put("privacy_dlg_showed", true);
        LocalServer.run(RetrofitManager.get().createService(UserService.class).updateUser(new UserInfo()), new Recorder<>());
        assertEquals("oaid-1", server.lastHeaders.getFirst("oaid"));
        // After consent both the cached oaid and a device id go out; for deviceId only its
        // presence is checked.
        assertNotNull(server.lastHeaders.getFirst("deviceId"));
    }

    @Test
    public void savingTheUserRereadsTheChannelForTheNextRequest() {
        String build = RuntimeEnvironment.getApplication().getString(R.string.channel);
        // The channel header starts from the build's channel string.
        assertEquals(build, get().getFirst("channel"));
        CacheUtils.put(Constants.Cache.appRealChannelKey, "real");
        // A real channel put in the cache is not picked up by itself.
        assertEquals(build, get().getFirst("channel"));

        // Unannounced: screens left open by earlier test classes would request on their own clients.
        AccountHelper.saveUserInfoAndNotify(new UserInfo(), false);
        assertEquals("real", get().getFirst("channel"));
    }

    @Test
    public void theAppIdentityFromItsStartReachesTheHeaders() {
        Headers headers = get();
        // Checked as fixed strings, so these follow the test build's package, version name and
        // version code.
        assertEquals("com.zenvezo.jkj.mall", headers.getFirst("packageName"));
        assertEquals("1.0.0", headers.getFirst("versionName"));
        assertEquals("1", headers.getFirst("versionCode"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bundle_name), headers.getFirst("bundleName"));
    }
}
