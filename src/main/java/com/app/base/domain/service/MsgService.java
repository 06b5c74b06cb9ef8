/*
 * Single Retrofit endpoint that posts a UserBadgeDTO to update the user's red-dot/badge state,
 * using an instance created once when the interface is first used.
 */
package com.app.base.domain.service;

import com.app.base.domain.model.UserBadgeDTO;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MsgService {

    MsgService service = RetrofitManager.get().createService(MsgService.class);


    /**
     * 更新 用户 的 红点/角标
     */
    @POST("msg/notification/update/user/badge")
    Observable<Response<Object>> updateUserBadge(@Body UserBadgeDTO userBadgeDTO);
}
