/*
 * Shows a privacy policy page in a WebView, with an optional adaptive banner above it. onCreate
 * styles the window, requests the progress feature, reads the stored purchase and consent values
 * and the "camefrom" extra, and logs screen views to Firebase and the application's analytics
 * tracker. When remote config turns banners "on" and the stored status is "free" or the default,
 * loadHighBanner is posted to the ad container and builds an AdView sized to the screen width. The
 * page loads only when isInternetOn reports an active connection; otherwise a toast is shown. The
 * AdView, once created, gets resume, pause and destroy calls, and onBackPressed either just
 * finishes or also opens the interstitial loading screen, depending on where the screen was opened
 * from and on remote config.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Locale;

public class childgpslocator extends Activity {

    FrameLayout adContainerView;

    /**
     * Stays null until loadHighBanner runs, which is why every lifecycle method checks it first.
     */
    AdView adView;

    SharedPreferences spretrive_pacstatus;
    /**
     * Holds the "camefrom" extra; it stays "" when there are no extras, and onBackPressed checks
     * for null because a Bundle lookup for a missing key returns null.
     */
    String strcamefrom = "";

    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    ConsentForm form;


    /**
     * Replaced in onCreate by the restall_banner_nov23 remote config value before any banner is
     * built.
     */
    String HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Filled from preferences with "pstatus" as the fallback, so it is never null when the banner
     * check compares it.
     */
    String restoredPACStatus;
    String strconsentstatus;

    Context maincontext;
    String manufacturer;

    private WebView webview;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));


        //set the recent apps thumbnail color
        int color = getResources().getColor(R.color.Statusbarcolor1);
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(null, bm, color);
        setTaskDescription(td);
        bm.recycle();


        // Window features must be requested before content is installed, so this comes ahead of
        // the title lookup and setContentView; it lets the page load progress below drive the
        // window's progress bar.
        this.getWindow().requestFeature(Window.FEATURE_PROGRESS);


        //set font of title
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // Finds the platform action bar title by resource name; when no such view exists the
        // lookup gives null and the font is left alone.
        int titleId = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView abTitle = (TextView) findViewById(titleId);
        if (abTitle != null) {
            abTitle.setTypeface(font);
        }


        //restore purchase status
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp",0);
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");


        this.setContentView(R.layout.childtermconditions);

        //get parameters
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // "reg" here makes back navigation just finish; any other value or null takes the
                // routing path in onBackPressed.
                strcamefrom = bundle.getString("camefrom");
            }
        } catch (Exception ex) {
            strcamefrom = "";
        }


        //FireBaseAdv
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try{
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "childprivacy");
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "childgpslocator");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }catch (Exception ex) {}



        //try to set banner size
        String banstatus = "on";
        // Both values come from remote config; if either lookup throws, both are reset together so
        // the banner decision still has a status and an ad unit.
        try {
            banstatus = mFirebaseRemoteConfig.getString("child_all_banner_23");
            HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");
        } catch (Exception ex) {
            HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
            banstatus = "on";
        }

        if (banstatus.equalsIgnoreCase("on")) {
            // The banner shows only for a stored status of "free" or the "pstatus" fallback,
            // letter case ignored; any other stored value leaves the container empty.
            if (("free".equalsIgnoreCase(restoredPACStatus)) || (restoredPACStatus.equalsIgnoreCase("pstatus"))) {
                try {
                    adContainerView = findViewById(R.id.fl_adplaceholder);
                    // post queues loadHighBanner on the UI thread, so it runs after onCreate
                    // returns and once the container is part of the view hierarchy.
                    adContainerView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadHighBanner();
                        }
                    });
                } catch (Exception e) {}
            }
        }


        try {
            manufacturer = android.os.Build.MANUFACTURER;
        } catch (Exception e) {
        }


        maincontext = this;

        try {
            //analyticsnew
            // Obtain the default tracker from the application
            Tracker appTracker = ((AnalyticsApplication)this.getApplication()).getDefaultTracker();
            // Assign meaningful, human-readable name to the tracker
            appTracker.setScreenName("Privacy");
            // Build and send the appview event via send() like a typical event
            appTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
        }




        //leave the orientation to the system on all screen sizes
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics ();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        float smallestWidth = Math.min(width / displayMetrics.density, height / displayMetrics.density);
        if (smallestWidth > 599) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }


        Locale.getDefault().getLanguage();


        webview = findViewById(R.id.myWebView);

        if(isInternetOn()) {

            // Uses the inner webview client so that links open inside this WebView rather than in
            // another app.
            webview.setWebViewClient(new webview());

            webview.getSettings().setJavaScriptEnabled(true); // enable javascript
            final Activity activity = this;

            webview.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {
                    // WebView reports progress from 0 to 100 while the window progress bar takes 0
                    // to 10000, so progress is scaled by 100: 45 percent becomes 4500.
                    activity.setProgress(progress * 100);
                }
            });
            webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            webview.loadUrl("https://apphost.example/admin/privacypolicy_app_en.html");

        } else {
            Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }

    }



    //load banner ads
    private void loadHighBanner() {

        // A new AdView is built on each call; clearing the container first keeps only the newest
        // one on screen.
        adView = new AdView(this);
        adView.setAdUnitId(HighBannerAdID);


        adContainerView.removeAllViews();
        adContainerView.addView(adView);


        AdRequest adRequest = new AdRequest.Builder().build();

        // The adaptive size needs the width in dp that getAdSize works out, and it is set before
        // loadAd starts the request.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);


        // Both handlers only call super, so a load success or failure does not change the screen.
        adView.setAdListener(new AdListener() {

            // Listen for ad load events.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Code to be executed when an ad finishes loading.
            }


            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Code to be executed when the ad request fails.
            }
        });
    }


    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to dp, dropping the fraction: 1080 px at density
        // 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Returns an anchored adaptive banner size for the current orientation at that width, so
        // the banner spans the full screen width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }






    //check internet
    public final boolean isInternetOn() {

        final ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which the null check turns
        // into false.
        final NetworkInfo activeNetInfo = connectivityManager
                .getActiveNetworkInfo();

        return activeNetInfo != null && activeNetInfo.isConnected();
    }




    /**
     * Takes a View so it can serve as a click handler; it only finishes, with no logging and no
     * routing to another screen.
     */
    public void closetermsbtn_click(View view) {
        this.finish();
    }


    //on options selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int iid = item.getItemId();
        // Only the home/up item is handled here: it logs a back click and finishes, while every
        // other item goes to the default handling.
        if (iid == android.R.id.home) {

            try {
                Bundle bundle = new Bundle();
                bundle.putString("clickon", "back");
                mFirebaseAnalytics.logEvent("childprivacy", bundle);
            } catch (Exception ex) {}

            childgpslocator.this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // Pause and destroy reach the AdView before super, so the ad stops before the activity
        // does.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Google Analytics: the following statement activates analytics for your app.
        // It should be called in the onStart method of every Activity in your app.
        try {
            // reportActivityStart here and reportActivityStop in onStop form a pair that marks
            // this screen as visible to Google Analytics.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch ( Exception ex) {
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Google Analytics: the following statement deactivates analytics for your app.
        // It should be called in the onStop method of every Activity in your app.
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Exception ex) {
        }
    }



    @Override
    public void onBackPressed() {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "back");
            mFirebaseAnalytics.logEvent("childprivacy", bundle);
        } catch (Exception ex) {}

        //check if camefrom registration or not
        if ( (strcamefrom != null) && (strcamefrom.equalsIgnoreCase("reg")) )  {
            finish();
        } else {


            String banstatus = "on";
            try {
                banstatus = mFirebaseRemoteConfig.getString("child_all_inter_23");
            } catch (Exception ex) {}


            // The loading screen is started only when child_all_inter_23 is "on"; otherwise this
            // screen just finishes without starting the parent screen intent.
            Intent intent = new Intent(this, parentstrackmyiphone.class);
            if (banstatus.equalsIgnoreCase("on")) {
                intent = new Intent(this, childgpslocatorloading.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(intent, 0);
            }
            this.finish();
        }
    }



    /**
     * Loads every clicked link in the same view and returns true, which tells WebView that the URL
     * has been handled.
     */
    private class webview extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }
    }


}
