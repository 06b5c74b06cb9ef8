/*
 * Binds base_layout_for_recyclerview_only, whose whole layout is one RecyclerView. bind does no id
 * lookups: it checks the root for null and casts it. rootView and recyclerView are therefore
 * always the same object, and a root that is not a RecyclerView throws ClassCastException.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;

public final class BaseLayoutForRecyclerviewOnlyBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public BaseLayoutForRecyclerviewOnlyBinding(@NonNull RecyclerView rootView,
                                                 @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutForRecyclerviewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutForRecyclerviewOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_layout_for_recyclerview_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutForRecyclerviewOnlyBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, which throw only for a missing child, this checks the root
        // itself; the NullPointerException message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new BaseLayoutForRecyclerviewOnlyBinding((RecyclerView) rootView,
                recyclerView);
    }
}
