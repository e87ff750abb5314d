/*
 * Binds a layout rooted at a RelativeLayout to typed fields for an ad container, a logo image and
 * four text views. inflate builds the view tree and hands it to bind, which checks the required
 * ids in a fixed order and constructs the binding only when every lookup succeeds. Otherwise it
 * throws, naming the first absent id. The root is exposed twice, through getRoot() and
 * mainrellayout, which refer to the same object.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityHomesplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView bestfamtxt;

  @NonNull
  public final TextView createdbytxt;

  @NonNull
  public final TextView ilmtxt;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Filled from the root itself in bind, not by an id lookup, so it is always identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout mainrellayout;

  @NonNull
  public final TextView nameview;

  private ActivityHomesplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView bestfamtxt, @NonNull TextView createdbytxt, @NonNull TextView ilmtxt,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout mainrellayout,
      @NonNull TextView nameview) {
    this.rootView = rootView;
    this.adView = adView;
    this.bestfamtxt = bestfamtxt;
    this.createdbytxt = createdbytxt;
    this.ilmtxt = ilmtxt;
    this.imgLogo = imgLogo;
    this.mainrellayout = mainrellayout;
    this.nameview = nameview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomesplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomesplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false builds layout params from the parent without attaching.
    // The explicit addView then attaches, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_homesplash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomesplashBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so if both bestfamtxt and nameview were absent the exception
    // would name bestfamtxt alone.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bestfamtxt;
      TextView bestfamtxt = ViewBindings.findChildViewById(rootView, id);
      if (bestfamtxt == null) {
        break missingId;
      }

      id = R.id.createdbytxt;
      TextView createdbytxt = ViewBindings.findChildViewById(rootView, id);
      if (createdbytxt == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout mainrellayout = (RelativeLayout) rootView;

      id = R.id.nameview;
      TextView nameview = ViewBindings.findChildViewById(rootView, id);
      if (nameview == null) {
        break missingId;
      }

      return new ActivityHomesplashBinding((RelativeLayout) rootView, adView, bestfamtxt,
          createdbytxt, ilmtxt, imgLogo, mainrellayout, nameview);
    }
    // id still holds the constant set just before the failed lookup, and getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
