/*
 * Gives typed access to a RelativeLayout-rooted screen with an ad container, a button, a logo and
 * four text views. Instances come only from inflate or bind. inflate creates the tree from the
 * layout resource and delegates to bind, which looks up the seven children in declaration order
 * and throws on the first one not found. Each public field is therefore non-null after
 * construction, and all are final.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityInformativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * The view under this id must be a Button or a subclass; otherwise the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final Button continuebtn;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView infotxt;

  @NonNull
  public final TextView latestfeatures;

  @NonNull
  public final TextView latestfeaturesdetails;

  @NonNull
  public final TextView txtfake;

  private ActivityInformativeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull Button continuebtn, @NonNull ImageView imgLogo, @NonNull TextView infotxt,
      @NonNull TextView latestfeatures, @NonNull TextView latestfeaturesdetails,
      @NonNull TextView txtfake) {
    this.rootView = rootView;
    this.adView = adView;
    this.continuebtn = continuebtn;
    this.imgLogo = imgLogo;
    this.infotxt = infotxt;
    this.latestfeatures = latestfeatures;
    this.latestfeaturesdetails = latestfeaturesdetails;
    this.txtfake = txtfake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout params. The root
    // is added below only when asked, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_informative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformativeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If only txtfake were absent, the first six lookups succeed, id ends as R.id.txtfake, and the
    // break jumps past the return with that id.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.continuebtn;
      Button continuebtn = ViewBindings.findChildViewById(rootView, id);
      if (continuebtn == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.infotxt;
      TextView infotxt = ViewBindings.findChildViewById(rootView, id);
      if (infotxt == null) {
        break missingId;
      }

      id = R.id.latestfeatures;
      TextView latestfeatures = ViewBindings.findChildViewById(rootView, id);
      if (latestfeatures == null) {
        break missingId;
      }

      id = R.id.latestfeaturesdetails;
      TextView latestfeaturesdetails = ViewBindings.findChildViewById(rootView, id);
      if (latestfeaturesdetails == null) {
        break missingId;
      }

      id = R.id.txtfake;
      TextView txtfake = ViewBindings.findChildViewById(rootView, id);
      if (txtfake == null) {
        break missingId;
      }

      // Even after all seven children are found, a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new ActivityInformativeBinding((RelativeLayout) rootView, adView, continuebtn,
          imgLogo, infotxt, latestfeatures, latestfeaturesdetails, txtfake);
    }
    // getResourceName renders the id as package:type/entry, for example a message ending in
    // id/txtfake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
