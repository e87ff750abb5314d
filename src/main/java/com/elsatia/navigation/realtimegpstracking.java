/*
 * Runs the premium subscription screen: it reads the signed-in email from SessionManager, shows a
 * native ad to users not marked premium, and connects Play Billing to price and sell a monthly and
 * a yearly subscription. The buy handlers launch the billing flow, and results come back through
 * onPurchasesUpdated. That method acknowledges the purchase if needed, reports it with
 * updatepstatus, writes "premium" under PAcStatus in the "com.example.mlapp" preferences, returns
 * result code 2 and finishes. struserid ("0" when nobody is signed in) and restoredPACStatus are
 * shared across methods and decide routing, ads and menu visibility. Bottom navigation and the
 * popup menu go through showintertitialsads or gotonextpage, which open other screens and finish
 * this one.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PurchasesUpdatedListener because billingClient is built with setListener(this), so
 * every purchase result from the billing flow arrives in onPurchasesUpdated on this activity.
 */
public class realtimegpstracking extends Activity implements PurchasesUpdatedListener {
    // Buy Button
    private Button buyButton;
    static final String ITEM_SKU = "android.test.purchased";
    static final String ITEM_MonthlySKU = "familygpstracker_monthly";
    static final String ITEM_YearlySKU = "familygpstracker_yearly";
    /**
     * skuDetails ends up holding whichever product the query loop handled last. monthlyskuDetails
     * and earlyskuDetails hold the monthly and yearly products, and stay null until the product
     * query in onCreate succeeds; the buy handlers pass them to the billing flow as they are.
     */
    SkuDetails skuDetails, monthlyskuDetails, earlyskuDetails;
    private BillingClient billingClient;
    ArrayList<String> responseList;
    /**
     * The two token fields are filled in onCreate by prefixing the stored email, so an email "a@b"
     * gives "Monthly_a@b" and "Yearly_a@b". gotoscreen and gototype start empty.
     */
    String MonthlyPurchaseToken="", YearlyPurchaseToken="",gotoscreen="", gototype="";
    private static final String TAG = "com.ilm.inappbilling";
    Context maincontext;
    String strconsentstatus;
    /**
     * Preferences file "com.example.mlapp", shared with the rest of the app, holding PAcStatus,
     * consentstatus and PchildCount.
     */
    SharedPreferences spretrive_pacstatus;
    String monthlyPrice = "", yearlyPrice = "";
    private Button monthlybtn, yearlybtn;
    /**
     * restoredPACStatus is read once in onCreate. "free", and "pstatus" (the default when nothing
     * is stored), count as non-premium for ads and interstitial routing. The purchase paths write
     * "premium", but this field is not re-read after they do.
     */
    String restoredPACStatus, manufacturer;
    private AdView adView;
    private FrameLayout adContainerView;
    private NativeAd nativeAd;
    ConsentForm form;
    SessionManager session;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * "0" is the sentinel for no signed-in user. Buy buttons, the profile route and the
     * change-password/logout menu items all branch on it.
     */
    String struserid = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar and sets the recents-screen label colour and launcher icon. Any
        // exception is swallowed so that styling failures cannot stop the screen from being built.
        try {

            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));


            int colorCodeDark = getResources().getColor(R.color.Statusbarcolor1);
            Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription taskDesc;
            taskDesc = new ActivityManager.TaskDescription(null, b, colorCodeDark);
            setTaskDescription(taskDesc);
            b.recycle();


        }catch(Exception e){}
        // Must run before any findViewById below, otherwise every lookup would return null.
        setContentView(R.layout.premium);

        SessionManager sessionManager = new SessionManager(getApplicationContext());
        HashMap<String, String> user = sessionManager.getUserDetails();

        // user.get("email") returns null when no email is stored. The following check turns that
        // null into "0", so struserid is never null afterwards; for example, an empty session
        // gives "0".
        try {
            struserid = user.get("email");
        }catch (Exception e) {
            struserid="0";
        }
        try {
            if(struserid==null){struserid="0";}
        }catch (Exception e) {
            struserid="0";
        }


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        try
        {
            Bundle params = new Bundle();
            // Records a Firebase screen view named "finder"; the same event name is reused for
            // every click log in this class.
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "finder");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }catch (Exception e){}

        try {
            // Kept for the more-menu autostart entry and the autostart dialog, which both compare
            // it case-insensitively against fixed manufacturer strings.
            manufacturer = android.os.Build.MANUFACTURER;
        }catch (Exception e) {}


        maincontext=this;
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // All bottom-bar taps go to mOnNavigationItemSelectedListener, which routes through
        // showintertitialsads or builds the more popup.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        try {
            Menu menu = navigation.getMenu();
            // Marks the third tab (index 2) as the current one for this screen. If the menu has
            // fewer items, getItem throws and the catch leaves the bar unmarked.
            MenuItem menuItem = menu.getItem(2);
            menuItem.setChecked(true);
        }catch (Exception e){}

        Typeface fantasyFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // Looks up the platform's action bar title view by name. The lookup yields 0 or a missing
        // view on layouts without it, so the font is applied only when the view is found.
        int actionBarTitle = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView actionBarTitleView = (TextView) findViewById(actionBarTitle);
        if (actionBarTitleView != null) {
            actionBarTitleView.setTypeface(fantasyFont);
        }

        // set orientation
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The smallest side is converted to dp. For example, 1080x2340 px at density 2.625 gives
        // about 411x891 dp, so smallestWidth is 411 and stays under the 600 dp tablet threshold.
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = width / scaleFactor;
        float heightDp = height / scaleFactor;

        float smallestWidth = Math.min(widthDp, heightDp);
        if (smallestWidth > 599.0F) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }


        //getting payment aceptence from settings
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // A fresh install has no PAcStatus key, so the value is "pstatus" and the user is treated
        // like a free user.
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");

        // The native ad is requested only for non-premium users. For premium users adContainerView
        // stays null, which loadBanner would need set before use.
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            try {
                adContainerView = findViewById(R.id.fl_adplaceholder);
                refreshAd(adContainerView);
            } catch (Exception e) {
            }
        }

        new SessionManager(getApplicationContext());
        String struserid1 = user.get("name");
        String strusermobile = user.get("email");
        // strusermobile is the email value, not a phone number, despite its name; it can be null
        // here, which concatenation turns into the text "null".
        MonthlyPurchaseToken = "Monthly_" + strusermobile;
        YearlyPurchaseToken = "Yearly_" + strusermobile;
        monthlybtn = (Button) findViewById(R.id.monpremiumbuybtn);
        yearlybtn = (Button) findViewById(R.id.yearpremiumbuybtn);

        // Passing null as the typeface keeps the default family and only applies the bold style.
        monthlybtn.setTypeface(null, Typeface.BOLD);
        yearlybtn.setTypeface(null, Typeface.BOLD);

        try {
            // The cast assumes the app's Application class is AnalyticsApplication. A
            // ClassCastException, or any tracker failure, is swallowed, so classic Analytics
            // logging is best-effort.
            Tracker mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
            mTracker.setScreenName("finder");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
        }


        // The Play Billing library requires enablePendingPurchases before build, and this activity
        // is registered as the purchase listener.
        billingClient = BillingClient.newBuilder(realtimegpstracking.this).setListener(this)
                .enablePendingPurchases().build();

        // The connection is asynchronous; buttons keep their layout text until the setup and
        // product query callbacks below succeed.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a successful setup queries products. On any other code, monthlyskuDetails
                // and earlyskuDetails stay null, and so do the prices.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    List<String> skuList = new ArrayList<>();
                    skuList.add(ITEM_MonthlySKU);
                    skuList.add(ITEM_YearlySKU);
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    // Both product ids are queried as subscriptions (SUBS), so one-time product
                    // ids would not be returned by this query.
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    // Returns early on an error or a null list, leaving the
                                    // buttons and product fields as they were.
                                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) return;
                                    // Each returned product is matched by id. Its localized price
                                    // string is stored and prefixed to the button label; for
                                    // example, a monthly price "$4.99" gives "$4.99 " followed by
                                    // the Apppremium_monthlybtn text.
                                    for (SkuDetails skuDetails : skuDetailsList) {
                                        realtimegpstracking.this.skuDetails = skuDetails;
                                        String itemSku = realtimegpstracking.this.skuDetails.getSku();
                                        String itemPrice = realtimegpstracking.this.skuDetails.getPrice();
                                        if (ITEM_MonthlySKU.equals(itemSku)) {
                                            monthlyPrice = itemPrice;
                                            monthlyskuDetails = skuDetails;
                                            monthlybtn.setText(itemPrice+" "+getString(R.string.Apppremium_monthlybtn));

                                        } else if (ITEM_YearlySKU.equals(itemSku)) {
                                            yearlyPrice = itemPrice;
                                            earlyskuDetails = skuDetails;
                                            yearlybtn.setText(itemPrice+" "+getString(R.string.Apppremium_yearlybtn));

                                        }
                                    }
                                }
                            });
                }
            }


            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    /**
     * Creates an adaptive banner with the given ad unit id, places it in adContainerView after
     * clearing that container, then loads it. The listener is attached after loadAd, and both
     * callbacks only call super.
     */
    private void loadBanner(String pmsg) {
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(pmsg);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Sized from the current screen width in dp; see getAdSize.
        AdSize adSize = getAdSize();
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Step 5 - Start loading the ad in the background.
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
            }
        });
    }

    /**
     * Computes the banner width in dp as widthPixels / density, truncated to int. For example,
     * 1080 px at density 2.625 gives 411, and the SDK returns the anchored adaptive size for 411
     * dp in the current orientation.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /**
     * Only the action-bar home button is handled: it logs a click and finishes. Everything else
     * falls back to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                try
                {
                    Bundle params = new Bundle();
                    params.putString("clickon", "tracking phone location");

                    mFirebaseAnalytics.logEvent("finder", params);
                }catch (Exception e) {}
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Without a signed-in user, opens numbertracker with request code 1 instead of billing.
     * Otherwise it checks the network, logs the click and launches the monthly subscription flow.
     * Any exception while building or launching the flow shows the connection toast.
     */
    public void monthlyprebtn_submit(View view) {

        if(!struserid.equals("0")) {
            boolean value = isInternetOn();
            if (value == true) {

                try
                {
                    Bundle params = new Bundle();
                    params.putString("clickon", "monthly");

                    mFirebaseAnalytics.logEvent("finder", params);
                }catch (Exception e) {}
                try
                {

                    // Uses the SkuDetails captured by the product query in onCreate, so the flow
                    // depends on that query having completed for the monthly product.
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(monthlyskuDetails)
                            .build();
                    BillingResult responseCode = billingClient.launchBillingFlow(
                            realtimegpstracking.this,
                            flowParams);
                    // ITEM_ALREADY_OWNED is treated as an active subscription. It reports success
                    // with an empty order id and token, stores "premium", returns result code 2
                    // and closes. A normal purchase is granted later in onPurchasesUpdated instead
                    // of here.
                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        updatepstatus("success", "monthly", "", "");
                        SharedPreferences spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = spretrive_pacstatus.edit();
                        editor.putString("PAcStatus", "premium");
                        editor.commit();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MESSAGE", "Payment Done");
                        setResult(2, returnIntent);
                        finish();
                    }
                }catch (Exception e) {
                    Toast.makeText(realtimegpstracking.this, getString(R.string.NetconnectioncheckAlert),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(realtimegpstracking.this, getString(R.string.NetconnectioncheckAlert),
                        Toast.LENGTH_SHORT).show();
            }
        }else {
            Intent intent = new Intent(realtimegpstracking.this, numbertracker.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Yearly counterpart of monthlyprebtn_submit using earlyskuDetails. One difference: exceptions
     * from building or launching the flow are swallowed without a toast.
     */
    public void yearlyprebtn_submit(View view) {
        if(!struserid.equals("0")) {
            boolean value = isInternetOn();
            if (value == true) {
                try
                {
                    Bundle params = new Bundle();
                    params.putString("clickon", "yearly");

                    mFirebaseAnalytics.logEvent("finder", params);
                }catch (Exception e) {}
                try {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(earlyskuDetails)
                            .build();
                    // The launch result only reports whether the flow started; the purchase
                    // outcome itself arrives asynchronously in onPurchasesUpdated.
                    BillingResult responseCode = billingClient.launchBillingFlow(realtimegpstracking.this, flowParams);

                    if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        updatepstatus("success", "yearly", "", "");
                        SharedPreferences spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = spretrive_pacstatus.edit();
                        editor.putString("PAcStatus", "premium");
                        editor.commit();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MESSAGE", "Payment Done");
                        setResult(2, returnIntent);
                        finish();
                    }
                }catch (Exception e) {}

            } else {
                Toast.makeText(realtimegpstracking.this, getString(R.string.NetconnectioncheckAlert),
                        Toast.LENGTH_SHORT).show();
            }
        }else {
            Intent intent = new Intent(realtimegpstracking.this, numbertracker.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Reports a purchase outcome to the server with a blocking HTTP GET on the calling thread,
     * then toasts depending on the reply. Callers always update PAcStatus themselves whether or
     * not this report gets through.
     */
    public void updatepstatus(String pstatus, String ptype, String poid, String ptoken) {
        if(isInternetOn() == true) {
            try
            {
                Bundle params = new Bundle();
                params.putString("success", ptype);

                mFirebaseAnalytics.logEvent("finder", params);
            }catch (Exception e) {}
            session = new SessionManager(getApplicationContext());
            HashMap<String, String> user = session.getUserDetails();
            String userMobile = user.get("name");
            String userEmail = user.get("email");
            // The email passes through encryptString before going into the userid parameter. The
            // status, type, order id and token are appended as they are, so empty strings give
            // parameters such as "purchaseid=&purchasetoken=".
            String url = "https://tracking.example/trackapp_updatepstatus.aspx?userid=" + encryptString(userEmail) + "&pstatus=" + pstatus + "&ptype=" + ptype + "&purchaseid=" + poid + "&purchasetoken=" + ptoken;
            // Replaces the thread policy with one that permits everything, so that StrictMode does
            // not block the network request below when it runs on the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                HttpURLConnection urlconnection;
                URL a = new URL(url);
                // Wrapping the connection with FirebasePerfUrlConnection lets Firebase Performance
                // Monitoring record the request's timing.
                urlconnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(a.openConnection());

                // Only a 200 reply is read. Other status codes produce no toast, and an
                // IOException is only printed.
                if (urlconnection.getResponseCode() == 200)
                {
                    InputStream is1 = urlconnection.getInputStream();
                    StringBuilder total = new StringBuilder();
                    int i = 0;
                    // Reads one byte at a time and casts each byte to a char; for example, the
                    // bytes of "success" rebuild the string "success".
                    while ((i = is1.read()) != -1) {
                        total.append((char) i);
                    }
                    String line = total.toString();

                    // No toast is shown when the reply equals pstatus. For example, reply
                    // "success" to pstatus "success" is silent, while any other reply shows the
                    // success text if pstatus was "success" and the fail text otherwise.
                    if (!line.equals(pstatus)) {
                        if(pstatus.equalsIgnoreCase("success"))
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.Apppremium_successstr), Toast.LENGTH_LONG).show();
                        else
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.Apppremium_failstr), Toast.LENGTH_LONG).show();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {
            // Without a connection, nothing is sent and only the NoResponse toast appears.
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles request codes 10001 (monthly) and 20001 (yearly) carrying an "INAPP_PURCHASE_DATA"
     * JSON extra. The request codes 0 to 3 used by this activity's own navigation match neither
     * branch and are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Integer requestCodeValue = requestCode;
        Integer resultCodeValue = resultCode;
        String strpurchasetoken = "", strorderid = "";
        // The boxed equals checks repeat the int comparisons, so either form matching enters the
        // branch.
        if (requestCode == 10001 || requestCodeValue.equals(10001)) {
            // Success means RESULT_OK (-1) or 1. For example, requestCode 10001 with resultCode -1
            // reports monthly success, while resultCode 0 (cancelled) takes the fail branch.
            if (resultCode == RESULT_OK || resultCodeValue.equals(1) || resultCode==1) {

                //important data
                try {
                    String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    JSONObject jo = null;

                    // If the JSON cannot be parsed, the order id and token stay empty strings and
                    // success is still reported and stored.
                    jo = new JSONObject(purchaseData);
                    strpurchasetoken = jo.getString("purchaseToken");
                    strorderid = jo.getString("orderId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // The order of steps is: report to the server, persist "premium", set result code
                // 2 with a "Payment Done" message, then finish.
                updatepstatus("success", "monthly", strorderid, strpurchasetoken);
                SharedPreferences spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = spretrive_pacstatus.edit();
                editor.putString("PAcStatus", "premium");
                editor.commit();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("MESSAGE", "Payment Done");
                setResult(2, returnIntent);
                finish();
            } else {
                // A failed or cancelled result reports "fail" and downgrades PAcStatus to "free",
                // yet still returns result code 2 with the same "Payment Done" message.
                updatepstatus("fail", "monthly", strorderid, strpurchasetoken);
                SharedPreferences spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = spretrive_pacstatus.edit();
                editor.putString("PAcStatus", "free");
                editor.commit();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("MESSAGE", "Payment Done");
                setResult(2, returnIntent);
                finish();
            }
        }

        if (requestCode == 20001 || requestCodeValue.equals(20001)) {
            if (resultCode == RESULT_OK || resultCodeValue.equals(1) || resultCode==1) {

                //important data
                try {
                    String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    JSONObject jo = null;

                    jo = new JSONObject(purchaseData);
                    strpurchasetoken = jo.getString("purchaseToken");
                    strorderid = jo.getString("orderId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updatepstatus("success", "yearly", strorderid, strpurchasetoken);
                SharedPreferences spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = spretrive_pacstatus.edit();
                editor.putString("PAcStatus", "premium");
                editor.commit();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("MESSAGE", "Payment Done");
                setResult(2, returnIntent);
                finish();
            } else {
                updatepstatus("fail", "yearly", strorderid, strpurchasetoken);
                SharedPreferences spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = spretrive_pacstatus.edit();
                editor.putString("PAcStatus", "free");
                // apply writes the preference asynchronously, while the other branches use commit,
                // which writes synchronously before continuing.
                editor.apply();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("MESSAGE", "Payment Done");
                setResult(2, returnIntent);
                finish();
            }
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. No check is
     * made that the internet is actually reachable through it.
     */
    public boolean isInternetOn() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (connec.getActiveNetworkInfo() != null && connec.getActiveNetworkInfo().isConnected()) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * Fades the touched view from 30% to full opacity over 200 ms on press. Returning false leaves
     * the touch unconsumed, so normal click handling still runs.
     */
    public static void buttonEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {


            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {


                    case MotionEvent.ACTION_DOWN: {
                        AlphaAnimation alpha = new AlphaAnimation(0.3F, 1.0F);
                        alpha.setDuration(200);
                        v.setAnimation(alpha);
                        v.invalidate();
                        break;
                    }


                    case MotionEvent.ACTION_UP: {
                        v.invalidate();
                        break;
                    }
                }


                return false;
            }
        });
    }

    // Shifts every character by 7
    private static String encryptString(String encode_string) {
        String encrpt_str = "";
        for (int i = 0; i < encode_string.length(); i++) {
            if (!encrpt_str.equals("")) {
                encrpt_str = encrpt_str + (char) ((int) encode_string.charAt(i) + 7);
            } else {
                encrpt_str = Character.toString((char) ((int) encode_string.charAt(i) + 7));
            }
        }

        return encrpt_str;
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // The banner is resumed only if loadBanner has created one. The native ad has no
        // counterpart here.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Pauses the banner before the superclass, mirroring onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Releases the banner's resources before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Starts classic Google Analytics activity tracking; it is paired with
            // reportActivityStop in onStop.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Exception e) {
        }
    }
    /**
     * Clears the stored ad-consent decision through GoogleMobileAdsConsentManager, then restarts
     * at the splash screen and closes this one, so the consent flow can run again.
     */
    private void gotolauncher() {

        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.resetconsent();
        Intent intent = new Intent(realtimegpstracking.this, AppopensplashActivity.class);
        startActivity(intent);
        finish();
        return;
    }
    /**
     * Remote Config key "po_" + pagename (for example "po_places") decides whether to route
     * through findmyfriendsloading. That path is taken only when the value is "yes" in any case
     * and the user is non-premium. The loading screen receives the page name in "goto" and this
     * activity finishes; otherwise gotonextpage opens the target directly.
     */
    void showintertitialsads(String pagename) {
        String strjsonxml = "yes";
        try {
            strjsonxml = mFirebaseRemoteConfig.getString("po_"+pagename);
        } catch (Exception e) {
            // If reading the Remote Config value throws, it defaults to "yes", which means showing
            // the loading screen to non-premium users.
            strjsonxml = "yes";
        }

        if (strjsonxml.equalsIgnoreCase("yes") && (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))) {
            Intent intent = new Intent(realtimegpstracking.this, findmyfriendsloading.class);
            intent.putExtra("goto", pagename);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 0);
            finish();
        } else {
            gotonextpage(pagename);
        }
    }

    /**
     * Maps a page name (compared case-insensitively) to its screen opener. It then finishes this
     * activity on every path, including names that match nothing, for which no screen is started.
     */
    void gotonextpage(String pagename) {
        if(pagename.equalsIgnoreCase("places"))
        {
            gotonearbyplaces();
        }
        else   if(pagename.equalsIgnoreCase("main"))
        {
            gotomain_page();
        }
        else   if(pagename.equalsIgnoreCase("profile"))
        {
            gotomyprofile_page();
        }
        else   if(pagename.equalsIgnoreCase("editdelchild"))
        {
            gotoeditdelmobile_page();
        }
        else   if(pagename.equalsIgnoreCase("fencesetting"))
        {
            gotofencesetting_page();
        }
        else   if(pagename.equalsIgnoreCase("changepassword"))
        {
            gotochangepassword();
        }
        else   if(pagename.equalsIgnoreCase("terms"))
        {
            gototerms_page();
        }
        else   if(pagename.equalsIgnoreCase("faq"))
        {
            gotofaq_page();
        }
        else   if(pagename.equalsIgnoreCase("privacy"))
        {
            gotoprivacy();
        }
        else   if(pagename.equalsIgnoreCase("logout"))
        {
            logout();
        }
        else   if(pagename.equalsIgnoreCase("addplaces"))
        {
            gotoaddplaces();
        }

        this.finish();
    }
    /**
     * Opens AddplacesActivity with "goto" set to "addplaces"; REORDER_TO_FRONT reuses an existing
     * instance from the task if there is one.
     */
    void gotoaddplaces() {
        Intent intent = new Intent(realtimegpstracking.this, AddplacesActivity.class);
        intent.putExtra("goto", "addplaces");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }

    /**
     * Routes bottom-bar taps. Home, places and add-places wait 125 ms on the main thread before
     * routing, and each handled item returns true so the bar shows it as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.bmhome: {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showintertitialsads("main");
                        }
                    }, 125L);

                    return true;
                }
                case R.id.bmplaces: {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showintertitialsads("places");
                        }
                    }, 125L);
                    return true;
                }
                // The purchases tab is this screen, so it is only acknowledged.
                case R.id.bmpurchases:

                    return true;
                case R.id.bmaddplaces: {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showintertitialsads("addplaces");
                        }
                    }, 125L);
                    return true;
                }
                case R.id.bmmore:
                    // The popup is anchored to the tab view that shares the menu item's id.
                    View menuItemView = findViewById(R.id.bmmore); // SAME ID AS MENU ID
                    ContextThemeWrapper ctw = new ContextThemeWrapper( maincontext, R.style.MyPopupMenu );
                    PopupMenu popupMenu = new PopupMenu(ctw, menuItemView);
                    popupMenu.getMenuInflater().inflate(R.menu.parentmainpopupmenu, popupMenu.getMenu());
                    // The edit/delete child entry appears only when the stored child count is
                    // above zero; missing data counts as 0.
                    int childcount = spretrive_pacstatus.getInt("PchildCount", 0);
                    if(childcount>0)
                    {
                        popupMenu.getMenu().findItem(R.id.editdelchild).setVisible(true);

                    }
                    else
                    {
                        popupMenu.getMenu().findItem(R.id.editdelchild).setVisible(false);
                    }

                    ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(maincontext);
                    Log.d("Consent", ""+consentInformation.getConsentStatus());
                    // The consent entry appears only when the Google User Messaging Platform
                    // status is OBTAINED or REQUIRED, and stays hidden for UNKNOWN and
                    // NOT_REQUIRED.
                    popupMenu.getMenu().findItem(R.id.consent).setVisible(consentInformation.getConsentStatus()==ConsentInformation.ConsentStatus.OBTAINED||consentInformation.getConsentStatus()==ConsentInformation.ConsentStatus.REQUIRED);

                    // The autostart entry appears only for the five manufacturer strings listed
                    // here, compared case-insensitively; manufacturer being null simply fails
                    // every comparison.
                    if("xiaomi".equalsIgnoreCase(manufacturer) ||"oppo".equalsIgnoreCase(manufacturer) ||"vivo".equalsIgnoreCase(manufacturer) ||"Letv".equalsIgnoreCase(manufacturer) ||"Honor".equalsIgnoreCase(manufacturer)){
                        popupMenu.getMenu().findItem(R.id.autostart).setVisible(true);
                    }else{
                        popupMenu.getMenu().findItem(R.id.autostart).setVisible(false);
                    }

                    // Change-password and logout are hidden when no user is signed in.
                    if(struserid.equals("0")) {
                        popupMenu.getMenu().findItem(R.id.changepassword).setVisible(false);
                        popupMenu.getMenu().findItem(R.id.logout).setVisible(false);
                    }else {
                        popupMenu.getMenu().findItem(R.id.changepassword).setVisible(true);
                        popupMenu.getMenu().findItem(R.id.logout).setVisible(true);
                    }

                    // The listener is attached right after show(), on the same main-thread call,
                    // so no menu click can be handled before it is in place.
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.consent:
                                    gotolauncher();
                                    return true;
                                case R.id.logout:
                                    try
                                    {
                                        Bundle params = new Bundle();
                                        params.putString("clickon", "logout");

                                        mFirebaseAnalytics.logEvent("finder", params);
                                    }catch (Exception e) {}
                                    // Goes through gotonextpage so that this activity is finished
                                    // after the session is cleared.
                                    gotonextpage("logout");
                                    return true;

                                case R.id.changepassword:
                                    gotonextpage("changepassword");
                                    return true;
                                case R.id.myprofile:
                                    gotonextpage("profile");
                                    return true;

                                case R.id.editdelchild:

                                    // Edit/delete child, fence settings, FAQ and terms can pass
                                    // through the interstitial loading screen, while profile,
                                    // change password and privacy open directly.
                                    showintertitialsads("editdelchild");
                                    return true;
                                case R.id.fencesetting:

                                    showintertitialsads("fencesetting");
                                    return true;
                                case R.id.shareapp:
                                    try
                                    {
                                        Bundle params = new Bundle();
                                        params.putString("clickon", "share");

                                        mFirebaseAnalytics.logEvent("finder", params);
                                    }catch (Exception e){}
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.setType("text/plain");
                                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,getApplicationContext().getString(R.string.strsharesubject));
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elsatia.navigation");
                                    startActivity(Intent.createChooser(sendIntent, getApplicationContext().getString(R.string.strshareoption)));

                                    return true;
                                case R.id.rateapp:
                                    try
                                    {
                                        Bundle params = new Bundle();
                                        params.putString("clickon", "Apprate");

                                        mFirebaseAnalytics.logEvent("finder", params);
                                    }catch (Exception e){}
                                    // Shows the rating dialog through a trackaphonebynumber
                                    // instance, giving it an editor on the "apprater" preferences
                                    // file where the dialog can store its state.
                                    trackaphonebynumber test_dialog = new trackaphonebynumber();
                                    SharedPreferences.Editor editor = getSharedPreferences("apprater", 0).edit();
                                    test_dialog.showRateDialog(maincontext, editor, false);
                                    return true;
                                case R.id.helpnfaq:

                                    showintertitialsads("faq");
                                    return true;

                                case R.id.termsncondition:

                                    showintertitialsads("terms");
                                    return true;
                                case R.id.privacypolicy:

                                    gotonextpage("privacy");
                                    return true;
                                case R.id.autostart:
                                    showautostartwindow();
                                    return true;
                                default:
                                    return false;
                            }

                        }
                    });
                    return true;

            }
            return false;
        }
    };

    /**
     * Builds a dialog that explains autostart permission and offers a button to the device's
     * autostart settings. Any failure while building it is swallowed and no dialog is shown.
     */
    void showautostartwindow() {
        try {
            final Dialog dialog = new Dialog(realtimegpstracking.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.activity_autostartinstlayout);

            String autoinfo = getString(R.string.strAutostartpermissiondetails);
            // Replaces the fixed manufacturer name inside the resource text with the device's own
            // manufacturer string.
            autoinfo = autoinfo.replace("Xiaomi", manufacturer);
            TextView infotxt = (TextView) dialog.findViewById(R.id.autoinstline);
            infotxt.setText(autoinfo);

            Button btnautopermission = (Button) dialog.findViewById(R.id.gotosettingbtn);

            btnautopermission.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    try {
                        Intent intent = new Intent();
                        // Each manufacturer string selects one explicit settings activity. When
                        // none matches, the intent has no component and resolves to nothing below.
                        if ("xiaomi".equalsIgnoreCase(manufacturer) || "redmi".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                            //your code to open OPPO AutoStartActivity
                            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                        } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                        } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                        }else if ("oneplus".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListAct\u200c\u200bivity"));
                        }else if ("asus".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"))
                                    .setData(Uri.parse("mobilemanager://function/entry/AutoStart"));
                        }else  if ("huawei".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"))
                                    .setData(Uri.parse("mobilemanager://function/entry/AutoStart"));
                        }

                        // The intent is started only if an installed activity resolves it, so
                        // devices without that settings screen just get the dialog closed.
                        // NEW_TASK is set before starting.
                        List<ResolveInfo> list = realtimegpstracking.this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (list.size() > 0) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } catch (Exception e) {}
                    // The dialog closes whether or not a settings screen was opened.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {}
    }
    /**
     * Every gotoX opener logs a "clickon" value under "finder" where present, and starts its
     * screen with NO_ANIMATION. Their results come back to onActivityResult, where request codes 0
     * to 3 match neither purchase branch.
     */
    private void gotofencesetting_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "fencesetting");
            mFirebaseAnalytics.logEvent("finder", params);
        }catch(Exception e){}
        Intent intent = new Intent(realtimegpstracking.this, AddedplaceslistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }

    private void gotofaq_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "faq");
            mFirebaseAnalytics.logEvent("finder", params);
        }catch(Exception e){}
        Intent intent = new Intent(realtimegpstracking.this, trackcellphonefamily.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }

    private void gototerms_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "terms");
            mFirebaseAnalytics.logEvent("finder", params);
        }catch(Exception e){}
        Intent intent = new Intent(realtimegpstracking.this, locationsharing.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }
    void gotonearbyplaces() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "directions");
            mFirebaseAnalytics.logEvent("finder", params);
        }catch(Exception e){}
        Intent intent = new Intent(realtimegpstracking.this, nearbyplacescategoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }
    private void gotomain_page() {
        try
        {

            Bundle params = new Bundle();
            params.putString("clickon", "trace phone number");
            mFirebaseAnalytics.logEvent("finder", params);
        }catch(Exception e){}
        // The main page uses request code 2, editdelchild uses 3, profile uses 1 and the rest use
        // 0. These codes only identify results and change no behaviour here.
        Intent intent = new Intent(realtimegpstracking.this, findmyphone.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 2);
    }
    private void gotoeditdelmobile_page() {
        try
        {

            Bundle params = new Bundle();
            params.putString("clickon", "editdelmobile");
            mFirebaseAnalytics.logEvent("finder", params);
        }catch(Exception e){}
        Intent intent = new Intent(realtimegpstracking.this, Bestgpstrackerfree.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 3);
    }
    private void gotomyprofile_page() {
        try {
            Bundle params = new Bundle();
            params.putString("clickon", "myprofile");
            mFirebaseAnalytics.logEvent("finder", params);
        }catch(Exception e){}
        Intent intent = null;
        // Signed-in users go to findmyfriends and others to numbertracker, the same screen the buy
        // buttons open for users who are not signed in.
        if(!struserid.equals("0")) {
            intent = new Intent(realtimegpstracking.this, findmyfriends.class);
        }else{
            intent = new Intent(realtimegpstracking.this, numbertracker.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, 1);
    }
    void gotochangepassword() {
        Intent intent = new Intent(realtimegpstracking.this, mobilephonetracking.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }
    void gotoprivacy() {
        Intent intent = new Intent(realtimegpstracking.this, gpslocator.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }

    /**
     * Clears the session through SessionManager and closes this screen; gotonextpage calls finish
     * again afterwards.
     */
    void logout() {
        SessionManager session = new SessionManager(getApplicationContext());
        session.logoutUser();
        finish();
    }

    /**
     * Grants each PURCHASED item. Unacknowledged purchases are acknowledged first and granted only
     * when the acknowledgement succeeds, because Play refunds subscriptions left unacknowledged
     * for three days. Granting means reporting success, storing "premium", setting result code 2
     * and finishing. USER_CANCELED shows a toast, and other error codes are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                purchases != null) {
            // Declared before the purchase loop, so a purchase whose ids match neither product
            // keeps the type found for the previous purchase, or "" for the first one.
            String finalpapertype="";
            for (Purchase purchase : purchases) {
                final String finalOrderid = purchase.getOrderId();
                final String finalpurchasetoken = purchase.getPurchaseToken();
                List<String> spurchasekey = purchase.getSkus();
                for (int i = 0; i < spurchasekey.size(); i++) {
                    String skey = spurchasekey.get(i);
                    if (skey.equalsIgnoreCase(ITEM_MonthlySKU)) {
                        finalpapertype = "monthly";
                    } else if (skey.equalsIgnoreCase(ITEM_YearlySKU)) {
                        finalpapertype = "yearly";
                    }
                }
                // Purchases still PENDING are skipped; they arrive here again once their state
                // changes.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED ) {
                    if(!purchase.isAcknowledged()) {
                        //acknowledge the transaction
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        // Copied into a final local so the anonymous acknowledgement callback can
                        // capture the type found at this point.
                        final String finalpapertype1 = finalpapertype;
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    // Grant entitlement to the user.
                                    updatepstatus("success", finalpapertype1, finalOrderid, finalpurchasetoken);
                                    SharedPreferences spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = spretrive_pacstatus.edit();
                                    editor.putString("PAcStatus", "premium");
                                    editor.commit();
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra("MESSAGE", "Payment Done");
                                    setResult(2, returnIntent);
                                    // finish is called per granted purchase, so a list with
                                    // several granted purchases calls it more than once.
                                    finish();
                                }
                            }
                        });
                    }
                    else
                    {
                        //grant user the access
                        updatepstatus("success", finalpapertype, finalOrderid, finalpurchasetoken);
                        SharedPreferences spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = spretrive_pacstatus.edit();
                        editor.putString("PAcStatus", "premium");
                        editor.commit();
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MESSAGE", "Payment Done");
                        setResult(2, returnIntent);
                        finish();
                    }
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Toast.makeText(this, "Purchase cancelled", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Binds each asset view of the inflated NativeAdView, fills the headline and media that every
     * ad carries, and hides optional assets the ad lacks. setNativeAd must come after binding so
     * the SDK can register the views and fill the MediaView.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        Button button = (Button) adView.findViewById(R.id.ad_call_to_action);
        try {
            button.setTypeface(null, Typeface.BOLD);
        } catch (Exception e) {
        }
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(button);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // requireNonNull makes a layout lacking an optional asset view fail with
            // NullPointerException rather than continuing silently.
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.GONE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Video callbacks are registered only for ads with video content. onVideoEnd only calls
        // super, so nothing is refreshed when playback ends.
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks
            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            // Publishers should allow native ads to complete video playback before
                            // refreshing or replacing them with another ad in the same UI location.

                            super.onVideoEnd();
                        }
                    });
        }
    }

    /**
     * Loads one native ad using the ad unit id from Remote Config key "advancenativeadid" and
     * shows it in adplaceholder. A failed load leaves the placeholder unchanged, and exceptions
     * during setup are swallowed.
     */
    private void refreshAd(FrameLayout adplaceholder) {
        try {
            String adid = mFirebaseRemoteConfig.getString("advancenativeadid");
            AdLoader.Builder builder = new AdLoader.Builder(this, adid);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        // OnLoadedListener implementation.
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // If this callback occurs after the activity is destroyed, you must call
                            // destroy and return or you may get a memory leak.
                            if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                                nativeAd.destroy();
                                return;
                            }
                            // You must call destroy on old ads when you are done with them,
                            // otherwise you will have a memory leak.
                            if (realtimegpstracking.this.nativeAd != null) {
                                // Destroys the previously shown ad before the new one takes its
                                // place in nativeAd, so only one ad object is held at a time.
                                realtimegpstracking.this.nativeAd.destroy();
                            }
                            realtimegpstracking.this.nativeAd = nativeAd;


                            LayoutInflater inflater = getLayoutInflater();
                            // Inflating with a null parent means the ad layout's root layout
                            // params are not applied until addView below.
                            NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unifiedgreen, null);

                            populateNativeAdView(nativeAd, adView);
                            adplaceholder.removeAllViews();
                            adplaceholder.addView(adView);

                        }
                    });
            VideoOptions videoOptions =
                    new VideoOptions.Builder().setStartMuted(false).build();

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader =
                    builder
                            .withAdListener(
                                    new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            // The error text is formatted from the domain, code
                                            // and message, but it is not logged or shown.
                                            String error =
                                                    String.format(
                                                            "domain: %s, code: %d, message: %s",
                                                            loadAdError.getDomain(),
                                                            loadAdError.getCode(),
                                                            loadAdError.getMessage());

                                        }
                                    })
                            .build();

            // The request runs asynchronously; results arrive in the listeners set up above.
            adLoader.loadAd(new AdRequest.Builder().build());

        }catch (Exception e){}
    }

}
