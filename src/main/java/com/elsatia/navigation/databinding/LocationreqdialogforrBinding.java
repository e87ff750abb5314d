/*
 * Binds the second location request dialog layout. It matches the plain dialog binding except for
 * one more required text view, locationtitle2. inflate builds the tree and passes the root to
 * bind, which requires all three ids to resolve before it creates the holder exposing them.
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

public final class LocationreqdialogforrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationinst;

  @NonNull
  public final TextView locationtitle;

  @NonNull
  public final TextView locationtitle2;

  /**
   * Private, so callers always go through bind, which checks all three references first.
   */
  private LocationreqdialogforrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationinst, @NonNull TextView locationtitle,
      @NonNull TextView locationtitle2) {
    this.rootView = rootView;
    this.locationinst = locationinst;
    this.locationtitle = locationtitle;
    this.locationtitle2 = locationtitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationreqdialogforrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationreqdialogforrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only shapes the layout params, and it must
    // be non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.locationreqdialogforr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationreqdialogforrBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: locationinst, locationtitle, then locationtitle2. If
    // locationtitle2 is the only view absent, the first two succeed, id ends as
    // R.id.locationtitle2, and that is the name reported.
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

      id = R.id.locationtitle2;
      TextView locationtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (locationtitle2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new LocationreqdialogforrBinding((LinearLayout) rootView, locationinst, locationtitle,
          locationtitle2);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
