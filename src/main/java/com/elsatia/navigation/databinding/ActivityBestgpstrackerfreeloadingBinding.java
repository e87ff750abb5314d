/*
 * Binds the activity_bestgpstrackerfreeloading layout, a RelativeLayout root with two TextViews,
 * an ImageView and a ProgressBar, to typed final fields. Both inflate overloads inflate the layout
 * and delegate to bind. bind checks four ids in order and throws naming the first missing id; only
 * a full set reaches the private constructor.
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

public final class ActivityBestgpstrackerfreeloadingBinding implements ViewBinding {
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
   * Private and called only from bind, with views already found non-null.
   */
  private ActivityBestgpstrackerfreeloadingBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBestgpstrackerfreeloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestgpstrackerfreeloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bestgpstrackerfreeloading, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet it must be non-null whenever attachToParent is true, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestgpstrackerfreeloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null from any lookup breaks here to the throw; the constructor call inside runs only when
    // all four are found.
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

      // Example: with ilmtxt, imgLogo and nameview present but this ProgressBar absent, id remains
      // R.id.signupprogressBar for the message.
      id = R.id.signupprogressBar;
      ProgressBar signupprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (signupprogressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityBestgpstrackerfreeloadingBinding((RelativeLayout) rootView, ilmtxt,
          imgLogo, nameview, signupprogressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
