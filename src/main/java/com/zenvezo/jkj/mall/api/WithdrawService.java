/*
 * Retrofit calls for the coins and withdraw flow. They cover paged statements, OCR and face
 * config, identity and liveness data, the withdraw page, sign-in coins and Alipay binding. A
 * withdrawal is sent twice, first to a check endpoint and then to the submit endpoint. service and
 * INSTANCE are the same object, built by RetrofitManager when the interface is first used.
 */
package com.zenvezo.jkj.mall.api;

import com.app.base.constant.Urls;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.sdk.ocr.domain.FaceConfigVO;
import com.sdk.ocr.domain.KSLiveNessResult;
import com.sdk.ocr.domain.OcrConfigVO;
import com.sdk.ocr.domain.UserLiveness;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.alipay.BindAlipayDTO;
import com.zenvezo.jkj.mall.domain.withdraw.ObtainCoinsDTO;
import com.zenvezo.jkj.mall.domain.withdraw.OcrInfoDetail;
import com.zenvezo.jkj.mall.domain.withdraw.StatementCoins;
import com.zenvezo.jkj.mall.domain.withdraw.StatementWithdraw;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawCheckResult;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawInfo;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawSubmit;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WithdrawService {

    WithdrawService service = RetrofitManager.get().createService(WithdrawService.class);

    /**
     * The withdraw statement tab names the same instance INSTANCE.
     */
    WithdrawService INSTANCE = service;

    /**
     * The coins and withdraw statements page the same way, by pageNum and pageSize.
     */
    @GET(Urls.taskCoinsDetail)
    Observable<Response<Page<StatementCoins>>> fetchCoinsStatement(@Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    @GET(Urls.taskWithdrawList)
    Observable<Response<Page<StatementWithdraw>>> fetchWithdrawStatement(@Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Both config calls send bundleName as a query parameter.
     */
    @GET(Urls.ocrConfig)
    Observable<Response<OcrConfigVO>> fetchOcrConfig(@Query("bundleName") String bundleName);

    @GET(Urls.faceConfig)
    Observable<Response<FaceConfigVO>> fetchFaceConfig(@Query("bundleName") String bundleName);

    @GET(Urls.idCard)
    Observable<Response<OcrInfoDetail>> fetchIdCard();

    /**
     * The OcrInfoDetail type that fetchIdCard reads is the type sent back here as the JSON body.
     */
    @POST(Urls.idCardUpdate)
    Observable<Response<Object>> updateIdCard(@Body OcrInfoDetail ocrInfoDetail);

    @POST(Urls.livenessUpdate)
    Observable<Response<Object>> updateLiveness(@Body UserLiveness userLiveness);

    @GET(Urls.livenessResult)
    Observable<Response<KSLiveNessResult>> fetchLivenessResult(@Query("type") String type);

    @GET(Urls.taskWithdrawTypeHome)
    Observable<Response<WithdrawInfo>> fetchWithdrawInfo();

    /**
     * WithdrawPresenter calls this for sign-in.
     */
    @POST(Urls.taskObtainCoins)
    Observable<Response<Object>> obtainCoins(@Body ObtainCoinsDTO obtainCoinsDTO);

    @POST(Urls.alipayOauthToken)
    Observable<Response<Object>> bindAlipay(@Body BindAlipayDTO bindAlipayDTO);

    /**
     * WithdrawPresenter sends a WithdrawSubmit here first. After the view has seen the check
     * result, it sends a submit to withdraw.
     */
    @POST(Urls.taskImmediateWithdrawCheck)
    Observable<Response<WithdrawCheckResult>> checkWithdraw(@Body WithdrawSubmit submit);

    @POST(Urls.taskImmediateWithdraw)
    Observable<Response<Object>> withdraw(@Body WithdrawSubmit submit);
}
