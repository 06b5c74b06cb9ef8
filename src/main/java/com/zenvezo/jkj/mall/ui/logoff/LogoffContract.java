/*
 * Pairs the deletion screen with its presenter: the view shows the notice and reacts to a
 * successful deletion, and the presenter loads the notice and sends the deletion request.
 */
package com.zenvezo.jkj.mall.ui.logoff;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.LogoffNoticeVO;

public interface LogoffContract {

    interface View extends BaseContract.BaseView {

        void showNotice(LogoffNoticeVO notice);

        /**
         * 成功申请注销后回调
         */
        void onLogoffSuccess();
    }

    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

        /**
         * 加载注销通知信息
         */
        void loadNotice();

        /**
         * 注销
         *
         * @param isReConfirmed 是否重新注销确认
         */
        void logoff(boolean isReConfirmed);
    }
}
