/*
 * Declares the Retrofit endpoints the app calls around its web pages: fetching OCR, face and app
 * configuration, pushing and reading liveness results, and reporting hyperlink actions. Each call
 * returns an RxJava Observable wrapping a Response, so no request is sent until a caller
 * subscribes.
 */
package com.zenvezo.jk.api;

import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.sdk.ocr.domain.FaceConfigVO;
import com.sdk.ocr.domain.KSLiveNessResult;
import com.sdk.ocr.domain.OcrConfigVO;
import com.sdk.ocr.domain.UserLiveness;
import com.zenvezo.jk.domain.AppConfigVO;
import com.zenvezo.jk.domain.H5ActionReportDto;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface H5Service {

    /**
     * One shared proxy, created by RetrofitManager when the interface's static state is first
     * initialized; every caller goes through this instance.
     */
    H5Service service = RetrofitManager.get().createService(H5Service.class);

    /**
     * 获取OCR配置
     */
    @GET("api/ocr/config")
    Observable<Response<OcrConfigVO>> getOcrConfig(@Query("bundleName") String bundleName);

    /**
     * 获取人脸配置
     */
    @GET("api/face/config")
    Observable<Response<FaceConfigVO>> getFaceConfig(@Query("bundleName") String bundleName);

    @POST("api/liveness/update")
    Observable<Response<Object>> updateLiveness(@Body UserLiveness userLiveness);

    @GET("api/liveness/result")
    Observable<Response<KSLiveNessResult>> getLivenessResult(@Query("type") String type);

    /**
     * 获取APP配置
     */
    @GET("user/app/config")
    Observable<Response<AppConfigVO>> getAppConfig();

    /**
     * H5操作上报
     */
    @POST("api/hyperlink/action/report")
    Observable<Response<Object>> reportHyperlinkAction(@Body H5ActionReportDto reportDto);
}
