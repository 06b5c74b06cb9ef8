/*
 * Shows the selectable withdrawal amount cards and forwards taps to WithdrawActivity. Each card
 * shows the formatted amount in yuan, a description and an optional tab label. Its selected look
 * comes from the WithdrawType's own selected flag, so the adapter keeps no selection state of its
 * own. A tap calls the activity's selectWithdrawType with the card's position.
 */
package com.zenvezo.jkj.mall.ui.withdraw.withdraw;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawType;

import java.util.List;

public class AmountCardAdapter extends RecyclerView.Adapter<AmountCardAdapter.ViewHolder> {
    /**
     * Read directly for both count and binding, so changes to it appear on screen only after the
     * adapter is notified.
     */
    public List<WithdrawType> withdrawTypes;
    public WithdrawActivity activity;

    public AmountCardAdapter(WithdrawActivity baseActivity, List<WithdrawType> withdrawTypes) {
        this.withdrawTypes = withdrawTypes;
        this.activity = baseActivity;
    }

    private void onAmountClicked(int position, View v) {
        activity.selectWithdrawType(position);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawType withdrawType = withdrawTypes.get(position);
        holder.amountText.setText(withdrawType.getWithdrawPriceFormat() + "元");
        holder.descText.setText(withdrawType.getDesc());
        // TextUtils.isEmpty treats null and "" alike. A missing tab hides the label with GONE, so
        // it takes no space in the card.
        if (!TextUtils.isEmpty(withdrawType.getTab())) {
            holder.tabText.setVisibility(View.VISIBLE);
            holder.tabText.setText(withdrawType.getTab());
        } else {
            holder.tabText.setVisibility(View.GONE);
        }
        // Boolean.TRUE.equals treats a null selected flag as unselected instead of failing on
        // unboxing.
        boolean selected = Boolean.TRUE.equals(withdrawType.isSelected());

        // The card, amount and description always take the same selected state, so their
        // state-based appearance switches together.
        if (selected) {
            holder.cardLayout.setSelected(true);
            holder.amountText.setSelected(true);
            holder.descText.setSelected(true);
        } else {
            holder.cardLayout.setSelected(false);
            holder.amountText.setSelected(false);
            holder.descText.setSelected(false);
        }
        // The index passed to the activity is this bind's position in withdrawTypes.
        holder.cardLayout.setOnClickListener(v -> this.onAmountClicked(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_for_withdraw_amount, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return withdrawTypes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cardLayout;
        public TextView amountText, descText, tabText;

        /**
         * Views are looked up once per holder and then reused on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.amount_text);
            descText = itemView.findViewById(R.id.desc_text);
            tabText = itemView.findViewById(R.id.tv_bar_text);
            cardLayout = itemView.findViewById(R.id.rl_amount_card);
        }
    }


}
