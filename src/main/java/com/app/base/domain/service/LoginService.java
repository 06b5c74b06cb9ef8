/*
 * Retrofit endpoints for logging in with a LoginInfo body, sending a verification code and reading
 * WeChat login details; each emits the project's Response wrapper through an Observable from the
 * shared RetrofitManager instance.
 */
package com.app.base.domain.service;

import com.app.base.domain.model.LoginInfo;
import com.app.base.domain.model.LoginMsg;
import com.app.base.domain.model.LoginVO;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {

    LoginService service = RetrofitManager.get().createService(LoginService.class);

    @POST("user/login")
    Observable<Response<LoginVO>> login(@Body LoginInfo loginInfo);

    @POST("msg/sms/send-verify-code")
    Observable<Response<String>> sendVerifyCode(@Body LoginMsg loginMsg);

    /**
     * The code goes out as a query parameter, and the body is typed as Object, so callers must
     * interpret its contents themselves.
     */
    @GET("user/login/wechat/obtain/detail")
    Observable<Response<Object>> getWechatLoginDetail(@Query("code") String code);
}
