/*
 * Binds the views of the premium_paywall layout to typed, non-null fields so callers can reach
 * each child without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods or hands an already inflated tree to bind. Both paths end in bind,
 * which looks up every required child by its id and passes them all to the private constructor.
 * The finished object only holds references: its fields are final, and getRoot returns the
 * CoordinatorLayout that the whole tree hangs from. If any one child is absent, bind throws
 * instead of returning a partial binding.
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

/**
 * Every public field is final and marked non-null, and bind keeps that promise by refusing to
 * build an instance unless all 44 child lookups succeed.
 */
public final class PremiumPaywallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * CoordinatorLayout there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView Awardtxt;

  @NonNull
  public final RelativeLayout MainPremiumLayout;

  @NonNull
  public final TextView Premiumtxt;

  @NonNull
  public final TextView Premiumtxt1;

  /**
   * bind fills this field from R.id.ad_view_container, so the Java name and the layout id differ;
   * renaming the id in the layout changes which field name callers must use.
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
  public final CardView monthCard;

  /**
   * Bound independently of monthCard, and both must exist in the layout for bind to succeed.
   */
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

  /**
   * The quarterly and year pairs use an unselected suffix where the monthly pair uses a selected
   * one; each card of every pair is still a separate required view.
   */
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

  /**
   * Typed as LinearLayout, so the view under R.id.rel must be that class or bind fails with a
   * ClassCastException.
   */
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
  public final ImageView trophya;

  /**
   * This is the androidx.viewpager ViewPager class, so the layout must declare that exact widget
   * type under this id.
   */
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
   * Private, so bind is the only way to build an instance. Many parameters share a type, most of
   * them TextView, so a swapped argument in the call from bind would still compile and silently
   * bind the wrong view; keep the order in step with the return in bind.
   */
  private PremiumPaywallBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView Awardtxt,
      @NonNull RelativeLayout MainPremiumLayout, @NonNull TextView Premiumtxt,
      @NonNull TextView Premiumtxt1, @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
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
      @NonNull TextView text1, @NonNull ImageView trophya, @NonNull ViewPager viewPager,
      @NonNull CardView yearCard, @NonNull CardView yearCardUnselected,
      @NonNull TextView yearlytext, @NonNull TextView yearlytextTitle,
      @NonNull TextView yearlytextUnselected, @NonNull TextView yearlytextUnselectedTitle) {
    // Stores each reference as it is and runs no checks of its own, relying on bind having already
    // rejected nulls. Since the fields are final, pointing a binding at another tree means calling
    // bind again.
    this.rootView = rootView;
    this.Awardtxt = Awardtxt;
    this.MainPremiumLayout = MainPremiumLayout;
    this.Premiumtxt = Premiumtxt;
    this.Premiumtxt1 = Premiumtxt1;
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
   * With the one-argument inflate this root has no parent yet, so the caller must attach it, for
   * example through an Activity's setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.premium_paywall, parent, false);
    // Attaching by hand keeps root, not parent, as the view handed to bind. attachToParent may be
    // true only when parent is non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search only below root, so other children already in parent cannot satisfy a
    // required id.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere. rootView must be a
   * CoordinatorLayout, but that cast runs only at the very end, after every child has been found.
   */
  @NonNull
  public static PremiumPaywallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit. The return at its end is the
    // only way out that yields a binding.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that failed.
      // Lookups run in field order, so when several views are absent only the first is reported:
      // with both pbar and rel missing, the message names pbar.
      id = R.id.Awardtxt;
      // findChildViewById searches the descendants of rootView and not rootView itself, so an id
      // set on the root element would not be found here.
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

      id = R.id.Premiumtxt1;
      TextView Premiumtxt1 = ViewBindings.findChildViewById(rootView, id);
      if (Premiumtxt1 == null) {
        break missingId;
      }

      // The id spelling differs from the field name here, as it does for info_txt,
      // layout_termspolicyfaq and the underscored card and text ids below.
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

      // Every step has the same shape: set id, look up, break on null. Adding a required view
      // means adding one such step, a field, a constructor parameter and an argument in the
      // return, all in matching order.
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

      id = R.id.trophya;
      ImageView trophya = ViewBindings.findChildViewById(rootView, id);
      if (trophya == null) {
        break missingId;
      }

      // The lookup's generic result is cast to ViewPager on assignment, so a different widget type
      // under this id fails with ClassCastException here rather than with the missing-id message.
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

      // If this last lookup fails, every view found so far is dropped and no binding is returned.
      id = R.id.yearlytext_unselected_title;
      TextView yearlytextUnselectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearlytextUnselectedTitle == null) {
        break missingId;
      }

      // Reached only when all lookups found a view, so every argument is non-null as the
      // constructor expects.
      return new PremiumPaywallBinding((CoordinatorLayout) rootView, Awardtxt, MainPremiumLayout,
          Premiumtxt, Premiumtxt1, adViewContainer, back, benefitstxt, cardView1, closeimgview,
          faqlink, infoTxt, layoutTermspolicyfaq, monthCard, monthCardSelected, monthlytext,
          monthlytextSelected, monthlytextSelectedTitle, monthlytextTitle, nofreetrail, pbar,
          premiumbtnslayout, premiumbtnslayout2, premiumbtnslayout3, premiumbuybtn, privacylink,
          quarterlyCard, quarterlyCardUnselected, quarterlytext, quarterlytextTitle,
          quarterlytextUnselected, quarterlytextUnselectedTitle, rel, scrollView, termslink, text,
          text1, trophya, viewPager, yearCard, yearCardUnselected, yearlytext, yearlytextTitle,
          yearlytextUnselected, yearlytextUnselectedTitle);
    }
    // Reached only through a break. getResourceName turns the int into its full name, for example
    // com.elsatia.navigation:id/pbar for a missing progress bar, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the inflated layout lacks a required view, for example when an id was removed or
    // renamed in one layout variant; the message carries the resource name built just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
