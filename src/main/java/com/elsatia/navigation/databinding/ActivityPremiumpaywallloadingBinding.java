/*
 * Binds the activity_premiumpaywallloading layout, whose root is a RelativeLayout, to four typed
 * fields: two text views, an image view and a progress bar. inflate builds the tree and passes it
 * to bind, and bind checks each id in order, then either constructs the binding or throws naming
 * the first missing id.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityPremiumpaywallloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ilmtxt;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView nameview;

  @NonNull
  public final ProgressBar signupprogressBar;

  /**
   * Private; only bind calls it, after all four lookups have returned non-null views.
   */
  private ActivityPremiumpaywallloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ilmtxt, @NonNull ImageView imgLogo, @NonNull TextView nameview,
      @NonNull ProgressBar signupprogressBar) {
    this.rootView = rootView;
    this.ilmtxt = ilmtxt;
    this.imgLogo = imgLogo;
    this.nameview = nameview;
    this.signupprogressBar = signupprogressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumpaywallloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumpaywallloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.activity_premiumpaywallloading, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumpaywallloadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the block, so if both ilmtxt and
      // imgLogo are absent, only ilmtxt is reported.
      id = R.id.ilmtxt;
      TextView ilmtxt = ViewBindings.findChildViewById(rootView, id);
      if (ilmtxt == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.nameview;
      TextView nameview = ViewBindings.findChildViewById(rootView, id);
      if (nameview == null) {
        break missingId;
      }

      id = R.id.signupprogressBar;
      ProgressBar signupprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (signupprogressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPremiumpaywallloadingBinding((RelativeLayout) rootView, ilmtxt, imgLogo,
          nameview, signupprogressBar);
    }
    // id holds the last value assigned, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
