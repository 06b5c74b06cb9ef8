/*
 * Binds withdrawal statement entries to rows of a single layout. Although the adapter is built on
 * a multi-item base, every position maps to VIEW_TYPE_ITEM, which the constructor registers with
 * TabWithdrawItemBinder. That binder inflates the row and fills in the description, time, coin
 * count and yuan amount.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement.withdraw;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.withdraw.StatementWithdraw;

import java.util.List;

public class TabWithdrawBaseMultiAdapter extends BaseMultiItemAdapter<StatementWithdraw> {
    public static final String TAG = "TabWithdrawBaseMultiAdapter";

    public static final int VIEW_TYPE_ITEM = 1;

    public TabWithdrawBaseMultiAdapter() {
        super();
        // Registration happens in the constructor because getItemViewType returns this type for
        // every position, and rows can only be created once a binder exists for it.
        registerItemBinder();
    }


    @Override
    public int getItemViewType(int position, @NonNull List<? extends StatementWithdraw> list) {
        return VIEW_TYPE_ITEM;
    }

    public void registerItemBinder() {
        addItemType(VIEW_TYPE_ITEM, new TabWithdrawItemBinder());
    }


    /**
     * Withdraw statement item
     */
    public static class TabWithdrawItemBinder extends OnMultiItem<StatementWithdraw, QuickViewHolder> {
        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_statement_withdraw, parent);
        }

        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable StatementWithdraw data) {
            // Null items bind nothing.
            if (data == null){
                return;
            }

            holder.setText(R.id.tv_task_name, data.getWithdrawDesc());
            holder.setText(R.id.tv_date, data.getWithdrawTime());
            // Values are shown with their unit suffix appended. For example, a coin value of 500
            // renders as 500金币 and a price format of 0.5 renders as 0.5元.
            holder.setText(R.id.tv_coins, data.getUseCoins() + "金币");
            holder.setText(R.id.tv_rmb, data.getWithdrawPriceFormat() + "元");

        }
    }
}
