/*
 * Shows each deletion-notice item as a numbered row, filling the item layout's index and content
 * views.
 */
package com.zenvezo.jkj.mall.ui.logoff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.LogoffNotice;

import java.util.List;

public class LogoffNoticeAdapter extends BasicQuickAdapter<LogoffNotice> {

    public LogoffNoticeAdapter(List<LogoffNotice> data) {
        super(data);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_for_logoff_notice_item;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable LogoffNotice item) {
        // A null item leaves the row's views as they were.
        if (item == null) return;

        // Numbering is 1-based: position 0 shows "1", position 2 shows "3".
        holder.setText(R.id.tv_index, String.valueOf(position + 1));
        holder.setText(R.id.tv_content, item.getContent());
    }
}
