/*
 * Adapts agreements to list rows, showing each agreement's name as the left text of the row's
 * ItemView; the owning activity handles taps.
 */
package com.zenvezo.jkj.mall.ui.us;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.app.base.ui.widget.ItemView;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.Agreement;

import java.util.List;

public class AgreementAdapter extends BasicQuickAdapter<Agreement> {

    public AgreementAdapter() {
        super();
    }

    public AgreementAdapter(@Nullable List<Agreement> agreements) {
        super(agreements);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_for_agreement_list;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder helper, int position, @Nullable Agreement item) {
        // A null item leaves the recycled row showing whatever it showed before, instead of
        // failing.
        if (item == null) {
            return;
        }
        ItemView agreementView = helper.getView(R.id.view_agreement);
        agreementView.setLeftText(item.getName());
    }
}
