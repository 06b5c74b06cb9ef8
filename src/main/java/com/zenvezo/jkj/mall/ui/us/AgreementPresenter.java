/*
 * Fetches an agreement list from AgreementService, composed with RxTransformers.applySchedulers.
 * It hands the list to any view implementing AgreementContract.View, so both the about screen and
 * the liveness screen reuse it.
 */
package com.zenvezo.jkj.mall.ui.us;

import com.app.base.domain.model.ListInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.AgreementService;
import com.zenvezo.jkj.mall.domain.Agreement;

public class AgreementPresenter<V extends AgreementContract.View> extends BasePresenterImpl<V> implements
        AgreementContract.Presenter<V> {
    public AgreementPresenter(V view) {
        super(view);
    }

    @Override
    public void loadAgreements(String agreementType,String chatType) {
        AgreementService.service
                .fetchAgreementList(agreementType,chatType)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<ListInfo<Agreement>>(callbackHost) {
                    @Override
                    public void onSuccess(ListInfo<Agreement> agreementListInfo) {
                        // Only success is forwarded, and only while the view is attached. This
                        // class gives no view callback on failure, so a view waiting for
                        // agreements sees nothing on error.
                        super.onSuccess(agreementListInfo);
                        if (isViewAttached()) {
                            getView().showAgreements(agreementListInfo);
                        }
                    }
                });
    }
}
