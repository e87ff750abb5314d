/*
 * Wraps the views of the fr_changepassword layout so callers reach its thirteen child views
 * through typed final fields instead of repeated id lookups. Callers either call an inflate
 * method, which inflates the layout and passes the root to bind, or call bind on a root they
 * already hold. bind looks up each child by id in a fixed order. It builds the object only when
 * every child is found, and otherwise throws naming the first id that was missing. The fields
 * never change after construction, so one instance stays valid for the life of its view tree.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class FrChangepasswordBinding implements ViewBinding {
  /**
   * Kept private so getRoot is the only way out; its type is RelativeLayout because bind casts the
   * root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is set once in the constructor from a view that bind found under the
   * matching id, so none is null once an instance exists.
   */
  @NonNull
  public final FrameLayout adplace;

  @NonNull
  public final Button cancelbtn;

  @NonNull
  public final ProgressBar changepwdprogressBar;

  @NonNull
  public final TextView changetexttitle;

  @NonNull
  public final EditText confirmpasswordtxt;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it without a cast of their
   * own.
   */
  @NonNull
  public final View falseview;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final EditText newpasswordtxt;

  @NonNull
  public final EditText oldpasswordtxt;

  @NonNull
  public final ImageView showconfirmpwd;

  @NonNull
  public final ImageView shownewpwd;

  @NonNull
  public final ImageView showoldpwd;

  @NonNull
  public final Button updatepwdbtn;

  /**
   * Private, so the only way to build an instance is through bind, which reaches this call only
   * after all thirteen lookups succeeded.
   */
  private FrChangepasswordBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adplace,
      @NonNull Button cancelbtn, @NonNull ProgressBar changepwdprogressBar,
      @NonNull TextView changetexttitle, @NonNull EditText confirmpasswordtxt,
      @NonNull View falseview, @NonNull LinearLayout linearLayout1, @NonNull EditText newpasswordtxt,
      @NonNull EditText oldpasswordtxt, @NonNull ImageView showconfirmpwd,
      @NonNull ImageView shownewpwd, @NonNull ImageView showoldpwd, @NonNull Button updatepwdbtn) {
    this.rootView = rootView;
    this.adplace = adplace;
    this.cancelbtn = cancelbtn;
    this.changepwdprogressBar = changepwdprogressBar;
    this.changetexttitle = changetexttitle;
    this.confirmpasswordtxt = confirmpasswordtxt;
    this.falseview = falseview;
    this.linearLayout1 = linearLayout1;
    this.newpasswordtxt = newpasswordtxt;
    this.oldpasswordtxt = oldpasswordtxt;
    this.showconfirmpwd = showconfirmpwd;
    this.shownewpwd = shownewpwd;
    this.showoldpwd = showoldpwd;
    this.updatepwdbtn = updatepwdbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root passed to bind, narrowed from View to RelativeLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static FrChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params are built for it; the
    // inflater is always told not to attach, and addView below attaches instead.
    View root = inflater.inflate(R.layout.fr_changepassword, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned as is, so a missing-view exception from it reaches the caller
    // of inflate.
    return bind(root);
  }

  @NonNull
  public static FrChangepasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checks run in the order below; if both adplace and cancelbtn were absent, id would still
    // hold R.id.adplace when the block breaks, so only the first gap is reported.
    missingId: {
      id = R.id.adplace;
      // findChildViewById returns the view already typed, so a child with this id but a different
      // widget class fails with a ClassCastException rather than reaching the null check.
      FrameLayout adplace = ViewBindings.findChildViewById(rootView, id);
      if (adplace == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      Button cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.changepwdprogressBar;
      ProgressBar changepwdprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (changepwdprogressBar == null) {
        break missingId;
      }

      id = R.id.changetexttitle;
      TextView changetexttitle = ViewBindings.findChildViewById(rootView, id);
      if (changetexttitle == null) {
        break missingId;
      }

      id = R.id.confirmpasswordtxt;
      EditText confirmpasswordtxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmpasswordtxt == null) {
        break missingId;
      }

      id = R.id.falseview;
      View falseview = ViewBindings.findChildViewById(rootView, id);
      if (falseview == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.newpasswordtxt;
      EditText newpasswordtxt = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordtxt == null) {
        break missingId;
      }

      id = R.id.oldpasswordtxt;
      EditText oldpasswordtxt = ViewBindings.findChildViewById(rootView, id);
      if (oldpasswordtxt == null) {
        break missingId;
      }

      id = R.id.showconfirmpwd;
      ImageView showconfirmpwd = ViewBindings.findChildViewById(rootView, id);
      if (showconfirmpwd == null) {
        break missingId;
      }

      id = R.id.shownewpwd;
      ImageView shownewpwd = ViewBindings.findChildViewById(rootView, id);
      if (shownewpwd == null) {
        break missingId;
      }

      id = R.id.showoldpwd;
      ImageView showoldpwd = ViewBindings.findChildViewById(rootView, id);
      if (showoldpwd == null) {
        break missingId;
      }

      id = R.id.updatepwdbtn;
      Button updatepwdbtn = ViewBindings.findChildViewById(rootView, id);
      if (updatepwdbtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FrChangepasswordBinding((RelativeLayout) rootView, adplace, cancelbtn,
          changepwdprogressBar, changetexttitle, confirmpasswordtxt, falseview, linearLayout1,
          newpasswordtxt, oldpasswordtxt, showconfirmpwd, shownewpwd, showoldpwd, updatepwdbtn);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into
    // the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never have to null-check a binding or its
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
