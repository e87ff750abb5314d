/*
 * Binds the location request dialog layout, with a LinearLayout root and two text views. inflate
 * creates the tree and defers to bind, and bind checks both ids before building the holder.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class LocationreqdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationinst;

  @NonNull
  public final TextView locationtitle;

  /**
   * Only reachable from bind, after both lookups have succeeded.
   */
  private LocationreqdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView locationinst,
      @NonNull TextView locationtitle) {
    this.rootView = rootView;
    this.locationinst = locationinst;
    this.locationtitle = locationtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationreqdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationreqdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.locationreqdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationreqdialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception below can name whichever view was missing.
    // locationinst is checked first, so if both views are absent, only locationinst is reported.
    missingId: {
      id = R.id.locationinst;
      TextView locationinst = ViewBindings.findChildViewById(rootView, id);
      if (locationinst == null) {
        break missingId;
      }

      id = R.id.locationtitle;
      TextView locationtitle = ViewBindings.findChildViewById(rootView, id);
      if (locationtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LocationreqdialogBinding((LinearLayout) rootView, locationinst, locationtitle);
    }
    // The failure is raised as a NullPointerException that carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
