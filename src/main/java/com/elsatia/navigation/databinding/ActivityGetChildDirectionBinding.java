/*
 * Wraps the activity_get_child_direction layout. inflate builds the tree and hands it to bind,
 * which looks up seven required children in a fixed order and stores them with the RelativeLayout
 * root through the private constructor. The three radio buttons and their RadioGroup are bound as
 * separate fields, so callers can reach each button directly as well as the group. Any id not
 * found ends bind with one exception naming the first missing id, so every field of a built
 * instance is non-null.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityGetChildDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout linearLayout1;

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

  private ActivityGetChildDirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout linearLayout1,
      @NonNull RadioButton rbbicycling, @NonNull RadioButton rbdriving,
      @NonNull RadioButton rbwalking, @NonNull RadioGroup rgmodes,
      @NonNull TextView tvDistanceTime) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.linearLayout1 = linearLayout1;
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
  public static ActivityGetChildDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree whose root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetChildDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false for attach yields layout params that fit
    // the parent's type, without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_child_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetChildDirectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Trace: if rbdriving is absent, fl_adplaceholder, linearLayout1 and rbbicycling are found,
    // and id becomes R.id.rbdriving. That lookup returns null, and control jumps past the return
    // to the throw, so rbwalking, rgmodes and tv_distance_time are never searched.
    missingId: {
      // The resource ids use the layout's snake_case names while the fields are camelCase; for
      // example, fl_adplaceholder is stored as flAdplaceholder.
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

      // Only reached when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is another kind of view.
      return new ActivityGetChildDirectionBinding((RelativeLayout) rootView, flAdplaceholder,
          linearLayout1, rbbicycling, rbdriving, rbwalking, rgmodes, tvDistanceTime);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
