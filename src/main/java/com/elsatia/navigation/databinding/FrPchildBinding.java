/*
 * Binds the fr_pchild layout, giving callers its RelativeLayout root and nineteen child views as
 * typed final fields. The children include buttons, image buttons, card views, a horizontal scroll
 * container and a bottom navigation bar. Either inflate method inflates the layout and hands the
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks each child up
 * by id in a fixed sequence and constructs the object only when all of them are present. Otherwise
 * it throws with the resource name of the first id that failed. The fields are never reassigned,
 * so the references stay tied to the one view tree they were found in.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elsatia.navigation.R;

public final class FrPchildBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are assigned once from the lookups in bind. They are non-null in any instance,
   * since the constructor is reached only after every lookup succeeded.
   */
  @NonNull
  public final Button Addchild;

  @NonNull
  public final ProgressBar LoadingpBar;

  @NonNull
  public final Button LochistoryBtn;

  @NonNull
  public final ImageButton Satellitebtn;

  @NonNull
  public final FrameLayout adView;

  /**
   * Comes from the Material components library rather than the platform widgets, so that library
   * must be on the classpath for this class to load.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout childsbtnlayout;

  @NonNull
  public final ImageButton fencebtn;

  /**
   * Three fields share the CardView type; bind assigns them by id, not by position, so their order
   * in the layout does not affect which field gets which view.
   */
  @NonNull
  public final CardView fencecardview;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final Button mybtn;

  @NonNull
  public final Button playgamebtn;

  @NonNull
  public final Button playquizbtn;

  @NonNull
  public final Button ratebtn;

  @NonNull
  public final Button refreshbtn;

  @NonNull
  public final CardView satelliteview;

  @NonNull
  public final CardView sharelocview;

  @NonNull
  public final ImageButton sharemylocbtn;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind is its only caller and passes the views in the same order as the fields are
   * declared.
   */
  private FrPchildBinding(@NonNull RelativeLayout rootView, @NonNull Button Addchild,
      @NonNull ProgressBar LoadingpBar, @NonNull Button LochistoryBtn,
      @NonNull ImageButton Satellitebtn, @NonNull FrameLayout adView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout childsbtnlayout,
      @NonNull ImageButton fencebtn, @NonNull CardView fencecardview,
      @NonNull HorizontalScrollView hsv, @NonNull Button mybtn, @NonNull Button playgamebtn,
      @NonNull Button playquizbtn, @NonNull Button ratebtn, @NonNull Button refreshbtn,
      @NonNull CardView satelliteview, @NonNull CardView sharelocview,
      @NonNull ImageButton sharemylocbtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.Addchild = Addchild;
    this.LoadingpBar = LoadingpBar;
    this.LochistoryBtn = LochistoryBtn;
    this.Satellitebtn = Satellitebtn;
    this.adView = adView;
    this.bottomNavigation = bottomNavigation;
    this.childsbtnlayout = childsbtnlayout;
    this.fencebtn = fencebtn;
    this.fencecardview = fencecardview;
    this.hsv = hsv;
    this.mybtn = mybtn;
    this.playgamebtn = playgamebtn;
    this.playquizbtn = playquizbtn;
    this.ratebtn = ratebtn;
    this.refreshbtn = refreshbtn;
    this.satelliteview = satelliteview;
    this.sharelocview = sharelocview;
    this.sharemylocbtn = sharemylocbtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrPchildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrPchildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed through: the inflater is told never to attach, and the optional
    // attach happens next.
    View root = inflater.inflate(R.layout.fr_pchild, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrPchildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Nineteen lookups follow in a fixed order; each sets id first, so a break leaves the id of
    // the lookup that failed.
    missingId: {
      id = R.id.Addchild;
      Button Addchild = ViewBindings.findChildViewById(rootView, id);
      if (Addchild == null) {
        break missingId;
      }

      id = R.id.LoadingpBar;
      ProgressBar LoadingpBar = ViewBindings.findChildViewById(rootView, id);
      if (LoadingpBar == null) {
        break missingId;
      }

      id = R.id.LochistoryBtn;
      Button LochistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (LochistoryBtn == null) {
        break missingId;
      }

      id = R.id.Satellitebtn;
      ImageButton Satellitebtn = ViewBindings.findChildViewById(rootView, id);
      if (Satellitebtn == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The resource id is bottom_navigation, not the field's name, so the layout must declare
      // that underscored id.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.childsbtnlayout;
      LinearLayout childsbtnlayout = ViewBindings.findChildViewById(rootView, id);
      if (childsbtnlayout == null) {
        break missingId;
      }

      id = R.id.fencebtn;
      ImageButton fencebtn = ViewBindings.findChildViewById(rootView, id);
      if (fencebtn == null) {
        break missingId;
      }

      id = R.id.fencecardview;
      CardView fencecardview = ViewBindings.findChildViewById(rootView, id);
      if (fencecardview == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.mybtn;
      Button mybtn = ViewBindings.findChildViewById(rootView, id);
      if (mybtn == null) {
        break missingId;
      }

      id = R.id.playgamebtn;
      Button playgamebtn = ViewBindings.findChildViewById(rootView, id);
      if (playgamebtn == null) {
        break missingId;
      }

      id = R.id.playquizbtn;
      Button playquizbtn = ViewBindings.findChildViewById(rootView, id);
      if (playquizbtn == null) {
        break missingId;
      }

      id = R.id.ratebtn;
      Button ratebtn = ViewBindings.findChildViewById(rootView, id);
      if (ratebtn == null) {
        break missingId;
      }

      id = R.id.refreshbtn;
      Button refreshbtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshbtn == null) {
        break missingId;
      }

      id = R.id.satelliteview;
      CardView satelliteview = ViewBindings.findChildViewById(rootView, id);
      if (satelliteview == null) {
        break missingId;
      }

      id = R.id.sharelocview;
      CardView sharelocview = ViewBindings.findChildViewById(rootView, id);
      if (sharelocview == null) {
        break missingId;
      }

      id = R.id.sharemylocbtn;
      ImageButton sharemylocbtn = ViewBindings.findChildViewById(rootView, id);
      if (sharemylocbtn == null) {
        break missingId;
      }

      id = R.id.textView;
      // This is the last lookup; if only textView is missing, id stays R.id.textView and the
      // message names it.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FrPchildBinding((RelativeLayout) rootView, Addchild, LoadingpBar, LochistoryBtn,
          Satellitebtn, adView, bottomNavigation, childsbtnlayout, fencebtn, fencecardview, hsv,
          mybtn, playgamebtn, playquizbtn, ratebtn, refreshbtn, satelliteview, sharelocview,
          sharemylocbtn, textView);
    }
    // getResourceName expands the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
