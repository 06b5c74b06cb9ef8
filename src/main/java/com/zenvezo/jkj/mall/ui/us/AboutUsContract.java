/*
 * Declares the about screen contract. Its view also takes agreement callbacks and my-tab
 * callbacks, and its presenter adds a company name request on top of agreement loading.
 */
package com.zenvezo.jkj.mall.ui.us;

import com.zenvezo.jkj.mall.ui.my.MyContract;

/**
 * About us, 契约
 *
 */
public interface AboutUsContract {
    interface View extends AgreementContract.View, MyContract.View {
        /**
         * 显示备案信息
         * @param companyNameString 备案信息
         */
        void showCompanyName(String companyNameString);
    }

    interface Presenter<V extends View> extends AgreementContract.Presenter<V> {
        /**
         * 获取备案信息
         */
        void loadCompanyName();
    }
}
