/*
 * Holds typed references to the views of the activity_popularpremiumpaywall layout, so callers can
 * reach them without their own findViewById calls. Callers either start at one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or call bind directly on a view
 * tree they already have. bind looks up each required child ID in turn. Only if every lookup
 * succeeds does it hand the views to the private constructor, which stores them in final fields.
 * If any lookup fails, bind throws instead of returning a partly filled object, so every public
 * field of a returned instance is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.elsatia.navigation.R;

public final class ActivityPopularpremiumpaywallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as ViewBinding requires.
   * bind fills it by casting the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout MainPremiumLayout;

  @NonNull
  public final TextView Premiumtxt;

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

  /**
   * The month, quarterly and year groups each bind two CardViews and their TextViews under
   * separate IDs, so both variants of each card are reachable at once; this class changes no
   * visibility and leaves that to its callers.
   */
  @NonNull
  public final CardView monthCard;

  @NonNull
  public final CardView monthCardSelected;

  @NonNull
  public final TextView monthlytext;

  @NonNull
  public final TextView monthlytextSelected;

  @NonNull
  public final TextView monthlytextSelectedTitle;

  @NonNull
  public final TextView monthlytextTitle;

  @NonNull
  public final TextView nofreetrail;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final LinearLayout premiumbtnslayout;

  @NonNull
  public final LinearLayout premiumbtnslayout2;

  @NonNull
  public final LinearLayout premiumbtnslayout3;

  @NonNull
  public final Button premiumbuybtn;

  @NonNull
  public final TextView privacylink;

  @NonNull
  public final CardView quarterlyCard;

  @NonNull
  public final CardView quarterlyCardUnselected;

  @NonNull
  public final TextView quarterlytext;

  @NonNull
  public final TextView quarterlytextTitle;

  @NonNull
  public final TextView quarterlytextUnselected;

  @NonNull
  public final TextView quarterlytextUnselectedTitle;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView termslink;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CardView yearCard;

  @NonNull
  public final CardView yearCardUnselected;

  @NonNull
  public final TextView yearlytext;

  @NonNull
  public final TextView yearlytextTitle;

  @NonNull
  public final TextView yearlytextUnselected;

  @NonNull
  public final TextView yearlytextUnselectedTitle;

  /**
   * Private, so the only way to obtain an instance is bind, either directly or through inflate.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * (such as the many TextViews), and a swapped pair would still compile but bind a field to the
   * wrong view.
   */
  private ActivityPopularpremiumpaywallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout MainPremiumLayout, @NonNull TextView Premiumtxt,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
      @NonNull LinearLayout benefitstxt, @NonNull CardView cardView1,
      @NonNull ImageView closeimgview, @NonNull TextView faqlink, @NonNull TextView infoTxt,
      @NonNull LinearLayout layoutTermspolicyfaq, @NonNull CardView monthCard,
      @NonNull CardView monthCardSelected, @NonNull TextView monthlytext,
      @NonNull TextView monthlytextSelected, @NonNull TextView monthlytextSelectedTitle,
      @NonNull TextView monthlytextTitle, @NonNull TextView nofreetrail, @NonNull ProgressBar pbar,
      @NonNull LinearLayout premiumbtnslayout, @NonNull LinearLayout premiumbtnslayout2,
      @NonNull LinearLayout premiumbtnslayout3, @NonNull Button premiumbuybtn,
      @NonNull TextView privacylink, @NonNull CardView quarterlyCard,
      @NonNull CardView quarterlyCardUnselected, @NonNull TextView quarterlytext,
      @NonNull TextView quarterlytextTitle, @NonNull TextView quarterlytextUnselected,
      @NonNull TextView quarterlytextUnselectedTitle, @NonNull LinearLayout rel,
      @NonNull ScrollView scrollView, @NonNull TextView termslink, @NonNull TextView text,
      @NonNull TextView text1, @NonNull ViewPager viewPager, @NonNull CardView yearCard,
      @NonNull CardView yearCardUnselected, @NonNull TextView yearlytext,
      @NonNull TextView yearlytextTitle, @NonNull TextView yearlytextUnselected,
      @NonNull TextView yearlytextUnselectedTitle) {
    // Plain assignments with no lookups or checks, since bind has already verified every view
    // before calling here.
    this.rootView = rootView;
    this.MainPremiumLayout = MainPremiumLayout;
    this.Premiumtxt = Premiumtxt;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.benefitstxt = benefitstxt;
    this.cardView1 = cardView1;
    this.closeimgview = closeimgview;
    this.faqlink = faqlink;
    this.infoTxt = infoTxt;
    this.layoutTermspolicyfaq = layoutTermspolicyfaq;
    this.monthCard = monthCard;
    this.monthCardSelected = monthCardSelected;
    this.monthlytext = monthlytext;
    this.monthlytextSelected = monthlytextSelected;
    this.monthlytextSelectedTitle = monthlytextSelectedTitle;
    this.monthlytextTitle = monthlytextTitle;
    this.nofreetrail = nofreetrail;
    this.pbar = pbar;
    this.premiumbtnslayout = premiumbtnslayout;
    this.premiumbtnslayout2 = premiumbtnslayout2;
    this.premiumbtnslayout3 = premiumbtnslayout3;
    this.premiumbuybtn = premiumbuybtn;
    this.privacylink = privacylink;
    this.quarterlyCard = quarterlyCard;
    this.quarterlyCardUnselected = quarterlyCardUnselected;
    this.quarterlytext = quarterlytext;
    this.quarterlytextTitle = quarterlytextTitle;
    this.quarterlytextUnselected = quarterlytextUnselected;
    this.quarterlytextUnselectedTitle = quarterlytextUnselectedTitle;
    this.rel = rel;
    this.scrollView = scrollView;
    this.termslink = termslink;
    this.text = text;
    this.text1 = text1;
    this.viewPager = viewPager;
    this.yearCard = yearCard;
    this.yearCardUnselected = yearCardUnselected;
    this.yearlytext = yearlytext;
    this.yearlytextTitle = yearlytextTitle;
    this.yearlytextUnselected = yearlytextUnselected;
    this.yearlytextUnselectedTitle = yearlytextUnselectedTitle;
  }

  /**
   * Returns the root stored at construction, typed as CoordinatorLayout rather than the View
   * declared by ViewBinding; Java allows this narrower return type for an override.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and nothing is
   * attached; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityPopularpremiumpaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because that parent is the
   * target of addView below.
   */
  @NonNull
  public static ActivityPopularpremiumpaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets LayoutInflater build the root's layout params from
    // parent while still returning the inflated root itself rather than the parent. Attaching then
    // happens by hand below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_popularpremiumpaywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the ID checks, so a layout missing a required view fails here rather than
    // later when a field is first used.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout holding these IDs, not only one built
   * by inflate. The lookups run in a fixed order and stop at the first miss, so the error names
   * only the first missing ID even if several are absent.
   */
  @NonNull
  public static ActivityPopularpremiumpaywallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be turned into a name for the exception message.
    int id;
    // Labeled block used as an early exit: each failed check breaks out of it to the throw below,
    // and the only way to leave it normally is the return at its end.
    missingId: {
      id = R.id.MainPremiumLayout;
      // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null when
      // no such view exists. The result is typed by the assignment target, so a view with this ID
      // but a different class fails with a cast error rather than a null.
      RelativeLayout MainPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainPremiumLayout == null) {
        break missingId;
      }

      id = R.id.Premiumtxt;
      TextView Premiumtxt = ViewBindings.findChildViewById(rootView, id);
      if (Premiumtxt == null) {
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

      // Field names follow the IDs with underscores removed and camel case applied, so info_txt
      // becomes infoTxt. IDs already in camel case, such as scrollView, keep their form.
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

      // Example: if only month_card were absent, the ten lookups above would succeed and this one
      // would return null. id would still equal R.id.month_card, and control would jump straight
      // to the throw, so the message would end in the resource name for month_card and none of the
      // later IDs would be checked.
      id = R.id.month_card;
      CardView monthCard = ViewBindings.findChildViewById(rootView, id);
      if (monthCard == null) {
        break missingId;
      }

      id = R.id.month_card_selected;
      CardView monthCardSelected = ViewBindings.findChildViewById(rootView, id);
      if (monthCardSelected == null) {
        break missingId;
      }

      id = R.id.monthlytext;
      TextView monthlytext = ViewBindings.findChildViewById(rootView, id);
      if (monthlytext == null) {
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

      id = R.id.monthlytext_title;
      TextView monthlytextTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlytextTitle == null) {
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

      id = R.id.premiumbtnslayout2;
      LinearLayout premiumbtnslayout2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumbtnslayout2 == null) {
        break missingId;
      }

      id = R.id.premiumbtnslayout3;
      LinearLayout premiumbtnslayout3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumbtnslayout3 == null) {
        break missingId;
      }

      id = R.id.premiumbuybtn;
      Button premiumbuybtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumbuybtn == null) {
        break missingId;
      }

      id = R.id.privacylink;
      TextView privacylink = ViewBindings.findChildViewById(rootView, id);
      if (privacylink == null) {
        break missingId;
      }

      id = R.id.quarterly_card;
      CardView quarterlyCard = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyCard == null) {
        break missingId;
      }

      id = R.id.quarterly_card_unselected;
      CardView quarterlyCardUnselected = ViewBindings.findChildViewById(rootView, id);
      if (quarterlyCardUnselected == null) {
        break missingId;
      }

      id = R.id.quarterlytext;
      TextView quarterlytext = ViewBindings.findChildViewById(rootView, id);
      if (quarterlytext == null) {
        break missingId;
      }

      id = R.id.quarterlytext_title;
      TextView quarterlytextTitle = ViewBindings.findChildViewById(rootView, id);
      if (quarterlytextTitle == null) {
        break missingId;
      }

      id = R.id.quarterlytext_unselected;
      TextView quarterlytextUnselected = ViewBindings.findChildViewById(rootView, id);
      if (quarterlytextUnselected == null) {
        break missingId;
      }

      id = R.id.quarterlytext_unselected_title;
      TextView quarterlytextUnselectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (quarterlytextUnselectedTitle == null) {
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
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.year_card;
      CardView yearCard = ViewBindings.findChildViewById(rootView, id);
      if (yearCard == null) {
        break missingId;
      }

      id = R.id.year_card_unselected;
      CardView yearCardUnselected = ViewBindings.findChildViewById(rootView, id);
      if (yearCardUnselected == null) {
        break missingId;
      }

      id = R.id.yearlytext;
      TextView yearlytext = ViewBindings.findChildViewById(rootView, id);
      if (yearlytext == null) {
        break missingId;
      }

      id = R.id.yearlytext_title;
      TextView yearlytextTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearlytextTitle == null) {
        break missingId;
      }

      id = R.id.yearlytext_unselected;
      TextView yearlytextUnselected = ViewBindings.findChildViewById(rootView, id);
      if (yearlytextUnselected == null) {
        break missingId;
      }

      id = R.id.yearlytext_unselected_title;
      TextView yearlytextUnselectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearlytextUnselectedTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every lookup has succeeded. A root of
      // another type passes all the checks and then fails here with a ClassCastException rather
      // than the missing-ID exception.
      return new ActivityPopularpremiumpaywallBinding((CoordinatorLayout) rootView,
          MainPremiumLayout, Premiumtxt, adViewContainer, back, benefitstxt, cardView1,
          closeimgview, faqlink, infoTxt, layoutTermspolicyfaq, monthCard, monthCardSelected,
          monthlytext, monthlytextSelected, monthlytextSelectedTitle, monthlytextTitle, nofreetrail,
          pbar, premiumbtnslayout, premiumbtnslayout2, premiumbtnslayout3, premiumbuybtn,
          privacylink, quarterlyCard, quarterlyCardUnselected, quarterlytext, quarterlytextTitle,
          quarterlytextUnselected, quarterlytextUnselectedTitle, rel, scrollView, termslink, text,
          text1, viewPager, yearCard, yearCardUnselected, yearlytext, yearlytextTitle,
          yearlytextUnselected, yearlytextUnselectedTitle);
    }
    // The label and this local variable share a name but live in separate namespaces, so they do
    // not clash. getResourceName yields the full form "package:type/entry", for example
    // "com.elsatia.navigation:id/pbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, so id is always the lookup that returned null.
    // The message names the layout ID, not the Java field, so a missing infoTxt reports
    // id/info_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
