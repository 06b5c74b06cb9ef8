/*
 * Builds Retrofit instances and uses them to turn service interfaces into implementations.
 * getRetrofit lazily builds one cached instance for the stored base URL with timeout 15, and init
 * swaps the URL and rebuilds it. The timed createService builds a fresh, uncached instance on each
 * call. Every instance gets the Gson converter from GsonConverterFactories, the given Gson
 * converter and the RxJava2 call adapter.
 */
package app.retrofit;

import httpclient.TimeoutClientFactory;
import converter.GsonConverterFactories;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 类描述 Retrofit工具类
 */
public class RetrofitServiceFactory {

    /**
     * Cached instance, null until the first getRetrofit call and again after init clears it.
     */
    private Retrofit retrofit;
    private String url;

    /**
     * Leaves url null, so init must run before the shared instance is built.
     */
    public RetrofitServiceFactory() {

    }

    /**
     * 提供工厂统一创建方式,服务接口就是逻辑上的工厂
     * 不要在泛型上，在方法上
     */
    public <S> S createService(Class<S> service) {
        Retrofit retrofit = getRetrofit();
        if (retrofit != null) {
            return retrofit.create(service);
        } else {
            return null;
        }
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            // The lock is on the class, so it is shared by every factory object.
            synchronized (RetrofitServiceFactory.class) {
                if (retrofit == null) {
                    retrofit = createRetrofit(url, 15);
                }
            }
        }
        return retrofit;
    }


    public RetrofitServiceFactory(String url) {
        this.url = url;
    }


    public <S> S createService(Class<S> service, long timeout) {
        // Builds a new Retrofit each call and bypasses the cached field, using the stored url.
        Retrofit retrofit = createRetrofit(url, timeout);
        if (retrofit != null) {
            return retrofit.create(service);
        } else {
            return null;
        }
    }


    public Retrofit getRetrofit(String url, OkHttpClient okClient, Converter.Factory factory, CallAdapter.Factory adapterFactory) {

        if (okClient == null) {
            throw new NullPointerException("OkHttpClient is null");
        }
        Retrofit.Builder builder
                = new Retrofit.Builder();
        // Retrofit asks converter factories in the order they were added, so this one is tried
        // before the given factory.
        builder.addConverterFactory(GsonConverterFactories.create());
        if (adapterFactory != null) {
            builder.addCallAdapterFactory(adapterFactory);
        }
        if (factory != null) {
            builder.addConverterFactory(factory);
        }
        return builder.baseUrl(url)
                .client(okClient)
                .build();
    }

    /**
     * 允许被子类重写
     */
    public Retrofit createRetrofit(String url, long timeout) {
        // Both getRetrofit and the timed createService build through here, so an override changes
        // both.
        return getDefaultRetrofit(url, timeout);
    }

    public Retrofit getDefaultRetrofit(String url, long timeout) {
        return getRetrofit(url,
                TimeoutClientFactory.create(timeout),
                GsonConverterFactory.create(),
                RxJava2CallAdapterFactory.create());
    }


    public void init(String url) {
        this.url = url;
        // Clearing the cache makes the following getRetrofit rebuild with the new URL.
        retrofit = null;
        getRetrofit();//主动触发
    }
}
