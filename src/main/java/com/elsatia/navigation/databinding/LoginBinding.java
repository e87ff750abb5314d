/*
 * Binds the login screen layout, whose root is a ScrollView. The holder covers the credential
 * fields, buttons, a progress bar, an ad container and a SignInButton. inflate builds the tree and
 * hands it to bind. bind looks up twelve child ids in order and reuses the root itself as
 * ScrollView01. The first id that cannot be found aborts the bind with an exception naming it.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.elsatia.navigation.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout Logolayout;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView fpwdtxtview;

  @NonNull
  public final ImageView logid;

  @NonNull
  public final Button loginbtn;

  @NonNull
  public final TextView logininsttxt;

  @NonNull
  public final ProgressBar loginprogressBar;

  @NonNull
  public final EditText loginpwdtxt;

  @NonNull
  public final TextView logintextView;

  @NonNull
  public final EditText loginutxt;

  /**
   * Filled from the view with id sign_in_button, so the field name and the layout id differ.
   */
  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final TextView signuptxt;

  /**
   * Private, so a LoginBinding can only be produced by bind once every reference has been
   * resolved.
   */
  private LoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout Logolayout,
      @NonNull ScrollView ScrollView01, @NonNull FrameLayout adView,
      @NonNull TextView fpwdtxtview, @NonNull ImageView logid, @NonNull Button loginbtn,
      @NonNull TextView logininsttxt, @NonNull ProgressBar loginprogressBar,
      @NonNull EditText loginpwdtxt, @NonNull TextView logintextView, @NonNull EditText loginutxt,
      @NonNull SignInButton signInButton, @NonNull TextView signuptxt) {
    this.rootView = rootView;
    this.Logolayout = Logolayout;
    this.ScrollView01 = ScrollView01;
    this.adView = adView;
    this.fpwdtxtview = fpwdtxtview;
    this.logid = logid;
    this.loginbtn = loginbtn;
    this.logininsttxt = logininsttxt;
    this.loginprogressBar = loginprogressBar;
    this.loginpwdtxt = loginpwdtxt;
    this.logintextView = logintextView;
    this.loginutxt = loginutxt;
    this.signInButton = signInButton;
    this.signuptxt = signuptxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching. parent, when given, only provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // failed. For example, if loginpwdtxt is absent, Logolayout through loginprogressBar resolve,
    // id is set to R.id.loginpwdtxt, and that is what the exception names.
    missingId: {
      id = R.id.Logolayout;
      LinearLayout Logolayout = ViewBindings.findChildViewById(rootView, id);
      if (Logolayout == null) {
        break missingId;
      }

      // The root doubles as ScrollView01, so no id check applies. The cast runs right after the
      // Logolayout lookup, so a root that is not a ScrollView throws ClassCastException here,
      // before any later lookup.
      ScrollView ScrollView01 = (ScrollView) rootView;

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fpwdtxtview;
      TextView fpwdtxtview = ViewBindings.findChildViewById(rootView, id);
      if (fpwdtxtview == null) {
        break missingId;
      }

      id = R.id.logid;
      ImageView logid = ViewBindings.findChildViewById(rootView, id);
      if (logid == null) {
        break missingId;
      }

      id = R.id.loginbtn;
      Button loginbtn = ViewBindings.findChildViewById(rootView, id);
      if (loginbtn == null) {
        break missingId;
      }

      id = R.id.logininsttxt;
      TextView logininsttxt = ViewBindings.findChildViewById(rootView, id);
      if (logininsttxt == null) {
        break missingId;
      }

      id = R.id.loginprogressBar;
      ProgressBar loginprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginprogressBar == null) {
        break missingId;
      }

      id = R.id.loginpwdtxt;
      EditText loginpwdtxt = ViewBindings.findChildViewById(rootView, id);
      if (loginpwdtxt == null) {
        break missingId;
      }

      id = R.id.logintextView;
      TextView logintextView = ViewBindings.findChildViewById(rootView, id);
      if (logintextView == null) {
        break missingId;
      }

      id = R.id.loginutxt;
      EditText loginutxt = ViewBindings.findChildViewById(rootView, id);
      if (loginutxt == null) {
        break missingId;
      }

      // The id uses underscores while the local variable is camel case, so renaming one does not
      // rename the other.
      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signuptxt;
      TextView signuptxt = ViewBindings.findChildViewById(rootView, id);
      if (signuptxt == null) {
        break missingId;
      }

      // rootView is passed both as the root and as ScrollView01, so both fields end up holding the
      // same view.
      return new LoginBinding((ScrollView) rootView, Logolayout, ScrollView01, adView, fpwdtxtview,
          logid, loginbtn, logininsttxt, loginprogressBar, loginpwdtxt, logintextView, loginutxt,
          signInButton, signuptxt);
    }
    // Builds a readable resource name from whichever id the last attempted step recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
