/*
 * Gives the base activity a presenter and the base view contract. createPresenter is called from
 * initView, and the presenter's onDestroy runs before the activity's own teardown. The view counts
 * as finished while the activity is finishing, and it toasts only non-empty text.
 */
package com.app.base.ui.base;

import android.text.TextUtils;

import com.common.lib.ui.mvp.BaseContract;
import com.common.lib.utils.ToastUtils;

public abstract class AppMVPActivity<P extends BaseContract.BasePresenter> extends AppBaseActivity implements BaseContract.BaseView {

    public P presenter;

    public P getPresenter() {
        return presenter;
    }

    @Override
    public boolean isFinished() {
        return isFinishing();
    }

    @Override
    public void toast(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.show(text);
        }
    }

    public abstract P createPresenter();

    @Override
    public void initView() {
        super.initView();
        // presenter stays null until initView runs, so getPresenter can return null before that
        // point.
        presenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        if (getPresenter() != null) {
            // Runs before super.onDestroy, that is, before the stored dialogs are dismissed.
            getPresenter().onDestroy();
        }
        super.onDestroy();
    }
}
