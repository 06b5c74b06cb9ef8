/*
 * Pass-through OkHttp interceptor: it forwards the request unchanged and returns the response as
 * received; RetrofitManager puts it first in its interceptor list.
 */
package com.app.base.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);

        return proceed;
    }
}
