/*
 * Binds coin statement rows for a BaseMultiItemAdapter with a single view type. The constructor
 * registers CoinsItemProvider under TYPE_COINS, and getItemViewType returns that type for every
 * position. The provider inflates the row layout and fills in the task name, time and signed coin
 * amount.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement.coins;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.withdraw.StatementCoins;

import java.util.List;

public class TabCoinsBaseMultiAdapter extends BaseMultiItemAdapter<StatementCoins> {
    public static final String TAG = "TabCoinsBaseMultiAdapter";
    public static final int TYPE_COINS = 0;


    public TabCoinsBaseMultiAdapter() {
        registerProviders();
    }

    @Override
    public int getItemViewType(int position, @NonNull List<? extends StatementCoins> list) {
        return TYPE_COINS;
    }

    public void registerProviders() {
        addItemType(TYPE_COINS, new CoinsItemProvider());
    }

    public static class CoinsItemProvider extends BaseMultiItemAdapter.OnMultiItem<StatementCoins, QuickViewHolder> {

        @Override
        public void onBind(@NonNull QuickViewHolder holder, int position, @Nullable StatementCoins item) {
            // A null item leaves the holder's views as they were.
            if (item != null) {
                holder.setText(R.id.tv_task_name, item.getTaskDesc());
                holder.setText(R.id.tv_date, item.getAcquisitionTime());
                int coins = item.getObtainCoins();
                // Positive amounts get an explicit plus sign and the rest print as they are: 5
                // becomes "+5", 0 stays "0" and -3 stays "-3", each followed by the coin suffix.
                holder.setText(R.id.tv_coins, (coins > 0 ? ("+" + coins) : coins) + "金币");
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_item_for_statement_icons, parent);
        }
    }
}
