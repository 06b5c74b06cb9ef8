/*
 * Retrofit interface for the agreement list. The shared service instance is built by
 * RetrofitManager when the interface is first used.
 */
package com.zenvezo.jkj.mall.api;

import com.app.base.constant.Urls;
import com.app.base.domain.model.ListInfo;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.jkj.mall.domain.Agreement;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AgreementService {

    AgreementService service = RetrofitManager.get().createService(AgreementService.class);

    /**
     * Both filters go out as query parameters, and Retrofit leaves out any query parameter whose
     * value is null.
     */
    @GET(Urls.agreementList)
    Observable<Response<ListInfo<Agreement>>> fetchAgreementList(@Query("agreementType") String agreementType,
                                                                 @Query("chatType") String chatType);
}
