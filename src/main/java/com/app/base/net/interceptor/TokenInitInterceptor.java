/*
 * Adds the cached "token" value as an Authentication header to each outgoing request;
 * SaveTokenInterceptor writes that value. With no cached token, the request goes out unchanged.
 */
package com.app.base.net.interceptor;

import android.text.TextUtils;

import com.common.lib.utils.CacheUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInitInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //取出本地的token
        String token = CacheUtils.get("token", null);
        if (!TextUtils.isEmpty(token)) {
            //拼接token
            Request request = chain.request().newBuilder()
                    .addHeader("Authentication", token)
                    .build();
            // OkHttp's addHeader appends rather than replaces, so a request that already has
            // Authentication would carry both values.
            return chain.proceed(request);
        } else {
            //直接放行
            return chain.proceed(chain.request());
        }
    }
}
