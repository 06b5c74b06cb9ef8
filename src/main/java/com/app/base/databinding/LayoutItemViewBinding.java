/*
 * Binds the layout_item_view resource into a caller-supplied parent and exposes its ten child
 * views. These are an editable field, three icons, two containers and four text views. inflate
 * adds the layout's contents directly into the parent and binds against that parent, so getRoot
 * returns the caller's ViewGroup, not a new root. bind can also be called directly on a view that
 * already holds these children. It checks each ID in turn and throws on the first one that cannot
 * be found.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.ui.widget.KeyBordEditText;

public final class LayoutItemViewBinding implements ViewBinding {
  /**
   * Holds whichever container the contents were inflated into, so it is typed as plain View.
   */
  @NonNull
  public final View rootView;

  /**
   * Looked up as the app's KeyBordEditText widget type, so the view with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final KeyBordEditText editText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconLeftTextRight;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout textLeftContainer;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textLeftSub;

  @NonNull
  public final TextView textRight;

  public LayoutItemViewBinding(@NonNull View rootView, @NonNull KeyBordEditText editText,
      @NonNull ImageView iconLeft, @NonNull ImageView iconLeftTextRight,
      @NonNull ImageView iconRight, @NonNull LinearLayout textLeftContainer,
      @NonNull LinearLayout extraContainer, @NonNull TextView textExtra, @NonNull TextView textLeft,
      @NonNull TextView textLeftSub, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.editText = editText;
    this.iconLeft = iconLeft;
    this.iconLeftTextRight = iconLeftTextRight;
    this.iconRight = iconRight;
    this.textLeftContainer = textLeftContainer;
    this.extraContainer = extraContainer;
    this.textExtra = textExtra;
    this.textLeft = textLeft;
    this.textLeftSub = textLeftSub;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a named exception before inflating. The contents have nowhere to
    // go without one, and bind would have no container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the contents to parent when parent is non-null. Its return
    // value is dropped because the next line binds parent itself.
    inflater.inflate(R.layout.layout_item_view, parent);
    // Searching the parent means these IDs must be unique among its children. Otherwise an earlier
    // view with the same ID may be bound in place of the intended one.
    return bind(parent);
  }

  @NonNull
  public static LayoutItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one exit. id always holds the ID most recently searched for, so the
    // exception names the first missing view in the order from edit field to right text.
    missingId: {
      id = R.id.et_text_right;
      // Relies on the view with this ID being a KeyBordEditText; a view of another type here fails
      // with ClassCastException rather than the missing-view error.
      KeyBordEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon_left_text_right;
      ImageView iconLeftTextRight = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftTextRight == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.ll_text_left;
      LinearLayout textLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (textLeftContainer == null) {
        break missingId;
      }

      id = R.id.llayout_right_extra;
      LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.tv_text_extra;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.tv_text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.tv_text_left_sub;
      TextView textLeftSub = ViewBindings.findChildViewById(rootView, id);
      if (textLeftSub == null) {
        break missingId;
      }

      id = R.id.tv_text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any container type works as the root.
      return new LayoutItemViewBinding(rootView, editText, iconLeft, iconLeftTextRight, iconRight,
          textLeftContainer, extraContainer, textExtra, textLeft, textLeftSub, textRight);
    }
    // getResourceName renders the failed ID as package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
