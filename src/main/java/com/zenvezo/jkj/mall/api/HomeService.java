/*
 * Retrofit calls behind the home page: menu entries, the banner, a paged product feed and the
 * credit step for a location. All of them go through one service, which RetrofitManager builds
 * when the interface is first used.
 */
package com.zenvezo.jkj.mall.api;

import com.app.base.constant.Urls;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.jkj.mall.domain.ApplyLocationVO;
import com.zenvezo.jkj.mall.domain.HomeBanner;
import com.zenvezo.jkj.mall.domain.HomeKingInfo;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HomeService {

    HomeService service = RetrofitManager.get().createService(HomeService.class);

    @GET(Urls.homeInfoKingKong)
    Observable<Response<List<HomeKingInfo>>> fetchKingKongList();

    /**
     * position picks the banner slot. bundleName and token are sent as query parameters, and
     * Retrofit leaves a null one out of the URL.
     */
    @GET(Urls.homeInfoBanner)
    Observable<Response<HomeBanner>> fetchHomeBanner(@Query("position") int position,
                                                     @Query("bundleName") String bundleName,
                                                     @Query("token") String token);

    /**
     * Pages by pageNum and pageSize, like the other product lists that return Page<ProductItem>.
     */
    @GET(Urls.homeInfoProduct)
    Observable<Response<Page<ProductItem>>> fetchHomeProducts(@Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

    /**
     * type fills the {location} of the path, e.g. "initial"; the reply names the next step.
     */
    @GET(Urls.creditByLocation)
    Observable<Response<ApplyLocationVO>> fetchApplyLocation(@Path("location") String type,
                                                             @Query("opId") String opId);
}
