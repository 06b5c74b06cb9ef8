/*
 * Builds a typed holder for the edit-info layout's avatar image, the avatar container, the save
 * text and the nickname item. Callers either inflate, which creates the views from the layout and
 * then binds them, or call bind directly on a tree they already hold. Both routes check all four
 * children before the constructor runs, so every field of a binding returned by them is non-null.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.ui.widget.ItemView;
import com.zenvezo.jkj.mall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ItemView viewItemNickname;

  /**
   * Stores the given views without any check, since only bind verifies them; code calling this
   * directly must supply the matching views itself.
   */
  public ActivityEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView tvSave, @NonNull ItemView viewItemNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlAvatar = rlAvatar;
    this.tvSave = tvSave;
    this.viewItemNickname = viewItemNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order: iv_avatar, rl_avatar, tv_save, view_item_nickname. If both
    // rl_avatar and tv_save were absent, id would still hold rl_avatar when the break happens, and
    // that is the name put in the message.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_item_nickname;
      ItemView viewItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (viewItemNickname == null) {
        break missingId;
      }

      return new ActivityEditInfoBinding((ConstraintLayout) rootView, ivAvatar, rlAvatar, tvSave,
          viewItemNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
