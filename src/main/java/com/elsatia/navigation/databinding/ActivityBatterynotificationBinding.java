/*
 * Binds the activity_batterynotification layout, whose root is a ConstraintLayout, to five typed
 * child views, among them a Switch and two LinearLayouts. inflate inflates the layout without
 * attaching, optionally adds it to the given parent, then calls bind. bind checks the five ids in
 * order and throws with the resource name of the first one missing. Otherwise it passes all five
 * views and the cast root to the private constructor.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityBatterynotificationBinding implements ViewBinding {
  /**
   * ConstraintLayout here is the androidx class, so the layout's root must be exactly that type
   * for the cast in bind to pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as its id R.id.BatteryStatusLayout, capital first letter included.
   */
  @NonNull
  public final LinearLayout BatteryStatusLayout;

  /**
   * The generic result of findChildViewById is cast when it is assigned, so a view of another
   * class carrying this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Switch Bpushonoffbtn;

  @NonNull
  public final LinearLayout Instructiontxtview;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final TextView batterysonofftxt;

  private ActivityBatterynotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BatteryStatusLayout, @NonNull Switch Bpushonoffbtn,
      @NonNull LinearLayout Instructiontxtview, @NonNull FrameLayout adview,
      @NonNull TextView batterysonofftxt) {
    this.rootView = rootView;
    this.BatteryStatusLayout = BatteryStatusLayout;
    this.Bpushonoffbtn = Bpushonoffbtn;
    this.Instructiontxtview = Instructiontxtview;
    this.adview = adview;
    this.batterysonofftxt = batterysonofftxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterynotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatterynotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the tree is attached, if at all, by the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_batterynotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatterynotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in the order BatteryStatusLayout, Bpushonoffbtn, Instructiontxtview, adview,
    // batterysonofftxt.
    missingId: {
      id = R.id.BatteryStatusLayout;
      LinearLayout BatteryStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (BatteryStatusLayout == null) {
        break missingId;
      }

      id = R.id.Bpushonoffbtn;
      Switch Bpushonoffbtn = ViewBindings.findChildViewById(rootView, id);
      if (Bpushonoffbtn == null) {
        break missingId;
      }

      id = R.id.Instructiontxtview;
      LinearLayout Instructiontxtview = ViewBindings.findChildViewById(rootView, id);
      if (Instructiontxtview == null) {
        break missingId;
      }

      // Example: with the first three found and adview absent, the break leaves id at R.id.adview,
      // and batterysonofftxt is never looked up.
      id = R.id.adview;
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.batterysonofftxt;
      TextView batterysonofftxt = ViewBindings.findChildViewById(rootView, id);
      if (batterysonofftxt == null) {
        break missingId;
      }

      return new ActivityBatterynotificationBinding((ConstraintLayout) rootView,
          BatteryStatusLayout, Bpushonoffbtn, Instructiontxtview, adview, batterysonofftxt);
    }
    // A resource id unknown to these Resources would make getResourceName throw before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
