/*
 * Single Retrofit endpoint that posts a BuryingPoint event to the statistics report path; the
 * shared instance comes from RetrofitManager.
 */
package com.app.base.domain.service;

import com.app.base.domain.model.statistic.BuryingPoint;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StatisticService {

    StatisticService service = RetrofitManager.get().createService(StatisticService.class);

    @POST("statistic/report")
    Observable<Response<Object>> report(@Body BuryingPoint buryingPoint);
}
