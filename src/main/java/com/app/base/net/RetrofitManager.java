/*
 * Lazily created singleton that the service interfaces use through get().createService. It
 * overrides createRetrofit so each Retrofit built for a base URL and timeout gets a Gson converter
 * with a LocalDateTime adapter, an RxJava2 call adapter and a client from TimeoutClientFactory
 * carrying four interceptors.
 */
package com.app.base.net;

import com.app.base.net.interceptor.SaveTokenInterceptor;
import com.app.base.net.interceptor.TokenInitInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import httpclient.TimeoutClientFactory;

import app.retrofit.RetrofitServiceFactory;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager extends RetrofitServiceFactory {

    private static RetrofitManager instance = null;

    private RetrofitManager() {
        super();
    }

    /**
     * The instance is built on first call, with creation guarded by the class lock.
     */
    public static RetrofitManager get() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Retrofit createRetrofit(String baseUrl, long timeOut) {
        // The list order (pass-through, token init, common params, save token) is the order handed
        // to TimeoutClientFactory; a new set of interceptor objects is made for each Retrofit
        // built.
        List<Interceptor> XXXInterceptors = new ArrayList<>(4);
        XXXInterceptors.add(new OkhttpResponseInterceptor());
        XXXInterceptors.add(new TokenInitInterceptor());
        XXXInterceptors.add(new CommonParamsInterceptor());
        XXXInterceptors.add(new SaveTokenInterceptor());
        // The custom adapter lets LocalDateTime fields in request and response bodies be converted
        // through this Gson.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter())
                .create();
        // getRetrofit is inherited from RetrofitServiceFactory and receives the timeout-configured
        // client with these interceptors.
        Retrofit retrofit = getRetrofit(baseUrl, TimeoutClientFactory.create(timeOut, XXXInterceptors),
                GsonConverterFactory.create(gson), RxJava2CallAdapterFactory.create());

        return retrofit;
    }
}
