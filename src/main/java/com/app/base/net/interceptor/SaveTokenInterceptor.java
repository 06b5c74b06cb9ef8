/*
 * After each request has run, copies any non-empty Authentication response header into the cache
 * under the key "token". TokenInitInterceptor reads that key when it signs later requests. A
 * missing or empty header leaves the stored token as it was.
 */
package com.app.base.net.interceptor;

import android.text.TextUtils;

import com.common.lib.utils.CacheUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SaveTokenInterceptor implements Interceptor {


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        //response处理
        Response response = chain.proceed(original);

        String token = response.header("Authentication");
        if (!TextUtils.isEmpty(token)) {
            CacheUtils.put("token", token);
        }
        return response;
    }
}
