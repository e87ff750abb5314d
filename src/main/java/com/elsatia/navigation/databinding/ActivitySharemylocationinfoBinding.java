/*
 * Binds the activity_sharemylocationinfo layout, a RelativeLayout root holding an ad container, a
 * button, an image view and three text views, to typed fields. inflate builds the tree and hands
 * it to bind, which looks up six ids in field order; it creates the binding when all are present
 * and otherwise throws naming the first one missing.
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

public final class ActivitySharemylocationinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id adView, the same id the profile-check binding uses; R.id values are shared
   * across the app, so both lookups search for the same number.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button continuebtn;

  @NonNull
  public final TextView faketxtview;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView infotxt;

  @NonNull
  public final TextView titletext;

  /**
   * Private; only bind calls it, passing the cast root and six checked views.
   */
  private ActivitySharemylocationinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adView, @NonNull Button continuebtn, @NonNull TextView faketxtview,
      @NonNull ImageView imgLogo, @NonNull TextView infotxt, @NonNull TextView titletext) {
    this.rootView = rootView;
    this.adView = adView;
    this.continuebtn = continuebtn;
    this.faketxtview = faketxtview;
    this.imgLogo = imgLogo;
    this.infotxt = infotxt;
    this.titletext = titletext;
  }

  /**
   * Returns the stored RelativeLayout root without any lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharemylocationinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharemylocationinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_sharemylocationinfo, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharemylocationinfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break at any step leaves the id that failed for the
      // message below.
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

      id = R.id.faketxtview;
      TextView faketxtview = ViewBindings.findChildViewById(rootView, id);
      if (faketxtview == null) {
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

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; that case
      // does not produce the missing-id message.
      return new ActivitySharemylocationinfoBinding((RelativeLayout) rootView, adView, continuebtn,
          faketxtview, imgLogo, infotxt, titletext);
    }
    // getResourceName gives the package:type/name form of the failed id, for example
    // com.elsatia.navigation:id/continuebtn if the button is absent and adView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
