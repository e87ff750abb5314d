/*
 * Binds the forgotpassword layout, whose root is a ScrollView, to typed fields for its container,
 * texts, input field, submit button and progress bar. Either inflate overload inflates the layout
 * and calls bind. bind takes the root itself for one field and finds the six others by id in a
 * fixed order. Any id it cannot find ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView: bind fills it from the cast root rather than by id lookup, so it is
   * never checked or reported as missing.
   */
  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView forpwdinsttxt;

  @NonNull
  public final TextView fptextView;

  @NonNull
  public final TextView fptextView1;

  @NonNull
  public final Button fpwdsubmitbtn;

  @NonNull
  public final EditText fpwdtxt;

  @NonNull
  public final ProgressBar fwpwdpprogressBar;

  /**
   * Private; the three TextView parameters share a type, so their order must match the call in
   * bind exactly, or fields would silently point at the wrong views.
   */
  private ForgotpasswordBinding(@NonNull ScrollView rootView, @NonNull ScrollView ScrollView01,
      @NonNull FrameLayout adView, @NonNull TextView forpwdinsttxt, @NonNull TextView fptextView,
      @NonNull TextView fptextView1, @NonNull Button fpwdsubmitbtn, @NonNull EditText fpwdtxt,
      @NonNull ProgressBar fwpwdpprogressBar) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.adView = adView;
    this.forpwdinsttxt = forpwdinsttxt;
    this.fptextView = fptextView;
    this.fptextView1 = fptextView1;
    this.fpwdsubmitbtn = fpwdsubmitbtn;
    this.fpwdtxt = fpwdtxt;
    this.fwpwdpprogressBar = fwpwdpprogressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is what bind must receive; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.forgotpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotpasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ScrollView throws ClassCastException before
      // any lookup runs.
      ScrollView ScrollView01 = (ScrollView) rootView;

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.forpwdinsttxt;
      TextView forpwdinsttxt = ViewBindings.findChildViewById(rootView, id);
      if (forpwdinsttxt == null) {
        break missingId;
      }

      id = R.id.fptextView;
      TextView fptextView = ViewBindings.findChildViewById(rootView, id);
      if (fptextView == null) {
        break missingId;
      }

      id = R.id.fptextView1;
      TextView fptextView1 = ViewBindings.findChildViewById(rootView, id);
      if (fptextView1 == null) {
        break missingId;
      }

      id = R.id.fpwdsubmitbtn;
      Button fpwdsubmitbtn = ViewBindings.findChildViewById(rootView, id);
      if (fpwdsubmitbtn == null) {
        break missingId;
      }

      id = R.id.fpwdtxt;
      // Typed as EditText, so the view under fpwdtxt must be an EditText or one of its subclasses.
      EditText fpwdtxt = ViewBindings.findChildViewById(rootView, id);
      if (fpwdtxt == null) {
        break missingId;
      }

      id = R.id.fwpwdpprogressBar;
      ProgressBar fwpwdpprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (fwpwdpprogressBar == null) {
        break missingId;
      }

      return new ForgotpasswordBinding((ScrollView) rootView, ScrollView01, adView, forpwdinsttxt,
          fptextView, fptextView1, fpwdsubmitbtn, fpwdtxt, fwpwdpprogressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
