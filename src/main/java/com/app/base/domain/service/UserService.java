/*
 * Retrofit endpoints to read the current user's detail and post a changed UserInfo;
 * AccountHelper.fetchUserInfo calls getUserDetail and caches the result.
 */
package com.app.base.domain.service;

import com.app.base.domain.model.UserInfo;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserService {

    UserService service = RetrofitManager.get().createService(UserService.class);

    @GET("user/detail")
    Observable<Response<UserInfo>> getUserDetail();

    @POST("user/update")
    Observable<Response<Object>> updateUser(@Body UserInfo userInfo);
}
