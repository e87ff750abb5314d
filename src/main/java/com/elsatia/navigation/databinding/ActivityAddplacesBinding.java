/*
 * Binds the views of the activity_addplaces layout to typed final fields, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up fifteen child ids in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. The private constructor is reached only when every lookup succeeds. The
 * root must be a RelativeLayout, because bind casts it.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.elsatia.navigation.R;

public final class ActivityAddplacesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot(); it is the same
   * object that was passed to bind, after the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout banneradView;

  @NonNull
  public final Button doublehundredmeter;

  @NonNull
  public final Button eighthundredmeter;

  @NonNull
  public final EditText fenceaddress;

  @NonNull
  public final EditText fencename;

  @NonNull
  public final TextView fencesave;

  @NonNull
  public final Button fiftyhundredmeter;

  @NonNull
  public final Button fivehundredmeter;

  @NonNull
  public final LinearLayout lnrlayout;

  /**
   * The binding stores this MapView but calls none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HorizontalScrollView radiusbtnlayout;

  @NonNull
  public final Button tenhundredmeter;

  @NonNull
  public final Button thrityhundredmeter;

  @NonNull
  public final Button twentyhundredmeter;

  private ActivityAddplacesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout banneradView, @NonNull Button doublehundredmeter,
      @NonNull Button eighthundredmeter, @NonNull EditText fenceaddress,
      @NonNull EditText fencename, @NonNull TextView fencesave, @NonNull Button fiftyhundredmeter,
      @NonNull Button fivehundredmeter, @NonNull LinearLayout lnrlayout, @NonNull MapView mapView,
      @NonNull ProgressBar progressBar, @NonNull HorizontalScrollView radiusbtnlayout,
      @NonNull Button tenhundredmeter, @NonNull Button thrityhundredmeter,
      @NonNull Button twentyhundredmeter) {
    this.rootView = rootView;
    this.banneradView = banneradView;
    this.doublehundredmeter = doublehundredmeter;
    this.eighthundredmeter = eighthundredmeter;
    this.fenceaddress = fenceaddress;
    this.fencename = fencename;
    this.fencesave = fencesave;
    this.fiftyhundredmeter = fiftyhundredmeter;
    this.fivehundredmeter = fivehundredmeter;
    this.lnrlayout = lnrlayout;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.radiusbtnlayout = radiusbtnlayout;
    this.tenhundredmeter = tenhundredmeter;
    this.thrityhundredmeter = thrityhundredmeter;
    this.twentyhundredmeter = twentyhundredmeter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddplacesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params that suit parent without
    // attaching. The result is then the layout's own root rather than parent, which is the view
    // bind has to receive.
    View root = inflater.inflate(R.layout.activity_addplaces, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddplacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out to the throw below, with id still holding the id just tried.
    // The return inside the block is the only way out on success.
    missingId: {
      id = R.id.banneradView;
      FrameLayout banneradView = ViewBindings.findChildViewById(rootView, id);
      if (banneradView == null) {
        break missingId;
      }

      // Example: if banneradView is found but this lookup returns null, the break leaves id equal
      // to R.id.doublehundredmeter. The remaining thirteen lookups are skipped, and the message
      // names doublehundredmeter.
      id = R.id.doublehundredmeter;
      Button doublehundredmeter = ViewBindings.findChildViewById(rootView, id);
      if (doublehundredmeter == null) {
        break missingId;
      }

      id = R.id.eighthundredmeter;
      Button eighthundredmeter = ViewBindings.findChildViewById(rootView, id);
      if (eighthundredmeter == null) {
        break missingId;
      }

      id = R.id.fenceaddress;
      EditText fenceaddress = ViewBindings.findChildViewById(rootView, id);
      if (fenceaddress == null) {
        break missingId;
      }

      id = R.id.fencename;
      EditText fencename = ViewBindings.findChildViewById(rootView, id);
      if (fencename == null) {
        break missingId;
      }

      id = R.id.fencesave;
      TextView fencesave = ViewBindings.findChildViewById(rootView, id);
      if (fencesave == null) {
        break missingId;
      }

      id = R.id.fiftyhundredmeter;
      Button fiftyhundredmeter = ViewBindings.findChildViewById(rootView, id);
      if (fiftyhundredmeter == null) {
        break missingId;
      }

      id = R.id.fivehundredmeter;
      Button fivehundredmeter = ViewBindings.findChildViewById(rootView, id);
      if (fivehundredmeter == null) {
        break missingId;
      }

      id = R.id.lnrlayout;
      LinearLayout lnrlayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrlayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radiusbtnlayout;
      HorizontalScrollView radiusbtnlayout = ViewBindings.findChildViewById(rootView, id);
      if (radiusbtnlayout == null) {
        break missingId;
      }

      id = R.id.tenhundredmeter;
      Button tenhundredmeter = ViewBindings.findChildViewById(rootView, id);
      if (tenhundredmeter == null) {
        break missingId;
      }

      id = R.id.thrityhundredmeter;
      Button thrityhundredmeter = ViewBindings.findChildViewById(rootView, id);
      if (thrityhundredmeter == null) {
        break missingId;
      }

      id = R.id.twentyhundredmeter;
      Button twentyhundredmeter = ViewBindings.findChildViewById(rootView, id);
      if (twentyhundredmeter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after every
      // child id was found.
      return new ActivityAddplacesBinding((RelativeLayout) rootView, banneradView,
          doublehundredmeter, eighthundredmeter, fenceaddress, fencename, fencesave,
          fiftyhundredmeter, fivehundredmeter, lnrlayout, mapView, progressBar, radiusbtnlayout,
          tenhundredmeter, thrityhundredmeter, twentyhundredmeter);
    }
    // Turns the numeric id into a readable name for the message, for example
    // "com.elsatia.navigation:id/mapView" when the map view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull results of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
