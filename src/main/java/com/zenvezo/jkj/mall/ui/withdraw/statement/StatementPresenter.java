/*
 * Presenter for the statement screen with no behavior of its own; it only hands the view to
 * BasePresenterImpl.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement;

import com.common.lib.ui.mvp.BasePresenterImpl;

public class StatementPresenter extends BasePresenterImpl<StatementContract.View> implements StatementContract.Presenter<StatementContract.View> {
    public StatementPresenter(StatementContract.View view) {
        super(view);
    }
}
