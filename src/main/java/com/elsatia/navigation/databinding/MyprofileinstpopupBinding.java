/*
 * Wraps the myprofileinstpopup layout and holds its LinearLayout root and three TextViews as
 * non-null fields. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on a view inflated elsewhere. bind finds each child by id and throws if one is
 * absent, so no partly filled instance is ever built.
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

public final class MyprofileinstpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okbtn;

  @NonNull
  public final TextView ratedesc;

  @NonNull
  public final TextView ratetitle;

  private MyprofileinstpopupBinding(@NonNull LinearLayout rootView, @NonNull TextView okbtn,
      @NonNull TextView ratedesc, @NonNull TextView ratetitle) {
    this.rootView = rootView;
    this.okbtn = okbtn;
    this.ratedesc = ratedesc;
    this.ratetitle = ratetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyprofileinstpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyprofileinstpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout's own root rather than parent.
    // Attaching happens only through addView, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.myprofileinstpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyprofileinstpopupBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // Lookups run in a fixed order and the first miss leaves the block. With ratedesc and
    // ratetitle both absent, id still holds R.id.ratedesc, so only that view is named in the
    // exception.
    missingId: {
      id = R.id.okbtn;
      TextView okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      id = R.id.ratedesc;
      TextView ratedesc = ViewBindings.findChildViewById(rootView, id);
      if (ratedesc == null) {
        break missingId;
      }

      id = R.id.ratetitle;
      TextView ratetitle = ViewBindings.findChildViewById(rootView, id);
      if (ratetitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new MyprofileinstpopupBinding((LinearLayout) rootView, okbtn, ratedesc, ratetitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
