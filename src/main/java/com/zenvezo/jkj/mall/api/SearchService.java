/*
 * Retrofit calls for the search page: a paged keyword search and the list of suggested search
 * words.
 */
package com.zenvezo.jkj.mall.api;

import com.app.base.constant.Urls;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.RecommendField;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchService {

    /**
     * Built once by RetrofitManager when the interface is first used, then shared by every caller.
     */
    SearchService service = RetrofitManager.get().createService(SearchService.class);

    /**
     * Products whose title holds the keyword, searched from the search box.
     */
    @GET(Urls.homeSearchField)
    Observable<Response<Page<ProductItem>>> searchProducts(@Query("keyword") String keyword,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and returns a plain list, not a Page.
     */
    @GET(Urls.homeRecommendSearch)
    Observable<Response<List<RecommendField>>> fetchRecommendSearchFields();
}
