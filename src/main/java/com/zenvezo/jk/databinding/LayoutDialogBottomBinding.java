/*
 * Binds the bottom dialog layout's root ConstraintLayout and its seven child views into final
 * fields: album and camera rows, each with an image and a text, plus a description text. inflate
 * builds the view tree and hands the root to bind. bind looks up each child by id and either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.zenvezo.jk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jk.R;

public final class LayoutDialogBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatImageView imageAlbum;

  @NonNull
  public final AppCompatImageView imageCamera;

  @NonNull
  public final ConstraintLayout layoutAlbum;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final AppCompatTextView textAlbum;

  @NonNull
  public final AppCompatTextView textCamera;

  public LayoutDialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descText, @NonNull AppCompatImageView imageAlbum,
      @NonNull AppCompatImageView imageCamera, @NonNull ConstraintLayout layoutAlbum,
      @NonNull ConstraintLayout layoutCamera, @NonNull AppCompatTextView textAlbum,
      @NonNull AppCompatTextView textCamera) {
    this.rootView = rootView;
    this.descText = descText;
    this.imageAlbum = imageAlbum;
    this.imageCamera = imageCamera;
    this.layoutAlbum = layoutAlbum;
    this.layoutCamera = layoutCamera;
    this.textAlbum = textAlbum;
    this.textCamera = textCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's XML layout params are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id holding
    // the first id whose view was absent, and the code after the block reports it.
    missingId: {
      id = R.id.desc_text;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.image_album;
      AppCompatImageView imageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageAlbum == null) {
        break missingId;
      }

      id = R.id.image_camera;
      AppCompatImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.layout_album;
      ConstraintLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      ConstraintLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.text_album;
      AppCompatTextView textAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textAlbum == null) {
        break missingId;
      }

      id = R.id.text_camera;
      AppCompatTextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new LayoutDialogBottomBinding((ConstraintLayout) rootView, descText, imageAlbum,
          imageCamera, layoutAlbum, layoutCamera, textAlbum, textCamera);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // text_album view gives a message ending in id/text_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
