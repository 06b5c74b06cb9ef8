/*
 * Base presenter for browse-history screens that reports a viewed product to the server. Each
 * request is registered in the inherited disposables collection, and subclasses reuse the same
 * view binding.
 */
package com.zenvezo.jkj.mall.ui.product.history;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.ProductService;

/**
 * 描述: 浏览历史基础 Presenter，提供上报浏览记录的能力
 */
public class HistoryBasePresenter<V extends HistoryContract.View> extends BasePresenterImpl<V> implements HistoryContract.Presenter<V> {

    public HistoryBasePresenter(V view) {
        super(view);
    }

    @Override
    public void recordBrowse(String productId) {

        // Fire-and-forget report: the shared transformer applies scheduling, success falls through
        // to SimpleCallBack's default handling, and failure is swallowed, so the view is never
        // told either way.
        ProductService.service.reportBrowsing(productId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        // 上报失败时静默忽略
                    }
                });
    }
}
