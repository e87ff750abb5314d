/*
 * Sells a monthly and a yearly subscription through Play Billing and shows a carousel of premium
 * features that a timer advances on its own. onCreate connects the BillingClient and queries both
 * subscription products. The answer fills the price labels and the product-detail and offer-token
 * fields, which the purchase methods later pass to launchBillingFlow. The chosen plan is kept as
 * "plan" in the "category" preferences, and pupgradebtn_submit reads it to pick the flow. Results
 * arrive in onPurchasesUpdated and handlePurchase, which acknowledge the purchase and report it
 * through UpdatePaymnetAsync. They store "PAcStatus"="premium" in the "com.example.mlapp"
 * preferences and leave for findmyphone; an anchored adaptive banner is shown only to non-premium
 * users when remote config allows it.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.common.collect.ImmutableList;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the PurchasesUpdatedListener of its own BillingClient, so every result of a
 * flow started by launchBillingFlow comes back to onPurchasesUpdated on this same instance.
 */
public class FreshPremiumpaywallActivity extends Activity implements PurchasesUpdatedListener {

    /**
     * monthlyPrice and yearlyPrice get the formatted price of the first pricing phase of each
     * product's first offer once the product query answers; until then they stay empty.
     */
    String gotoscreen="",gototype="",monthlyPrice="",yearlyPrice="";

    /**
     * Holds the session email, or "0" when the session has no email or the lookup throws.
     */
    String struserid="0";
    SharedPreferences spretrive_pacstatus;
    /**
     * restoredPACStatus defaults to "pstatus" when nothing is stored; onCreate treats that the
     * same as "free" when it decides whether to show the banner.
     */
    String restoredPACStatus,strconsentstatus;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Replaced by the remote config value "restall_banner_nov23" in onCreate; this initial value
     * is put back only if that read throws.
     */
    String HighBannerAdID="ca-app-pub-0000000000000000/0000000000";
    /**
     * Created only when onCreate finds a connection; the purchase methods call it inside try
     * blocks, and those blocks turn any exception into the network toast.
     */
    private BillingClient billingClient;
    private static final String TAG = "com.ilm.inappbilling";
    static final String ITEM_SKU = "android.test.purchased";
    /**
     * Both ids are queried as SUBS products and matched against purchases; they are static final
     * compile-time constants, which handlePurchase needs because it uses them as switch case
     * labels.
     */
    static final String ITEM_MonthlySKU = "familygpstracker_monthly";
    static final String ITEM_YearlySKU = "familygpstracker_yearly";
    /**
     * monthlyskuDetails and earlyskuDetails stay null until the product query matches their ids;
     * skuDetails ends up holding whichever product the loop handled last.
     */
    ProductDetails skuDetails,monthlyskuDetails,earlyskuDetails;
    Context maincontext;
    /**
     * Offer tokens of the first subscription offer of each product; BillingFlowParams for a
     * subscription needs the token together with the matching ProductDetails.
     */
    String monthyoffertoken,yearlyoffertoken;
    ProgressBar pbar;
    /**
     * onCreate overwrites both as "Monthly_" or "Yearly_" plus the session email, which becomes
     * the text "null" if the session has no email.
     */
    String MonthlyPurchaseToken="";
    String YearlyPurchaseToken="";
    ArrayList<String> responseList;
    ConsentForm form;
    String banner_status,interstitial_status,interstitial_id,banner_id,manufacturer;

    private FirebaseAnalytics mFirebaseAnalytics;
    String strcamefrom="";
    private AdView adView;
    private FrameLayout adContainerView;
    ViewPager mViewPager;
    /**
     * Shared by the pager adapter and The_slide_timer; it is cancelled by a click on the pager and
     * in onDestroy.
     */
    Timer timer;
    /**
     * Each plan has a selected and an unselected card, and the click handlers keep exactly one
     * card of each pair visible.
     */
    CardView month_card,year_card;

    TextView monthly_text,monthly_text_selected,yearly_txt,yearly_text_unselected,privacy_txtview,faq_txtview,terms_txtview;
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Colors the status bar and sets the recents-screen entry (launcher icon and color);
            // the whole block is in a try, so a failure only keeps the default look.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));

            int color = getResources().getColor(R.color.Statusbarcolor1);
            Bitmap mbm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(null, mbm,color);
            setTaskDescription(taskDesc);
            mbm.recycle();
        }catch (Exception e){}

        setContentView(R.layout.premium_paywall);

        try {
            // requireNonNull throws when the intent carries no extras at all, and the catch maps
            // that case to an empty source, the same as a missing "camefrom".
            strcamefrom = Objects.requireNonNull(getIntent().getExtras()).getString("camefrom", "");
        } catch (Exception e) {
            strcamefrom = "";
        }

        // A non-empty source opens an explanation popup one second after creation. "addmobile",
        // "history" and "premiumrevert" (case-insensitive) each choose a title and message; any
        // other value leaves the title empty, so no dialog appears.
        if (!Objects.equals(strcamefrom, "")) {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The Handler was created on the main thread in onCreate, so this runnable
                    // already runs there and runOnUiThread executes its body at once.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String message = "";
                            String title = "";
                            if (strcamefrom.equalsIgnoreCase("addmobile")) {
                                message=getString(R.string.addmobile_premium_alert);
                                title=getString(R.string.Apppremium_line3Title);
                            } else if (strcamefrom.equalsIgnoreCase("history")) {
                                message=getString(R.string.history_premium_alert);
                                title=getString(R.string.Apppremium_line4Title);
                            }
                            else if (strcamefrom.equalsIgnoreCase("premiumrevert")) {
                                message=getString(R.string.premium_notrenew_alert);
                                title=getString(R.string.strinfo);
                            }


                            if (!title.equals("")) {
                                try {

                                    final Dialog dialog = new Dialog(FreshPremiumpaywallActivity.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.addmobileinstpopup);
                                    // Not cancelable, so back or an outside tap cannot dismiss it;
                                    // only the okbtn listener closes it.
                                    dialog.setCancelable(false);
                                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    View view = inflater.inflate(R.layout.addmobileinstpopup, null);
                                    dialog.setContentView(view);
                                    TextView text_title = (TextView) dialog.findViewById(R.id.ratetitle);
                                    TextView text_desc = (TextView) dialog.findViewById(R.id.ratedesc);
                                    text_title.setText(title);
                                    text_desc.setText(message);
                                    TextView btncancel = (TextView) dialog.findViewById(R.id.okbtn);
                                    btncancel.setOnClickListener(v -> dialog.cancel());
                                    dialog.show();
                                    // The window width is set after show() so the popup spans the
                                    // screen width while its height follows its content.
                                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                } catch (Exception e) {
                                }
                            }


                        }
                    });

                }
            }, 1000);

        }

        pbar=findViewById(R.id.pbar);

        mViewPager=(ViewPager)findViewById(R.id.viewPager);
        monthly_text=(TextView) findViewById(R.id.monthlytext);
        monthly_text_selected=(TextView) findViewById(R.id.monthlytext_selected);
        yearly_txt=(TextView) findViewById(R.id.yearlytext);
        yearly_text_unselected=(TextView) findViewById(R.id.yearlytext_unselected);
        month_card=(CardView)findViewById(R.id.month_card);
        CardView month_card_selected=(CardView)findViewById(R.id.month_card_selected);
        year_card=(CardView)findViewById(R.id.year_card);
        CardView year_card_unselected=(CardView)findViewById(R.id.year_card_unselected);


        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        CardView cardView = (CardView)findViewById(R.id.cardView1);
        ImageView down=(ImageView)findViewById(R.id.back);
        // premium_paywall is shared with PremiumpaywallActivity: this screen shows the hint and sells two plans (monthly, yearly).
        cardView.setVisibility(View.VISIBLE);
        // Hides the third button layout of the shared premium_paywall layout, so only the two plan
        // pairs stay visible.
        findViewById(R.id.premiumbtnslayout3).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.yearlytext_title)).setText(R.string.ui_plan_yearly);
        ((TextView) findViewById(R.id.yearlytext_unselected_title)).setText(R.string.ui_plan_yearly);

        // The shaking hint card keeps moving until the user reaches the bottom or taps the arrow;
        // both paths clear the animation before hiding it.
        Animation animation= AnimationUtils.loadAnimation(FreshPremiumpaywallActivity.this,R.anim.shake);
        cardView.startAnimation(animation);


        // diff is the content bottom minus the bottom of the visible window. For example, content
        // bottom 2400, view height 1600 and scrollY 800 give 0, which hides the hint card and
        // arrow. Nothing shows them again, so later scroll events only repeat the hide.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                View lastView = scrollView.getChildAt(0);
                int diff = (lastView.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                if(diff<=0){
                    cardView.clearAnimation();
                    cardView.setVisibility(View.GONE);
                    down.setVisibility(View.GONE);
                }

            }
        });

        // The arrow hides the hint and jumps to the end; fullScroll is posted so it runs after the
        // layout pass that the visibility change starts.
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardView.clearAnimation();
                cardView.setVisibility(View.GONE);
                down.setVisibility(View.GONE);
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });

        // The same Timer goes to the adapter and to the slide task, so whichever of them cancels
        // it stops the automatic sliding for both.
        timer = new Timer();
        premiumPagerAdapter mCardAdapter = new premiumPagerAdapter(timer, this);

        // Five cards are added; The_slide_timer wraps after index 4, so adding or removing a card
        // means changing that bound too.
        mCardAdapter.addCardItem(new premium_item(R.string.Apppremium_line4Title, R.string.Apppremium_line4));
        mCardAdapter.addCardItem(new premium_item(R.string.Apppremium_line3Title, R.string.Apppremium_line3));
        mCardAdapter.addCardItem(new premium_item(R.string.Apppremium_line2Title, R.string.Apppremium_line2));
        mCardAdapter.addCardItem(new premium_item(R.string.straddplaces, R.string.Apppremium_line9));
        mCardAdapter.addCardItem(new premium_item(R.string.Apppremium_line7Title, R.string.Apppremium_line7));


        ShadowTransformer mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // A limit of 5 with five pages keeps every page alive, so the shadow transformer always
        // has all neighbours to draw.
        mViewPager.setOffscreenPageLimit(5);

        try {
            // First slide after 1 s, then one every 2.5 s; the task runs on the Timer thread and
            // passes the page change to the UI thread.
            timer.scheduleAtFixedRate(new The_slide_timer(), 1000, 2500);
        }catch (Exception e){}

        try {
            // A tap on the pager cancels the Timer; a cancelled java.util.Timer cannot be
            // scheduled again, so automatic sliding stays off for the rest of this screen.
            mViewPager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("viewpagerclicked","asdasdasdasd");
                    timer.cancel();
                }
            });
        }catch (Exception e){}

        final SharedPreferences spretrive = getSharedPreferences("category", 0);
        SharedPreferences.Editor spedit = spretrive.edit();
        // The plan resets to "monthly" on every open, which matches the first visual state: the
        // selected monthly card is scaled to 1.1 and the unselected yearly card to 0.9.
        spedit.putString("plan", "monthly").apply();
        month_card_selected.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200);
        year_card_unselected.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200);

        // month_card is the unselected monthly card; a tap stores "monthly" and swaps both pairs
        // so the enlarged selected monthly card and the shrunken yearly card show.
        month_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spedit.putString("plan", "monthly").apply();
                month_card_selected.setVisibility(View.VISIBLE);
                month_card.setVisibility(View.GONE);
                year_card.setVisibility(View.GONE);
                year_card_unselected.setVisibility(View.VISIBLE);
                month_card_selected.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200);
                year_card_unselected.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200);


            }
        });

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        monthly_text.setTypeface(typeface);
        yearly_txt.setTypeface(typeface);
        monthly_text_selected.setTypeface(typeface);
        yearly_text_unselected.setTypeface(typeface);


        // Mirrors the monthly handler: stores "yearly", shows year_card enlarged and month_card
        // shrunk, and hides the other two cards.
        year_card_unselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spedit.putString("plan", "yearly").apply();
                month_card_selected.setVisibility(View.GONE);
                month_card.setVisibility(View.VISIBLE);
                year_card.setVisibility(View.VISIBLE);
                year_card_unselected.setVisibility(View.GONE);

                year_card.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200);
                month_card.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200);

            }
        });

        SessionManager session1=new SessionManager(getApplicationContext());
        HashMap<String, String> user = session1.getUserDetails();

        try {
            // A missing "email" entry returns null rather than throwing, which is why the separate
            // null check below sets "0".
            struserid = user.get("email");
        }catch (Exception e){
            struserid="0";
        }

        try{
            if (struserid==null){
                struserid="0";
            }
        }catch (Exception e){
            struserid="0";
        }

        // getString on this instance returns the currently active values; no fetch or activate
        // call is made here, so the screen uses whatever was activated before.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle params = new Bundle();
            // Logs a SCREEN_VIEW event whose screen name is "finder"; the Universal Analytics
            // tracker further down reports the same name.
            params.putString("screen_name", "finder");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }catch (Exception e){}

        try {
            manufacturer = android.os.Build.MANUFACTURER;
        }catch (Exception e){}



        maincontext=FreshPremiumpaywallActivity.this;
        Typeface typefaceact = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // Finds the framework action bar title by resource name; the lookup gives null when the
        // theme has no action bar, so the typeface is set only when it exists.
        TextView ad_title=(TextView) findViewById(getResources().getIdentifier("action_bar_title", "id", "android"));
        if (ad_title != null) {
            ad_title.setTypeface(typefaceact);
        }


        // Works out the smallest screen width in dp (pixels divided by density); both branches
        // request SCREEN_ORIENTATION_UNSPECIFIED, so orientation follows the device either way.
        Display display = FreshPremiumpaywallActivity.this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;
        float dpWidth  = outMetrics.widthPixels / density;
        float dpHeight = outMetrics.heightPixels / density;
        float smallestWidth=Math.min(dpWidth,dpHeight);
        if (smallestWidth>599)
        { FreshPremiumpaywallActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED); }
        else {FreshPremiumpaywallActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED); }
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp", 0);
        // Stores "freshpremiumseen"="yes" in the shared "com.example.mlapp" preferences each time
        // the screen is created.
        spretrive_pacstatus.edit().putString("freshpremiumseen", "yes").apply();
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");

        // The banner is gated by "Premium_banner_23"; the "on" fallback applies only when reading
        // remote config throws.
        String strhight_binter_flag="on";
        try{
            strhight_binter_flag=mFirebaseRemoteConfig.getString("Premium_banner_23");
            HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");
        }catch (Exception e){
            strhight_binter_flag="on";
            HighBannerAdID="ca-app-pub-0000000000000000/0000000000";
        }

        if (strhight_binter_flag.equalsIgnoreCase("on")) {

            // Only users whose stored status is "free" or the "pstatus" default get a banner; any
            // other stored value, such as "premium", gets none.
            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                try {
                    adContainerView =  findViewById(R.id.ad_view_container);
                    // Posting moves banner creation to a later UI-thread message after onCreate;
                    // exceptions raised inside loadHighBanner then are not caught by this try.
                    adContainerView.post(
                            () -> {
                                loadHighBanner();
                            });

                } catch (Exception E) {}

            }
        }



        SessionManager session=new SessionManager(getApplicationContext());
        HashMap<String, String> user1 = session.getUserDetails();
        String strname = user1.get("name");
        String stremail = user1.get("email");

        MonthlyPurchaseToken="Monthly_"+stremail;
        YearlyPurchaseToken="Yearly_"+stremail;


        try {
            // The cast to AnalyticsApplication throws if the application is another class; the
            // catch then skips the tracker screen view.
            Tracker mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
            mTracker.setScreenName("finder");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }catch (Exception e){}

        // Billing is set up only when online; offline the user gets a toast, and prices, product
        // details and offer tokens stay unset.
        if(isInternetOn()) {
            billingClient = BillingClient.newBuilder(getApplicationContext())
                    .setListener(this)
                    .enablePendingPurchases().build();


            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Only an OK setup starts the product query; any other setup result, or a
                    // later disconnect, leaves the product fields null.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // Both subscriptions are requested in one query, so one callback delivers
                        // both products in any order.
                        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(ITEM_MonthlySKU)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(ITEM_YearlySKU)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build());
                        QueryProductDetailsParams queryProductDetailsParams =
                                QueryProductDetailsParams.newBuilder()
                                        .setProductList(productList)
                                        .build();
                        billingClient.queryProductDetailsAsync(
                                queryProductDetailsParams,
                                new ProductDetailsResponseListener() {
                                    @Override
                                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                                        Log.i("skunames",productDetailsList.isEmpty()+"Jordan");
                                        if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK) {
                                            if(!productDetailsList.isEmpty()) {
                                                // Each returned product takes its first subscription
                                                // offer and that offer's first pricing phase for
                                                // both the displayed price and the offer token; a
                                                // product without offers throws from get(0).
                                                for (ProductDetails skuDetails : productDetailsList) {
                                                    String sku = skuDetails.getProductId();
                                                    FreshPremiumpaywallActivity.this.skuDetails = skuDetails;
                                                    ProductDetails.PricingPhase pricingPhase = skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                                            .getPricingPhaseList().get(0);
                                                    String price = Objects.requireNonNull(pricingPhase.getFormattedPrice());
                                                    Log.i("skunames", sku + "--" + price +"Jordan"+ skuDetails.getName());
                                                    String offertoken= skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

                                                    // Products are matched by id, not by list position,
                                                    // so each label gets the right price whatever order
                                                    // the list comes back in.
                                                    if (ITEM_MonthlySKU.equals(sku)) {
                                                        monthlyPrice=price;
                                                        monthlyskuDetails=skuDetails;
                                                        monthly_text.setText(monthlyPrice);
                                                        try {
                                                            monthly_text_selected.setText(monthlyPrice);
                                                        }catch (Exception e){}
                                                        monthyoffertoken=offertoken;
                                                    }
                                                    else if (ITEM_YearlySKU.equals(sku)) {
                                                        yearlyPrice=price;
                                                        earlyskuDetails=skuDetails;
                                                        yearly_txt.setText(yearlyPrice);
                                                        try {
                                                            yearly_text_unselected.setText(yearlyPrice);
                                                        }catch (Exception e){}
                                                        yearlyoffertoken=offertoken;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                        );

                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                }
            });

        }else {
            Toast.makeText(FreshPremiumpaywallActivity.this,getResources().getString(R.string.NetconnectioncheckAlert),Toast.LENGTH_SHORT).show();
        }



        privacy_txtview = (TextView) findViewById(R.id.privacylink);
        faq_txtview = (TextView) findViewById(R.id.faqlink);
        terms_txtview = (TextView) findViewById(R.id.termslink);
        try {
            privacy_txtview.setPaintFlags(privacy_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            faq_txtview.setPaintFlags(faq_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            terms_txtview.setPaintFlags(terms_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }catch (Exception e){}
        try {
            privacy_txtview.setOnClickListener(v -> {
                Intent paymentsactivity = new Intent(FreshPremiumpaywallActivity.this, gpslocator.class);
                paymentsactivity.putExtra("camefrom", "reg");
                paymentsactivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                paymentsactivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(paymentsactivity, 0);
            });
        }catch (Exception e){}


        try {
            faq_txtview.setOnClickListener(v -> {
                Intent paymentsactivity = new Intent(FreshPremiumpaywallActivity.this, trackcellphonefamily.class);
                paymentsactivity.putExtra("camefrom", "reg");
                paymentsactivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                paymentsactivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(paymentsactivity, 0);
            });
        }catch (Exception e){}


        try {

            terms_txtview.setOnClickListener(v -> {
                Intent paymentsactivity = new Intent(FreshPremiumpaywallActivity.this, locationsharing.class);
                paymentsactivity.putExtra("camefrom", "reg");
                paymentsactivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                paymentsactivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(paymentsactivity, 0);
            });
        }catch (Exception e){}


    }


    /**
     * Moves the carousel one page forward and wraps to the first page after the fifth. Example: at
     * index 3 it goes to 4; at index 4 it goes back to 0.
     */
    public class The_slide_timer extends TimerTask {

        @Override
        public void run() {
            // TimerTask.run runs on the Timer's own thread, and ViewPager must be changed on the
            // UI thread, so the page change goes through runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    if (mViewPager.getCurrentItem()<4) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    } else {
                        mViewPager.setCurrentItem(0);
                    }
                }
            });
        }
    }

    /**
     * Builds a new AdView for each call and puts it in place of anything already in the container.
     * It sizes the banner to the anchored adaptive size for the current screen width and loads it
     * with the remote-config unit id. The listener only passes events to the base class.
     */
    private void loadHighBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(HighBannerAdID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }

    /**
     * Colors the close item's title through a span that covers the whole text: remote config
     * "Premium_closecolor" equal to "white" (case-insensitive) picks buttontextcolor, and any
     * other value, including an empty one, picks colorPrimaryDark.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.premiummenu, menu);

        MenuItem item = menu.findItem(R.id.closeButton);
        final String titleString = item.getTitle().toString();
        if (titleString != null) {
            SpannableString spannableString = new SpannableString(titleString);
            if (mFirebaseRemoteConfig.getString("Premium_closecolor").equalsIgnoreCase("white")) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.buttontextcolor)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            item.setTitle(spannableString);
        }

        return super.onCreateOptionsMenu(menu);

    }


    /**
     * Works like loadHighBanner but takes the unit id as a parameter; it also writes the adView
     * field, so the lifecycle methods then control this banner.
     */
    private void loadBanner(String bannerID) {
        adView = new AdView(this);
        adView.setAdUnitId(bannerID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }

    /**
     * Turns the screen width into dp for the adaptive banner. Example: 1080 px at density 2.75
     * gives 392.7, which the int cast truncates to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Close opens findmyphone without animation and finishes; REORDER_TO_FRONT brings an existing
     * findmyphone instance in the task forward instead of stacking a new one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.closeButton:
                Intent myphoneactivity = new Intent(FreshPremiumpaywallActivity.this,findmyphone.class);
                myphoneactivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(myphoneactivity);
                overridePendingTransition(0,0);
                finish();
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Has the public void (View) form that android:onClick layout handlers use. It sends the
     * stored plan to the matching purchase method; onCreate always writes "monthly" first, and a
     * value other than "monthly" or "yearly" does nothing.
     */
    public void pupgradebtn_submit(View view) {

        final SharedPreferences spretrive = getSharedPreferences("category", 0);
        String strcat = spretrive.getString("plan", "");

        if (Objects.equals(strcat, "monthly")) {
            monthlyprebtn_submit();

        } else if (Objects.equals(strcat, "yearly")) {
            yearlyprebtn_submit();


        }

    }


    /**
     * Starts the monthly purchase with the ProductDetails and offer token from the product query.
     * launchBillingFlow returns right away, and the real outcome arrives later in
     * onPurchasesUpdated. An immediate ITEM_ALREADY_OWNED is treated as premium at once: the
     * server is told, status and duration are stored, and the screen finishes with result code 2.
     */
    public void monthlyprebtn_submit() {

        if (isInternetOn()) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("clickon", "monthly");
                // Logs a "finder" event with clickon=monthly before the flow starts, so the click
                // is counted even when launching fails.
                mFirebaseAnalytics.logEvent("finder", bundle);
            } catch (Exception e) {
            }

            //Purchase

            try {
                if (isInternetOn()) {
                    ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                            ImmutableList.of(BillingFlowParams.ProductDetailsParams. newBuilder()
                                    .setProductDetails(monthlyskuDetails)
                                    .setOfferToken(monthyoffertoken)
                                    .build());
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();
                    // Any exception while building the params or launching the flow ends in the
                    // catch below and shows the network toast instead of a billing error.
                    BillingResult responseCode = billingClient.launchBillingFlow(this, billingFlowParams);
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

                        updatepstatus("success", "monthly","","");

                        SharedPreferences spedit = getSharedPreferences("com.example.mlapp", 0);
                        spedit.edit().putString("PAcStatus", "premium").apply();
                        spedit.edit().putString("PAcDuration", "monthly").apply();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MESSAGE", "Payment Done");
                        // Result code 2 with MESSAGE "Payment Done" is what a caller started for
                        // result receives when the subscription is already owned.
                        setResult(2, returnIntent);
                        finish();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
            }


        } else {
            Toast.makeText(FreshPremiumpaywallActivity.this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same sequence as monthlyprebtn_submit, with the yearly ProductDetails, yearly offer token
     * and "yearly" in the analytics event, server report and stored duration.
     */
    public void yearlyprebtn_submit() {
        if (isInternetOn()) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("clickon", "yearly");
                mFirebaseAnalytics.logEvent("finder", bundle);
            } catch (Exception e) {
            }

            try {
                if (isInternetOn()) {
                    ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                            ImmutableList.of(BillingFlowParams.ProductDetailsParams. newBuilder()
                                    .setProductDetails(earlyskuDetails)
                                    .setOfferToken(yearlyoffertoken)
                                    .build());
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();
                    BillingResult responseCode = billingClient.launchBillingFlow(this, billingFlowParams);
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        updatepstatus("success", "yearly","","");

                        SharedPreferences spedit = getSharedPreferences("com.example.mlapp", 0);
                        spedit.edit().putString("PAcStatus", "premium").apply();
                        spedit.edit().putString("PAcDuration", "yearly").apply();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MESSAGE", "Payment Done");
                        setResult(2, returnIntent);
                        finish();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
            }


        }else {
            Toast.makeText(FreshPremiumpaywallActivity.this,getString(R.string.NetconnectioncheckAlert),Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Sends the payment status to the server in the background; when offline it shows a long toast
     * and drops the update, with no retry. The arguments become strings[0] to strings[3] in
     * doInBackground, in this order.
     */
    public void updatepstatus(String status,String ptype,String purchaseid,String purchasetoken){


        if(isInternetOn()) {
            new UpdatePaymnetAsync().execute(status,ptype,purchaseid,purchasetoken);
        }else {
            Toast.makeText(FreshPremiumpaywallActivity.this,getString(R.string.NetconnectioncheckAlert),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends one GET request to the payment-status endpoint. It always returns an empty string, so
     * onPostExecute has nothing to act on.
     */
    class UpdatePaymnetAsync extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... strings) {

            String responseString = "";


            // Assigns the outer activity's session field from the background thread and reads the
            // session email again instead of using the tokens built in onCreate.
            session=new SessionManager(getApplicationContext());
            HashMap<String, String> user = session.getUserDetails();
            String  strname = user.get("name");
            String  stremail = user.get("email");


            // Only the email goes through encryptString; status, plan type, order id and purchase
            // token are appended to the query string as they are, without URL encoding.
            String uri1 ="https://api.example/trackapp_updatepstatus.aspx?userid="+encryptString(stremail)+"&pstatus="+strings[0]+"&ptype="+strings[1]+"&purchaseid="+strings[2]+"&purchasetoken="+strings[3];
            Log.i("purchaseurl","pstatus="+strings[0]+"&ptype="+strings[1]);
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                URL url1;
                HttpURLConnection con;
                url1 = new URL(uri1);
                // instrument wraps the connection so Firebase Performance Monitoring records this
                // request; getResponseCode below is what actually sends it.
                con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url1.openConnection());
                // Only an HTTP 200 response has its body drained, byte by byte until read returns
                // -1; other codes are ignored, and an IOException is only printed.
                if (con.getResponseCode()==HttpURLConnection.HTTP_OK) {
                    InputStream in_stream =con.getInputStream();
                    // The response body is read but not used
                    while(in_stream.read()!=-1) {
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }


            return responseString;
        }


        @Override
        protected void onPostExecute(String result) {
            // Trims the returned string and discards it; the request result never reaches the UI.
            result=result.trim();
        }
    }





    /**
     * Written by UpdatePaymnetAsync.doInBackground; onCreate uses its own local SessionManager
     * instances.
     */
    SessionManager session;
    /**
     * Reports true only when an active network exists and is connected; no active network gives
     * null and so false. Several methods check this before billing or reporting.
     */
    public boolean isInternetOn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Adds 7 to every character code and joins the results; the first-character branch gives the
     * same string as appending to the empty start. Example: "ab@c" gives 'h' (97+7=104), 'i', 'G'
     * (64+7=71), 'j', so "hiGj". Codes near 0xFFFF wrap through the char cast, an empty message
     * gives "", and a null message throws NullPointerException.
     */
    private static String encryptString(String message) {
        int mi_key=7;
        String encrypted_msg="";
        for(int i=0;i<message.length();i++)
        {

            if(encrypted_msg.equals("")){
                encrypted_msg = Character.toString((char) (message.charAt(i)+mi_key));
            }else {
                encrypted_msg +=(char) (message.charAt(i)+mi_key);
            }

        }
        return encrypted_msg;
    }



    /**
     * adView is null until a banner has been created, so resume and pause reach only a banner that
     * exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Destroys the banner and cancels the Timer, so the slide task does not keep changing the
     * pager of a finished activity.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }



    /**
     * onStart and onStop report the activity to Google Analytics so it can track the screen
     * session; failures are ignored.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        }catch (Exception e){}
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        }catch (Exception e){}
    }


    /**
     * OK with a list sends each purchase to handlePurchase, and USER_CANCELED leaves the paywall
     * open. ITEM_ALREADY_OWNED reports the stored plan with order id "ALREADYOWNED", stores
     * premium status without a duration, and finishes with result code 2. Any other code is only
     * logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK && purchases!=null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }else if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.USER_CANCELED){

        }  else if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            try {
                final SharedPreferences spretrive = getSharedPreferences("category", 0);
                String strcat = spretrive.getString("plan", "");
                if (Objects.equals(strcat, "monthly")) {
                    updatepstatus("success", "monthly", "ALREADYOWNED", "");

                } else if (Objects.equals(strcat, "yearly")) {
                    updatepstatus("success", "yearly", "ALREADYOWNED", "");

                }

                SharedPreferences spedit = getSharedPreferences("com.example.mlapp", 0);
                spedit.edit().putString("PAcStatus", "premium").apply();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("MESSAGE",  "Payment Done");
                setResult(2,returnIntent);
                finish();
            }catch (Exception e){}

        }
        else {
            Log.d("Purchase","Other code"+billingResult.getResponseCode());
        }
    }


    /**
     * Acts only on PURCHASED purchases, so pending ones change nothing. An unacknowledged purchase
     * is acknowledged first, and status is stored only after an OK answer; if that acknowledgement
     * fails, nothing is stored and the screen stays open. An already acknowledged purchase is
     * reported at once, but without storing a duration.
     */
    private void handlePurchase(Purchase purchase)
    {

        Log.i("purchaseurl",purchase.getPurchaseState()+"");
        if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED)
        {
            Log.i("purchaseurl","Purchased"+purchase.getPurchaseState());
            if (!purchase.isAcknowledged())
            {
                Log.i("purchaseurl","Ack"+purchase.getPurchaseState());
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        billingResult -> {
                            if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK) {
                                Log.i("purchaseurl", "pro " + purchase.getProducts().get(0));
                                // Switches on the first product id of the purchase, using the SKU
                                // constants as case labels; a product matching neither constant
                                // falls through without storing anything or leaving the screen.
                                switch(purchase.getProducts().get(0)) {

                                    case ITEM_MonthlySKU:
                                        Log.i("purchaseurl", "pro " + purchase.getProducts().get(0));
                                        updatepstatus("success", "monthly", purchase.getOrderId(), purchase.getPurchaseToken());
                                        SharedPreferences spedit = getSharedPreferences("com.example.mlapp", 0);
                                        spedit.edit().putString("PAcStatus", "premium").apply();
                                        spedit.edit().putString("PAcDuration", "monthly").apply();
                                        gotomain();
                                        break;
                                    case ITEM_YearlySKU:
                                        Log.i("purchaseurl", "pro " + purchase.getProducts().get(0));
                                        updatepstatus("success", "yearly", purchase.getOrderId(), purchase.getPurchaseToken());
                                         // Reuses the spedit variable declared in the monthly
                                         // case, since both cases share one switch block scope.
                                         spedit = getSharedPreferences("com.example.mlapp", 0);
                                        spedit.edit().putString("PAcStatus", "premium").apply();
                                        spedit.edit().putString("PAcDuration", "yearly").apply();
                                        gotomain();
                                        break;
                                }
                            }
                        });
            }else {
                Log.i("purchaseurl","Elsefamilygpstracker_monthly");
                if (ITEM_MonthlySKU.equals(purchase.getProducts().get(0))) {
                    Log.i("purchaseurl","Else Monthlyfamilygpstracker_monthly");
                    updatepstatus("success", "monthly", purchase.getOrderId(), purchase.getPurchaseToken());
                    SharedPreferences spedit = getSharedPreferences("com.example.mlapp", 0);
                    spedit.edit().putString("PAcStatus", "premium").apply();
                    gotomain();
                } else if (ITEM_YearlySKU.equals(purchase.getProducts().get(0))) {
                    Log.i("purchaseurl","Else Yealrfamilygpstracker_monthly");
                    updatepstatus("success", "yearly", purchase.getOrderId(), purchase.getPurchaseToken());
                    SharedPreferences spedit = getSharedPreferences("com.example.mlapp", 0);
                    spedit.edit().putString("PAcStatus", "premium").apply();
                    gotomain();
                }else {
                    Log.i("purchaseurl","Else nothingfamilygpstracker_monthly");
                }
            }
        }
    }


    /**
     * Opens findmyphone with camefrom "paymentdone", which a successful purchase uses to leave,
     * and finishes this screen so back does not return to the paywall.
     */
    public void gotomain(){

        Intent paymentsactivity=new Intent(FreshPremiumpaywallActivity.this,findmyphone.class);
        paymentsactivity.putExtra("camefrom","paymentdone");
        paymentsactivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        paymentsactivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(paymentsactivity);
        finish();

    }



    /**
     * Back first lets the default handling finish the activity, then opens the next screen. Remote
     * config "Premium_binter_23" equal to "on" (case-insensitive), or a failed read, leads to
     * FreshPremiumpaywallloading; any other value leads to findmyphone.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();


        String strhight_binter_flag="on";
        try {
            strhight_binter_flag=mFirebaseRemoteConfig.getString("Premium_binter_23");
        }catch (Exception e){
            strhight_binter_flag="on";
        }
        Intent myphoneactivity = new Intent(FreshPremiumpaywallActivity.this,findmyphone.class);
        if (strhight_binter_flag.equalsIgnoreCase("on")){
            myphoneactivity = new Intent(FreshPremiumpaywallActivity.this,FreshPremiumpaywallloading.class);
        }
        startActivity(myphoneactivity);
        overridePendingTransition(0,0);
        finish();


    }
}
