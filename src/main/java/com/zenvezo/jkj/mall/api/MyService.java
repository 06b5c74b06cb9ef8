/*
 * Retrofit calls for the "my" tab: its settings, and a recommended product list that comes as a
 * plain list rather than a Page.
 */
package com.zenvezo.jkj.mall.api;

import com.app.base.constant.Urls;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.TabMyInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface MyService {

    MyService service = RetrofitManager.get().createService(MyService.class);

    @GET(Urls.myTabInfo)
    Observable<Response<TabMyInfo>> fetchMyTabInfo();

    @GET(Urls.myProductRecommend)
    Observable<Response<List<ProductItem>>> fetchRecommendProducts();
}
