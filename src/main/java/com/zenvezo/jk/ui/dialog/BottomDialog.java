/*
 * Shows a dialog anchored to the bottom of the screen with a camera row and an album row, each
 * made of a text label and a clickable layout. initView binds the four views from the layout that
 * getContentViewResId supplies, and the chained setters then write to them. The setters therefore
 * only work after initView has run, because before that the fields are null.
 */
package com.zenvezo.jk.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.app.base.R;
import com.app.base.ui.dialog.base.BaseDialog;

/**
 * 选择拍照或相册dialog
 */
public class BottomDialog extends BaseDialog {
    public TextView textCamera;
    public TextView textAlbum;
    public View layoutCamera;
    public View layoutAlbum;

    public BottomDialog(@NonNull Context context) {
        // Defaults to the roll-up/down style and bottom gravity.
        this(context, R.style.dialog_custom_roll_up_down,  Gravity.BOTTOM);
    }

    public BottomDialog(@NonNull Context context,@StyleRes int themeResId,int gravity) {
        super(context,themeResId,gravity);
    }

    @Override
    public int getContentViewResId() {
        return com.zenvezo.jk.R.layout.layout_dialog_bottom;
    }

    @Override
    public void initView() {
        // Makes the dialog span the full screen width; widthRatio is inherited from BaseDialog.
        widthRatio = 1.0f;
        textCamera = getView(com.zenvezo.jk.R.id.text_camera);
        textAlbum = getView(com.zenvezo.jk.R.id.text_album);
        layoutCamera = getView(com.zenvezo.jk.R.id.layout_camera);
        layoutAlbum = getView(com.zenvezo.jk.R.id.layout_album);


    }

    public BottomDialog setCameraText(String cameraText) {
        textCamera.setText(cameraText);
        return this;
    }

    public BottomDialog setAlbumText(String albumText) {
        textAlbum.setText(albumText);
        return this;
    }

    /**
     * The listener goes on the whole row layout, not only the label, so a tap anywhere in the row
     * fires it.
     */
    public BottomDialog setCameraClickListener(View.OnClickListener listener) {
        layoutCamera.setOnClickListener(listener);
        return this;
    }

    public BottomDialog setAlbumClickListener(View.OnClickListener listener) {
        layoutAlbum.setOnClickListener(listener);
        return this;
    }


}
