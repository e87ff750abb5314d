/*
 * Binds the activity_autostartinstlayout layout, rooted in a LinearLayout, to two TextView fields
 * and one Button field. Either inflate overload builds the tree and calls bind. bind looks up the
 * three ids in order and either constructs the binding or throws naming the first missing id.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityAutostartinstlayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot() returns a LinearLayout and bind requires the root to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoinstline;

  @NonNull
  public final TextView autoinsttitle;

  @NonNull
  public final Button gotosettingbtn;

  private ActivityAutostartinstlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoinstline, @NonNull TextView autoinsttitle,
      @NonNull Button gotosettingbtn) {
    this.rootView = rootView;
    this.autoinstline = autoinstline;
    this.autoinsttitle = autoinsttitle;
    this.gotosettingbtn = gotosettingbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutostartinstlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutostartinstlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than parent, and attaching
    // happens separately just below.
    View root = inflater.inflate(R.layout.activity_autostartinstlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutostartinstlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in the order autoinstline, autoinsttitle, gotosettingbtn. Only the
    // first absent one is reported, even if several are missing.
    missingId: {
      id = R.id.autoinstline;
      TextView autoinstline = ViewBindings.findChildViewById(rootView, id);
      if (autoinstline == null) {
        break missingId;
      }

      id = R.id.autoinsttitle;
      TextView autoinsttitle = ViewBindings.findChildViewById(rootView, id);
      if (autoinsttitle == null) {
        break missingId;
      }

      // Example: if both earlier views exist but this Button does not, id is R.id.gotosettingbtn
      // when the break leaves the block.
      id = R.id.gotosettingbtn;
      Button gotosettingbtn = ViewBindings.findChildViewById(rootView, id);
      if (gotosettingbtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, after all
      // three children were found.
      return new ActivityAutostartinstlayoutBinding((LinearLayout) rootView, autoinstline,
          autoinsttitle, gotosettingbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
