/*
 * Binds the activity_splash layout, whose RelativeLayout root must contain a TextView with ID
 * tv_cur_env. inflate loads the layout, and bind either returns a binding holding both views or
 * throws NullPointerException naming that ID.
 */
package com.zenvezo.jkj.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvezo.jkj.mall.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurEnv;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCurEnv) {
    this.rootView = rootView;
    this.tvCurEnv = tvCurEnv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's root rather than the parent; attaching
    // happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cur_env;
      TextView tvCurEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvCurEnv == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, tvCurEnv);
    }
    // Reached only when tv_cur_env is absent, because it is the sole lookup; id then equals
    // R.id.tv_cur_env.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
