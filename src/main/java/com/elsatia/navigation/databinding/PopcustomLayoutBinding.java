/*
 * Binds the popcustom_layout layout and exposes the ImageButton ibClose, the TextView tv and the
 * RelativeLayout root. The inflate overloads inflate the layout and hand it to bind, which looks
 * the two children up by id and throws on the first one absent. rlCustomLayout and the private
 * rootView are the same object, so either can be used.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class PopcustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final TextView tv;

  private PopcustomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibClose,
      @NonNull RelativeLayout rlCustomLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rlCustomLayout = rlCustomLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopcustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopcustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root, not parent, reaches bind. With
    // attachToParent true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.popcustom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopcustomLayoutBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ib_close;
      // findChildViewById searches the views below rootView, never rootView itself, which is why
      // the root's own field is filled by a cast rather than a lookup.
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // No id is assigned at this step, so id keeps R.id.ib_close until the tv lookup overwrites
      // it and can never name the root.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new PopcustomLayoutBinding((RelativeLayout) rootView, ibClose, rlCustomLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
