/*
 * Binds the premium_bottomsheet layout: a CoordinatorLayout root plus 36 views found beneath it.
 * Among them are three groups, monthly, quarterly and yearly, each made of two CardViews and four
 * TextViews, as well as a ViewPager, a ScrollView, one Button and several text and image views.
 * Both inflate overloads inflate the layout and hand its root to bind, which can also take a view
 * inflated elsewhere. bind resolves every child by id in a fixed order and throws on the first one
 * missing, so each public field is non-null once an instance exists. bsPremium is the root itself.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class PremiumBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView Awardtxt;

  @NonNull
  public final RelativeLayout MainPremiumLayout;

  @NonNull
  public final TextView Premiumtxt;

  @NonNull
  public final LinearLayout benefitstxt;

  /**
   * Same object as rootView; bind casts the root into it instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout bsPremium;

  @NonNull
  public final ImageView closeimgview;

  /**
   * faqlink, privacylink and termslink are plain TextViews, and no listener is set on any view in
   * this class, so click handling is left to the caller.
   */
  @NonNull
  public final TextView faqlink;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final LinearLayout layoutTermspolicyfaq;

  /**
   * monthCard and monthCardSelected are two distinct CardViews found under separate ids,
   * R.id.month_card and R.id.month_card_selected. Holding one does not give the other, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final CardView monthCard;

  @NonNull
  public final CardView monthCardSelected;

  /**
   * The four monthly TextViews pair up by id: monthlytext and monthlytextTitle come from the plain
   * ids, and monthlytextSelected and monthlytextSelectedTitle from the _selected ids.
   */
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

  /**
   * Three separate LinearLayouts, premiumbtnslayout, premiumbtnslayout2 and premiumbtnslayout3,
   * each looked up and required on its own.
   */
  @NonNull
  public final LinearLayout premiumbtnslayout;

  @NonNull
  public final LinearLayout premiumbtnslayout2;

  @NonNull
  public final LinearLayout premiumbtnslayout3;

  /**
   * The only Button field in this binding.
   */
  @NonNull
  public final Button premiumbuybtn;

  @NonNull
  public final TextView privacylink;

  /**
   * The quarterly pair uses an _unselected id for its second card, while the monthly pair uses
   * _selected. Code that treats the three groups alike must pick the matching field for each.
   */
  @NonNull
  public final CardView quarterlyCard;

  @NonNull
  public final CardView quarterlyCardUnselected;

  /**
   * Same four-way split as the monthly texts, using the plain and _unselected ids: quarterlytext
   * and quarterlytextTitle, then quarterlytextUnselected and quarterlytextUnselectedTitle.
   */
  @NonNull
  public final TextView quarterlytext;

  @NonNull
  public final TextView quarterlytextTitle;

  @NonNull
  public final TextView quarterlytextUnselected;

  @NonNull
  public final TextView quarterlytextUnselectedTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView termslink;

  @NonNull
  public final ImageView trophya;

  /**
   * This is the androidx.viewpager ViewPager, so any adapter given to it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Mirrors the quarterly pair: year_card and year_card_unselected are separate CardViews, both
   * required.
   */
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
   * Private: instances come only from bind, which has already checked every argument for null.
   * rootView and bsPremium receive the same object.
   */
  private PremiumBottomsheetBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView Awardtxt,
      @NonNull RelativeLayout MainPremiumLayout, @NonNull TextView Premiumtxt,
      @NonNull LinearLayout benefitstxt, @NonNull CoordinatorLayout bsPremium,
      @NonNull ImageView closeimgview, @NonNull TextView faqlink, @NonNull TextView infoTxt,
      @NonNull LinearLayout layoutTermspolicyfaq, @NonNull CardView monthCard,
      @NonNull CardView monthCardSelected, @NonNull TextView monthlytext,
      @NonNull TextView monthlytextSelected, @NonNull TextView monthlytextSelectedTitle,
      @NonNull TextView monthlytextTitle, @NonNull TextView nofreetrail,
      @NonNull LinearLayout premiumbtnslayout, @NonNull LinearLayout premiumbtnslayout2,
      @NonNull LinearLayout premiumbtnslayout3, @NonNull Button premiumbuybtn,
      @NonNull TextView privacylink, @NonNull CardView quarterlyCard,
      @NonNull CardView quarterlyCardUnselected, @NonNull TextView quarterlytext,
      @NonNull TextView quarterlytextTitle, @NonNull TextView quarterlytextUnselected,
      @NonNull TextView quarterlytextUnselectedTitle, @NonNull ScrollView scrollView,
      @NonNull TextView termslink, @NonNull ImageView trophya, @NonNull ViewPager viewPager,
      @NonNull CardView yearCard, @NonNull CardView yearCardUnselected,
      @NonNull TextView yearlytext, @NonNull TextView yearlytextTitle,
      @NonNull TextView yearlytextUnselected, @NonNull TextView yearlytextUnselectedTitle) {
    this.rootView = rootView;
    this.Awardtxt = Awardtxt;
    this.MainPremiumLayout = MainPremiumLayout;
    this.Premiumtxt = Premiumtxt;
    this.benefitstxt = benefitstxt;
    this.bsPremium = bsPremium;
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
    this.scrollView = scrollView;
    this.termslink = termslink;
    this.trophya = trophya;
    this.viewPager = viewPager;
    this.yearCard = yearCard;
    this.yearCardUnselected = yearCardUnselected;
    this.yearlytext = yearlytext;
    this.yearlytextTitle = yearlytextTitle;
    this.yearlytextUnselected = yearlytextUnselected;
    this.yearlytextUnselectedTitle = yearlytextUnselectedTitle;
  }

  /**
   * Returns the view bind was given; when inflate was called with attachToParent true, it is
   * already a child of parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params, so the code that
    // later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects rather
    // than parent.
    View root = inflater.inflate(R.layout.premium_bottomsheet, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, it stays attached to parent.
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBottomsheetBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its resource id for the error message.
    int id;
    // The 36 lookups run in a fixed order and the first miss ends the block. If faqlink and
    // viewPager are both absent, the break at faqlink leaves id as R.id.faqlink, so only faqlink
    // is reported and viewPager is never searched; restoring one view can then expose the next.
    missingId: {
      // findChildViewById searches descendants of rootView at any depth but never rootView itself,
      // which is why the root's own field is filled by a cast further down.
      id = R.id.Awardtxt;
      TextView Awardtxt = ViewBindings.findChildViewById(rootView, id);
      if (Awardtxt == null) {
        break missingId;
      }

      id = R.id.MainPremiumLayout;
      RelativeLayout MainPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainPremiumLayout == null) {
        break missingId;
      }

      id = R.id.Premiumtxt;
      TextView Premiumtxt = ViewBindings.findChildViewById(rootView, id);
      if (Premiumtxt == null) {
        break missingId;
      }

      id = R.id.benefitstxt;
      LinearLayout benefitstxt = ViewBindings.findChildViewById(rootView, id);
      if (benefitstxt == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a CoordinatorLayout throws ClassCastException
      // here, after the first four lookups have already succeeded. id still holds R.id.benefitstxt
      // and is overwritten by the next step.
      CoordinatorLayout bsPremium = (CoordinatorLayout) rootView;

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

      // Ids with underscores are held in camelCase fields: R.id.info_txt in infoTxt,
      // R.id.layout_termspolicyfaq in layoutTermspolicyfaq. The lookups below follow the same
      // mapping.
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

      // The quarterly and yearly groups look up _unselected ids here, where the monthly group used
      // _selected.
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

      id = R.id.trophya;
      ImageView trophya = ViewBindings.findChildViewById(rootView, id);
      if (trophya == null) {
        break missingId;
      }

      // The declared type must match the view in the layout. A ViewPager id attached to a view of
      // another class throws ClassCastException at this assignment, not the missing-view
      // exception.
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

      // Arguments follow the constructor's order, rootView first and then fields in ASCII name
      // order, capitalised names first. Swapping two same-typed neighbours, such as monthCard and
      // monthCardSelected, would still compile but bind each field to the other's view.
      return new PremiumBottomsheetBinding((CoordinatorLayout) rootView, Awardtxt,
          MainPremiumLayout, Premiumtxt, benefitstxt, bsPremium, closeimgview, faqlink, infoTxt,
          layoutTermspolicyfaq, monthCard, monthCardSelected, monthlytext, monthlytextSelected,
          monthlytextSelectedTitle, monthlytextTitle, nofreetrail, premiumbtnslayout,
          premiumbtnslayout2, premiumbtnslayout3, premiumbuybtn, privacylink, quarterlyCard,
          quarterlyCardUnselected, quarterlytext, quarterlytextTitle, quarterlytextUnselected,
          quarterlytextUnselectedTitle, scrollView, termslink, trophya, viewPager, yearCard,
          yearCardUnselected, yearlytext, yearlytextTitle, yearlytextUnselected,
          yearlytextUnselectedTitle);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // by its layout id. It throws Resources.NotFoundException instead if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
