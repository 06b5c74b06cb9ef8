/*
 * Defines the contract for the "my" tab: the presenter loads tab info and recommended products,
 * and the view gets each result, or null when a load fails.
 */
package com.zenvezo.jkj.mall.ui.my;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.TabMyInfo;

import java.util.List;

public interface MyContract {

    // 当调用者调用 V.showXXXView 告诉View去更新界面
        interface View extends BaseContract.BaseView {

            void showTabMyInfo(TabMyInfo info);
            void showTabMyProductRecommend(List<ProductItem> products);

        }

        // 当Activity 需要告诉 Presenter 用户的需求的时候
    interface Presenter<V extends BaseContract.BaseView> extends BaseContract.BasePresenter<V> {

        void loadTabMyInfo();

        void loadProductRecommend();
    }
}
