/*
 * Binds the forgotpassword_success layout, rooted at a ScrollView, to typed fields for its
 * container, a FrameLayout, a button and two TextViews. inflate produces the tree and passes its
 * root to bind. bind uses the root itself for one field and looks up adView, floginbtn,
 * fpstextView and fpstextView1 in order, throwing for the first one that is missing.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ForgotpasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the root object itself, not a child that was looked up.
   */
  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button floginbtn;

  @NonNull
  public final TextView fpstextView;

  @NonNull
  public final TextView fpstextView1;

  private ForgotpasswordSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView ScrollView01, @NonNull FrameLayout adView, @NonNull Button floginbtn,
      @NonNull TextView fpstextView, @NonNull TextView fpstextView1) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.adView = adView;
    this.floginbtn = floginbtn;
    this.fpstextView = fpstextView;
    this.fpstextView1 = fpstextView1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotpasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotpasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgotpassword_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws with the root already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ForgotpasswordSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ScrollView fails at once with
      // ClassCastException.
      ScrollView ScrollView01 = (ScrollView) rootView;

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.floginbtn;
      Button floginbtn = ViewBindings.findChildViewById(rootView, id);
      if (floginbtn == null) {
        break missingId;
      }

      id = R.id.fpstextView;
      TextView fpstextView = ViewBindings.findChildViewById(rootView, id);
      if (fpstextView == null) {
        break missingId;
      }

      id = R.id.fpstextView1;
      TextView fpstextView1 = ViewBindings.findChildViewById(rootView, id);
      if (fpstextView1 == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root is cast again for the
      // rootView field, so two fields reference one object.
      return new ForgotpasswordSuccessBinding((ScrollView) rootView, ScrollView01, adView, floginbtn,
          fpstextView, fpstextView1);
    }
    // For example, if only floginbtn is absent, id is R.id.floginbtn here and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
