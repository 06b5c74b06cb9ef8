/*
 * Sends favourite-removal requests to ProductService and reports success to the attached view with
 * a result code. Each request is tied to the shared compositeDisposable and uses the schedulers
 * from RxTransformers. Only onSuccess is overridden here, so failures are left to SimpleCallBack's
 * own handling.
 */
package com.zenvezo.jkj.mall.ui.product.collect;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.ProductService;

import java.util.Arrays;
import java.util.stream.Collectors;

public class CollectPresenter<V extends CollectContract.View>
    extends BasePresenterImpl<V>
    implements CollectContract.Presenter<V>
{
    public CollectPresenter(V v) {
        super(v);
    }


    @Override
    public void removeCollections(Long... collectIds) {
        ProductService.service.deleteCollection(
                Arrays.stream(collectIds)
                        .map(String::valueOf)
                        .collect(Collectors.joining(","))
        )
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(compositeDisposable) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        // Skips the callback when the view has gone away before the response
                        // arrives.
                        if (isViewAttached()) {
                            getView().onDeleteResult(CollectContract.View.RESULT_BATCH_DELETED);
                        }
                    }
                });
    }

    @Override
    public void removeCollection(Long collectId) {
        ProductService.service.addCollection(collectId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(compositeDisposable) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        if (isViewAttached()) {
                            getView().onDeleteResult(CollectContract.View.RESULT_SINGLE_DELETED);
                        }
                    }
                });
    }
}
