/*
 * Shows a subscription paywall and fetches two subscription products from Google Play Billing. A
 * completed or already-owned purchase becomes a premium flag in shared preferences and a status
 * report to a remote payment endpoint. onCreate builds the screen, opens the billing connection
 * and fills the price texts from the monthly product's first offer; the upgrade button then
 * launches the purchase flow with the monthly details and offer token saved by that query, so the
 * query must have finished first. Results arrive in onPurchasesUpdated, which passes each purchase
 * to handlePurchase. Each success branch writes PAcStatus="premium" under "com.example.mlapp",
 * reports through updatepstatus and exits through gotomain; the "plan" key in "category" is set by
 * onCreate and read by the already-owned branch.
 */
package com.elsatia.navigation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TimerTask;

/**
 * Implements PurchasesUpdatedListener so the BillingClient built in onCreate delivers purchase
 * results to onPurchasesUpdated on this activity.
 */
public class PopularpremiumpaywallversionsecondActivity extends Activity implements PurchasesUpdatedListener   {
    /////////////// ImageSlider inclusions ************///////////////////////
    ViewPager mViewPager;
    CardView month_card_selected;
    /**
     * Assigned inside UpdatePaymnetAsync.doInBackground each time a status report runs.
     */
    SessionManager session;
    /**
     * premiumdetails and subscriptiondetails are rewritten from the monthly product's pricing
     * phases once product details arrive; until then they keep the layout's text.
     */
    TextView premiumdetails;
    TextView subscriptiondetails;
    ProgressBar pbar;
    int setPos;

    private static final String TAG = "com.ilm.inappbilling";
    static final String ITEM_SKU = "android.test.purchased";
    /**
     * Second subscription id in the details query; handlePurchase reports it as "yearly" and
     * stores PAcDuration "yearly".
     */
    static final String ITEM_YearlySKU = "familygpstracker_weekly";
    /**
     * Product id queried first and used by the upgrade button's purchase flow; its details alone
     * drive the price texts.
     */
    static final String ITEM_MonthlySKU = "monthly_introductory";

    // Billing client
    private BillingClient billingClient;

    /**
     * skuDetails holds whichever product the details loop visited last; monthlyskuDetails is set
     * only for ITEM_MonthlySKU and is what the purchase flow sends.
     */
    ProductDetails skuDetails, earlyskuDetails, monthlyskuDetails;
    /**
     * Offer token of the monthly product's first subscription offer, paired with monthlyskuDetails
     * when launching the billing flow; null until the details query succeeds.
     */
    String monthyoffertoken;
    String yearlyoffertoken;

    /**
     * Built in onCreate as a "Monthly_" or "Yearly_" prefix plus the session email; a null email
     * gives "Monthly_null" through string concatenation.
     */
    String MonthlyPurchaseToken="";
    String YearlyPurchaseToken="";
    /**
     * Formatted price of the first pricing phase of the monthly offer, set by the details
     * callback.
     */
    String monthlyPrice="";
    String yearlyPrice="";

    /////////////// ImageSlider inclusions Ends ************///////////////////////

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Session email, or "0" when the session has none.
     */
    String struserid="0";
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private NativeAd nativeAd;
    Context maincontext;
    SharedPreferences spretrive_pacstatus;
    /**
     * Read with the fallback "pstatus" when PAcStatus was never written.
     */
    String restoredPACStatus;
    String strconsentstatus;
    ConsentForm form;
    TextView privacy_txtview;
    TextView faq_txtview;
    TextView terms_txtview;
    String HighBannerAdID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    int banneradresetcount=0;
    /**
     * Value of the "camefrom" intent extra; "" when the intent carries no extras.
     */
    String strcamefrom="";
    boolean chageImage=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requesting the no-title feature has to happen before any content is set; calling it
        // after setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Code to fit in edge to edge mode
        try {
            final Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, added just above, lets the window paint the
            // status bar itself, and clearing the translucent flag lets setStatusBarColor take
            // effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));

            // Colors the recent-apps entry with the launcher icon and Statusbarcolor1; any failure
            // in this styling block is swallowed so the screen still loads.
            int colorPrimaryDark = getResources().getColor(R.color.Statusbarcolor1);
            Bitmap overviewIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(null, overviewIcon, colorPrimaryDark);
            setTaskDescription(td);
            overviewIcon.recycle();
        } catch (Exception e){}
        setContentView(R.layout.activity_popularpremiumpaywallversionsecond);
        pbar=(ProgressBar)findViewById(R.id.pbar);

        try
        {
            // requireNonNull turns missing extras into an exception, which the catch maps to an
            // empty string so no dialog is scheduled.
            strcamefrom = Objects.requireNonNull(getIntent().getExtras()).getString("camefrom");
        }
        catch (Exception ex){strcamefrom="";}
        // Any non-empty source schedules a delayed check; only "addmobile", "history" and
        // "premiumrevert" (any case) set a title, so other values run the runnable but show
        // nothing.
        if(!Objects.equals(strcamefrom, ""))
        {
            Handler handler = new Handler();
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {// This method will be executed once the timer is over
                    // The Handler was created on the main thread, so this already runs there and
                    // runOnUiThread executes the body directly.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {// This method runs in the same thread as the UI.
                            String strtitle="",strdesc="";
                            if(strcamefrom.equalsIgnoreCase("addmobile"))
                            {
                                strdesc=getString(R.string.addmobile_premium_alert);
                                strtitle = getString(R.string.Apppremium_line3Title);
                            }
                            else if(strcamefrom.equalsIgnoreCase("history"))
                            {
                                strdesc=getString(R.string.history_premium_alert);
                                strtitle = getString(R.string.Apppremium_line4Title);
                            }
                            else if(strcamefrom.equalsIgnoreCase("premiumrevert"))
                            {
                                strtitle =  getString(R.string.strinfo);
                                strdesc=getString(R.string.premium_notrenew_alert);
                            }
                            // An empty title means the source matched none of the three cases, so
                            // no dialog is built.
                            if(!strtitle.equals(""))
                            {
                                try {
                                    final Dialog dialog = new Dialog(PopularpremiumpaywallversionsecondActivity.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.addmobileinstpopup);
                                    // Not cancelable, so only the OK button, which calls cancel,
                                    // closes it.
                                    dialog.setCancelable(false);
                                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    @SuppressLint("InflateParams") View promptsView = inflater.inflate(R.layout.addmobileinstpopup, null);
                                    // The freshly inflated view replaces the layout set two lines
                                    // up, and the findViewById lookups below search this inflated
                                    // view.
                                    dialog.setContentView(promptsView);

                                    TextView txttitle = (TextView) dialog.findViewById(R.id.ratetitle);
                                    TextView txtdesc = (TextView) dialog.findViewById(R.id.ratedesc);
                                    txttitle.setText(strtitle);
                                    txtdesc.setText(strdesc);
                                    TextView dialogButton = (TextView) dialog.findViewById(R.id.okbtn);
                                    dialogButton.setOnClickListener(v -> {
                                        dialog.cancel();
                                    });
                                    dialog.show();
                                    Window window = dialog.getWindow();
                                    // Sizing runs after show(), widening the dialog window to full
                                    // width while its height wraps the content.
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                } catch (Exception ex) {
                                }
                            }

                        }
                    });
                }
            };
            // Runs 1000 ms after creation, so the explanation dialog appears a second after the
            // paywall is shown.
            handler.postDelayed(myRunnable, 1000);
        }

        ImageView imgview = (ImageView) findViewById(R.id.closeimgview);
        // The close image returns to FindmeActivity without animation and finishes this screen.
        imgview.setOnClickListener(view -> gotomainonly());

        month_card_selected = (CardView) findViewById(R.id.month_card_selected);
        premiumdetails=(TextView)findViewById(R.id.premiumdetails);
        subscriptiondetails=(TextView)findViewById(R.id.subscriptiondetails);

        // Resets the shared "plan" key to "monthly" on every creation; onPurchasesUpdated reads it
        // to pick which plan to report for an already-owned item.
        getSharedPreferences("category", Context.MODE_PRIVATE).edit().putString("plan","monthly").apply();

        // Session class instance
        HashMap<String, String> user = new SessionManager(getApplicationContext()).getUserDetails();

        // A missing email yields null, which the next check replaces with "0".
        try
        {struserid = user.get("email");}
        catch(Exception ex){struserid="0";}
        try
        {
            if(struserid==null){struserid="0";}
        }
        catch(Exception ex){struserid="0";}

        // Kept for onCreateOptionsMenu, which reads Premium_closecolor from it.
        mFirebaseRemoteConfig=FirebaseRemoteConfig.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle params = new Bundle();
            params.putString("screen_name", "Premiumoutside");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        } catch (Exception e){}

        maincontext=this;
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");

        // declear the session pref instance
        new SessionManager(getApplicationContext());
        String strusername = user.get("name");
        String strpassword = user.get("email");

        MonthlyPurchaseToken="Monthly_"+strpassword;
        YearlyPurchaseToken="Yearly_"+strpassword;

        try {
            // Sends a legacy Analytics screen view through the application's default tracker; a
            // failed cast when the application is another class is swallowed.
            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("finder");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }catch (Exception ignored){}

        // Billing client start connection
        if(isInternetOn()) {
            // Pending purchases are enabled, so a purchase awaiting payment can reach
            // onPurchasesUpdated, where handlePurchase skips it because it only acts on the
            // PURCHASED state.
            billingClient = BillingClient.newBuilder(getApplicationContext())
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
            // The connection is opened only when online at creation; otherwise a toast is all that
            // happens, no details are fetched and the prices keep their layout text.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    // Both subscriptions are requested in one query once the service reports OK.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready. You can query purchases here.
                        ImmutableList<QueryProductDetailsParams.Product> productList =
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(ITEM_MonthlySKU)
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build(),
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(ITEM_YearlySKU)
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()
                                );
                        QueryProductDetailsParams queryProductDetailsParams =
                                QueryProductDetailsParams.newBuilder()
                                        .setProductList(productList)
                                        .build();

                        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                                new ProductDetailsResponseListener() {
                                    public void onProductDetailsResponse(BillingResult billingResult,
                                                                         List<ProductDetails> productDetailsList) {
                                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) { // SUCCESSFUL RESPONSE


                                            // An empty list leaves all price fields and offer
                                            // tokens unset.
                                            if (!productDetailsList.isEmpty()) {

                                                for (ProductDetails productDetails : productDetailsList) {

                                                    skuDetails = productDetails;
                                                    String productid = skuDetails.getProductId();
                                                    // Price and offer token always come from the first
                                                    // offer and its first pricing phase; a product
                                                    // without offer details throws inside this callback.
                                                    String strprice = Objects.requireNonNull(skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());

                                                    String Offertoken = skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

                                                    // Only the monthly product updates the text views
                                                    // and stored details; the other product only passes
                                                    // through skuDetails.
                                                    if(ITEM_MonthlySKU.equals(productid)) {
                                                        // a second pricing phase means the offer starts with a trial
                                                        String introprice = "";
                                                        boolean hasintroprice;
                                                        try {
                                                            // get(1) succeeds only for a multi-phase offer; with
                                                            // a single phase it throws and the catch records
                                                            // that there is no intro price.
                                                            introprice = skuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice();
                                                            hasintroprice = true;
                                                        } catch (Exception ex) {
                                                            hasintroprice = false;
                                                        }
                                                        monthlyPrice=strprice;
                                                        monthlyskuDetails=productDetails;
                                                        if(hasintroprice)
                                                        {
                                                            // Example: phases formatted "$0.99" then "$9.99"
                                                            // produce greentick + threedaystrial + " $0.99" +
                                                            // then + " $9.99" + permonth, so the first-phase
                                                            // price precedes the "then" text.
                                                            try{premiumdetails.setText(String.format("%s%s%s%s%s%s%s%s",getString(R.string.greentick),getString(R.string.threedaystrial),
                                                                    " ",monthlyPrice, getString(R.string.then)," ",introprice, getString(R.string.permonth)));}catch (Exception ignored){}
                                                            // The literal "$14.00" in the subscription-terms
                                                            // string is swapped for the fetched first-phase
                                                            // price; if the resource lacks that literal, replace
                                                            // leaves the text unchanged.
                                                            try{subscriptiondetails.setText(getString(R.string.strsubdetails).replace("$14.00",strprice));}catch (Exception ignored){}
                                                        }
                                                        else
                                                        {
                                                            // Single-phase offers show just the price per month,
                                                            // e.g. greentick + "$9.99" + permonth.
                                                            try{premiumdetails.setText(String.format("%s%s%s", getString(R.string.greentick), strprice, getString(R.string.permonth)));}catch (Exception ignored){}
                                                            try{subscriptiondetails.setText(getString(R.string.strsubdetails1).replace("$14.00",strprice));}catch (Exception ignored){}
                                                        }

                                                        monthyoffertoken=Offertoken;

                                                    }

                                                }


                                            }
                                        }
                                    }
                                });
                    }
                }

                public void onBillingServiceDisconnected() {

                }
            });
        }else{Toast.makeText(PopularpremiumpaywallversionsecondActivity.this,getResources().getString(R.string.NetconnectioncheckAlert),Toast.LENGTH_SHORT).show();}


        // View function
        privacy_txtview=(TextView)findViewById(R.id.privacylink);
        faq_txtview=(TextView)findViewById(R.id.faqlink);
        terms_txtview=(TextView)findViewById(R.id.termslink);

        try{
            // OR-ing UNDERLINE_TEXT_FLAG into the existing flags underlines the three link texts
            // while keeping their other paint flags.
            privacy_txtview.setPaintFlags(privacy_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            faq_txtview.setPaintFlags(faq_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            terms_txtview.setPaintFlags(terms_txtview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }catch (Exception ignored){}

        // view function
        try {
            // Each link opens its screen with extra camefrom="reg", no animation and
            // REORDER_TO_FRONT, so an existing instance is brought forward instead of stacked
            // again.
            privacy_txtview.setOnClickListener(view -> {
                Intent regintent = new Intent(PopularpremiumpaywallversionsecondActivity.this, gpslocator.class);
                regintent.putExtra("camefrom", "reg");
                regintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                regintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(regintent, 0);
            });
        }catch (Exception ex){}
        try {
            faq_txtview.setOnClickListener(view -> {
                    Intent regintent = new Intent(PopularpremiumpaywallversionsecondActivity.this, trackcellphonefamily.class);
                    regintent.putExtra("camefrom", "reg");
                    regintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    regintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(regintent, 0);
            });
        }catch (Exception ex){}

        try {
            terms_txtview.setOnClickListener(view -> {

                    Intent regintent = new Intent(PopularpremiumpaywallversionsecondActivity.this, locationsharing.class);
                    regintent.putExtra("camefrom", "reg");
                    regintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    regintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(regintent, 0);
            });
        }catch (Exception ex){}

    }

    /**
     * Leaves to FindmeActivity with the transition animation suppressed, finishing this activity
     * so back does not return to the paywall.
     */
    private void gotomainonly() {
        Intent reg = new Intent(PopularpremiumpaywallversionsecondActivity.this, FindmeActivity.class);
        startActivity(reg);
        overridePendingTransition(0,0);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        /** Inflating the current activity's menu with res/menu/premiummenu.xml */
        getMenuInflater().inflate(R.menu.premiummenu, menu);
        // The close item's title gets a span over its full length whose color comes from the
        // remote config key Premium_closecolor: "white" in any case picks buttontextcolor, any
        // other value picks colorPrimaryDark.
        MenuItem actionMenuItem = menu.findItem(R.id.closeButton);
        String title = actionMenuItem.getTitle().toString();
        if (title != null) {
            SpannableString spanString = new SpannableString(title);
            if (mFirebaseRemoteConfig.getString("Premium_closecolor").equalsIgnoreCase("white")) {
                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.buttontextcolor)
                ), 0, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }else{
                // update the color and apply to the SpannedString
                spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryDark)
                ), 0, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            }
            actionMenuItem.setTitle(spanString);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The menu close goes to findmyphone, unlike the close image and the back press, which
            // go to FindmeActivity.
            case R.id.closeButton:
                startActivity(new Intent(PopularpremiumpaywallversionsecondActivity.this, findmyphone.class));
                overridePendingTransition(0,0);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Takes a View so it can serve as a click handler; it forwards straight to
     * monthlyprebtn_submit.
     */
    public void pupgradebtn_submit(View view)
    {
        getSharedPreferences("category", Context.MODE_PRIVATE);
        monthlyprebtn_submit();
    }
    /**
     * Logs the click, then opens Play's purchase sheet for monthlyskuDetails with
     * monthyoffertoken, both set by the details query in onCreate. The outcome normally arrives
     * later in onPurchasesUpdated; only an immediate ITEM_ALREADY_OWNED response is handled here.
     * Being offline, or any exception while building or launching the flow, shows the connection
     * toast.
     */
    public void monthlyprebtn_submit()
    {
        if(isInternetOn()) {
            try {
                Bundle params = new Bundle();
                params.putString("clickon", "monthly");
                mFirebaseAnalytics.logEvent("finder", params);
            } catch (Exception ignored){}

            try {
                if(isInternetOn()) {
                    BillingFlowParams billingFlowParams =
                            BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(
                                            ImmutableList.of(
                                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                                            // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                                            .setProductDetails(monthlyskuDetails)
                                                            // For One-time products, "setOfferToken" method shouldn't be called.
                                                            // For subscriptions, to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                                            // for a list of offers that are available to the user
                                                            .setOfferToken(monthyoffertoken)
                                                            .build()
                                            )
                                    )
                                    .build();
                    // launchBillingFlow returns at once with the launch status of the sheet; an OK
                    // here only means the sheet opened, not that anything was bought.
                    BillingResult billingResult = billingClient.launchBillingFlow(PopularpremiumpaywallversionsecondActivity.this, billingFlowParams);
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        updatepstatus("success", "monthly", "", "");

                        SharedPreferences sharedPreferences_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                        SharedPreferences.Editor PAstatuseditor = sharedPreferences_pacstatus.edit();
                        // Two separate editors each apply one key; both writes land in the same
                        // preferences file.
                        PAstatuseditor.putString("PAcStatus", "premium").apply();
                        PAstatuseditor = sharedPreferences_pacstatus.edit();
                        PAstatuseditor.putString("PAcDuration", "monthly").apply();

                        gotomain();

                    }
                }else{Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception ignored){Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();}
        }else{Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();}
    }

    /**
     * Starts the report only when online; offline nothing is sent and only a long toast is shown,
     * while the callers still write the local premium flag.
     */
    public void updatepstatus(String strstatus,String ptype,String orderid,String token) {
        if (isInternetOn()) {
            new UpdatePaymnetAsync().execute(strstatus,ptype,orderid,token);
        } else {
            Toast.makeText(PopularpremiumpaywallversionsecondActivity.this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
        }
    }


    // Inner class to get response
    class UpdatePaymnetAsync extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        /**
         * Runs on a worker thread: reads the session email, shifts it with encryptString, and
         * sends status, plan type, order id and purchase token as query parameters of a GET to the
         * payment endpoint, appended as they are. On HTTP 200 the body is drained and ignored, an
         * IOException is only printed, and the result is always the empty string.
         */
        @Override
        protected String doInBackground(String... params) {

            // Get user data from session
            session = new SessionManager(getApplicationContext());
            HashMap<String, String> user = session.getUserDetails();

            // name
            String strusername = user.get("name");
            // email id
            String fpemmailid = user.get("email");

            // A null email makes encryptString throw before any request is made.
            String uname = encryptString(fpemmailid);

            String urlString = "https://payments.example/trackapp_updatepstatus.aspx" + "?userid=" + uname + "&pstatus=" + params[0] + "&ptype=" + params[1]+ "&purchaseid=" + params[2]+ "&purchasetoken=" + params[3];
            // Only status and type are logged, leaving the user id, order id and token out of the
            // log.
            Log.i("purchaseurl", "pstatus=" + params[0] + "&ptype=" + params[1]);
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                URL url = new URL(urlString);
                // FirebasePerfUrlConnection records the request for Performance Monitoring;
                // getResponseCode below is the call that actually sends it.
                HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                if (urlConnection.getResponseCode()== HttpURLConnection.HTTP_OK) {
                    InputStream in = urlConnection.getInputStream();
                    // the response body is read and discarded
                    while (in.read() != -1) {}
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            return "";
        }
        @Override
        protected void onPostExecute(String text1) {
            text1.trim();
        }
    }
    /**
     * True only when an active network exists and reports connected; getActiveNetworkInfo returns
     * null with no default network, which counts as offline.
     */
    public boolean isInternetOn() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connec.getActiveNetworkInfo();

        // Check for network connections
        //noinspection RedundantIfStatement
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;

            // if connected with internet
        } else {
            return false;
        }
    }

    // shifts every character by 7
    private static String encryptString(String input) {
        // Each character's code is raised by 7 and appended in order, e.g. "ab" (97, 98) becomes
        // "hi" (104, 105); an empty input returns "" and a null input throws on input.length().
        // The first-character branch and the append branch give the same result as plain
        // concatenation.
        String encryptedString = "";
        for (int i = 0; i < input.length(); i++) {
            if (!encryptedString.equals(""))
                encryptedString = encryptedString + (char) (input.charAt(i) + 7);
            else
                encryptedString = Character.toString((char) (input.charAt(i) + 7));
        }
        return encryptedString;
    }

    public void onResume() {super.onResume();}
    public void onPause() {super.onPause();}
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        try {
            // Paired with reportActivityStop in onStop so legacy Analytics tracks this activity's
            // visible period; failures are ignored.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        }catch (Exception ignored){}
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        }catch (Exception ignored){}
    }

    /**
     * Advances mViewPager one page per tick and wraps after item 4: 3 goes to 4, 4 or higher goes
     * back to 0. The change is posted to the UI thread because a TimerTask runs on the timer's own
     * thread.
     */
    public class The_slide_timer extends TimerTask
    {
        @Override
        public void run() {
            PopularpremiumpaywallversionsecondActivity.this.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    if ((mViewPager.getCurrentItem() < 4))
                    {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    }
                    else
                    {
                        mViewPager.setCurrentItem(0);
                    }
                }

            });
        }
    }
    /**
     * Only an OK result with a non-null list processes purchases; cancellation changes nothing and
     * other codes only log. ITEM_ALREADY_OWNED reports success with the order id "ALREADYOWNED",
     * marks the user premium and leaves through gotomain.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            // Handle an error caused by a user cancelling the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            try {
                SharedPreferences sr = getSharedPreferences("category", Context.MODE_PRIVATE);
                String strtypeofuser=sr.getString("plan","");

                // The reported plan depends on "plan" in the "category" preferences, which
                // onCreate sets to "monthly"; a value other than "monthly" or "yearly" sends no
                // report but still sets premium below.
                if( Objects.equals(strtypeofuser, "monthly") ) {
                    updatepstatus("success","monthly", "ALREADYOWNED", "");
                }
                else if( Objects.equals(strtypeofuser, "yearly")) {
                    updatepstatus("success","yearly", "ALREADYOWNED", "");
                }

                SharedPreferences sharedPreferences_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                sharedPreferences_pacstatus.edit().putString("PAcStatus", "premium").apply();

                gotomain();
            } catch (Exception ignored) {}

        } else {
            Log.d("Purchase", "Other code" + billingResult.getResponseCode());
            // Handle any other error codes.
        }
    }

    /**
     * Acts only on PURCHASED, leaving other states alone. An unacknowledged purchase is recorded
     * only after an OK acknowledge callback, so a failed acknowledge leaves no premium flag; an
     * already acknowledged one is recorded at once. Both paths go by the first product id of the
     * purchase.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        billingResult -> {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                String sku = purchase.getProducts().get(0);
                                // Ids other than the two products match no case, so nothing is
                                // recorded for them.
                                switch (sku) {

                                    case PopularpremiumpaywallversionsecondActivity.ITEM_MonthlySKU:
                                        try{
                                            Bundle params = new Bundle();
                                            params.putString("subscription", "monthlypack");
                                            mFirebaseAnalytics.logEvent("PurchasedO", params);
                                        }catch (Exception ignored){}
                                        // Order id and purchase token go to the server; PAcStatus
                                        // and PAcDuration are written locally whether or not that
                                        // report gets sent.
                                        updatepstatus("success","monthly", purchase.getOrderId(), purchase.getPurchaseToken());

                                        SharedPreferences sharedPreferences_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor PAstatuseditor = sharedPreferences_pacstatus.edit();
                                        PAstatuseditor.putString("PAcStatus", "premium").apply();
                                        PAstatuseditor = sharedPreferences_pacstatus.edit();
                                        PAstatuseditor.putString("PAcDuration", "monthly").apply();

                                        gotomain();
                                        break;

                                    case PopularpremiumpaywallversionsecondActivity.ITEM_YearlySKU:
                                        try{
                                            Bundle params = new Bundle();
                                            params.putString("subscription", "yearlypack");                        mFirebaseAnalytics.logEvent("PurchasedO", params);
                                        }catch (Exception ignored){}
                                        updatepstatus("success","yearly", purchase.getOrderId(), purchase.getPurchaseToken());

                                        SharedPreferences sharedpreferences_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor pastatuseditor = sharedpreferences_pacstatus.edit();
                                        pastatuseditor.putString("PAcStatus", "premium").apply();
                                        pastatuseditor = sharedpreferences_pacstatus.edit();
                                        pastatuseditor.putString("PAcDuration", "yearly").apply();

                                        gotomain();
                                        break;
                                }
                            }
                        });
            } else{
                // This already-acknowledged path writes PAcStatus but not PAcDuration, and reports
                // the same monthly or yearly type as the acknowledge path.
                if (ITEM_MonthlySKU.equals(purchase.getProducts().get(0))) {
                    SharedPreferences sharedpreferences_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pastatuseditor = sharedpreferences_pacstatus.edit();pastatuseditor.putString("PAcStatus", "premium").apply();
                    updatepstatus("success","monthly", purchase.getOrderId(), purchase.getPurchaseToken());
                    gotomain();
                }else if(ITEM_YearlySKU.equals(purchase.getProducts().get(0)))
                {
                    SharedPreferences sharedpreferences_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                    SharedPreferences.Editor pastatuseditor = sharedpreferences_pacstatus.edit();pastatuseditor.putString("PAcStatus", "premium").apply();
                    updatepstatus("success","yearly", purchase.getOrderId(), purchase.getPurchaseToken());
                    gotomain();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already finishes the activity; the explicit start then routes to
        // FindmeActivity with no transition instead of whatever screen was below.
        super.onBackPressed();

        Intent intent = new Intent(this, FindmeActivity.class);
        startActivity(intent);
        overridePendingTransition(0,0);
        finish();
    }

    /**
     * Common exit after a successful or already-owned purchase: opens findmyphone with
     * camefrom="paymentdone", reusing an existing instance through REORDER_TO_FRONT, and finishes
     * the paywall.
     */
    public void gotomain() {
        Intent regintent = new Intent(PopularpremiumpaywallversionsecondActivity.this, findmyphone.class);
        regintent.putExtra("camefrom","paymentdone");
        regintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        regintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(regintent);
        finish();
    }
}
