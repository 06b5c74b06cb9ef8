package com.app.base.permission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.R;
import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

import model.PermissionItem;

public class PermissionAdapter extends BasicQuickAdapter<PermissionItem> {

    public boolean popup;

    public PermissionAdapter(boolean popup, List<PermissionItem> items) {
        super(items);
        this.popup = popup;
    }

    @Override
    public int getItemLayoutRes() {
        return popup ? R.layout.layout_item_for_permission_pop : R.layout.layout_item_for_permission;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PermissionItem item) {
        if (popup) {
            // Popup layout appends a usage-instructions suffix to the title.
            holder.p(R.id.tv_name, item.getTitle() + "使用说明");
        } else {
            holder.p(R.id.tv_name, item.getTitle());
        }
        // Resource ids are treated as present only when greater than 0; 0 hides the icon.
        holder.s(R.id.iv_icon, item.getIconRes() > 0);
        if (item.getIconRes() > 0) {
            holder.m(R.id.iv_icon, item.getIconRes());
        }

        // Description is hidden when no description resource is set.
        holder.j(R.id.tv_desc, item.getDescRes() > 0 ? false : true);
        if (item.getDescRes() > 0) {
            holder.o(R.id.tv_desc, item.getDescRes());
        }
    }
}
