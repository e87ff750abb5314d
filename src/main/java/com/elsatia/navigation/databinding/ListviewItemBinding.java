/*
 * Holds typed references to the eight named child views of the list item layout, plus its
 * LinearLayout root, so callers can reach them without repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each child id in a fixed order and fails
 * on the first one that is absent. A row that has already been inflated can go straight to bind,
 * and getRoot returns the same root that bind received.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

/**
 * The constructor is private, so instances come only from bind, and every field is known to be
 * non-null once an object is returned.
 */
public final class ListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Addresslayout;

  @NonNull
  public final FrameLayout adplaceholder;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imglayout;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView itemtime;

  @NonNull
  public final Button mapviewbtn;

  @NonNull
  public final LinearLayout titlelayout;

  private ListviewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Addresslayout,
      @NonNull FrameLayout adplaceholder, @NonNull ImageView icon,
      @NonNull LinearLayout imglayout, @NonNull TextView item, @NonNull TextView itemtime,
      @NonNull Button mapviewbtn, @NonNull LinearLayout titlelayout) {
    this.rootView = rootView;
    this.Addresslayout = Addresslayout;
    this.adplaceholder = adplaceholder;
    this.icon = icon;
    this.imglayout = imglayout;
    this.item = item;
    this.itemtime = itemtime;
    this.mapviewbtn = mapviewbtn;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the view itself. parent only
    // supplies layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.listview_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of this block leaves id holding
    // the first view that could not be found. For example, if icon is absent, Addresslayout and
    // adplaceholder resolve, then id becomes R.id.icon and the break reports icon.
    missingId: {
      id = R.id.Addresslayout;
      LinearLayout Addresslayout = ViewBindings.findChildViewById(rootView, id);
      if (Addresslayout == null) {
        break missingId;
      }

      id = R.id.adplaceholder;
      FrameLayout adplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adplaceholder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imglayout;
      LinearLayout imglayout = ViewBindings.findChildViewById(rootView, id);
      if (imglayout == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.itemtime;
      TextView itemtime = ViewBindings.findChildViewById(rootView, id);
      if (itemtime == null) {
        break missingId;
      }

      id = R.id.mapviewbtn;
      Button mapviewbtn = ViewBindings.findChildViewById(rootView, id);
      if (mapviewbtn == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      LinearLayout titlelayout = ViewBindings.findChildViewById(rootView, id);
      if (titlelayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ListviewItemBinding((LinearLayout) rootView, Addresslayout, adplaceholder, icon,
          imglayout, item, itemtime, mapviewbtn, titlelayout);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message can say
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
