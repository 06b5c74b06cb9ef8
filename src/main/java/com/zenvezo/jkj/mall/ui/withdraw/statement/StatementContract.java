/*
 * Empty MVP contract that pairs the statement screen's view and presenter; neither side adds
 * methods beyond the base contracts.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement;

import com.common.lib.ui.mvp.BaseContract;

public interface StatementContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

    }
}
