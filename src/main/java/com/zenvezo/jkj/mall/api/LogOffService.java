/*
 * Retrofit calls for leaving the account: the notice lines, the log-off request and a plain
 * logout.
 */
package com.zenvezo.jkj.mall.api;

import com.app.base.constant.Urls;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.jkj.mall.domain.LogOff;
import com.zenvezo.jkj.mall.domain.LogoffNoticeVO;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LogOffService {

    LogOffService service = RetrofitManager.get().createService(LogOffService.class);

    /**
     * The account security page names the same instance INSTANCE.
     */
    LogOffService INSTANCE = service;

    /**
     * The LogOff object is serialized as the JSON body, so reConfirmed reaches the server as a
     * field.
     */
    @POST(Urls.logoff)
    Observable<Response<Object>> logoff(@Body LogOff logOff);

    @GET(Urls.logoffNotice)
    Observable<Response<LogoffNoticeVO>> fetchLogoffNotice();

    /**
     * A POST with no body and no parameters.
     */
    @POST(Urls.logout)
    Observable<Response<Object>> logout();
}
