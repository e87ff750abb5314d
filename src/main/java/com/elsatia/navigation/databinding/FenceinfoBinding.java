/*
 * Binds the fenceinfo layout, rooted at a RelativeLayout, to two TextViews and an ImageButton.
 * inflate builds the tree and bind checks the ids finfo, finfo2 and imginfo in that order,
 * returning a binding or throwing for the first one that is absent.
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

public final class FenceinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finfo;

  @NonNull
  public final TextView finfo2;

  @NonNull
  public final ImageButton imginfo;

  private FenceinfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView finfo,
      @NonNull TextView finfo2, @NonNull ImageButton imginfo) {
    this.rootView = rootView;
    this.finfo = finfo;
    this.finfo2 = finfo2;
    this.imginfo = imginfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent-specific params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fenceinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenceinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.finfo;
      TextView finfo = ViewBindings.findChildViewById(rootView, id);
      if (finfo == null) {
        break missingId;
      }

      id = R.id.finfo2;
      TextView finfo2 = ViewBindings.findChildViewById(rootView, id);
      if (finfo2 == null) {
        break missingId;
      }

      id = R.id.imginfo;
      // The lookup takes the local's type, so the view under imginfo must be an ImageButton or one
      // of its subclasses.
      ImageButton imginfo = ViewBindings.findChildViewById(rootView, id);
      if (imginfo == null) {
        break missingId;
      }

      return new FenceinfoBinding((RelativeLayout) rootView, finfo, finfo2, imginfo);
    }
    // Reached only through a break, when id holds the failed lookup's id; for example, it is
    // R.id.finfo2 when finfo was found but finfo2 was not, and getResourceName turns that into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
