/*
 * Binds base_layout_for_abs_list, whose root is a LinearLayout, to an error view, bottom and top
 * frame containers, the root itself as container, and a RecyclerView. inflate creates the views
 * and passes the root to bind. bind finds four children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.ui.widget.ErrorView;

public final class BaseLayoutForAbsListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final FrameLayout flBottomContainer;
    @NonNull
    public final FrameLayout flTopContainer;
    /**
     * container is not looked up by id: bind assigns it the root, so container and rootView are
     * always the same object.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * Named recyclerList but found under the id rv_list; renaming the id in the layout means
     * updating bind, not this field name.
     */
    @NonNull
    public final RecyclerView recyclerList;

    public BaseLayoutForAbsListBinding(@NonNull LinearLayout rootView,
                                        @NonNull ErrorView errorView,
                                        @NonNull FrameLayout flBottomContainer,
                                        @NonNull FrameLayout flTopContainer,
                                        @NonNull LinearLayout container,
                                        @NonNull RecyclerView recyclerList) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.flBottomContainer = flBottomContainer;
        this.flTopContainer = flTopContainer;
        this.container = container;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutForAbsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutForAbsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; addView below does it when asked, and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.base_layout_for_abs_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutForAbsListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.fl_bottom_container;
            FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (flBottomContainer == null) {
                break missingId;
            }

            id = R.id.fl_top_container;
            FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (flTopContainer == null) {
                break missingId;
            }

            // The cast comes before the rv_list lookup, so a root that is not a LinearLayout
            // throws ClassCastException even when rv_list is also missing.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.rv_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            return new BaseLayoutForAbsListBinding((LinearLayout) rootView, errorView,
                    flBottomContainer, flTopContainer, container, recyclerList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
