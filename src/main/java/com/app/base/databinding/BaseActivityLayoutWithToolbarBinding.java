/*
 * Binds the base_activity_layout_with_toolbar layout, whose root must be a LinearLayout, to fields
 * for a content container, a CustomToolbar, a SmartRefreshLayout and a divider view. inflate
 * creates the views and calls bind. bind looks up the four ids in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find. The
 * constructor's parameter order follows the lookups, and every field of a returned binding is
 * non-null.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.ui.widget.CustomToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BaseActivityLayoutWithToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View vDivider;

    public BaseActivityLayoutWithToolbarBinding(@NonNull LinearLayout rootView,
                                                 @NonNull FrameLayout contentContainer,
                                                 @NonNull CustomToolbar customToolbar,
                                                 @NonNull SmartRefreshLayout refreshLayout,
                                                 @NonNull View vDivider) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.customToolbar = customToolbar;
        this.refreshLayout = refreshLayout;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseActivityLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseActivityLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only guides the root's layout params; attachToRoot is false, and attaching
        // happens through addView below when requested.
        View root = inflater.inflate(R.layout.base_activity_layout_with_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseActivityLayoutWithToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in a fixed order, so when several ids are absent, the error names
            // content_container first, then custom_toolbar, and so on.
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.custom_toolbar;
            CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all lookups succeed, so a wrong root
            // type fails with ClassCastException only once every child has been found.
            return new BaseActivityLayoutWithToolbarBinding((LinearLayout) rootView,
                    contentContainer, customToolbar, refreshLayout, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
