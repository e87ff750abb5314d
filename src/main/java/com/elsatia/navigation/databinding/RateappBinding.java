/*
 * Gives typed access to the five TextViews of the rateapp layout, whose root is a LinearLayout.
 * Callers inflate through one of the inflate methods or pass an existing tree to bind. Both paths
 * end in bind, which finds each child by id below the root and throws, naming the missing id's
 * resource, if any one is absent.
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

public final class RateappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fivestars;

  @NonNull
  public final TextView onetotwostars;

  @NonNull
  public final TextView ratedesc;

  @NonNull
  public final TextView ratetitle;

  @NonNull
  public final TextView threetofourstars;

  private RateappBinding(@NonNull LinearLayout rootView, @NonNull TextView fivestars,
      @NonNull TextView onetotwostars, @NonNull TextView ratedesc, @NonNull TextView ratetitle,
      @NonNull TextView threetofourstars) {
    this.rootView = rootView;
    this.fivestars = fivestars;
    this.onetotwostars = onetotwostars;
    this.ratedesc = ratedesc;
    this.ratetitle = ratetitle;
    this.threetofourstars = threetofourstars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own LinearLayout; parent only supplies
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rateapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateappBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view. The checks run
    // in field order, so with fivestars and ratetitle both absent, fivestars is the one reported.
    missingId: {
      id = R.id.fivestars;
      TextView fivestars = ViewBindings.findChildViewById(rootView, id);
      if (fivestars == null) {
        break missingId;
      }

      id = R.id.onetotwostars;
      TextView onetotwostars = ViewBindings.findChildViewById(rootView, id);
      if (onetotwostars == null) {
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

      id = R.id.threetofourstars;
      TextView threetofourstars = ViewBindings.findChildViewById(rootView, id);
      if (threetofourstars == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-id message.
      return new RateappBinding((LinearLayout) rootView, fivestars, onetotwostars, ratedesc,
          ratetitle, threetofourstars);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
