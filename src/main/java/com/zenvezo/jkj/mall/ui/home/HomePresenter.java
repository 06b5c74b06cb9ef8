/*
 * Loads the three home data sets through HomeService, each with the RxTransformers schedulers, and
 * tracks every subscription in the inherited disposables. Each callback checks that the view is
 * still attached before delivering. Failures deliver null, or an unsuccessful showList. Product
 * paging lives in pageInfo, which a refresh resets and each non-null success advances.
 */
package com.zenvezo.jkj.mall.ui.home;

import com.app.base.constant.Constants;
import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.HomeService;
import com.zenvezo.jkj.mall.domain.HomeBanner;
import com.zenvezo.jkj.mall.domain.HomeKingInfo;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;

import java.util.List;

import utils.MultipartPartFactory;

/**
 * 首页
 *
 */
public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter<HomeContract.View> {

    /**
     * Shared by all loadProducts calls: a refresh resets it, load-more continues from the page it
     * reached, and failures leave it unchanged.
     */
    public PageInfo pageInfo = new PageInfo();

    public HomePresenter(HomeContract.View view) {
        super(view);
    }


    @Override
    public void loadKingList() {
        HomeService.service.fetchKingKongList()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<List<HomeKingInfo>>(disposables) {
                    @Override
                    public void onSuccess(List<HomeKingInfo> data) {
                        super.onSuccess(data);
                        // A reply can arrive after the view detaches; delivering then is skipped.
                        if (isViewAttached()) {
                            getView().showKingList(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if (isViewAttached()) {
                            // Null tells the view the load failed; the header ignores it and keeps
                            // its old entries.
                            getView().showKingList(null);
                        }
                    }
                });
    }

    @Override
    public void loadBanner() {
        // The first argument is fixed at 1. The token is read again on each call, so a reload
        // after login or logout sends the current value.
        HomeService.service.fetchHomeBanner(1, Constants.userAgent, MultipartPartFactory.getToken())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<HomeBanner>(disposables) {
                    @Override
                    public void onSuccess(HomeBanner data) {
                        super.onSuccess(data);
                        if (isViewAttached()) {
                            getView().showHomeBanner(data);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if (isViewAttached()) {
                            getView().showHomeBanner(null);
                        }
                    }
                });

    }

    @Override
    public void loadProducts(boolean isRefresh) {
        if (isRefresh) {
            // Resetting before the request makes the page number read below the first page.
            pageInfo.reset();
        }

        HomeService.service.fetchHomeProducts(pageInfo.getPageNum() , pageInfo.getPageSize())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Page<ProductItem>>(disposables) {
                    @Override
                    public void onSuccess(Page<ProductItem> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            // Advances the page from the returned list; hasMore is read after
                            // this, so it reflects the new page.
                            pageInfo.increment(data.getList());
                        }
                        if (isViewAttached()) {
                            // A successful reply with null data still reports success, with a null
                            // list and unchanged paging.
                            getView().showList(data != null ? data.getList() : null, true, pageInfo.hasMore());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        if(isViewAttached()){
                            // pageInfo is not advanced on failure, so the next load-more requests
                            // the same page again.
                            getView().showList(null, false, pageInfo.hasMore());
                        }
                    }
                });

    }
}
