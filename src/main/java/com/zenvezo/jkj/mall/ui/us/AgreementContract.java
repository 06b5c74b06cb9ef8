/*
 * Pairs a view that displays an agreement list with a presenter that requests agreements by
 * agreement type and a second type string named chatType.
 */
package com.zenvezo.jkj.mall.ui.us;

import com.app.base.domain.model.ListInfo;
import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.Agreement;

public interface AgreementContract {
    interface View extends BaseContract.BaseView {
        /**
         * 显示协议信息
         * @param agreements 协议
         */
        void showAgreements(ListInfo<Agreement> agreements);
    }

    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        /**
         * 获取协议信息
         */
        void loadAgreements(String agreementType, String chatType);
    }
}
