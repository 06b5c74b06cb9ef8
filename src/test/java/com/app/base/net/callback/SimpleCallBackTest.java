/*
 * Tests of how SimpleCallBack maps a Response envelope and transport errors onto its callbacks,
 * recorded through LocalServer's Recorder. The first test calls onNext directly with made-up
 * responses. The second runs real requests against a LocalServer whose status and body change
 * between calls, then against the stopped server.
 */
package com.app.base.net.callback;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.app.base.R;
import com.app.base.domain.service.UserService;
import com.app.base.net.ErrRspBody;
import com.app.base.net.LocalServer;
import com.app.base.net.LocalServer.Recorder;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.common.lib.BaseApplication;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How SimpleCallBack turns the server's envelope and the transport's errors into callbacks. */
@RunWith(RobolectricTestRunner.class)
public class SimpleCallBackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        new BaseApplication() {
            @Override
            public boolean isDebug() {
                return false;
            }
        }.init(app);
    }

    @Test
    public void theEnvelopeCodePicksTheCallback() {
        Recorder<String> callBack = new Recorder<>();
        // Calls go into onNext directly, with no network, and land in calls in the same order.
        callBack.onNext(new Response<>(Response.SUCCESS, null, "body"));
        // 1001 to 1003 each go to onNotLogin; 1004 is a plain failure with its code and message.
        for (int code : new int[]{1001, 1002, 1003, 1004}) {
            callBack.onNext(new Response<>(code, "code " + code, null));
        }
        // An empty Response is expected to report code -1 with a null message.
        callBack.onNext(new Response<>());
        Response<String> withErrBody = new Response<>(5, "bad", null);
        // An error body sends the call to the three-argument onFailure, which adds the body's
        // code: "5 bad E5".
        withErrBody.setErrBody(new Gson().fromJson("{\"code\":\"E5\",\"msg\":\"bad\"}", ErrRspBody.class));
        callBack.onNext(withErrBody);

        assertEquals("body", callBack.body);
        assertEquals(Arrays.asList("success", "not login", "not login", "not login", "1004 code 1004", "-1 null", "5 bad E5"),
                callBack.calls);
    }

    @Test
    public void transportErrorsBecomeFailureCodesAndEndTheRequest() throws IOException {
        LocalServer server = new LocalServer();
        RetrofitManager.get().init(server.url());
        UserService service = RetrofitManager.get().createService(UserService.class);
        try {
            server.status = 404;
            // Each error must still complete the callback, since run waits for isCompleted.
            assertEquals(Collections.singletonList("100131 " + app.getString(R.string.error_not_found)),
                    LocalServer.run(service.getUserDetail(), new Recorder<>()).calls);
            server.status = 200;
            // A 200 reply that is not JSON fails to parse and is reported as 100010.
            server.body = "<html>busy</html>";
            assertEquals(Collections.singletonList("100010 " + app.getString(R.string.error_date_parse)),
                    LocalServer.run(service.getUserDetail(), new Recorder<>()).calls);
        } finally {
            server.stop();
        }
        // The server is gone: the connection is refused.
        assertEquals(Collections.singletonList("100100 " + app.getString(R.string.error_net)),
                LocalServer.run(service.getUserDetail(), new Recorder<>()).calls);
    }
}
