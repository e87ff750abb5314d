/*
 * Binds a RelativeLayout-rooted layout holding a logo image, two text views and a ProgressBar.
 * bind looks up the four children in the order ilmtxt, imgLogo, nameview, signupprogressBar and
 * returns a binding only when all exist. Otherwise it throws, naming the first one not found.
 * inflate differs from bind only in first creating the view tree from the layout resource and
 * optionally adding it to a parent.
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

public final class ActivityLocationsharingloadingBinding implements ViewBinding {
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

  private ActivityLocationsharingloadingBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLocationsharingloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationsharingloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. The addView below attaches, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_locationsharingloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationsharingloadingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With imgLogo absent, id is R.id.imgLogo when the break runs, and nameview and
    // signupprogressBar are never looked up.
    missingId: {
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

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityLocationsharingloadingBinding((RelativeLayout) rootView, ilmtxt, imgLogo,
          nameview, signupprogressBar);
    }
    // The id is rendered as package:type/entry, so the trace above yields a message ending in
    // id/imgLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
