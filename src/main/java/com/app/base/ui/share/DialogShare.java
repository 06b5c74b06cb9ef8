/*
 * Bottom share panel with two channel entries and a cancel entry. The chosen channel is reported
 * to an optional listener as an int constant, and the dialog closes after any click.
 */
package com.app.base.ui.share;

import android.content.Context;
import android.view.View;

import com.app.base.R;
import com.app.base.ui.dialog.base.BaseDialog;

public class DialogShare extends BaseDialog {

    /**
     * These values are passed to onChannelSelected, and ShareUtils matches on them.
     */
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_WECHAT_CIRCLE = 2;

    public DialogShare.OnClickListener clickListener;

    public DialogShare(Context context) {
        super(context);
    }

    public void setClickListener(DialogShare.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initView() {
        widthRatio = 1f;
        getView(R.id.ll_wechat).setOnClickListener(this);
        getView(R.id.ll_wechat_circle).setOnClickListener(this);
        getView(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click ends with dismiss(), including cancel, which reaches no listener. A null
        // listener just means the choice is dropped.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_wechat) {
            if (clickListener != null) {
                clickListener.onChannelSelected(TYPE_WECHAT);
            }
        } else if (id == R.id.ll_wechat_circle) {
            if (clickListener != null) {
                clickListener.onChannelSelected(TYPE_WECHAT_CIRCLE);
            }
        }
        dismiss();
    }

    public interface OnClickListener {
        void onChannelSelected(int type);
    }
}
