/*
 * Wraps the activity_fullscreennativead layout. inflate builds the tree from that layout and
 * passes it to bind, which requires a FrameLayout under R.id.adView and an ImageView under
 * R.id.closebtn. Both are stored with the LinearLayout root through the private constructor. A
 * tree missing either id makes bind throw, so every built instance holds non-null views.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityFullscreennativeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView closebtn;

  private ActivityFullscreennativeadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adView, @NonNull ImageView closebtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.closebtn = closebtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreennativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreennativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; adding to parent happens in the
    // next step, and only if asked.
    View root = inflater.inflate(R.layout.activity_fullscreennativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreennativeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order matters only for the error. If adView is missing, the message names adView even
    // when closebtn is missing too, because the second lookup is never reached.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.closebtn;
      ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      return new ActivityFullscreennativeadBinding((LinearLayout) rootView, adView, closebtn);
    }
    // Reached only after a break; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
