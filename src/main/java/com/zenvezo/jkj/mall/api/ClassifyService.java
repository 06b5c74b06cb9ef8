/*
 * Retrofit calls for the category screen: the level-one categories, the level-two children of one
 * of them, and a paged product list for a chosen category.
 */
package com.zenvezo.jkj.mall.api;

import com.app.base.constant.Urls;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.zenvezo.jkj.mall.domain.ClassifyInfo;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClassifyService {

    ClassifyService service = RetrofitManager.get().createService(ClassifyService.class);

    @GET(Urls.classLevelOne)
    Observable<Response<List<ClassifyInfo>>> fetchLevelOneClassify();

    /**
     * categoryId is the id of the level-one ClassifyInfo whose children are wanted.
     */
    @GET(Urls.classLevelTwo)
    Observable<Response<List<ClassifyInfo>>> fetchLevelTwoClassify(@Query("id") long categoryId);

    /**
     * pageNum and pageSize go to the server as given, and the reply's Page.list may be null.
     */
    @GET(Urls.classProduct)
    Observable<Response<Page<ProductItem>>> fetchClassProducts(@Query("id") long categoryId,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);
}
