/*
 * Binds a RelativeLayout-rooted screen with thirteen required children, among them two buttons, a
 * country code picker, a phone number EditText, two card views and a progress indicator. inflate
 * builds the view tree from the layout resource and passes it to bind. bind looks up each child by
 * id in declaration order and builds the binding only when all thirteen resolve. A missing child
 * aborts with an exception naming it, so code reading the fields can rely on each being non-null.
 * Containers such as phonenumberlayout and both card views are looked up from the root like any
 * other child.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.hbb20.CountryCodePicker;
import com.elsatia.navigation.R;

public final class ActivityLocationfinderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addfromcontact;

  /**
   * The view with this id must be a CountryCodePicker, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CountryCodePicker countrycodetv;

  @NonNull
  public final TextView enteredphonetv;

  @NonNull
  public final CardView enterphonecardview;

  @NonNull
  public final Button findmebtn;

  @NonNull
  public final TextView isptv;

  /**
   * The resource id is pho_layout; view binding turns snake_case ids into camelCase field names,
   * which is why the field reads phoLayout.
   */
  @NonNull
  public final LinearLayout phoLayout;

  @NonNull
  public final EditText phonenumber;

  /**
   * A RelativeLayout found by id below the root, so it is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout phonenumberlayout;

  @NonNull
  public final CardView searchingphonecardview;

  /**
   * Typed as the Material LinearProgressIndicator, so the layout must declare that class, or a
   * subclass, under searchingprogress.
   */
  @NonNull
  public final LinearProgressIndicator searchingprogress;

  @NonNull
  public final TextView searchingtv;

  @NonNull
  public final TextView skiptv;

  private ActivityLocationfinderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addfromcontact, @NonNull CountryCodePicker countrycodetv,
      @NonNull TextView enteredphonetv, @NonNull CardView enterphonecardview,
      @NonNull Button findmebtn, @NonNull TextView isptv, @NonNull LinearLayout phoLayout,
      @NonNull EditText phonenumber, @NonNull RelativeLayout phonenumberlayout,
      @NonNull CardView searchingphonecardview, @NonNull LinearProgressIndicator searchingprogress,
      @NonNull TextView searchingtv, @NonNull TextView skiptv) {
    this.rootView = rootView;
    this.addfromcontact = addfromcontact;
    this.countrycodetv = countrycodetv;
    this.enteredphonetv = enteredphonetv;
    this.enterphonecardview = enterphonecardview;
    this.findmebtn = findmebtn;
    this.isptv = isptv;
    this.phoLayout = phoLayout;
    this.phonenumber = phonenumber;
    this.phonenumberlayout = phonenumberlayout;
    this.searchingphonecardview = searchingphonecardview;
    this.searchingprogress = searchingprogress;
    this.searchingtv = searchingtv;
    this.skiptv = skiptv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationfinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationfinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching is the separate addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_locationfinder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationfinderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run in field order. For instance, with findmebtn and skiptv both absent,
    // the first four succeed, the fifth breaks with id equal to R.id.findmebtn, and skiptv is
    // never searched.
    missingId: {
      id = R.id.addfromcontact;
      Button addfromcontact = ViewBindings.findChildViewById(rootView, id);
      if (addfromcontact == null) {
        break missingId;
      }

      id = R.id.countrycodetv;
      CountryCodePicker countrycodetv = ViewBindings.findChildViewById(rootView, id);
      if (countrycodetv == null) {
        break missingId;
      }

      id = R.id.enteredphonetv;
      TextView enteredphonetv = ViewBindings.findChildViewById(rootView, id);
      if (enteredphonetv == null) {
        break missingId;
      }

      id = R.id.enterphonecardview;
      CardView enterphonecardview = ViewBindings.findChildViewById(rootView, id);
      if (enterphonecardview == null) {
        break missingId;
      }

      id = R.id.findmebtn;
      Button findmebtn = ViewBindings.findChildViewById(rootView, id);
      if (findmebtn == null) {
        break missingId;
      }

      id = R.id.isptv;
      TextView isptv = ViewBindings.findChildViewById(rootView, id);
      if (isptv == null) {
        break missingId;
      }

      id = R.id.pho_layout;
      LinearLayout phoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoLayout == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      EditText phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.phonenumberlayout;
      RelativeLayout phonenumberlayout = ViewBindings.findChildViewById(rootView, id);
      if (phonenumberlayout == null) {
        break missingId;
      }

      id = R.id.searchingphonecardview;
      CardView searchingphonecardview = ViewBindings.findChildViewById(rootView, id);
      if (searchingphonecardview == null) {
        break missingId;
      }

      id = R.id.searchingprogress;
      LinearProgressIndicator searchingprogress = ViewBindings.findChildViewById(rootView, id);
      if (searchingprogress == null) {
        break missingId;
      }

      id = R.id.searchingtv;
      TextView searchingtv = ViewBindings.findChildViewById(rootView, id);
      if (searchingtv == null) {
        break missingId;
      }

      id = R.id.skiptv;
      TextView skiptv = ViewBindings.findChildViewById(rootView, id);
      if (skiptv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all lookups have passed.
      return new ActivityLocationfinderBinding((RelativeLayout) rootView, addfromcontact,
          countrycodetv, enteredphonetv, enterphonecardview, findmebtn, isptv, phoLayout,
          phonenumber, phonenumberlayout, searchingphonecardview, searchingprogress, searchingtv,
          skiptv);
    }
    // getResourceName gives package:type/entry, so the example above would produce a message
    // ending in id/findmebtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
