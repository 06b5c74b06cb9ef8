/*
 * Binds each string in the list to the tv_name text of one item layout. EditInfoActivity uses it
 * for the avatar source choices.
 */
package com.zenvezo.jkj.mall.ui.edit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;

import java.util.List;

public class ChooseAvatarAdapter extends BasicQuickAdapter<String> {

    public ChooseAvatarAdapter() {
        super();
    }

    public ChooseAvatarAdapter(List<String> data) {
        super(data);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_for_choose_avatar;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
        // A null item is passed straight to setText.
        holder.setText(R.id.tv_name, item);
    }
}
