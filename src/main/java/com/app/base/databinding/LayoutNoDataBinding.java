/*
 * Gives direct references to the views of the layout_no_data resource: an image, a message and a
 * refresh text view. inflate creates the tree and hands its root to bind. bind checks each child
 * by ID and throws on the first one missing. The container field and getRoot return the same
 * LinearLayout, so either can be used to change the whole block.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView refreshImmediately;

  public LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView noDataImage, @NonNull TextView noDataText,
      @NonNull TextView refreshImmediately) {
    this.rootView = rootView;
    this.container = container;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.refreshImmediately = refreshImmediately;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root comes back for binding. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    // Attaching needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, taken by cast rather than by lookup, so it can
      // never be reported as missing. A root that is not a LinearLayout throws ClassCastException
      // here, before any ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run image, message, then refresh text, and id records each one so the error path
      // can name the first view not found.
      id = R.id.no_data_img;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_refresh_immediately;
      TextView refreshImmediately = ViewBindings.findChildViewById(rootView, id);
      if (refreshImmediately == null) {
        break missingId;
      }

      // rootView and container are passed as the same object, which is why the two fields always
      // refer to one view.
      return new LayoutNoDataBinding((LinearLayout) rootView, container, noDataImage, noDataText,
          refreshImmediately);
    }
    // The failed ID is shown by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
