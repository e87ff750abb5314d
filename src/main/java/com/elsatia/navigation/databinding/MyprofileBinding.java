/*
 * Binds the profile screen layout, with a RelativeLayout root and twenty-two required child views.
 * These include labelled contact and date rows, a battery status row with a Switch and text, an ad
 * container, a picture, and back and sign-up buttons. inflate builds the tree and defers to bind.
 * bind resolves each child id in a fixed order and builds the holder only if all of them are
 * found. The first id that cannot be found is reported in a NullPointerException.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and all twenty-two child
 * fields plus the root are non-null in any instance.
 */
public final class MyprofileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container for the battery status row, holding the switch and its status text.
   */
  @NonNull
  public final LinearLayout BatteryStatusLayout;

  @NonNull
  public final Switch Bpushonoffbtn;

  @NonNull
  public final LinearLayout MYEmail;

  @NonNull
  public final LinearLayout MYEndDate;

  @NonNull
  public final LinearLayout MYExpDate;

  @NonNull
  public final LinearLayout MYMobile;

  @NonNull
  public final LinearLayout MYStartDate;

  /**
   * Unlike the root, this RelativeLayout is found by id lookup under rootView, so it is a separate
   * view from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout MainMyProfileLayout;

  @NonNull
  public final TextView PinInst1etxt;

  /**
   * A FrameLayout container for an ad, resolved by the id adview.
   */
  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final Button backbtn;

  @NonNull
  public final TextView batterysonofftxt;

  @NonNull
  public final ImageView childpic;

  @NonNull
  public final TextView pemailcaption;

  @NonNull
  public final TextView pemailtextView;

  @NonNull
  public final TextView pexpcaption;

  @NonNull
  public final TextView pexpdatetextView;

  @NonNull
  public final TextView pmobcaption;

  @NonNull
  public final TextView pmobiletextView;

  @NonNull
  public final TextView pregcaption;

  @NonNull
  public final TextView pregdatetextView;

  @NonNull
  public final Button signupbtn;

  /**
   * Takes the views in the same order bind resolves them, so a new view must be added here, in the
   * fields, and in bind consistently.
   */
  private MyprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout BatteryStatusLayout, @NonNull Switch Bpushonoffbtn,
      @NonNull LinearLayout MYEmail, @NonNull LinearLayout MYEndDate,
      @NonNull LinearLayout MYExpDate, @NonNull LinearLayout MYMobile,
      @NonNull LinearLayout MYStartDate, @NonNull RelativeLayout MainMyProfileLayout,
      @NonNull TextView PinInst1etxt, @NonNull FrameLayout adview, @NonNull Button backbtn,
      @NonNull TextView batterysonofftxt, @NonNull ImageView childpic,
      @NonNull TextView pemailcaption, @NonNull TextView pemailtextView,
      @NonNull TextView pexpcaption, @NonNull TextView pexpdatetextView,
      @NonNull TextView pmobcaption, @NonNull TextView pmobiletextView,
      @NonNull TextView pregcaption, @NonNull TextView pregdatetextView,
      @NonNull Button signupbtn) {
    this.rootView = rootView;
    this.BatteryStatusLayout = BatteryStatusLayout;
    this.Bpushonoffbtn = Bpushonoffbtn;
    this.MYEmail = MYEmail;
    this.MYEndDate = MYEndDate;
    this.MYExpDate = MYExpDate;
    this.MYMobile = MYMobile;
    this.MYStartDate = MYStartDate;
    this.MainMyProfileLayout = MainMyProfileLayout;
    this.PinInst1etxt = PinInst1etxt;
    this.adview = adview;
    this.backbtn = backbtn;
    this.batterysonofftxt = batterysonofftxt;
    this.childpic = childpic;
    this.pemailcaption = pemailcaption;
    this.pemailtextView = pemailtextView;
    this.pexpcaption = pexpcaption;
    this.pexpdatetextView = pexpdatetextView;
    this.pmobcaption = pmobcaption;
    this.pmobiletextView = pmobiletextView;
    this.pregcaption = pregcaption;
    this.pregdatetextView = pregdatetextView;
    this.signupbtn = signupbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, not MainMyProfileLayout.
    return rootView;
  }

  @NonNull
  public static MyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. parent, if any, only determines the root's layout
    // params.
    View root = inflater.inflate(R.layout.myprofile, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyprofileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is set before each one, so a break leaves id on the
    // first missing view. For example, if pexpcaption is absent, every lookup from
    // BatteryStatusLayout through pemailtextView succeeds, id becomes R.id.pexpcaption, the lookup
    // returns null, and control jumps past this block with that id.
    missingId: {
      id = R.id.BatteryStatusLayout;
      LinearLayout BatteryStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (BatteryStatusLayout == null) {
        break missingId;
      }

      id = R.id.Bpushonoffbtn;
      // Typed as android.widget.Switch, so the view with this id in the layout must be that class
      // or a subclass.
      Switch Bpushonoffbtn = ViewBindings.findChildViewById(rootView, id);
      if (Bpushonoffbtn == null) {
        break missingId;
      }

      id = R.id.MYEmail;
      LinearLayout MYEmail = ViewBindings.findChildViewById(rootView, id);
      if (MYEmail == null) {
        break missingId;
      }

      id = R.id.MYEndDate;
      LinearLayout MYEndDate = ViewBindings.findChildViewById(rootView, id);
      if (MYEndDate == null) {
        break missingId;
      }

      id = R.id.MYExpDate;
      LinearLayout MYExpDate = ViewBindings.findChildViewById(rootView, id);
      if (MYExpDate == null) {
        break missingId;
      }

      id = R.id.MYMobile;
      LinearLayout MYMobile = ViewBindings.findChildViewById(rootView, id);
      if (MYMobile == null) {
        break missingId;
      }

      id = R.id.MYStartDate;
      LinearLayout MYStartDate = ViewBindings.findChildViewById(rootView, id);
      if (MYStartDate == null) {
        break missingId;
      }

      // Looked up like any other child. If the layout gives this id to the root itself, the lookup
      // does not find it and the bind fails here.
      id = R.id.MainMyProfileLayout;
      RelativeLayout MainMyProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainMyProfileLayout == null) {
        break missingId;
      }

      id = R.id.PinInst1etxt;
      TextView PinInst1etxt = ViewBindings.findChildViewById(rootView, id);
      if (PinInst1etxt == null) {
        break missingId;
      }

      id = R.id.adview;
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.backbtn;
      Button backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.batterysonofftxt;
      TextView batterysonofftxt = ViewBindings.findChildViewById(rootView, id);
      if (batterysonofftxt == null) {
        break missingId;
      }

      id = R.id.childpic;
      ImageView childpic = ViewBindings.findChildViewById(rootView, id);
      if (childpic == null) {
        break missingId;
      }

      id = R.id.pemailcaption;
      TextView pemailcaption = ViewBindings.findChildViewById(rootView, id);
      if (pemailcaption == null) {
        break missingId;
      }

      id = R.id.pemailtextView;
      TextView pemailtextView = ViewBindings.findChildViewById(rootView, id);
      if (pemailtextView == null) {
        break missingId;
      }

      id = R.id.pexpcaption;
      TextView pexpcaption = ViewBindings.findChildViewById(rootView, id);
      if (pexpcaption == null) {
        break missingId;
      }

      id = R.id.pexpdatetextView;
      TextView pexpdatetextView = ViewBindings.findChildViewById(rootView, id);
      if (pexpdatetextView == null) {
        break missingId;
      }

      id = R.id.pmobcaption;
      TextView pmobcaption = ViewBindings.findChildViewById(rootView, id);
      if (pmobcaption == null) {
        break missingId;
      }

      id = R.id.pmobiletextView;
      TextView pmobiletextView = ViewBindings.findChildViewById(rootView, id);
      if (pmobiletextView == null) {
        break missingId;
      }

      id = R.id.pregcaption;
      TextView pregcaption = ViewBindings.findChildViewById(rootView, id);
      if (pregcaption == null) {
        break missingId;
      }

      id = R.id.pregdatetextView;
      TextView pregdatetextView = ViewBindings.findChildViewById(rootView, id);
      if (pregdatetextView == null) {
        break missingId;
      }

      id = R.id.signupbtn;
      // The last lookup. Once it resolves, every required view has been found and only the root
      // cast remains.
      Button signupbtn = ViewBindings.findChildViewById(rootView, id);
      if (signupbtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new MyprofileBinding((RelativeLayout) rootView, BatteryStatusLayout, Bpushonoffbtn,
          MYEmail, MYEndDate, MYExpDate, MYMobile, MYStartDate, MainMyProfileLayout, PinInst1etxt,
          adview, backbtn, batterysonofftxt, childpic, pemailcaption, pemailtextView, pexpcaption,
          pexpdatetextView, pmobcaption, pmobiletextView, pregcaption, pregdatetextView, signupbtn);
    }
    // Only reached by a break, so id always holds a real view id from the block above.
    // getResourceName converts it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
