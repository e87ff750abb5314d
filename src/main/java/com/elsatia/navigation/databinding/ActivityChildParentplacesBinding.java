/*
 * Binds the activity_child_parentplaces layout: a RelativeLayout root that contains a FrameLayout,
 * a Google Maps MapView and a LinearLayout. inflate creates the tree and calls bind. bind looks up
 * the three child ids in order and either builds the binding or throws with the resource name of
 * the first one missing.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.elsatia.navigation.R;

public final class ActivityChildParentplacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * Only stored; the binding calls no MapView methods.
   */
  @NonNull
  public final MapView fencemapView;

  @NonNull
  public final LinearLayout maplayout;

  private ActivityChildParentplacesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adView, @NonNull MapView fencemapView,
      @NonNull LinearLayout maplayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.fencemapView = fencemapView;
    this.maplayout = maplayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildParentplacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildParentplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and attaching to parent, when asked, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_child_parentplaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildParentplacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any null lookup breaks to the throw after the block, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fencemapView;
      MapView fencemapView = ViewBindings.findChildViewById(rootView, id);
      if (fencemapView == null) {
        break missingId;
      }

      // Example: if adView and fencemapView are found but maplayout is not, id is R.id.maplayout
      // when the break runs, and no binding is built.
      id = R.id.maplayout;
      LinearLayout maplayout = ViewBindings.findChildViewById(rootView, id);
      if (maplayout == null) {
        break missingId;
      }

      return new ActivityChildParentplacesBinding((RelativeLayout) rootView, adView, fencemapView,
          maplayout);
    }
    // Only a break reaches here, so id is never left unset; the throw then turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
