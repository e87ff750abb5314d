/*
 * Binds the activity_profilecheckone layout to typed fields for its ad container, text views, logo
 * image and root. Unlike the other fields, mainrellayout is not found by id: bind takes the root
 * itself for it, so mainrellayout and getRoot return the same RelativeLayout. Creation follows the
 * same path as the other bindings here: inflate feeds bind, and bind throws naming the first id it
 * cannot find.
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

public final class ActivityProfilecheckoneBinding implements ViewBinding {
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
   * Same object as rootView; bind assigns it from the root cast instead of a lookup.
   */
  @NonNull
  public final RelativeLayout mainrellayout;

  @NonNull
  public final TextView nameview;

  /**
   * Private; reached only from bind once every looked-up view is non-null.
   */
  private ActivityProfilecheckoneBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adView, @NonNull TextView bestfamtxt, @NonNull TextView createdbytxt,
      @NonNull TextView ilmtxt, @NonNull ImageView imgLogo, @NonNull RelativeLayout mainrellayout,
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
  public static ActivityProfilecheckoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilecheckoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; attaching,
    // if requested, happens next.
    View root = inflater.inflate(R.layout.activity_profilecheckone, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilecheckoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Only six ids are searched; the seventh field, mainrellayout, comes from the root further
      // down.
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

      // Casts the root directly instead of searching for it and does not update id, so a root that
      // is not a RelativeLayout throws ClassCastException here instead of producing the missing-id
      // message.
      RelativeLayout mainrellayout = (RelativeLayout) rootView;

      id = R.id.nameview;
      TextView nameview = ViewBindings.findChildViewById(rootView, id);
      if (nameview == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has succeeded.
      return new ActivityProfilecheckoneBinding((RelativeLayout) rootView, adView, bestfamtxt,
          createdbytxt, ilmtxt, imgLogo, mainrellayout, nameview);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
