/*
 * MVP contract for the home tab. Each presenter loader answers through one view method: the king
 * list goes to showKingList, the banner to showHomeBanner, and products to showList. HomePresenter
 * passes null to these methods on failure.
 */
package com.zenvezo.jkj.mall.ui.home;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.HomeBanner;
import com.zenvezo.jkj.mall.domain.HomeKingInfo;
import com.zenvezo.jkj.mall.domain.ProductItem;

import java.util.List;

public interface HomeContract {

    interface View extends BaseContract.BaseView {
        void showKingList(List<HomeKingInfo> kingList);

        void showHomeBanner(HomeBanner homeBanner);

        void showList(List<ProductItem> list, boolean isSucceed, boolean hasMore);

    }

    interface Presenter<T extends BaseContract.BaseView> extends BaseContract.BasePresenter<T> {
        void loadKingList();

        void loadBanner();


        /**
         * HomePresenter names this parameter isRefresh and treats true as resetting paging to the
         * first page; it shows no dialog.
         */
        void loadProducts(boolean showDialog);

    }

}
