/*
 * Binds the activity_appopensplash layout, whose RelativeLayout root holds a FrameLayout, several
 * TextViews and an ImageView, to typed fields. bind checks six child ids in order and throws
 * naming the first missing one. The root itself is bound a second time under mainfreshrellayout,
 * without a lookup. Both inflate overloads funnel into bind, so the same checks apply however the
 * binding is made.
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

public final class ActivityAppopensplashBinding implements ViewBinding {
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
   * Same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mainfreshrellayout;

  @NonNull
  public final TextView nameview;

  /**
   * Takes the root twice, once as rootView and once as mainfreshrellayout; bind passes the same
   * RelativeLayout for both.
   */
  private ActivityAppopensplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adView, @NonNull TextView bestfamtxt, @NonNull TextView createdbytxt,
      @NonNull TextView ilmtxt, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout mainfreshrellayout, @NonNull TextView nameview) {
    this.rootView = rootView;
    this.adView = adView;
    this.bestfamtxt = bestfamtxt;
    this.createdbytxt = createdbytxt;
    this.ilmtxt = ilmtxt;
    this.imgLogo = imgLogo;
    this.mainfreshrellayout = mainfreshrellayout;
    this.nameview = nameview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppopensplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppopensplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view, and parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_appopensplash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppopensplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, except that mainfreshrellayout is filled between imgLogo and
    // nameview without one.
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

      // No lookup here, so this step cannot break out. Instead it throws ClassCastException if the
      // root is not a RelativeLayout, before nameview is checked, so such a root with nameview
      // missing reports the cast, not the missing id.
      RelativeLayout mainfreshrellayout = (RelativeLayout) rootView;

      // Example: if imgLogo was found but nameview is absent, the cast above has already
      // succeeded, and id now names nameview for the message.
      id = R.id.nameview;
      TextView nameview = ViewBindings.findChildViewById(rootView, id);
      if (nameview == null) {
        break missingId;
      }

      return new ActivityAppopensplashBinding((RelativeLayout) rootView, adView, bestfamtxt,
          createdbytxt, ilmtxt, imgLogo, mainfreshrellayout, nameview);
    }
    // Reached only through a break, so id is the id of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
