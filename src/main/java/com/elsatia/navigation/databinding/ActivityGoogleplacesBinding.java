/*
 * Wraps the activity_googleplaces layout. inflate builds the tree and passes it to bind, which
 * looks up a Google Mobile Ads AdView, three Buttons and an EditText by id. These are stored with
 * the RelativeLayout root through the private constructor. A missing id makes bind throw with that
 * id's name, so every field of a built instance is non-null.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.elsatia.navigation.R;

public final class ActivityGoogleplacesBinding implements ViewBinding {
  /**
   * Top container, private and returned by getRoot, typed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnFind;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button changeloc;

  @NonNull
  public final EditText placeText;

  private ActivityGoogleplacesBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button btnFind, @NonNull Button button1, @NonNull Button changeloc,
      @NonNull EditText placeText) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnFind = btnFind;
    this.button1 = button1;
    this.changeloc = changeloc;
    this.placeText = placeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleplacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleplacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; the view is attached below,
    // only when requested.
    View root = inflater.inflate(R.layout.activity_googleplaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleplacesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Trace: if changeloc is absent, adView, btnFind and button1 are found first, id ends at
    // R.id.changeloc, and placeText is never searched.
    missingId: {
      id = R.id.adView;
      // The lookup is generic, so its result is cast at this assignment. A view under this id that
      // is not an AdView raises ClassCastException here, not the missing-view exception.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnFind;
      Button btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.changeloc;
      Button changeloc = ViewBindings.findChildViewById(rootView, id);
      if (changeloc == null) {
        break missingId;
      }

      id = R.id.placeText;
      EditText placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityGoogleplacesBinding((RelativeLayout) rootView, adView, btnFind, button1,
          changeloc, placeText);
    }
    // After a break, id is the missing view's id; it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
