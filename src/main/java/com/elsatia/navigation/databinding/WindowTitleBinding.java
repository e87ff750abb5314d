/*
 * Binds the window_title layout: a RelativeLayout root and six children, made up of two
 * ImageViews, three TextViews and a LinearLayout, each looked up by id. The inflate overloads
 * build the hierarchy and delegate to bind. bind resolves the ids in field order and throws at the
 * first absent one, so no instance exists with a null field. getRoot returns the RelativeLayout
 * for adding to a screen.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class WindowTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backimageView;

  @NonNull
  public final TextView custometitlename;

  @NonNull
  public final LinearLayout headerlinearLayout;

  /**
   * icon is bound as a TextView, so callers get TextView methods on it, not ImageView ones.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView rateappview;

  private WindowTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backimageView,
      @NonNull TextView custometitlename, @NonNull LinearLayout headerlinearLayout,
      @NonNull TextView icon, @NonNull ImageView imageView1, @NonNull TextView rateappview) {
    this.rootView = rootView;
    this.backimageView = backimageView;
    this.custometitlename = custometitlename;
    this.headerlinearLayout = headerlinearLayout;
    this.icon = icon;
    this.imageView1 = imageView1;
    this.rateappview = rateappview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the new root rather than the parent, and that root
    // is what bind expects.
    View root = inflater.inflate(R.layout.window_title, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its id.
    int id;
    // Lookups run in a fixed order starting with backimageView, so when several views are absent
    // only the first is named in the message.
    missingId: {
      id = R.id.backimageView;
      ImageView backimageView = ViewBindings.findChildViewById(rootView, id);
      if (backimageView == null) {
        break missingId;
      }

      id = R.id.custometitlename;
      TextView custometitlename = ViewBindings.findChildViewById(rootView, id);
      if (custometitlename == null) {
        break missingId;
      }

      id = R.id.headerlinearLayout;
      LinearLayout headerlinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlinearLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.rateappview;
      TextView rateappview = ViewBindings.findChildViewById(rootView, id);
      if (rateappview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new WindowTitleBinding((RelativeLayout) rootView, backimageView, custometitlename,
          headerlinearLayout, icon, imageView1, rateappview);
    }
    // Resource name lookup for the failed id; reached only through a break, so id always holds the
    // last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
