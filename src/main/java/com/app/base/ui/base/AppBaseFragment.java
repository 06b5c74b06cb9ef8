/*
 * Base fragment that inflates the layout a subclass names and then hands the new view to three
 * hooks in a fixed order. It gives every subclass a shared disposables holder, which is cancelled
 * when the fragment is destroyed.
 */
package com.app.base.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.common.lib.common.L;
import com.common.lib.rx.LifecycleProvider;

import util.AntiShakeUtils;

/**
 * Inflates getContentViewResId, then runs initView, initListener and initData on the new view.
 * Streams registered with disposables are cancelled in onDestroy.
 */
public abstract class AppBaseFragment extends Fragment implements View.OnClickListener {

    public final LifecycleProvider disposables = new LifecycleProvider();
    public AntiShakeUtils antiShakeUtils = new AntiShakeUtils();
    /**
     * Set by the pages once their view is built.
     */
    public boolean isVisible;

    @LayoutRes
    public abstract int getContentViewResId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getContentViewResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run in this order, so listeners can use views found in initView and data can use
        // both.
        initView(view);
        initListener(view);
        initData();
    }

    public void initView(View view) {
    }

    public void initListener(View view) {
    }

    public void initData() {
    }

    /**
     * T is taken from the caller's assignment; a view of another type throws ClassCastException
     * there.
     */
    public <T extends View> T getView(View parent, @IdRes int id) {
        return parent.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }

    public void log(String msg) {
        // Tagged with the subclass's simple name, so each page's lines can be told apart.
        L.info(getClass().getSimpleName(), msg);
    }

    @Override
    public void onDestroy() {
        // Streams are cancelled before the fragment finishes destroying, so none deliver to it
        // afterwards.
        disposables.cancelAll();
        super.onDestroy();
    }
}
