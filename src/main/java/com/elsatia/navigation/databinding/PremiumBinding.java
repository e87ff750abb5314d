/*
 * Gives typed, non-null access to the views of the premium layout: a RelativeLayout root and nine
 * views found beneath it, among them three Buttons, a BottomNavigationView and a FrameLayout.
 * Either inflate overload inflates the layout and passes its root to bind, and bind can also be
 * called directly on a view inflated elsewhere. bind fetches the children by id one after another
 * and throws on the first that is absent, so a partly bound instance never exists. mainlayout is
 * the root itself, so it and getRoot return the same object.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elsatia.navigation.R;

public final class PremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout distinct from the root: it is found by id beneath rootView, whereas
   * mainlayout is rootView itself.
   */
  @NonNull
  public final RelativeLayout MainPremiumLayout;

  @NonNull
  public final TextView Premiumtxt;

  @NonNull
  public final LinearLayout benefitstxt;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final Button monpremiumbuybtn;

  @NonNull
  public final LinearLayout premiumbtnslayout;

  @NonNull
  public final Button premiumbuybtn;

  @NonNull
  public final Button yearpremiumbuybtn;

  private PremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MainPremiumLayout, @NonNull TextView Premiumtxt,
      @NonNull LinearLayout benefitstxt, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout flAdplaceholder, @NonNull RelativeLayout mainlayout,
      @NonNull Button monpremiumbuybtn, @NonNull LinearLayout premiumbtnslayout,
      @NonNull Button premiumbuybtn, @NonNull Button yearpremiumbuybtn) {
    this.rootView = rootView;
    this.MainPremiumLayout = MainPremiumLayout;
    this.Premiumtxt = Premiumtxt;
    this.benefitstxt = benefitstxt;
    this.bottomNavigation = bottomNavigation;
    this.flAdplaceholder = flAdplaceholder;
    this.mainlayout = mainlayout;
    this.monpremiumbuybtn = monpremiumbuybtn;
    this.premiumbtnslayout = premiumbtnslayout;
    this.premiumbuybtn = premiumbuybtn;
    this.yearpremiumbuybtn = yearpremiumbuybtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout attributes, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind needs. Attaching is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // Each lookup assigns id before searching, so on a break id names exactly the view that
    // failed. If bottomNavigation is absent, the exception names R.id.bottom_navigation and the
    // four later lookups never run.
    missingId: {
      id = R.id.MainPremiumLayout;
      RelativeLayout MainPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainPremiumLayout == null) {
        break missingId;
      }

      id = R.id.Premiumtxt;
      TextView Premiumtxt = ViewBindings.findChildViewById(rootView, id);
      if (Premiumtxt == null) {
        break missingId;
      }

      id = R.id.benefitstxt;
      LinearLayout benefitstxt = ViewBindings.findChildViewById(rootView, id);
      if (benefitstxt == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, and id keeps R.id.fl_adplaceholder until the
      // next step overwrites it.
      RelativeLayout mainlayout = (RelativeLayout) rootView;

      id = R.id.monpremiumbuybtn;
      Button monpremiumbuybtn = ViewBindings.findChildViewById(rootView, id);
      if (monpremiumbuybtn == null) {
        break missingId;
      }

      id = R.id.premiumbtnslayout;
      LinearLayout premiumbtnslayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumbtnslayout == null) {
        break missingId;
      }

      id = R.id.premiumbuybtn;
      Button premiumbuybtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumbuybtn == null) {
        break missingId;
      }

      id = R.id.yearpremiumbuybtn;
      Button yearpremiumbuybtn = ViewBindings.findChildViewById(rootView, id);
      if (yearpremiumbuybtn == null) {
        break missingId;
      }

      return new PremiumBinding((RelativeLayout) rootView, MainPremiumLayout, Premiumtxt,
          benefitstxt, bottomNavigation, flAdplaceholder, mainlayout, monpremiumbuybtn,
          premiumbtnslayout, premiumbuybtn, yearpremiumbuybtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
