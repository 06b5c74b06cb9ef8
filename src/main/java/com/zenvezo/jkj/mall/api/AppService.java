package com.zenvezo.jkj.mall.api;

import com.app.base.constant.Urls;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AppService {

    /**
     * Built on first access to the interface. INSTANCE below is this same object, not a second
     * service.
     */
    AppService service = RetrofitManager.get().createService(AppService.class);

    /**
     * The splash page names the same instance INSTANCE.
     */
    AppService INSTANCE = service;

    @GET(Urls.appInit)
    Observable<Response<AppInitInfo>> fetchAppInit();

    /**
     * ICP filing: the company name shown on the about page.
     */
    @GET(Urls.appBeian)
    Observable<Response<String>> fetchBeianInfo();
}
