/*
 * Fetches the "my" tab's info and recommended products from the service and hands each result to
 * the view. Both loads follow one pattern: the request gets the scheduler transformer, and the
 * callback, built with the view, reports success with the data and failure with null. Each
 * callback checks that the presenter is still attached before calling the view, so a response that
 * arrives after detach is dropped.
 */
package com.zenvezo.jkj.mall.ui.my;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.AbsPresenter;
import com.zenvezo.jkj.mall.api.MyService;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.TabMyInfo;

import java.util.List;

public class MyPresenter extends AbsPresenter<MyContract.View> implements MyContract.Presenter<MyContract.View> {

    public MyPresenter(MyContract.View view) {
        super(view);
    }

    @Override
    public void loadTabMyInfo() {
        MyService.service.fetchMyTabInfo()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<TabMyInfo>(mView) {
                    @Override
                    public void onSuccess(TabMyInfo t) {
                        // The base callback runs first, then the view update.
                        super.onSuccess(t);
                        if (MyPresenter.this.isAttached()) {
                            MyPresenter.this.getView().showTabMyInfo(t);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (MyPresenter.this.isAttached()) {
                            // Null makes the view keep its cached info and leave the loan menu as
                            // it was.
                            MyPresenter.this.getView().showTabMyInfo(null);
                        }
                    }
                });
    }

    @Override
    public void loadProductRecommend() {
        MyService.service.fetchRecommendProducts()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<List<ProductItem>>(mView) {
                    @Override
                    public void onSuccess(List<ProductItem> t) {
                        super.onSuccess(t);
                        if (MyPresenter.this.isAttached()) {
                            MyPresenter.this.getView().showTabMyProductRecommend(t);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (MyPresenter.this.isAttached()) {
                            // Null makes the view hide the recommendation list.
                            MyPresenter.this.getView().showTabMyProductRecommend(null);
                        }
                    }
                });
    }
}
