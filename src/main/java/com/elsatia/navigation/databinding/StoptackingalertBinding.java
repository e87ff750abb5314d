/*
 * Wraps the stoptackingalert layout, whose root is a LinearLayout, and four TextViews found by id
 * under it. Both inflate overloads finish in bind, which checks the four ids in declaration order
 * and throws on the first one not found, so a returned instance has all references set.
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

public final class StoptackingalertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openappview;

  @NonNull
  public final TextView ratedesc;

  @NonNull
  public final TextView ratetitle;

  @NonNull
  public final TextView stoptackingview;

  private StoptackingalertBinding(@NonNull LinearLayout rootView, @NonNull TextView openappview,
      @NonNull TextView ratedesc, @NonNull TextView ratetitle, @NonNull TextView stoptackingview) {
    this.rootView = rootView;
    this.openappview = openappview;
    this.ratedesc = ratedesc;
    this.ratetitle = ratetitle;
    this.stoptackingview = stoptackingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoptackingalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoptackingalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred. inflate gets the parent for layout params but returns the new root,
    // which bind needs. addView runs only when attachToParent is true, and a null parent is then
    // an error.
    View root = inflater.inflate(R.layout.stoptackingalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoptackingalertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its id.
    int id;
    // Breaking out leaves id at the failed lookup. For example, with ratedesc absent, openappview
    // was found, id is R.id.ratedesc, and ratetitle and stoptackingview are never searched.
    missingId: {
      id = R.id.openappview;
      TextView openappview = ViewBindings.findChildViewById(rootView, id);
      if (openappview == null) {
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

      id = R.id.stoptackingview;
      TextView stoptackingview = ViewBindings.findChildViewById(rootView, id);
      if (stoptackingview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException after the child lookups have already succeeded.
      return new StoptackingalertBinding((LinearLayout) rootView, openappview, ratedesc, ratetitle,
          stoptackingview);
    }
    // Converts the failing numeric id to its resource name for the message; reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
