/*
 * Retrofit calls for product detail, browsing reports and history, and the user's collections, all
 * through one service built by RetrofitManager.
 */
package com.zenvezo.jkj.mall.api;

import com.app.base.constant.Urls;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductDetailVO;
import com.zenvezo.jkj.mall.domain.ProductItem;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductService {

    ProductService service = RetrofitManager.get().createService(ProductService.class);

    /**
     * Retrofit leaves a null productId out of the query, so the request then goes out without an
     * id.
     */
    @GET(Urls.productDetail)
    Observable<Response<ProductDetailVO>> fetchProductDetail(@Query("id") Long productId);

    /**
     * Here the product id is passed as a String, while the other calls take a Long.
     */
    @POST(Urls.productReportBrowsing)
    Observable<Response<Object>> reportBrowsing(@Query("productId") String productId);

    @GET(Urls.myBrowsingHistory)
    Observable<Response<Page<ProductItem>>> fetchBrowsingHistory(@Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    /**
     * Takes no ids; the POST carries no parameters.
     */
    @POST(Urls.myBrowsingDelete)
    Observable<Response<Object>> clearBrowsingHistory();

    /**
     * addCollection takes one id, while deleteCollection takes several ids joined into one string.
     */
    @POST(Urls.myCollectionAdd)
    Observable<Response<Object>> addCollection(@Query("productId") Long productId);

    /**
     * ids: product ids joined by commas, e.g. "3,7,12".
     */
    @POST(Urls.myCollectionDelete)
    Observable<Response<Object>> deleteCollection(@Query("ids") String ids);

    @GET(Urls.myCollectionGet)
    Observable<Response<Page<ProductItem>>> fetchCollections(@Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);
}
