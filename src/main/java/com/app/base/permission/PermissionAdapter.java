/*
 * Binds permission entries to list rows. The popup flag chooses between two row layouts and, in
 * popup mode, appends a fixed suffix to the name. The icon and description views are filled only
 * when their resource ids are positive.
 */
package com.app.base.permission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.R;
import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

import app.permission.PermissionInfo;

public class PermissionAdapter extends BasicQuickAdapter<PermissionInfo> {

    public boolean popup;

    public PermissionAdapter(boolean popup, List<PermissionInfo> items) {
        super(items);
        this.popup = popup;
    }

    @Override
    public int getItemLayoutRes() {
        return popup ? R.layout.layout_item_for_permission_pop : R.layout.layout_item_for_permission;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PermissionInfo item) {
        // item is used without a null check, so every entry in the list must be non-null.
        if (popup) {
            holder.setText(R.id.tv_name, item.getName() + "使用说明");
        } else {
            holder.setText(R.id.tv_name, item.getName());
        }
        // An icon id of zero or less hides the icon view and skips setting the image.
        holder.setVisible(R.id.iv_icon, item.getIconId() > 0);
        if (item.getIconId() > 0) {
            holder.setImageResource(R.id.iv_icon, item.getIconId());
        }

        // A description id of zero or less sets tv_desc to gone, so it takes no space in the row.
        holder.setGone(R.id.tv_desc, item.getDescId() > 0 ? false : true);
        if (item.getDescId() > 0) {
            // The int id is passed, so the text is resolved as a string resource.
            holder.setText(R.id.tv_desc, item.getDescId());
        }
    }
}
