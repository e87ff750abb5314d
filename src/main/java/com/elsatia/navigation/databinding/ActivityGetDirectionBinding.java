/*
 * Wraps the activity_get_direction layout. inflate builds the tree and hands it to bind, which
 * looks up eight required children in a fixed order and passes them with the RelativeLayout root
 * to the private constructor. The fields are those of ActivityGetChildDirectionBinding plus one
 * Button, ratebtn, which is checked third. A single missing id makes bind throw with that id's
 * name, so a built instance never carries a null view.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityGetDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Button ratebtn;

  @NonNull
  public final RadioButton rbbicycling;

  @NonNull
  public final RadioButton rbdriving;

  @NonNull
  public final RadioButton rbwalking;

  @NonNull
  public final RadioGroup rgmodes;

  @NonNull
  public final TextView tvDistanceTime;

  private ActivityGetDirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout linearLayout1,
      @NonNull Button ratebtn, @NonNull RadioButton rbbicycling, @NonNull RadioButton rbdriving,
      @NonNull RadioButton rbwalking, @NonNull RadioGroup rgmodes,
      @NonNull TextView tvDistanceTime) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.linearLayout1 = linearLayout1;
    this.ratebtn = ratebtn;
    this.rbbicycling = rbbicycling;
    this.rbdriving = rbdriving;
    this.rbwalking = rbwalking;
    this.rgmodes = rgmodes;
    this.tvDistanceTime = tvDistanceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens below, so the view
    // is added once at most.
    View root = inflater.inflate(R.layout.activity_get_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetDirectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Trace: if ratebtn is absent, fl_adplaceholder and linearLayout1 are found, id is left at
    // R.id.ratebtn, and the exception names that resource. The five later views are never
    // searched.
    missingId: {
      // Ids keep the layout's snake_case form, as in fl_adplaceholder and tv_distance_time, while
      // the fields use camelCase.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ratebtn;
      Button ratebtn = ViewBindings.findChildViewById(rootView, id);
      if (ratebtn == null) {
        break missingId;
      }

      id = R.id.rbbicycling;
      RadioButton rbbicycling = ViewBindings.findChildViewById(rootView, id);
      if (rbbicycling == null) {
        break missingId;
      }

      id = R.id.rbdriving;
      RadioButton rbdriving = ViewBindings.findChildViewById(rootView, id);
      if (rbdriving == null) {
        break missingId;
      }

      id = R.id.rbwalking;
      RadioButton rbwalking = ViewBindings.findChildViewById(rootView, id);
      if (rbwalking == null) {
        break missingId;
      }

      id = R.id.rgmodes;
      RadioGroup rgmodes = ViewBindings.findChildViewById(rootView, id);
      if (rgmodes == null) {
        break missingId;
      }

      id = R.id.tv_distance_time;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityGetDirectionBinding((RelativeLayout) rootView, flAdplaceholder,
          linearLayout1, ratebtn, rbbicycling, rbdriving, rbwalking, rgmodes, tvDistanceTime);
    }
    // After a break, id holds the failing lookup's id, and getResourceName gives its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
