/*
 * Base for dialog fragments that show a title-less, full-width, wrap-height window at a gravity
 * chosen by the subclass, with content from a ViewBinding. onCreateView gets the binding and
 * gravity from the subclass, adjusts the dialog window, and returns the binding's root.
 * onViewCreated then calls initViews, so subclasses can use getBinding inside it. The base also
 * provides a toast helper that ignores empty text and a shared AntiShakeUtils instance.
 */
package com.zenvezo.jkj.mall.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.common.lib.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.AntiShakeUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    protected AntiShakeUtils antiShakeUtils = new AntiShakeUtils();

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme and drops only the title.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window features have to be requested before the dialog gets its content, which
            // DialogFragment sets from the view returned here.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        _binding = getViewBinding(inflater);
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // A transparent background and zero decor padding mean only the binding's own layout
            // is drawn, across the full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View decor = window.getDecorView();
            decor.setPadding(0, 0, 0, 0);

            window.setGravity(viewGravity());
        }

        WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The width and height changes take effect only once the attributes are written back.
            window.setAttributes(params);
        }

        // Returns the binding that getViewBinding just produced; if that were null, this line
        // would fail.
        return getBinding().getRoot();
    }

    @Override public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    public void toast(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    public abstract int viewGravity();

    public abstract ViewBinding getViewBinding(@NotNull LayoutInflater inflater);

    public abstract void initViews();

    /**
     * Null until onCreateView runs; getBinding returns whatever is stored here.
     */
    private ViewBinding _binding;

    public final ViewBinding getBinding() {
        return _binding;
    }
}
