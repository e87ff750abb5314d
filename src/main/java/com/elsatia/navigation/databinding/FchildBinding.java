/*
 * Wraps an inflated fchild layout in an object that holds typed references to its views, so
 * callers reach each view through a field instead of repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up every required id in a fixed
 * order and builds the instance only when all of them are found; callers that already hold an
 * inflated view may call bind directly. The first missing id stops the search and is reported by
 * resource name in a NullPointerException. All fields are final and set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class FchildBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as RelativeLayout because bind casts the root view to that type;
   * getRoot hands back exactly this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AddParenBtntLayout;

  @NonNull
  public final TextView EmailtextView1;

  /**
   * Holds the same RelativeLayout object as rootView: bind assigns the cast root view here rather
   * than looking it up by id, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout LinearLayout1;

  @NonNull
  public final LinearLayout MainIsstLayout;

  @NonNull
  public final LinearLayout MainLayout;

  @NonNull
  public final LinearLayout MainLayout1;

  @NonNull
  public final LinearLayout MainLayout2;

  @NonNull
  public final RelativeLayout MainParLayout;

  @NonNull
  public final TextView MobiletextView1;

  @NonNull
  public final TextView PinInsttxt1;

  @NonNull
  public final TextView PinInsttxt2;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button addpbtn;

  @NonNull
  public final Button addpbtn1;

  @NonNull
  public final TextView emailtextView2;

  @NonNull
  public final TextView mobiletextView2;

  @NonNull
  public final Button p1btn;

  @NonNull
  public final Button p1btnNo;

  @NonNull
  public final TextView p1textView;

  @NonNull
  public final Button p2btn;

  @NonNull
  public final Button p2btnNo;

  @NonNull
  public final LinearLayout p2btnlayout;

  @NonNull
  public final LinearLayout p2layout;

  @NonNull
  public final LinearLayout p2layout1;

  @NonNull
  public final LinearLayout p2layout2;

  @NonNull
  public final LinearLayout p2mainlayout;

  @NonNull
  public final TextView p2textView;

  @NonNull
  public final TextView pemtext1View;

  @NonNull
  public final TextView pemtext2View;

  @NonNull
  public final TextView pmobtext1View;

  @NonNull
  public final TextView pmobtext2View;

  /**
   * Typed as a plain View, so a caller that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View seprator;

  /**
   * Private, so instances come only through bind; many parameters share a type, so their order
   * must match the call in bind exactly, or fields would silently point at the wrong views.
   */
  private FchildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AddParenBtntLayout, @NonNull TextView EmailtextView1,
      @NonNull RelativeLayout LinearLayout1, @NonNull LinearLayout MainIsstLayout,
      @NonNull LinearLayout MainLayout, @NonNull LinearLayout MainLayout1,
      @NonNull LinearLayout MainLayout2, @NonNull RelativeLayout MainParLayout,
      @NonNull TextView MobiletextView1, @NonNull TextView PinInsttxt1, @NonNull TextView PinInsttxt2,
      @NonNull FrameLayout adView, @NonNull Button addpbtn, @NonNull Button addpbtn1,
      @NonNull TextView emailtextView2, @NonNull TextView mobiletextView2, @NonNull Button p1btn,
      @NonNull Button p1btnNo, @NonNull TextView p1textView, @NonNull Button p2btn,
      @NonNull Button p2btnNo, @NonNull LinearLayout p2btnlayout, @NonNull LinearLayout p2layout,
      @NonNull LinearLayout p2layout1, @NonNull LinearLayout p2layout2,
      @NonNull LinearLayout p2mainlayout, @NonNull TextView p2textView,
      @NonNull TextView pemtext1View, @NonNull TextView pemtext2View,
      @NonNull TextView pmobtext1View, @NonNull TextView pmobtext2View, @NonNull View seprator) {
    this.rootView = rootView;
    this.AddParenBtntLayout = AddParenBtntLayout;
    this.EmailtextView1 = EmailtextView1;
    this.LinearLayout1 = LinearLayout1;
    this.MainIsstLayout = MainIsstLayout;
    this.MainLayout = MainLayout;
    this.MainLayout1 = MainLayout1;
    this.MainLayout2 = MainLayout2;
    this.MainParLayout = MainParLayout;
    this.MobiletextView1 = MobiletextView1;
    this.PinInsttxt1 = PinInsttxt1;
    this.PinInsttxt2 = PinInsttxt2;
    this.adView = adView;
    this.addpbtn = addpbtn;
    this.addpbtn1 = addpbtn1;
    this.emailtextView2 = emailtextView2;
    this.mobiletextView2 = mobiletextView2;
    this.p1btn = p1btn;
    this.p1btnNo = p1btnNo;
    this.p1textView = p1textView;
    this.p2btn = p2btn;
    this.p2btnNo = p2btnNo;
    this.p2btnlayout = p2btnlayout;
    this.p2layout = p2layout;
    this.p2layout1 = p2layout1;
    this.p2layout2 = p2layout2;
    this.p2mainlayout = p2mainlayout;
    this.p2textView = p2textView;
    this.pemtext1View = pemtext1View;
    this.pemtext2View = pemtext2View;
    this.pmobtext1View = pmobtext1View;
    this.pmobtext2View = pmobtext2View;
    this.seprator = seprator;
  }

  /**
   * Returns the view that was passed to bind, which is the root produced by inflate when inflate
   * was used.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a parent and its layout_
   * attributes are not applied until it is added somewhere with params of its own.
   */
  @NonNull
  public static FchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FchildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is what bind needs; the parent is passed only so that the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.fchild, parent, false);
    // Attaching is done here by hand, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root. For example, if AddParenBtntLayout and EmailtextView1 are
   * found but MainLayout is absent, id holds R.id.MainLayout when the break runs and the exception
   * message names it. The order of the lookups matters only for which id is reported when several
   * are missing.
   */
  @NonNull
  public static FchildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is updated
    // before each lookup, so at the break it names the lookup that failed.
    missingId: {
      id = R.id.AddParenBtntLayout;
      // findChildViewById is generic, so its result takes the declared local type; a view under
      // this id that is of a different class raises ClassCastException here rather than yielding
      // null.
      LinearLayout AddParenBtntLayout = ViewBindings.findChildViewById(rootView, id);
      if (AddParenBtntLayout == null) {
        break missingId;
      }

      id = R.id.EmailtextView1;
      TextView EmailtextView1 = ViewBindings.findChildViewById(rootView, id);
      if (EmailtextView1 == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, so this step cannot break out and does
      // not change id.
      RelativeLayout LinearLayout1 = (RelativeLayout) rootView;

      id = R.id.MainIsstLayout;
      LinearLayout MainIsstLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainIsstLayout == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      LinearLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.MainLayout1;
      LinearLayout MainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout1 == null) {
        break missingId;
      }

      id = R.id.MainLayout2;
      LinearLayout MainLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout2 == null) {
        break missingId;
      }

      id = R.id.MainParLayout;
      RelativeLayout MainParLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainParLayout == null) {
        break missingId;
      }

      id = R.id.MobiletextView1;
      TextView MobiletextView1 = ViewBindings.findChildViewById(rootView, id);
      if (MobiletextView1 == null) {
        break missingId;
      }

      id = R.id.PinInsttxt1;
      TextView PinInsttxt1 = ViewBindings.findChildViewById(rootView, id);
      if (PinInsttxt1 == null) {
        break missingId;
      }

      id = R.id.PinInsttxt2;
      TextView PinInsttxt2 = ViewBindings.findChildViewById(rootView, id);
      if (PinInsttxt2 == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addpbtn;
      Button addpbtn = ViewBindings.findChildViewById(rootView, id);
      if (addpbtn == null) {
        break missingId;
      }

      id = R.id.addpbtn1;
      Button addpbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (addpbtn1 == null) {
        break missingId;
      }

      id = R.id.emailtextView2;
      TextView emailtextView2 = ViewBindings.findChildViewById(rootView, id);
      if (emailtextView2 == null) {
        break missingId;
      }

      id = R.id.mobiletextView2;
      TextView mobiletextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mobiletextView2 == null) {
        break missingId;
      }

      id = R.id.p1btn;
      Button p1btn = ViewBindings.findChildViewById(rootView, id);
      if (p1btn == null) {
        break missingId;
      }

      id = R.id.p1btnNo;
      Button p1btnNo = ViewBindings.findChildViewById(rootView, id);
      if (p1btnNo == null) {
        break missingId;
      }

      id = R.id.p1textView;
      TextView p1textView = ViewBindings.findChildViewById(rootView, id);
      if (p1textView == null) {
        break missingId;
      }

      id = R.id.p2btn;
      Button p2btn = ViewBindings.findChildViewById(rootView, id);
      if (p2btn == null) {
        break missingId;
      }

      id = R.id.p2btnNo;
      Button p2btnNo = ViewBindings.findChildViewById(rootView, id);
      if (p2btnNo == null) {
        break missingId;
      }

      id = R.id.p2btnlayout;
      LinearLayout p2btnlayout = ViewBindings.findChildViewById(rootView, id);
      if (p2btnlayout == null) {
        break missingId;
      }

      id = R.id.p2layout;
      LinearLayout p2layout = ViewBindings.findChildViewById(rootView, id);
      if (p2layout == null) {
        break missingId;
      }

      id = R.id.p2layout1;
      LinearLayout p2layout1 = ViewBindings.findChildViewById(rootView, id);
      if (p2layout1 == null) {
        break missingId;
      }

      id = R.id.p2layout2;
      LinearLayout p2layout2 = ViewBindings.findChildViewById(rootView, id);
      if (p2layout2 == null) {
        break missingId;
      }

      id = R.id.p2mainlayout;
      LinearLayout p2mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (p2mainlayout == null) {
        break missingId;
      }

      id = R.id.p2textView;
      TextView p2textView = ViewBindings.findChildViewById(rootView, id);
      if (p2textView == null) {
        break missingId;
      }

      id = R.id.pemtext1View;
      TextView pemtext1View = ViewBindings.findChildViewById(rootView, id);
      if (pemtext1View == null) {
        break missingId;
      }

      id = R.id.pemtext2View;
      TextView pemtext2View = ViewBindings.findChildViewById(rootView, id);
      if (pemtext2View == null) {
        break missingId;
      }

      id = R.id.pmobtext1View;
      TextView pmobtext1View = ViewBindings.findChildViewById(rootView, id);
      if (pmobtext1View == null) {
        break missingId;
      }

      id = R.id.pmobtext2View;
      TextView pmobtext2View = ViewBindings.findChildViewById(rootView, id);
      if (pmobtext2View == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // field, so two fields reference one object.
      return new FchildBinding((RelativeLayout) rootView, AddParenBtntLayout, EmailtextView1,
          LinearLayout1, MainIsstLayout, MainLayout, MainLayout1, MainLayout2, MainParLayout,
          MobiletextView1, PinInsttxt1, PinInsttxt2, adView, addpbtn, addpbtn1, emailtextView2,
          mobiletextView2, p1btn, p1btnNo, p1textView, p2btn, p2btnNo, p2btnlayout, p2layout,
          p2layout1, p2layout2, p2mainlayout, p2textView, pemtext1View, pemtext2View, pmobtext1View,
          pmobtext2View, seprator);
    }
    // Turns the numeric id into its full resource name for the message; the local reuses the
    // label's name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing in the signature warns callers; a layout that lacks a required id
    // fails here at bind time rather than later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
