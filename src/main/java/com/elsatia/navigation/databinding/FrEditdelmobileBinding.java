/*
 * Binds the fr_editdelmobile layout, exposing its root and four child views through final fields.
 * The inflate methods inflate the layout and defer to bind. bind finds each child by id, in order,
 * and throws naming the first id it cannot find. The root itself doubles as the MainChildDetails
 * field, so the same object appears twice in an instance.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class FrEditdelmobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields, set once from bind and never null in a built instance.
   */
  @NonNull
  public final LinearLayout ChildDetails;

  @NonNull
  public final LinearLayout Instructiontxtview;

  /**
   * Holds the same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout MainChildDetails;

  @NonNull
  public final LinearLayout adlay;

  @NonNull
  public final FrameLayout flAdplaceholder;

  private FrEditdelmobileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ChildDetails, @NonNull LinearLayout Instructiontxtview,
      @NonNull RelativeLayout MainChildDetails, @NonNull LinearLayout adlay,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.ChildDetails = ChildDetails;
    this.Instructiontxtview = Instructiontxtview;
    this.MainChildDetails = MainChildDetails;
    this.adlay = adlay;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrEditdelmobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrEditdelmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, is done by addView, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fr_editdelmobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrEditdelmobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ChildDetails;
      LinearLayout ChildDetails = ViewBindings.findChildViewById(rootView, id);
      if (ChildDetails == null) {
        break missingId;
      }

      id = R.id.Instructiontxtview;
      LinearLayout Instructiontxtview = ViewBindings.findChildViewById(rootView, id);
      if (Instructiontxtview == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched for, since the child lookup searches
      // only the root's children. Being a plain cast, this step has no missing-id check and fails
      // with ClassCastException on a non-RelativeLayout root.
      RelativeLayout MainChildDetails = (RelativeLayout) rootView;

      id = R.id.adlay;
      LinearLayout adlay = ViewBindings.findChildViewById(rootView, id);
      if (adlay == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      return new FrEditdelmobileBinding((RelativeLayout) rootView, ChildDetails,
          Instructiontxtview, MainChildDetails, adlay, flAdplaceholder);
    }
    // If adlay were absent, id would still be R.id.adlay here, and the message would carry its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
