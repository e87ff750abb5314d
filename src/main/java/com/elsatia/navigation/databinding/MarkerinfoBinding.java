/*
 * Binds the marker info layout, whose LinearLayout root holds two labels, an icon and a station
 * info container. inflate builds the tree and passes it to bind. bind checks four child ids in
 * order and reuses the root itself as markerLayout. The first id not found stops the bind with an
 * exception naming it.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class MarkerinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anotherLabel;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView markerLabel;

  /**
   * The same view as rootView, because bind takes it from the root instead of searching the
   * children.
   */
  @NonNull
  public final LinearLayout markerLayout;

  @NonNull
  public final LinearLayout stationInfoLayout;

  /**
   * Private, so a holder exists only after bind has resolved every view.
   */
  private MarkerinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView anotherLabel,
      @NonNull ImageView markerIcon, @NonNull TextView markerLabel,
      @NonNull LinearLayout markerLayout, @NonNull LinearLayout stationInfoLayout) {
    this.rootView = rootView;
    this.anotherLabel = anotherLabel;
    this.markerIcon = markerIcon;
    this.markerLabel = markerLabel;
    this.markerLayout = markerLayout;
    this.stationInfoLayout = stationInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent contributes only layout params, and it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.markerinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after this block can name the view that
    // failed. For example, if marker_label is absent, another_label and marker_icon resolve, and
    // the exception names marker_label.
    missingId: {
      id = R.id.another_label;
      TextView anotherLabel = ViewBindings.findChildViewById(rootView, id);
      if (anotherLabel == null) {
        break missingId;
      }

      id = R.id.marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.marker_label;
      TextView markerLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerLabel == null) {
        break missingId;
      }

      // No lookup is needed for the root, but the cast throws ClassCastException if it is not a
      // LinearLayout. This happens before station_info_layout is checked.
      LinearLayout markerLayout = (LinearLayout) rootView;

      id = R.id.station_info_layout;
      LinearLayout stationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationInfoLayout == null) {
        break missingId;
      }

      // rootView and markerLayout both refer to the same view object.
      return new MarkerinfoBinding((LinearLayout) rootView, anotherLabel, markerIcon, markerLabel,
          markerLayout, stationInfoLayout);
    }
    // The failure surfaces as a NullPointerException naming the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
