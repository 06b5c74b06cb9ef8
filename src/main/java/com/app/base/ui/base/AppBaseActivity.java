/*
 * Base activity that wraps each subclass layout in a shared frame with a toolbar. It configures
 * that toolbar from overridable getters and sends toolbar clicks to overridable handlers. It can
 * also wire a pull-to-refresh layout to loadData. setContentView ties these together: it inflates
 * the layout, finds the toolbar and refresh view by id, and applies hasRefresh, so the getters
 * must return their final values by then. The class also keeps a keyed map of dialogs that
 * onDestroy dismisses, builds loading dialogs, wraps the base context, and reports page start and
 * end to the analytics SDK.
 */
package com.app.base.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.app.base.R;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.dialog.LoadingDialog;
import com.app.base.ui.widget.CustomToolbar;
import com.common.lib.ui.base.BaseActivity;
import com.common.lib.ui.base.MyContextWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import util.AntiShakeUtils;

public abstract class AppBaseActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Assigned only in setContentView when hasDefaultToolbar is true. Otherwise it stays null, and
     * the toolbar setters in this class do nothing.
     */
    public CustomToolbar toolbar;
    /**
     * Assigned in setContentView from the id refresh_layout. It is null when the layout has no
     * such view, which makes the refresh methods no-ops.
     */
    public SmartRefreshLayout refreshLayout;
    public AntiShakeUtils helper = new AntiShakeUtils();

    /**
     * Dialogs registered by key through showDialog. Entries are never removed, and all of them are
     * dismissed in onDestroy.
     */
    public HashMap<String, CustomDialog> dialogs = new HashMap<>();

    public void setCenterTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setCenterText(title);
        }
    }
    public void setRightText(CharSequence title) {
        if (toolbar != null) {
            toolbar.setRightText(title);
        }
    }
    public void setCenterTitle(@StringRes int title) {
        if (toolbar != null) {
            toolbar.setCenterText(title);
        }
    }
    public void setRightText(@StringRes int title) {
        if (toolbar != null) {
            toolbar.setRightText(title);
        }
    }

    /**
     * Called from setContentView with the toolbar just found. Every getter below is read once, at
     * this moment.
     */
    public void initToolbar(CustomToolbar customToolbar) {
        if (hasCloseAllIcon()) {
            customToolbar.setCloseAll(getCloseAllIcon());
            customToolbar.setCloseAllClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCloseAllClick(v);
                }
            });
        }

        if (hasBackIcon()) {
            customToolbar.setBackIcon(getBackIcon());
        } else {
            customToolbar.setBackIcon(0);
        }
        //背景颜色
        if (getToolbarBgColor() != 0) {
            // A non-zero color wins. The drawable is used only when the color is 0 and the
            // resource id is positive.
            customToolbar.setBackgroundColor(getToolbarBgColor());
        } else if (getToolbarBgResId() > 0) {
            customToolbar.setBackgroundResource(getToolbarBgResId());
        }

        //左边描述
        customToolbar.setLeftText(getLeftText());

        //左边描述文字颜色
        customToolbar.setLeftTextColor(getLeftTextColor());
        //标题
        customToolbar.setCenterText(getCenterText());
        //右边文字
        customToolbar.setRightText(getRightText());
        //右边文字颜色
        customToolbar.setRightTextColor(getRightTextColor());
        //右边图标
        if (getRightIcon() > 0) {
            // Only a positive id sets a right icon. The left and right text values and their
            // colors are passed on even when they are 0.
            customToolbar.setRightIcon(getRightIcon());
        }

        customToolbar.setLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftTextClick(v);
            }
        });
        customToolbar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightTextClick(v);
            }
        });
        customToolbar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through the static triggerBackClick, which calls the inherited
                // onBackClick.
                triggerBackClick(AppBaseActivity.this);
            }
        });

        customToolbar.setCenterTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCenterTextClick(v);
            }
        });

        customToolbar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightIconClick(v);
            }
        });
    }


    /**
     * 初始化view
     */
    @Override
    public void initView() {

    }

    /*
    -----------------------------------
    |        |            |           |
    |  left  |   center   |   right   |
    |        |            |           |
    -----------------------------------
     */
    /*获取左边描述*/
    public int getLeftText() {
        // Returned value is passed to setLeftText unchanged, including 0.
        return 0;
    }

    /*获取左边描述颜色*/
    @ColorInt
    public int getLeftTextColor() {
        return 0;
    }

    /*获取中间描述*/
    public CharSequence getCenterText() {
        // Defaults to the activity title, so a label set in the manifest appears without an
        // override.
        return getTitle();
    }

    /*获取右边描述*/
    public int getRightText() {
        return 0;
    }

    /*获取右边描述颜色*/
    @ColorInt
    public int getRightTextColor() {
        return 0;
    }

    //toolbar背景色
    @ColorInt
    public int getToolbarBgColor() {
        return 0;
    }

    @DrawableRes
    public int getToolbarBgResId() {
        return 0;
    }

    //是否是带刷新功能
    public boolean hasRefresh() {
        // Read in setContentView and refreshComplete. true enables pull-to-refresh and binds
        // onRefresh to loadData.
        return false;
    }

    public void setRefreshEnable(boolean enable){
        // Enabling also registers this activity as the refresh listener. Disabling only switches
        // refresh off and leaves any earlier listener in place.
        if (refreshLayout!=null){
            refreshLayout.setEnableRefresh(enable);
            if (enable){
                refreshLayout.setOnRefreshListener(this);
            }
        }
    }
    /**
     * 刷新时加载数据
     */
    public void loadData() {}

    /**
     * 自动刷新
     */
    public void autoRefresh(){
        // Returns early while a refresh is running, so a second refresh is not started on top of
        // it.
        if (isRefreshing()){
            return;
        }
        setRefreshing(true);
    }

    public void refreshComplete() {
        // Meant to be called when loadData finishes. It ends the refresh and, when hasRefresh is
        // true, re-enables pull refresh in case it was switched off meanwhile.
        setRefreshing(false);
        if (hasRefresh()) {
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(true);
            }

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            if (refreshing) {
                refreshLayout.autoRefresh();
            } else {
                refreshLayout.finishRefresh();
            }
        }
    }

    public boolean isRefreshing() {
        return refreshLayout != null && refreshLayout.isRefreshing();
    }

    /**
     * 是否有默认工具栏
     */
    public boolean hasDefaultToolbar() {
        return true;
    }

    /**
     * 是否有返回按钮
     *
     */
    public boolean hasBackIcon() {
        return true;
    }

    /**
     * 是否有关闭按钮
     */
    public boolean hasCloseAllIcon() {
        return false;
    }

    /**
     * 关闭按钮icon
     */
    @DrawableRes
    public int getCloseAllIcon() {
        return R.mipmap.icon_close_all;
    }

    /**
     * 关闭按钮点击
     *
     */
    public void onCloseAllClick(View view) {
        // Default close-all finishes only this activity.
        finish();
    }

    /*
   -----------------------------------
   |        |            |           |
   |  left  |   center   |   right   |
   |        |            |           |
   -----------------------------------
    */
    public void onLeftTextClick(View v) {
        finish();
    }

    public void onRightTextClick(View v) {
        // do nothing
    }

    public int getBackIcon() {
        return R.mipmap.icon_back_grey;
    }

    public static void triggerBackClick(AppBaseActivity activity) {
        activity.onBackClick();
    }

    public void onCenterTextClick(View v) {
        // do nothing
    }

    @DrawableRes
    public int getRightIcon() {
        return 0;
    }

    public void onRightIconClick(View v) {
        // do nothing
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Every subclass gets its base context through MyContextWrapper.wrap before the framework
        // uses it.
        super.attachBaseContext(MyContextWrapper.wrap(newBase));
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (hasDefaultToolbar()) {
            // The subclass layout is inflated into content_container and attached there. The
            // toolbar lookup and initToolbar come after this so that the ids resolve.
            super.setContentView(R.layout.base_activity_layout_with_toolbar);
            ViewGroup viewGroup = findView(R.id.content_container);
            getLayoutInflater().inflate(layoutResID, viewGroup, true);
            toolbar = findView(R.id.custom_toolbar);
            initToolbar(toolbar);
        } else {
            super.setContentView(layoutResID);
        }

        // Looked up in both branches, so a layout without the default toolbar can still provide
        // refresh_layout.
        refreshLayout = findView(R.id.refresh_layout);
        if (refreshLayout != null) {
            // hasRefresh is applied once, here. Changing it later requires calling
            // setRefreshEnable.
            setRefreshEnable(hasRefresh());
        }
    }

    /**
     * None of the loading-dialog helpers show the dialog. Each returns a built dialog that the
     * caller must show.
     */
    public LoadingDialog showLoadingDialogRes(@StringRes int res) {
        return showLoadingDialogWithListener(res, true, null);
    }

    //默认的加载文字
    public LoadingDialog showDefaultLoadingDialog() {

        return createLoadingDialog(getString(R.string.loading_text),true,null);
    }
    public LoadingDialog showLoadingDialog(String pointMsg) {
        return createLoadingDialog(pointMsg, true, null);
    }
    public LoadingDialog showLoadingDialogWithListener(@StringRes int message, boolean canCancel, DialogInterface.OnDismissListener onDismissListener) {
        return createLoadingDialog(getString(message), canCancel, onDismissListener);
    }

    public LoadingDialog createLoadingDialog(String title, boolean canCancel, final DialogInterface.OnDismissListener dismissListener) {
        LoadingDialog loadingDialog = new LoadingDialog(this, title);
        // Wrapping the listener lets callers pass a null dismissListener.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
        loadingDialog.setCancelable(canCancel);
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }

    public void showDialog(String key, CustomDialog dialog) {
        // A null dialog shows whatever is already stored under key, if anything. A non-null dialog
        // replaces the entry for that key. show is skipped if the dialog is already visible.
        if (dialog == null) {
            dialog = getDialog(key);
        } else {
            dialogs.put(key, dialog);
        }
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void dismissDialog(String key) {
        // A null key dismisses every stored dialog that is showing. Either way, the entries stay
        // in the map.
        if (key == null) {
            for (Map.Entry<String, CustomDialog> next : dialogs.entrySet()) {
                CustomDialog customDialog = next.getValue();
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
            }
        } else {
            CustomDialog dialog = getDialog(key);
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    public CustomDialog getDialog(String key) {
        // Unknown keys return null, and so does a key stored with a null value.
        if (dialogs.containsKey(key)) {
            return dialogs.get(key);
        } else {
            return null;
        }
    }

    public void setBackVisibility(int visibility){
        if (toolbar!=null){
            toolbar.setBackVisibility(visibility);
        }
    }

    public void setCloseAllVisibility(int visibility){
        if (toolbar!=null){
            toolbar.setCloseAllVisibility(visibility);
        }
    }

    public void setRightTextVisibility(int visibility){
        if (toolbar!=null){
            toolbar.setRightTextVisibility(visibility);
        }
    }

    public void setRightIconVisibility(int visibility) {
        if (toolbar != null) {
            toolbar.setRightIconVisibility(visibility);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // 关闭所有的dialog
        dismissDialog(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end is reported under the same simple class name that onResume uses for page start,
        // so the two calls pair up.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page timing under the simple class name that onPause later ends.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);

    }
}
