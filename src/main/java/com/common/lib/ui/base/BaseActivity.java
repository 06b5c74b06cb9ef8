package com.common.lib.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.common.lib.common.L;
import com.common.lib.rx.LifecycleProvider;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Sets the layout from getContentViewResId, then runs initView, initListener and initData in that
 * order. Streams registered with the provider below are cancelled in onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Streams registered here are cancelled in onDestroy, so none of them delivers to a screen
     * that is gone.
     */
    public final LifecycleProvider disposables = new LifecycleProvider();
    // The same provider under the other names the screens use.
    public final LifecycleProvider lifecycle = disposables, lifecycleProvider = disposables,
            compositeDisposable = disposables;

    private boolean foreground;

    @LayoutRes
    public abstract int getContentViewResId();

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initStatusBar and initView, so findView in initView finds the
        // inflated views. initData runs last, after the listeners are attached.
        setContentView(getContentViewResId());
        initStatusBar();
        initView();
        initListener();
        initData();
    }

    /**
     * A transparent status bar lets the page draw under it; otherwise it takes getStatusBarColor.
     */
    public void initStatusBar() {
        ImmersionBar immersionBar = getImmersionBar();
        if (transparentStatusBar()) {
            immersionBar.transparentStatusBar();
        } else {
            immersionBar.statusBarColor(getStatusBarColor());
        }
        // Dark status bar icons are always on, so they stay readable over the default white colour
        // or a light page.
        immersionBar.statusBarDarkFont(true).init();
    }

    public ImmersionBar getImmersionBar() {
        return ImmersionBar.with(this);
    }

    public boolean transparentStatusBar() {
        return true;
    }

    @ColorRes
    public int getStatusBarColor() {
        return android.R.color.white;
    }

    public <T extends View> T findView(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * The toolbar's back button; closes the page.
     */
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    public void log(String msg) {
        L.info(getClass().getSimpleName(), msg);
    }

    public boolean isAlive() {
        // False once finish() has been called or the activity is destroyed. Check it before
        // touching views from a late callback.
        return !isFinishing() && !isDestroyed();
    }

    /**
     * True between onResume and onPause.
     */
    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onResume() {
        super.onResume();
        foreground = true;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so isForeground is already false while the superclass
        // pauses.
        foreground = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy, so no stream result arrives during or after the
        // activity's teardown.
        disposables.cancelAll();
        super.onDestroy();
    }
}
