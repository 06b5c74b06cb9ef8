/*
 * Fragment counterpart of AppMVPActivity. The presenter is created in initData and torn down after
 * the fragment's own onDestroy. The view also counts as finished when the fragment has no
 * activity.
 */
package com.app.base.ui.base;

import android.text.TextUtils;

import com.common.lib.ui.mvp.BaseContract;
import com.common.lib.utils.ToastUtils;

public abstract class AppMVPFragment<P extends BaseContract.BasePresenter> extends AppBaseFragment implements BaseContract.BaseView {

    private P mPresenter;

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void initData() {
        // Subclasses that override initData must call super, or no presenter is created.
        mPresenter = createPresenter();
    }

    public abstract P createPresenter();

    @Override
    public boolean isFinished() {
        return getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void toast(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.show(text);
        }
    }

    @Override
    public void onDestroy() {
        // Unlike the activity version, the presenter's onDestroy runs after super.onDestroy.
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().onDestroy();
        }
    }
}
