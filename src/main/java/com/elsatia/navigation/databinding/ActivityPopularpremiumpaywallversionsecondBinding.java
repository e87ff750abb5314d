/*
 * Holds typed references to the views of the activity_popularpremiumpaywallversionsecond layout,
 * so callers reach each child through a field instead of their own id lookups. A binding is
 * obtained from inflate, which builds the layout and may add it to a parent, or from bind, which
 * takes a view tree that already exists; both paths end in bind. bind looks up every required id
 * under the root in a fixed order and creates the object only when all are found; otherwise it
 * throws with the resource name of the first missing id. All fields are final and set once in the
 * private constructor, so a binding always reflects the tree it was bound to.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

/**
 * Implementing ViewBinding lets generic code call getRoot; the root is typed as CoordinatorLayout
 * because bind casts the given view to that type.
 */
public final class ActivityPopularpremiumpaywallversionsecondBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reachable only through getRoot; it is the same object that
   * was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is non-null once construction succeeds, because bind passes the
   * constructor only views it has checked against null.
   */
  @NonNull
  public final RelativeLayout MainPremiumLayout;

  @NonNull
  public final TextView Premiumtxt;

  @NonNull
  public final TextView Premiumtxttitle;

  /**
   * Field names follow the layout ids, with snake_case ids turned into camelCase:
   * ad_view_container becomes adViewContainer and info_txt becomes infoTxt, while ids without
   * underscores keep their spelling.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout benefitstxt;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView closeimgview;

  @NonNull
  public final TextView faqlink;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final LinearLayout layoutTermspolicyfaq;

  @NonNull
  public final CardView monthCardSelected;

  @NonNull
  public final TextView monthlytextSelected;

  @NonNull
  public final TextView monthlytextSelectedTitle;

  @NonNull
  public final TextView nofreetrail;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final LinearLayout premiumbtnslayout;

  @NonNull
  public final Button premiumbuybtn;

  @NonNull
  public final TextView premiumdetails;

  @NonNull
  public final TextView privacylink;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subscriptiondetails;

  @NonNull
  public final TextView termslink;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout text1;

  /**
   * Private, so bind is the only way to create an instance; it stores each reference as given and
   * does no checking of its own.
   */
  private ActivityPopularpremiumpaywallversionsecondBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout MainPremiumLayout, @NonNull TextView Premiumtxt,
      @NonNull TextView Premiumtxttitle, @NonNull FrameLayout adViewContainer,
      @NonNull ImageView back, @NonNull LinearLayout benefitstxt, @NonNull CardView cardView1,
      @NonNull ImageView closeimgview, @NonNull TextView faqlink, @NonNull TextView infoTxt,
      @NonNull LinearLayout layoutTermspolicyfaq, @NonNull CardView monthCardSelected,
      @NonNull TextView monthlytextSelected, @NonNull TextView monthlytextSelectedTitle,
      @NonNull TextView nofreetrail, @NonNull ProgressBar pbar,
      @NonNull LinearLayout premiumbtnslayout, @NonNull Button premiumbuybtn,
      @NonNull TextView premiumdetails, @NonNull TextView privacylink, @NonNull LinearLayout rel,
      @NonNull ScrollView scrollView, @NonNull TextView subscriptiondetails,
      @NonNull TextView termslink, @NonNull TextView text, @NonNull LinearLayout text1) {
    this.rootView = rootView;
    this.MainPremiumLayout = MainPremiumLayout;
    this.Premiumtxt = Premiumtxt;
    this.Premiumtxttitle = Premiumtxttitle;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.benefitstxt = benefitstxt;
    this.cardView1 = cardView1;
    this.closeimgview = closeimgview;
    this.faqlink = faqlink;
    this.infoTxt = infoTxt;
    this.layoutTermspolicyfaq = layoutTermspolicyfaq;
    this.monthCardSelected = monthCardSelected;
    this.monthlytextSelected = monthlytextSelected;
    this.monthlytextSelectedTitle = monthlytextSelectedTitle;
    this.nofreetrail = nofreetrail;
    this.pbar = pbar;
    this.premiumbtnslayout = premiumbtnslayout;
    this.premiumbuybtn = premiumbuybtn;
    this.premiumdetails = premiumdetails;
    this.privacylink = privacylink;
    this.rel = rel;
    this.scrollView = scrollView;
    this.subscriptiondetails = subscriptiondetails;
    this.termslink = termslink;
    this.text = text;
    this.text1 = text1;
  }

  /**
   * Returns the stored root without creating or looking up anything, so repeated calls give the
   * same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the inflater has no container from which to create the
   * root's layout parameters.
   */
  @NonNull
  public static ActivityPopularpremiumpaywallversionsecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularpremiumpaywallversionsecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so inflate returns the
    // layout's own root rather than the parent; the parent only supplies layout parameters, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_popularpremiumpaywallversionsecond, parent, false);
    // parent is annotated nullable, but passing true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. Views are looked up in field order, and the first id not found
   * stops the search. For example, if only the progress bar is missing, the exception names
   * "com.elsatia.navigation:id/pbar".
   */
  @NonNull
  public static ActivityPopularpremiumpaywallversionsecondBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.MainPremiumLayout;
      // findChildViewById returns null when no matching view is found under the root; the break
      // then leaves id set to this lookup, which the error path reports.
      RelativeLayout MainPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainPremiumLayout == null) {
        break missingId;
      }

      id = R.id.Premiumtxt;
      TextView Premiumtxt = ViewBindings.findChildViewById(rootView, id);
      if (Premiumtxt == null) {
        break missingId;
      }

      id = R.id.Premiumtxttitle;
      TextView Premiumtxttitle = ViewBindings.findChildViewById(rootView, id);
      if (Premiumtxttitle == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.benefitstxt;
      LinearLayout benefitstxt = ViewBindings.findChildViewById(rootView, id);
      if (benefitstxt == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.closeimgview;
      ImageView closeimgview = ViewBindings.findChildViewById(rootView, id);
      if (closeimgview == null) {
        break missingId;
      }

      id = R.id.faqlink;
      TextView faqlink = ViewBindings.findChildViewById(rootView, id);
      if (faqlink == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.layout_termspolicyfaq;
      LinearLayout layoutTermspolicyfaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermspolicyfaq == null) {
        break missingId;
      }

      id = R.id.month_card_selected;
      CardView monthCardSelected = ViewBindings.findChildViewById(rootView, id);
      if (monthCardSelected == null) {
        break missingId;
      }

      id = R.id.monthlytext_selected;
      TextView monthlytextSelected = ViewBindings.findChildViewById(rootView, id);
      if (monthlytextSelected == null) {
        break missingId;
      }

      id = R.id.monthlytext_selected_title;
      TextView monthlytextSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlytextSelectedTitle == null) {
        break missingId;
      }

      id = R.id.nofreetrail;
      TextView nofreetrail = ViewBindings.findChildViewById(rootView, id);
      if (nofreetrail == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.premiumbtnslayout;
      LinearLayout premiumbtnslayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumbtnslayout == null) {
        break missingId;
      }

      id = R.id.premiumbuybtn;
      Button premiumbuybtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumbuybtn == null) {
        break missingId;
      }

      id = R.id.premiumdetails;
      TextView premiumdetails = ViewBindings.findChildViewById(rootView, id);
      if (premiumdetails == null) {
        break missingId;
      }

      id = R.id.privacylink;
      TextView privacylink = ViewBindings.findChildViewById(rootView, id);
      if (privacylink == null) {
        break missingId;
      }

      id = R.id.rel;
      LinearLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subscriptiondetails;
      TextView subscriptiondetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptiondetails == null) {
        break missingId;
      }

      id = R.id.termslink;
      TextView termslink = ViewBindings.findChildViewById(rootView, id);
      if (termslink == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      LinearLayout text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout, a failure that the missing-id message does not
      // cover.
      return new ActivityPopularpremiumpaywallversionsecondBinding((CoordinatorLayout) rootView,
          MainPremiumLayout, Premiumtxt, Premiumtxttitle, adViewContainer, back, benefitstxt,
          cardView1, closeimgview, faqlink, infoTxt, layoutTermspolicyfaq, monthCardSelected,
          monthlytextSelected, monthlytextSelectedTitle, nofreetrail, pbar, premiumbtnslayout,
          premiumbuybtn, premiumdetails, privacylink, rel, scrollView, subscriptiondetails,
          termslink, text, text1);
    }
    // Reached only by a break, so id still holds the resource id whose lookup returned null;
    // getResourceName turns it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind receive the failure without
    // having to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
