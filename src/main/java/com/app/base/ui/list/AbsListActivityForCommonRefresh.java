/*
 * List activity variant that always uses the refresh-list layout, whatever hasDefaultToolbar
 * returns.
 */
package com.app.base.ui.list;

import com.app.base.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.lib.ui.mvp.BaseContract;

/**
 * 通用下拉刷新
 */
public abstract class AbsListActivityForCommonRefresh<E extends BaseQuickAdapter, P extends BaseContract.BasePresenter> extends AbsListActivity<E, P> {

    @Override
    public int getContentViewResId() {
        return R.layout.base_layout_for_refresh_list;
    }
}
