/*
 * Base for bottom-anchored dialogs. The constructor inflates the subclass layout into the content
 * area and calls initView. onCreate then sizes and places the window from the public fields
 * widthRatio, height, gravity, offsetX/offsetY, dimAmount and windowAnimations. Those fields are
 * read only when onCreate runs, so callers change them after construction but before the dialog is
 * first shown. getView finds child views under the decor view and returns null instead of throwing
 * when the lookup fails.
 */
package com.app.base.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.app.base.R;

/**
 * 对话框抽象类型
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    /**
     * 宽度比例
     */
    public float widthRatio = 0.9f;
    public float dimAmount = 0.6f;
    /**
     * 弹窗位置
     */
    public int gravity = Gravity.BOTTOM;

    /**
     * 窗口动画样式
     */
    public int windowAnimations = -1;

    /**
     * x,y偏移量
     */
    public int offsetX = 0, offsetY = 0;

    /**
     * Window height applied in setWindow. It is separate from getDialogParamsHeight, which sets
     * the inflated content view's layout height.
     */
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * 创建通用的上下弹出dialog
     */
    public BaseDialog(Context context) {
        this(context, R.style.dialog_custom_roll_up_down);
    }

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, Gravity.BOTTOM);
    }

    public BaseDialog(Context context, int themeResId, int defaultGravity) {
        super(context, themeResId);
        // getContentViewResId and initView run inside the superclass constructor, so a subclass's
        // own field initializers have not run yet when these methods execute.
        View contentView = View.inflate(getContext(), getContentViewResId(), null);
        addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getDialogParamsHeight()));
        // Overrides the field's BOTTOM default with the constructor argument, before onCreate
        // reads it.
        this.gravity = defaultGravity;
        initView();
    }

    /**
     * 获取布局ID
     */
    public abstract @LayoutRes
    int getContentViewResId();

    public int getDialogParamsHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public abstract void initView();

    /**
     * 是否设置窗口
     */
    public boolean shouldSetWindow() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldSetWindow()) {
            setWindow(offsetX, offsetY);
        }
    }

    /**
     * 设置窗口宽高、位置、背景暗度和动画
     */
    public void setWindow(int x, int y) {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        // Width is a fraction of the screen width. For example, 1080 px × 0.9 = 972 px after
        // truncation to int.
        params.width = (int) (displayMetrics.widthPixels * widthRatio);
        params.height = height;
        params.x = x;
        params.y = y;
        params.gravity = gravity;
        params.dimAmount = dimAmount;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // -1 means keep the theme's window animation.
        if (windowAnimations != -1) {
            window.setWindowAnimations(windowAnimations);//设置窗口弹出动画
        }
    }

    /**
     * 点击回调
     */
    @Override
    public void onClick(View v) {

    }

    public <E extends View> E getView(@IdRes int id) {
        return getView(getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E getView(View rootView, @IdRes int id) {
        try {
            if (rootView == null) {
                throw new NullPointerException("root view is null, can not find view");
            }
            // The generic cast is unchecked and erased, so a wrong view type fails with
            // ClassCastException at the caller's assignment, not inside this catch. A missing id
            // returns null.
            return (E) rootView.findViewById(id);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
