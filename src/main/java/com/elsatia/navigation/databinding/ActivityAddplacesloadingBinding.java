/*
 * Gives typed, non-null access to the four child views of the activity_addplacesloading layout,
 * whose root is a RelativeLayout. Both inflate methods inflate that layout and pass the result to
 * bind. bind checks the four ids in order and either builds the binding or throws, naming the
 * first id it could not find.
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

public final class ActivityAddplacesloadingBinding implements ViewBinding {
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
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ActivityAddplacesloadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView ilmtxt,
      @NonNull ImageView imgLogo, @NonNull TextView nameview,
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
  public static ActivityAddplacesloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddplacesloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root, not parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_addplacesloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddplacesloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If all four lookups succeed, the return inside the block runs. Any null jumps past it with
    // id set to that view's id.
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

      // Example: with the first three views present and this one absent, id stays
      // R.id.signupprogressBar and the exception message carries its resource name.
      id = R.id.signupprogressBar;
      ProgressBar signupprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (signupprogressBar == null) {
        break missingId;
      }

      return new ActivityAddplacesloadingBinding((RelativeLayout) rootView, ilmtxt, imgLogo,
          nameview, signupprogressBar);
    }
    // getResourceName turns the int id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
