/*
 * Pairs the card fragment with its presenter: the presenter's requestApplyLocation produces a
 * result that comes back through the view's showApplyLocationResult.
 */
package com.zenvezo.jkj.mall.ui.home.card;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.ApplyLocationVO;

public interface FragmentHomeCardContract {

    interface View extends BaseContract.BaseView {

        void showApplyLocationResult(ApplyLocationVO data);
    }

    interface Presenter<V extends BaseContract.BaseView> extends BaseContract.BasePresenter<V> {

        void requestApplyLocation(String type, String opId);
    }
}
