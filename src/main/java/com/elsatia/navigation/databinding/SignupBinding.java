/*
 * Holds typed references to the views of the signup layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or hands an already inflated root to bind directly. bind resolves each
 * child id in a fixed order, stops at the first one absent from the hierarchy and throws, so a
 * returned instance has every field filled. The instance holds no state beyond these final view
 * references, and getRoot exposes the top ScrollView.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so
 * the references cannot be swapped after binding.
 */
public final class SignupBinding implements ViewBinding {
  /**
   * Same object as ScrollView01, since bind passes the root for both; kept private and reached
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout Logolayout;

  /**
   * Not looked up by id: it is the root view cast to ScrollView, so it refers to the same object
   * as rootView.
   */
  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button backbtn;

  @NonNull
  public final EditText confirmpwdtxt;

  @NonNull
  public final Spinner countryspinner;

  @NonNull
  public final TextView instpwdView;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final TextView logintextView;

  @NonNull
  public final EditText parentdobtxt;

  @NonNull
  public final EditText parentemailtxt;

  @NonNull
  public final EditText parentmobiletxt;

  @NonNull
  public final EditText parentnametxt;

  @NonNull
  public final EditText parentpwdtxt;

  @NonNull
  public final EditText pcountrycode;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final ProgressBar signupprogressBar;

  @NonNull
  public final TextView termcondtextView;

  @NonNull
  public final CheckBox termscondcheckBox;

  private SignupBinding(@NonNull ScrollView rootView, @NonNull LinearLayout Logolayout,
      @NonNull ScrollView ScrollView01, @NonNull FrameLayout adView, @NonNull Button backbtn,
      @NonNull EditText confirmpwdtxt, @NonNull Spinner countryspinner,
      @NonNull TextView instpwdView, @NonNull TextView loginTxt, @NonNull TextView logintextView,
      @NonNull EditText parentdobtxt, @NonNull EditText parentemailtxt,
      @NonNull EditText parentmobiletxt, @NonNull EditText parentnametxt,
      @NonNull EditText parentpwdtxt, @NonNull EditText pcountrycode, @NonNull Button signupBtn,
      @NonNull ProgressBar signupprogressBar, @NonNull TextView termcondtextView,
      @NonNull CheckBox termscondcheckBox) {
    this.rootView = rootView;
    this.Logolayout = Logolayout;
    this.ScrollView01 = ScrollView01;
    this.adView = adView;
    this.backbtn = backbtn;
    this.confirmpwdtxt = confirmpwdtxt;
    this.countryspinner = countryspinner;
    this.instpwdView = instpwdView;
    this.loginTxt = loginTxt;
    this.logintextView = logintextView;
    this.parentdobtxt = parentdobtxt;
    this.parentemailtxt = parentemailtxt;
    this.parentmobiletxt = parentmobiletxt;
    this.parentnametxt = parentnametxt;
    this.parentpwdtxt = parentpwdtxt;
    this.pcountrycode = pcountrycode;
    this.signupBtn = signupBtn;
    this.signupprogressBar = signupprogressBar;
    this.termcondtextView = termcondtextView;
    this.termscondcheckBox = termscondcheckBox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false. LayoutInflater
    // returns the parent instead of the new view when it attaches, and bind needs the new root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.signup, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its id.
    int id;
    // Labeled block: each break skips the return and jumps to the throw with id still holding the
    // lookup that failed. For example, if adView is absent, id is R.id.adView when the block is
    // left, and the later ids are never searched.
    missingId: {
      id = R.id.Logolayout;
      LinearLayout Logolayout = ViewBindings.findChildViewById(rootView, id);
      if (Logolayout == null) {
        break missingId;
      }

      // This cast runs after the Logolayout check. A hierarchy missing Logolayout therefore
      // reports that id before a non-ScrollView root would raise ClassCastException here.
      ScrollView ScrollView01 = (ScrollView) rootView;

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backbtn;
      Button backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.confirmpwdtxt;
      EditText confirmpwdtxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmpwdtxt == null) {
        break missingId;
      }

      id = R.id.countryspinner;
      Spinner countryspinner = ViewBindings.findChildViewById(rootView, id);
      if (countryspinner == null) {
        break missingId;
      }

      id = R.id.instpwdView;
      TextView instpwdView = ViewBindings.findChildViewById(rootView, id);
      if (instpwdView == null) {
        break missingId;
      }

      // The field name loginTxt differs from the resource id login_txt, so search the layout for
      // the id, not the field name.
      id = R.id.login_txt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.logintextView;
      TextView logintextView = ViewBindings.findChildViewById(rootView, id);
      if (logintextView == null) {
        break missingId;
      }

      id = R.id.parentdobtxt;
      EditText parentdobtxt = ViewBindings.findChildViewById(rootView, id);
      if (parentdobtxt == null) {
        break missingId;
      }

      id = R.id.parentemailtxt;
      EditText parentemailtxt = ViewBindings.findChildViewById(rootView, id);
      if (parentemailtxt == null) {
        break missingId;
      }

      id = R.id.parentmobiletxt;
      EditText parentmobiletxt = ViewBindings.findChildViewById(rootView, id);
      if (parentmobiletxt == null) {
        break missingId;
      }

      id = R.id.parentnametxt;
      EditText parentnametxt = ViewBindings.findChildViewById(rootView, id);
      if (parentnametxt == null) {
        break missingId;
      }

      id = R.id.parentpwdtxt;
      EditText parentpwdtxt = ViewBindings.findChildViewById(rootView, id);
      if (parentpwdtxt == null) {
        break missingId;
      }

      id = R.id.pcountrycode;
      EditText pcountrycode = ViewBindings.findChildViewById(rootView, id);
      if (pcountrycode == null) {
        break missingId;
      }

      // As with loginTxt, the field signupBtn maps to the id signup_btn.
      id = R.id.signup_btn;
      Button signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      id = R.id.signupprogressBar;
      ProgressBar signupprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (signupprogressBar == null) {
        break missingId;
      }

      id = R.id.termcondtextView;
      TextView termcondtextView = ViewBindings.findChildViewById(rootView, id);
      if (termcondtextView == null) {
        break missingId;
      }

      id = R.id.termscondcheckBox;
      CheckBox termscondcheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termscondcheckBox == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The root is cast again for rootView and passed
      // alongside its ScrollView01 alias.
      return new SignupBinding((ScrollView) rootView, Logolayout, ScrollView01, adView, backbtn,
          confirmpwdtxt, countryspinner, instpwdView, loginTxt, logintextView, parentdobtxt,
          parentemailtxt, parentmobiletxt, parentnametxt, parentpwdtxt, pcountrycode, signupBtn,
          signupprogressBar, termcondtextView, termscondcheckBox);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so a missing adView
    // gives a message ending in ":id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException. The message names only the first missing view, because later
    // ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
