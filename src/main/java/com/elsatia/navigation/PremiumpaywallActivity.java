/*
 * Shows a subscription paywall with three plan cards, a rotating testimonial pager and optional
 * ads, and runs the Google Play Billing purchase flow for the chosen plan. onCreate reads Firebase
 * Remote Config flags that decide whether the close icon, award line and ads appear, connects a
 * BillingClient and fills each plan card's price text from the queried product details. Tapping a
 * card stores the choice under "plan" in the "category" preferences, and the buy button reads it
 * back and launches billing with the ProductDetails and offer token captured earlier for that
 * plan. Results arrive in onPurchasesUpdated, which acknowledges new purchases, reports them to a
 * web endpoint through UpdatePaymnetAsync, marks the account "premium" in the "com.example.mlapp"
 * preferences and returns to findmyphone.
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
import android.os.AsyncTask;
import android.os.Build;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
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
 * Registered as the BillingClient's purchase listener in onCreate, so every result of
 * launchBillingFlow comes back to onPurchasesUpdated on this instance.
 */
public class PremiumpaywallActivity extends Activity implements PurchasesUpdatedListener {
    private BillingClient billingClient;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Product ids queried as subscriptions in onCreate. handlePurchase's switch repeats these ids
     * as literal case labels, so renaming one here means changing the matching case as well.
     */
    static final String ITEM_MonthlySKU = "monthly_introductory";
    /**
     * Despite the field name, this product is priced with the per-week label and its purchases are
     * stored and reported with duration "weekly"; the "yearly" plan card leads to it.
     */
    static final String ITEM_YearlySKU = "familygpstracker_weekly";
    static final String ITEM_QuarterlySKU = "familygpstracker_quarterly";
    static final String ITEM_SKU = "android.test.purchased";
    /**
     * The monthly and yearly values are built in onCreate as a prefix plus the session email; the
     * quarterly one keeps its empty start value.
     */
    String MonthlyPurchaseToken = "", YearlyPurchaseToken = "", QuarterlyPurchaseToken = "";
    String gotoscreen = "", gototype = "";
    SessionManager session;
    /**
     * Set in the product details callback. skuDetails holds whichever product was processed last,
     * while the other three hold one product per plan and are what the submit methods pass to
     * launchBillingFlow; all stay null until that query succeeds.
     */
    ProductDetails skuDetails,monthlyskuDetails,earlyskuDetails,quarterlyskuDetails;
    String monthlyPrice = "", yearlyPrice = "", quarterlyPrice = "";
    /**
     * Token of the first subscription offer of each product, paired with the same product's
     * details when the billing flow is launched.
     */
    String yearlyoffertoken, monthyoffertoken, quarterlyoffertoken;
    private AdView adView;
    private NativeAd nativeAd;
    private FrameLayout adContainerView;
    /**
     * Each plan has a selected-style and an unselected-style card. The click listeners always show
     * exactly one card of each pair, and only month_card, year_card_unselected and
     * quarterly_card_unselected carry listeners.
     */
    CardView month_card,month_card_selected,year_card,year_card_unselected,quarterly_card,quarterly_card_unselected;
    TextView monthly_text,yearly_txt,quarterly_txt;
    TextView monthly_text_selected,yearly_text_unselected,quarterly_text_unselected;
    ViewPager mViewPager;
    Timer timer;
    /**
     * restoredPACStatus comes from "PAcStatus" and defaults to "pstatus" when the key is absent;
     * the ad checks treat that default the same as "free".
     */
    String restoredPACStatus = "",strconsentstatus="";
    SharedPreferences spretrive_pacstatus;
    String strcamefrom = "";
    String struserid = "0";
    Context maincontext;
    String manufacturer,banner_id,banner_status,interstitial_id,interstitial_status;
    private static final String TAG = "com.ilm.inappbilling";
    Button premiumbuybtn;
    ConsentForm form;
    /**
     * Placeholder ad unit ids. onCreate overwrites them from Remote Config and puts them back if
     * any of those reads throws.
     */
    String HighBannerAdID = "YOUR_BANNER_AD_UNIT_ID";
    String HighInterAdID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Set only once an interstitial finishes loading and cleared after it is dismissed, fails to
     * show or fails to load; onBackPressed tests it for null to decide whether an ad can be shown.
     */
    InterstitialAd preloadinterstitial;
    boolean chageImage = false;
    TextView quarterlytextview,quarterlytextview_un,monthlytextview,monthlytextview_un;
    TextView privacy_txtview,faq_txtview,terms_txtview;
    int setPos;
    ProgressBar pbar;
    ArrayList<String> responseList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView, which happens further down
        // in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Colors the status bar and gives the recents-screen entry the launcher icon and a second
        // color. Any failure in this block is swallowed, so the screen still opens with default
        // styling.
        try {
            Window window = this.getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.Statusbarcolor));
            int col=this.getResources().getColor(R.color.Statusbarcolor1);
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription taskDesc= new ActivityManager.TaskDescription(null, icon, col);
            this.setTaskDescription(taskDesc);
            icon.recycle();
        } catch(Exception e){}

        setContentView(R.layout.premium_paywall);

        pbar=findViewById(R.id.pbar);
        try {
            // Missing extras make requireNonNull throw, and the catch turns that into an empty
            // origin; an absent key gives the "" default instead.
            strcamefrom = Objects.requireNonNull(getIntent().getExtras()).getString("camefrom", "");
        }catch (Exception e){
            strcamefrom = "";
        }

        // The origin picks the headline: historytitle, sharemyloc and zonealert each get their own
        // title string, and any other value keeps the layout's text.
        if(!Objects.equals(strcamefrom, "")) {
            TextView prelpilab = findViewById(R.id.Premiumtxt);
            if (Objects.requireNonNull(strcamefrom).equalsIgnoreCase("historytitle")) {
                prelpilab.setText(getString(R.string.ptitleforhisotry));
            }else if (Objects.requireNonNull(strcamefrom).equalsIgnoreCase("sharemyloc")) {
                prelpilab.setText(getString(R.string.ptitleforshareloc));
            }else if (Objects.requireNonNull(strcamefrom).equalsIgnoreCase("zonealert")) {
                prelpilab.setText(getString(R.string.ptitleforzone));
            }
        }

        // Any non-empty origin schedules this check one second later. Only addmobile, history and
        // premiumrevert produce a title and message; other origins leave alerttitle empty and no
        // dialog appears.
        if(!Objects.equals(strcamefrom, "")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String alerttitle = "", alertmessage = "";

                            if (strcamefrom.equalsIgnoreCase("addmobile")) {
                                alertmessage = getString(R.string.addmobile_premium_alert);
                                alerttitle = getString(R.string.Apppremium_line3Title);
                            } else if (strcamefrom.equalsIgnoreCase("history")) {
                                alertmessage = getString(R.string.history_premium_alert);
                                alerttitle = getString(R.string.Apppremium_line4Title);
                            } else if (strcamefrom.equalsIgnoreCase("premiumrevert")) {
                                alertmessage = getString(R.string.premium_notrenew_alert);
                                alerttitle = getString(R.string.strinfo);
                            }

                            // An empty title means the origin matched none of the three cases
                            // above.
                            if (!alerttitle.equals("")) {
                                try {
                                    final Dialog dialog = new Dialog(PremiumpaywallActivity.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.addmobileinstpopup);

                                    // Not cancelable, so back and outside taps do nothing; only
                                    // the OK button closes it.
                                    dialog.setCancelable(false);
                                    // This second setContentView replaces the layout set just
                                    // above with a freshly inflated copy, and the findViewById
                                    // calls below search that copy.
                                    dialog.setContentView(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.addmobileinstpopup, null));

                                    TextView title = (TextView) dialog.findViewById(R.id.ratetitle);
                                    TextView desc = (TextView) dialog.findViewById(R.id.ratedesc);
                                    title.setText(alerttitle);
                                    desc.setText(alertmessage);

                                    TextView dialogButton = (TextView) dialog.findViewById(R.id.okbtn);
                                    dialogButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.cancel();
                                        }
                                    });

                                    dialog.show();

                                    // Stretches the dialog across the screen width while its
                                    // height follows the content.
                                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                } catch (Exception e) {
                                }
                            }
                        }
                    });
                }
            }, 1000);
        }



        // The local "off" values survive only if a read throws; otherwise whatever Remote Config
        // holds for each key decides the close icon and award line.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String strPremium_close = "off";
        String strawardstatus = "off";
        try {
            strPremium_close = mFirebaseRemoteConfig.getString("InsidePremium_close");
            strawardstatus = mFirebaseRemoteConfig.getString("awardline_status");
        }catch(Exception e1) {

        }



        ImageView imgview_bckbtn = findViewById(R.id.closeimgview);
        // "off" in any case hides the close icon, "light" swaps in the white icon, and any other
        // value keeps the layout's icon visible.
        if(strPremium_close.equalsIgnoreCase("off")){
            imgview_bckbtn.setVisibility(View.INVISIBLE);
        }else if(strPremium_close.equalsIgnoreCase("light")){
            imgview_bckbtn.setImageDrawable(this.getDrawable(R.drawable.ic_close_white));
        }

        // The close icon goes through gotomainonly, which opens findmyphone without the payment
        // extra and finishes this screen.
        imgview_bckbtn.setOnClickListener(v -> gotomainonly());

        ImageView trophyimg = findViewById(R.id.trophya);
        TextView awardlabel = findViewById(R.id.Awardtxt);
        // Only the value "off" in any case hides the trophy and award label; every other value
        // leaves them shown.
        if(strawardstatus.equalsIgnoreCase("off")){
            trophyimg.setVisibility(View.GONE);
            awardlabel.setVisibility(View.GONE);
        }

        mViewPager = findViewById(R.id.viewPager);

        quarterlytextview=findViewById(R.id.quarterlytext_title);
        quarterlytextview_un=findViewById(R.id.quarterlytext_unselected_title);
        monthlytextview=findViewById(R.id.monthlytext_selected_title);
        monthlytextview_un=findViewById(R.id.monthlytext_title);

        monthly_text = findViewById(R.id.monthlytext);
        monthly_text_selected = findViewById(R.id.monthlytext_selected);
        yearly_txt = findViewById(R.id.yearlytext);
        quarterly_txt = findViewById(R.id.quarterlytext);
        yearly_text_unselected = findViewById(R.id.yearlytext_unselected);
        quarterly_card_unselected = findViewById(R.id.quarterly_card_unselected);
        quarterly_text_unselected = findViewById(R.id.quarterlytext_unselected);
        month_card = findViewById(R.id.month_card);
        month_card_selected = findViewById(R.id.month_card_selected);
        year_card = findViewById(R.id.year_card);
        quarterly_card = findViewById(R.id.quarterly_card);
        year_card_unselected = findViewById(R.id.year_card_unselected);
        // The same Timer is handed to the pager adapter and cancelled in onDestroy.
        timer = new Timer();
        premiumPagerAdapter adapter = new premiumPagerAdapter(timer,this);
        // The first testimonial card matches the screen's origin; the other eight are fixed,
        // giving nine cards in all.
        if(Objects.requireNonNull(strcamefrom).equalsIgnoreCase("historytitle")){
            adapter.addCardItem(new premium_item(R.string.testimonialone_title, R.string.lochistory_testimonial));
        }else if(Objects.requireNonNull(strcamefrom).equalsIgnoreCase("sharemyloc")){
            adapter.addCardItem(new premium_item(R.string.testimonialone_title, R.string.locshare_testimonial));
        }else if(Objects.requireNonNull(strcamefrom).equalsIgnoreCase("zonealert")){
            adapter.addCardItem(new premium_item(R.string.testimonialone_title, R.string.places_testimonial));
        } else {
            adapter.addCardItem(new premium_item(R.string.testimonialone_title, R.string.testimonialone_desc));
        }
        adapter.addCardItem(new premium_item(R.string.testimonialtwo_title, R.string.testimonialtwo_desc));
        adapter.addCardItem(new premium_item(R.string.testimonialthree_title, R.string.testimonialthree_desc));
        adapter.addCardItem(new premium_item(R.string.testimonialfour_title, R.string.testimonialfour_desc));
        adapter.addCardItem(new premium_item(R.string.testimonialfive_title, R.string.testimonialfive_desc));
        adapter.addCardItem(new premium_item(R.string.testimonialsix_title, R.string.testimonialsix_desc));
        adapter.addCardItem(new premium_item(R.string.testimonialseven_title, R.string.testimonialseven_desc));
        adapter.addCardItem(new premium_item(R.string.testimonialeight_title, R.string.testimonialeight_desc));
        adapter.addCardItem(new premium_item(R.string.testimonialnine_title, R.string.testimonialnine_desc));

        mViewPager.setAdapter(adapter);
        // Paging is routed through CircularViewPagerHandler, and an offscreen limit of 3 keeps up
        // to three pages on each side of the current one alive.
        mViewPager.setOnPageChangeListener(new CircularViewPagerHandler(mViewPager));
        mViewPager.setOffscreenPageLimit(3);



        // The plan choice lives under "plan" in the "category" preferences. It is reset to monthly
        // on every open, which is also the card shown as selected before any tap, so the buy
        // button always has a plan to dispatch on.
        final SharedPreferences.Editor editor = getSharedPreferences("category", 0).edit();
        editor.putString("plan","monthly").apply();

        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Regular.ttf");
        monthly_text.setTypeface(type,Typeface.BOLD);
        yearly_txt.setTypeface(type,Typeface.BOLD);
        quarterly_txt.setTypeface(type,Typeface.BOLD);

        monthly_text_selected.setTypeface(type,Typeface.BOLD);
        yearly_text_unselected.setTypeface(type,Typeface.BOLD);

        quarterly_text_unselected.setTypeface(type,Typeface.BOLD);


        // Each listener writes its plan, then shows the selected card of its own pair and the
        // unselected card of the other two pairs.
        month_card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                editor.putString("plan","monthly").apply();
                month_card_selected.setVisibility(View.VISIBLE);
                month_card.setVisibility(View.GONE);
                year_card.setVisibility(View.GONE);
                year_card_unselected.setVisibility(View.VISIBLE);

                quarterly_card_unselected.setVisibility(View.VISIBLE);
                quarterly_card.setVisibility(View.GONE);
            }
        });

        // Stores "yearly", which pupgradebtn_submit routes to the weekly product.
        year_card_unselected.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                editor.putString("plan","yearly").apply();
                month_card_selected.setVisibility(View.GONE);
                month_card.setVisibility(View.VISIBLE);
                year_card.setVisibility(View.VISIBLE);
                year_card_unselected.setVisibility(View.GONE);

                quarterly_card_unselected.setVisibility(View.VISIBLE);
                quarterly_card.setVisibility(View.GONE);
            }
        });

        // Stores "quarterly", which pupgradebtn_submit routes to quarterlylyprebtn_submit.
        quarterly_card_unselected.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                editor.putString("plan","quarterly").apply();
                month_card_selected.setVisibility(View.GONE);
                month_card.setVisibility(View.VISIBLE);
                year_card.setVisibility(View.GONE);
                year_card_unselected.setVisibility(View.VISIBLE);
                quarterly_card.setVisibility(View.VISIBLE);
                quarterly_card_unselected.setVisibility(View.GONE);
            }
        });


        // struserid falls back to "0" both when the lookup throws and when the session has no
        // email entry.
        HashMap<String, String> user = new SessionManager(getApplicationContext()).getUserDetails();

        try {
            struserid = user.get("email");
        }catch(Exception e){
            struserid = "0";
        }
        try{
            if(struserid==null){
                struserid="0";
            }
        }catch(Exception e){
            struserid = "0";
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Logs a screen view under the name "finder"; analytics failures are ignored.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "finder");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }catch(Exception e){

        }

        try {
            manufacturer = Build.MANUFACTURER;
        }catch(Exception e){

        }

        maincontext = this;

        // Smallest screen side in dp: for example 1080 x 2340 px at density 3.0 gives 360 x 780 dp
        // and minwidth 360. Both branches below request an unspecified orientation.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;
        float dpHeight = outMetrics.heightPixels / density;
        float dpWidth  = outMetrics.widthPixels / density;

        float minwidth = Math.min(dpWidth,dpHeight);

        if(minwidth>599){
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else{
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // The same preferences file that the purchase handlers write "PAcStatus" and "PAcDuration"
        // into.
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp",0);

        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");





        String strHBanner_status="";
        String strHInter_status="";

        // If any of these reads throws, both ad types fall back to enabled with the placeholder
        // unit ids.
        try {
            strHBanner_status = mFirebaseRemoteConfig.getString("Premium_banner_23");
            HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");//Banner High
            HighInterAdID = mFirebaseRemoteConfig.getString("premium_bckinter_nov23");//Inter High
            strHInter_status = mFirebaseRemoteConfig.getString("Premium_binter_23");

        }catch(Exception e){
            HighBannerAdID = "YOUR_BANNER_AD_UNIT_ID";
            HighInterAdID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            strHBanner_status = "on";
            strHInter_status = "on";
        }


        // Ads load only for a stored status of "free" or for the "pstatus" default when nothing is
        // stored; a "premium" status skips both the interstitial and the banner.
        if(strHInter_status.equalsIgnoreCase("on") && (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))){
            loadHighInterstitialAd();
        }

        if(strHBanner_status.equalsIgnoreCase("on") && (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))){

            try {
                // A missing container makes the post call throw, which the catch absorbs so the
                // banner is simply skipped.
                adContainerView = findViewById(R.id.ad_view_container);
                // Since we're loading the banner based on the adContainerView size, we need to wait until this
                // view is laid out before we can get the width.
                adContainerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadHighBanner();
                    }
                });
            }catch(Exception e){}


        }


        SessionManager session = new SessionManager(getApplicationContext());
        String struname = user.get("name");
        String stremail = user.get("email");

        // With no email in the session, string concatenation gives the prefix followed by "null".
        MonthlyPurchaseToken="Monthly_"+stremail;
        YearlyPurchaseToken="Yearly_"+stremail;

        try {
            // Sends the same "finder" screen view to the Google Analytics tracker held by
            // AnalyticsApplication; the cast throws, and is ignored, if the application is another
            // class.
            Tracker t = ((AnalyticsApplication) this.getApplication()).getDefaultTracker();
            t.setScreenName("finder");
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }catch (Exception e){

        }
        premiumbuybtn = findViewById(R.id.premiumbuybtn);

        // Offline, no BillingClient is built and only a toast appears, so billingClient stays null
        // and the submit methods later fall into their exception toast.
        if(isInternetOn()){//return true(is enabled) else false(not enabled)
            billingClient = BillingClient.newBuilder(getApplicationContext())
                    .setListener(this).enablePendingPurchases()
                    .build();
            // The connection is asynchronous; prices are filled only after onBillingSetupFinished
            // reports OK.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Any other setup result leaves the price texts at their layout values and the
                    // details fields null.
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

                        // All three ids are fetched in one request, each as a subscription
                        // product.
                        final ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(ITEM_MonthlySKU)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(ITEM_YearlySKU)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(ITEM_QuarterlySKU)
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
                                    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                                         @NonNull List<ProductDetails> productDetailsList) {
                                        // An error or an empty list leaves every details field and
                                        // offer token unset.
                                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK &&
                                                !productDetailsList.isEmpty()) {
                                            for (ProductDetails productDetails : productDetailsList) {
                                                skuDetails=productDetails;
                                                String productId = skuDetails.getProductId();
                                                // The shown price is the first pricing phase of the
                                                // first offer; when that offer starts with an
                                                // introductory phase, this is the introductory
                                                // price.
                                                String price = Objects.requireNonNull(skuDetails.getSubscriptionOfferDetails()
                                                        .get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                                // The same first offer supplies the offer token used
                                                // later in the billing flow.
                                                String offertoken=skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

                                                // For monthly, phase 1 is the price billed after the
                                                // introductory phase. An offer with a single phase
                                                // makes get(1) throw, and the catch shows just that
                                                // one price per month.
                                                if (ITEM_MonthlySKU.equals(productId)) {
                                                    try {

                                                        String pricebillafter = Objects.requireNonNull(skuDetails.getSubscriptionOfferDetails()
                                                                .get(0).getPricingPhases().getPricingPhaseList().get(1)).getFormattedPrice();

                                                        monthlyPrice = price;
                                                        monthlyskuDetails=productDetails;
                                                        // For example, phases "$0.99" and "$9.99" give the
                                                        // trial string, a space, "$0.99", the then string, a
                                                        // space, "$9.99" and the per-month string, in that
                                                        // order.
                                                        monthly_text.setText(String.format("%s%s%s%s%s%s%s",getString(R.string.threedaystrial)," ", price, getString(R.string.then), " ",pricebillafter,getString(R.string.permonth)));
                                                        try {
                                                            monthly_text_selected.setText(String.format("%s%s%s%s%s%s%s", getString(R.string.threedaystrial), " ", price, getString(R.string.then), " ", pricebillafter, getString(R.string.permonth)));
                                                        }catch(Exception e){

                                                        }

                                                    }catch(Exception e){
                                                        monthlyPrice = price;
                                                        monthlyskuDetails=productDetails;
                                                        // Fallback text, for example "$9.99" followed by the
                                                        // per-month string.
                                                        monthly_text.setText(String.format("%s%s", price, getString(R.string.permonth)));
                                                        try{
                                                            monthly_text_selected.setText(String.format("%s%s", price, getString(R.string.permonth)));
                                                        }catch(Exception e2){

                                                        }

                                                    }
                                                    // Set after the try and catch, so the token is
                                                    // stored whichever text branch ran.
                                                    monthyoffertoken = offertoken;
                                                } else if (ITEM_YearlySKU.equals(productId)) {
                                                    yearlyPrice = price;

                                                    earlyskuDetails=productDetails;

                                                    // The weekly product shows price plus per-week
                                                    // suffix on both its selected and unselected card.
                                                    yearly_txt.setText(String.format("%s%s", price, getString(R.string.perweek)));
                                                    try {
                                                        yearly_text_unselected.setText(String.format("%s%s", price, getString(R.string.perweek)));
                                                    }catch (Exception e2){}
                                                    yearlyoffertoken = offertoken;
                                                } else if (ITEM_QuarterlySKU.equals(productId)) {
                                                    quarterlyPrice = price;
                                                    quarterlyskuDetails=productDetails;

                                                    // For example "$19.99", a slash and the quarterly
                                                    // string.
                                                    quarterly_txt.setText(String.format("%s%s%s", price, "/",getString(R.string.quarterly)));
                                                    try {
                                                        quarterly_text_unselected.setText(String.format("%s%s%s", price,"/", getString(R.string.quarterly)));
                                                    }catch (Exception e2){}

                                                    quarterlyoffertoken = offertoken;
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
                // No reconnect is attempted; the details fields keep whatever the query already
                // set.
                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }else{
            Toast.makeText(PremiumpaywallActivity.this, this.getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }


        // Footer links, underlined to read as links. Each opens another activity with camefrom set
        // to "reg", without animation, and brings an existing instance to the front instead of
        // stacking a new one.
        privacy_txtview = findViewById(R.id.privacylink);
        faq_txtview = findViewById(R.id.faqlink);
        terms_txtview = findViewById(R.id.termslink);

        try {
            privacy_txtview.setPaintFlags(privacy_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            faq_txtview.setPaintFlags(faq_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            terms_txtview.setPaintFlags(terms_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }catch(Exception e){}

        try {
            privacy_txtview.setOnClickListener(v -> {
                Intent reg_page = new Intent(PremiumpaywallActivity.this, gpslocator.class);

                reg_page.putExtra("camefrom","reg");
                reg_page.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                reg_page.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(reg_page, 0);
            });
        }catch(Exception e){}

        try {
            faq_txtview.setOnClickListener(v -> {

                Intent reg_page = new Intent(PremiumpaywallActivity.this, trackcellphonefamily.class);

                reg_page.putExtra("camefrom","reg");
                reg_page.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                reg_page.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(reg_page, 0);
            });
        } catch(Exception e){}

        try {
            terms_txtview.setOnClickListener(v -> {
                Intent reg_page = new Intent(PremiumpaywallActivity.this, locationsharing.class);

                reg_page.putExtra("camefrom","reg");
                reg_page.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                reg_page.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(reg_page, 0);
            });
        } catch(Exception e){}

    }

    /**
     * Each run advances the pager one page and wraps to page 0 after index 4, so this task alone
     * cycles through only the first five of the nine cards. It posts to the UI thread because a
     * TimerTask runs on the Timer's own thread and views may only be changed on the main thread.
     */
    public class The_slide_timer extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // For example, page 3 moves to 4, and page 4 or any later page goes back to 0.
                    if (mViewPager.getCurrentItem() < 4) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    } else {
                        mViewPager.setCurrentItem(0);
                    }
                }
            });
        }

    }

    /**
     * Used by the close icon: no extras or flags, the transition animation is suppressed and this
     * screen finishes.
     */
    private void gotomainonly() {
        Intent reg_page = new Intent(PremiumpaywallActivity.this, findmyphone.class);
        startActivity(reg_page);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Builds an anchored adaptive banner as wide as the screen and makes it the container's only
     * child. It runs from the container's post callback, once layout has happened, and keeps the
     * view in adView so the lifecycle methods can pause, resume and destroy it. Load failures are
     * only logged.
     */
    private void loadHighBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(HighBannerAdID);

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size comes from getAdSize, based on the current screen width in dp.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);

                Log.i("Premiumwall - high", adError.getMessage());

            }

        });
    }


    /**
     * Tints the close item's title from Remote Config: "white" uses buttontextcolor and any other
     * value colorPrimaryDark, with the span covering the whole title.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.premiummenu, menu);

        MenuItem item = menu.findItem(R.id.closeButton);
        String title = item.getTitle().toString();
        if (title != null) {
            SpannableString s = new SpannableString(title);
            if(mFirebaseRemoteConfig.getString("Premium_closecolor").equalsIgnoreCase("white")){
                s.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.buttontextcolor)), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }else{
                s.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.colorPrimaryDark)), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            item.setTitle(s);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Works like loadHighBanner but takes the unit id as an argument, and load failures are not
     * logged.
     */
    private void loadBanner(String bannerid) {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(bannerid);

        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Start loading the ad in the background.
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
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);

            }

        });
    }

    /**
     * Converts the screen width to dp for the adaptive size: 1080 px at density 2.75 is 392.7,
     * truncated to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The close menu item behaves like gotomainonly: it opens findmyphone with no transition
     * animation, finishes this screen and consumes the event.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.closeButton) {
            Intent reg_page = new Intent(PremiumpaywallActivity.this, findmyphone.class);
            startActivity(reg_page);
            overridePendingTransition(0, 0);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handler for the buy button. It dispatches on the stored plan, and an empty or unknown value
     * does nothing.
     */
    public void pupgradebtn_submit(View view) {

        final SharedPreferences spretrive_wktime = getSharedPreferences("category", 0);
        String restoredcat = spretrive_wktime.getString("plan", "");
        if(Objects.equals(restoredcat, "monthly")){
            monthlyprebtn_submit();
        } else if(Objects.equals(restoredcat, "yearly")){
            yearlyprebtn_submit();
        } else if(Objects.equals(restoredcat, "quarterly")){
            quarterlylyprebtn_submit();
        }
    }

    /**
     * Launches the billing flow for the monthly product with its first offer token. The result
     * normally arrives in onPurchasesUpdated; only an ITEM_ALREADY_OWNED code returned directly by
     * launchBillingFlow is handled here, by reporting success, marking premium monthly and
     * leaving. Any exception, including a null client or details that never loaded, ends in the
     * connection toast.
     */
    public void monthlyprebtn_submit(){

        if(isInternetOn()){//return true(is enabled) else false(not enabled)
            try{
                // Repeats the outer check, so its else branch runs only if the connection drops
                // between the two calls.
                if(isInternetOn()) {
                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(monthlyskuDetails)
                                            .setOfferToken(monthyoffertoken)
                                            .build()
                            );
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();
                    // Only this response code is examined; OK and errors leave the screen as it is
                    // and wait for the listener callback.
                    int responseCode = billingClient.launchBillingFlow( this,billingFlowParams).getResponseCode();
                    if(responseCode==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                        updatepstatus("success", "monthly", "", "");
                        SharedPreferences userdetailspm = getSharedPreferences("com.example.mlapp", 0);
                        SharedPreferences.Editor editorpm = userdetailspm.edit();
                        String strpacstatus = "premium";
                        // Each apply writes asynchronously; the two keys are written in separate
                        // commits of the same editor.
                        editorpm.putString("PAcStatus", strpacstatus).apply();
                        editorpm.putString("PAcDuration", "monthly").apply();
                        gotomain();
                    }

                }else{
                    Toast.makeText(PremiumpaywallActivity.this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }
            }catch(Exception e){

                Toast.makeText(PremiumpaywallActivity.this, this.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(PremiumpaywallActivity.this, this.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same flow as the monthly one, for the weekly product behind the yearly card, recording the
     * duration "weekly".
     */
    public void yearlyprebtn_submit(){

        if(isInternetOn()){//return true(is enabled) else false(not enabled)
            try{
                if(isInternetOn()) {
                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(earlyskuDetails)
                                            .setOfferToken(yearlyoffertoken)
                                            .build()
                            );
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();
                    int responseCode = billingClient.launchBillingFlow( this,billingFlowParams).getResponseCode();
                    if(responseCode==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                        updatepstatus("success", "weekly","", "");
                        SharedPreferences userdetailspm = getSharedPreferences("com.example.mlapp", 0);
                        SharedPreferences.Editor editorpm = userdetailspm.edit();
                        String strpacstatus = "premium";
                        editorpm.putString("PAcStatus", strpacstatus).apply();
                        editorpm.putString("PAcDuration", "weekly").apply();
                        gotomain();
                    }

                }else{
                    Toast.makeText(PremiumpaywallActivity.this, this.getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }
            }catch(Exception e){

                Toast.makeText(PremiumpaywallActivity.this, this.getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(PremiumpaywallActivity.this, this.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the monthly one, for the quarterly product, recording the duration "quarterly".
     */
    public void quarterlylyprebtn_submit(){

        if(isInternetOn()){//return true(is enabled) else false(not enabled)
            try{
                if(isInternetOn()) {
                    ImmutableList productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(quarterlyskuDetails)
                                            .setOfferToken(quarterlyoffertoken)
                                            .build()
                            );
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();
                    int responseCode = billingClient.launchBillingFlow( this,billingFlowParams).getResponseCode();
                    if(responseCode==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                        updatepstatus("success", "quarterly",  "", "");
                        SharedPreferences userdetailspm = getSharedPreferences("com.example.mlapp", 0);
                        SharedPreferences.Editor editorpm = userdetailspm.edit();
                        String strpacstatus = "premium";
                        editorpm.putString("PAcStatus", strpacstatus).apply();
                        editorpm.putString("PAcDuration", "quarterly").apply();
                        gotomain();
                    }

                }else{
                    Toast.makeText(PremiumpaywallActivity.this, this.getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }
            }catch(Exception e){

                Toast.makeText(PremiumpaywallActivity.this, this.getResources().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(PremiumpaywallActivity.this, this.getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports a purchase result to the server on a background task when online. Offline, it only
     * shows a long toast; nothing is retried or kept for later.
     */
    public void updatepstatus(String pstatus,String ptype,String purchaseid,String purchasetoken){

        if(isInternetOn()){
            new PremiumpaywallActivity.UpdatePaymnetAsync().execute(pstatus,ptype,purchaseid,purchasetoken);
        }
        else{
            Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
            return;
        }
    }

    /**
     * True only when an active network exists and reports itself connected; it does not check that
     * any server can be reached.
     */
    public boolean isInternetOn() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (Objects.requireNonNull(connec).getActiveNetworkInfo() != null && Objects.requireNonNull(connec).getActiveNetworkInfo().isConnected()) {
            return true;

        } else {
            return false;
        }
    }


    /**
     * Shifts every character up by 7 code points, so "ab" becomes "hi". Both branches append the
     * shifted character; the first one only starts the string. UpdatePaymnetAsync applies it to
     * the email before putting it in the URL.
     */
    private static String encryptString(String encryptvalue){
        String encryptedstring = "";
        for (int i = 0; i < encryptvalue.length(); i++)
        {
            if(!encryptedstring.equals("")){
                encryptedstring+=(char)(encryptvalue.charAt(i)+7);
            }else{
                encryptedstring=Character.toString((char)(encryptvalue.charAt(i)+7));
            }
        }
        return encryptedstring;
    }

    /**
     * The banner is resumed and paused along with the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroys the banner and cancels the timer so no scheduled slide task touches the pager
        // after destruction.
        if (adView != null) {
            adView.destroy();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Google Analytics activity start and stop reporting; failures are ignored.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        }catch(Exception e){

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try{
            GoogleAnalytics.getInstance(this).reportActivityStop(this);}
        catch(Exception e){

        }
    }

    /**
     * Entry point for every billing-flow result. OK with a non-null list hands each purchase to
     * handlePurchase, a cancel is ignored, and other codes are only logged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.USER_CANCELED) {
        } else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // For ITEM_ALREADY_OWNED, the stored plan decides the reported type, with
            // "ALREADYOWNED" as the purchase id. An empty or unknown plan sends no report but
            // still marks premium and leaves.
            try {

                final SharedPreferences spretrive_wktime = getSharedPreferences("category", 0);
                String restoredcat = spretrive_wktime.getString("plan", "");
                if (Objects.equals(restoredcat, "monthly")) {
                    updatepstatus("success", "monthly", "ALREADYOWNED", "");
                } else if (Objects.equals(restoredcat, "yearly")) {
                    updatepstatus("success", "weekly", "ALREADYOWNED", "");
                } else if (Objects.equals(restoredcat, "quarterly")) {
                    updatepstatus("success", "quarterly",  "ALREADYOWNED", "");
                }

                // Only PAcStatus is set here; PAcDuration is left as it was.
                SharedPreferences userdetailspm = getSharedPreferences("com.example.mlapp", 0);
                userdetailspm.edit().putString("PAcStatus", "premium").apply();
                gotomain();
            }catch(Exception e){}
        }else {
            Log.d("Purchase", "Other code" + billingResult.getResponseCode());
        }
    }

    /**
     * Acts only on purchases in the PURCHASED state; other states are only logged. New purchases
     * are acknowledged first and recorded only once the acknowledgement returns OK, while already
     * acknowledged ones are recorded at once. Recording means reporting the order id and token,
     * storing premium status and duration, and calling gotomain, which finishes this activity.
     */
    private void handlePurchase(Purchase purchase) {

        Log.i("purchaseurl", ""+purchase.getPurchaseState());
        if (purchase.getPurchaseState() ==  Purchase.PurchaseState.PURCHASED) {

            Log.i("purchaseurl", "Purchased" +purchase.getPurchaseState());
            if (!purchase.isAcknowledged()) {
                Log.i("purchaseurl", "Ack" +purchase.getPurchaseState());
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The acknowledgement result arrives in this callback; a non-OK result records
                // nothing, so the purchase stays unacknowledged and unreported.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        Log.i("purchaseurl", "pro "+purchase.getProducts().get(0));
                            // Only the first product of the purchase picks the plan. The labels
                            // repeat the product id constants, and an id matching none of them
                            // falls through without any change.
                            switch (purchase.getProducts().get(0)){
                                case "monthly_introductory":
                                    updatepstatus("success", "monthly", purchase.getOrderId(), purchase.getPurchaseToken());
                                    SharedPreferences userdetailspm = getSharedPreferences("com.example.mlapp", 0);
                                    SharedPreferences.Editor editorpm = userdetailspm.edit();
                                    String strpacstatus = "premium";
                                    editorpm.putString("PAcStatus", strpacstatus).apply();
                                    editorpm.putString("PAcDuration", "monthly").apply();
                                    gotomain();
                                    break;
                                case "familygpstracker_weekly":
                                    updatepstatus("success", "weekly", purchase.getOrderId(),purchase.getPurchaseToken());
                                    SharedPreferences userdetails = getSharedPreferences("com.example.mlapp", 0);
                                    SharedPreferences.Editor editor = userdetails.edit();
                                    String strpac = "premium";
                                    editor.putString("PAcStatus", strpac).apply();
                                    editor.putString("PAcDuration", "weekly").apply();
                                    gotomain();
                                    break;
                                case "familygpstracker_quarterly":
                                    updatepstatus("success", "quarterly",  purchase.getOrderId(), purchase.getPurchaseToken());
                                    SharedPreferences userdetails1 = getSharedPreferences("com.example.mlapp", 0);
                                    SharedPreferences.Editor editor1 = userdetails1.edit();
                                    String strpac1 = "premium";
                                    editor1.putString("PAcStatus", strpac1).apply();
                                    editor1.putString("PAcDuration", "quarterly").apply();
                                    gotomain();
                                    break;
                            }

                    }
                });
            }else {
                // Already acknowledged purchases reach the same end state as the branch above, but
                // write the preferences before the server report.
                Log.i("purchaseurl", "Elsemonthly_introductory");
                if (ITEM_MonthlySKU.equals(purchase.getProducts().get(0))) {
                    Log.i("purchaseurl", "Else Monthly"+ITEM_MonthlySKU);
                    SharedPreferences userdetails = getSharedPreferences("com.example.mlapp", 0);
                    SharedPreferences.Editor editor = userdetails.edit();
                    String strpac = "premium";
                    editor.putString("PAcStatus", strpac).apply();
                    editor.putString("PAcDuration", "monthly").apply();
                    updatepstatus("success", "monthly", purchase.getOrderId(),purchase.getPurchaseToken());
                    gotomain();
                }else if (ITEM_YearlySKU.equals(purchase.getProducts().get(0))) {
                    Log.i("purchaseurl", "Else Yealr"+ITEM_MonthlySKU);
                    SharedPreferences userdetails = getSharedPreferences("com.example.mlapp", 0);
                    SharedPreferences.Editor editor = userdetails.edit();
                    String strpac = "premium";
                    editor.putString("PAcStatus", strpac).apply();
                    editor.putString("PAcDuration", "weekly").apply();
                    updatepstatus("success", "weekly", purchase.getOrderId(),purchase.getPurchaseToken());
                    gotomain();
                } else if (ITEM_QuarterlySKU.equals(purchase.getProducts().get(0))) {
                    SharedPreferences userdetails = getSharedPreferences("com.example.mlapp", 0);
                    SharedPreferences.Editor editor = userdetails.edit();
                    String strpac = "premium";
                    editor.putString("PAcStatus", strpac).apply();
                    editor.putString("PAcDuration", "quarterly").apply();
                    updatepstatus("success", "quarterly",  purchase.getOrderId(),purchase.getPurchaseToken());
                    gotomain();
                }else{
                    Log.i("purchaseurl", "Else nothing"+ITEM_MonthlySKU);
                }
            }
        }
    }


    /**
     * Sends the purchase status as a GET request with query parameters and reads the response body
     * to its end without using it. Nothing is sent when the session email equals "0".
     */
    class UpdatePaymnetAsync extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Positions must match the order of updatepstatus's execute call: status, type, order
            // id, token.
            String pstatus=params[0];
            String ptype=params[1];
            String purchaseid=params[2];
            String purchasetoken=params[3];
            session = new SessionManager(getApplicationContext());
            HashMap<String, String> user = session.getUserDetails();
            String name = user.get("name");
            String email = user.get("email");

            if (!Objects.equals(email, "0")) {
                // For example, status "success" and type "monthly" put pstatus=success and
                // ptype=monthly after the shifted email in the query string.
                String myurl="https://api.example/trackapp_updatepstatus.aspx?userid="+ encryptString(email)+"&pstatus="+pstatus+"&ptype="+ptype+"&purchaseid="+purchaseid+"&purchasetoken="+purchasetoken;
                // Replaces the StrictMode thread policy of the thread running this task with one
                // that permits all operations.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                StrictMode.setThreadPolicy(policy);

                try {
                    URL url = new URL(myurl);
                    HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // Non-200 responses are ignored; I/O errors are only printed.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream responseStream = conn.getInputStream();
                        // The response body is read and discarded.
                        while (responseStream.read() != -1) {
                        }
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String dummyValue) {
            String values="";
            values = dummyValue.trim();
        }
    }


    /**
     * Back is controlled by Remote Config "InsidePremium_back". When it is "on", a loaded
     * interstitial is shown and its callbacks navigate afterwards; without a loaded ad, or if show
     * throws, the screen goes straight to findmyphone. With any other value super is not called,
     * so back does nothing.
     */
    @Override
    public void onBackPressed() {
        String strPremium_back = "off";
        try {
            strPremium_back = mFirebaseRemoteConfig.getString("InsidePremium_back");
        }catch(Exception e){

        }
        if(strPremium_back.equalsIgnoreCase("on")){
            try {
                if (preloadinterstitial != null) {
                    preloadinterstitial.show(this);
                } else {
                    gotomain_only();
                }
            }catch (Exception e){
                gotomain_only();
            }
        }

    }

    /**
     * Plain return to findmyphone without animation, reusing an existing instance in the task,
     * then finishing this screen.
     */
    public void gotomain_only(){

        Intent device_list = new Intent(PremiumpaywallActivity.this, findmyphone.class);

        device_list.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        device_list.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(device_list);

        finish();
    }


    /**
     * Same as gotomain_only but adds camefrom "paymentdone", so findmyphone is opened marked as
     * coming from a completed purchase.
     */
    public void gotomain(){

        Intent device_list = new Intent(PremiumpaywallActivity.this, findmyphone.class);
        device_list.putExtra("camefrom","paymentdone");
        device_list.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        device_list.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(device_list);

        finish();
    }

    /**
     * Preloads the back-press interstitial using the Remote Config unit id. Dismissal or a show
     * failure clears the reference and navigates through gotomain_only, while a load failure only
     * leaves it null so onBackPressed navigates directly.
     */
    public void loadHighInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,HighInterAdID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The preloadinterstitial reference will be null until
                        // an ad is loaded.
                        preloadinterstitial = interstitialAd;
                        // The callback is attached before show is ever called, so navigation after
                        // the ad is guaranteed once it appears.
                        preloadinterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                preloadinterstitial = null;
                                gotomain_only();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                preloadinterstitial = null;
                                gotomain_only();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Leaving the reference null makes onBackPressed skip the ad and navigate
                        // at once.
                        preloadinterstitial = null;
                    }
                });
    }

}
