/*
 * Wraps the activity_freshsplash layout, whose binding holds only its top ConstraintLayout.
 * inflate builds the tree and calls bind, which checks for null and casts the root without
 * searching for any children.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsatia.navigation.R;

public final class ActivityFreshsplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFreshsplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreshsplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreshsplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_freshsplash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreshsplashBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The cast below throws
    // ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFreshsplashBinding((ConstraintLayout) rootView);
  }
}
