/*
 * Shows an informative screen with a Continue button, an optional adaptive banner and an optional
 * interstitial. It then sends the user on to LocationfinderActivity, or to findmyphone when a back
 * press was recorded. onCreate logs a screen view and starts a location lookup through
 * LocationApiService, whose result is saved to shared preferences. It also reads the ad switches
 * from Remote Config and the interstitial id from preferences. continuebtn_submit shows a
 * preloaded ad, hands off to Informativeloading or navigates at once. gotonext_page marks the app
 * type as "parent" and creates a login session before leaving.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elsatia.navigation.locationbyip.GeoResponse;
import com.elsatia.navigation.locationbyip.LocationApiService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformativeActivity extends Activity {
    Button fcontinuebtn;
    /**
     * restored_PACStatus defaults to "pstatus" here, and both "free" and "pstatus" count as
     * eligible for interstitials.
     */
    String strconsentstatus = "", restored_PACStatus = "", strinteradsstatus = "", strinteradstype = "";

    /**
     * Read from the "backbtnclicked" preference. A value of "yes" sends gotonext_page to
     * findmyphone.
     */
    String backbtnstatus = "";
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    InterstitialAd interstitial, preloadinterstitial;
    /**
     * onCreate replaces this with the "InAdid_fresh" preference, which has its own default when
     * the value is missing or empty.
     */
    String strHighInteradid = "ca-app-pub-0000000000000000/0000000005";
    private com.google.android.gms.ads.AdView adView;
    private FrameLayout adContainerView;
    String strHighBanneradid = "ca-app-pub-0000000000000000/0000000006";

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Remove title bar
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informative);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "informative");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "informative");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception e) {
        }

        fcontinuebtn = findViewById(R.id.continuebtn);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        final SharedPreferences spretrive = getSharedPreferences("com.example.mlapp", 0);
        strconsentstatus = spretrive.getString("consentstatus", "");

        restored_PACStatus = spretrive.getString("PAcStatus", "pstatus");

        strinteradsstatus = "on";
        String strbanner_status = "on";
        strinteradstype = "direct";
        // Runs asynchronously. On a response, each field is stored as a separate string
        // preference, with latitude and longitude converted by string concatenation. A null body
        // makes the first requireNonNull throw before anything is written, and the catch absorbs
        // it. A failed call writes nothing.
        LocationApiService.getGeoApiService().getLocation().enqueue(new Callback<GeoResponse>() {
            @Override
            public void onResponse(Call<GeoResponse> call, Response<GeoResponse> response) {
                try {
                    spretrive.edit().putString("latitude", "" + Objects.requireNonNull(response.body()).getLatitude()).apply();
                    spretrive.edit().putString("longitude", "" + Objects.requireNonNull(response.body()).getLongitude()).apply();
                    spretrive.edit().putString("isp", Objects.requireNonNull(response.body()).getIsp()).apply();
                    spretrive.edit().putString("isp_countrycode", Objects.requireNonNull(response.body()).getCountryCode()).apply();

                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<GeoResponse> call, Throwable t) {
            }
        });
        // Empty Remote Config values are not replaced here, so an empty switch fails the "on"
        // checks below and counts as off.
        try {
            strinteradsstatus = mFirebaseRemoteConfig.getString("Informative_inter_23");
            strbanner_status = mFirebaseRemoteConfig.getString("informative_banner_23");
            strHighBanneradid = mFirebaseRemoteConfig.getString("informative_banner_nov23");
        } catch (Exception e) {
            strinteradsstatus = "on";
            strHighBanneradid = "ca-app-pub-0000000000000000/0000000006";
            strbanner_status = "on";
        }

        // The interstitial id comes from preferences, not Remote Config. An empty stored value is
        // replaced just below.
        strHighInteradid = spretrive.getString("InAdid_fresh", "ca-app-pub-0000000000000000/0000000007");
        backbtnstatus = spretrive.getString("backbtnclicked", "no");

        if (strHighInteradid.length() <= 0) {
            strHighInteradid = "ca-app-pub-0000000000000000/0000000007";
        }

        // strinteradstype was set to "direct" above, so no preload starts here and the choice is
        // made when Continue is pressed.
        if (strinteradsstatus.equalsIgnoreCase("on")) {
            if (strinteradstype.equalsIgnoreCase("preload")) {
                if (restored_PACStatus.equalsIgnoreCase("free") || restored_PACStatus.equalsIgnoreCase("pstatus")) {
                    if (isInternetOn()) {
                        try {
                            preloadloadHighInterAd();
                        } catch (Exception e) {
                        }
                    }
                }
            }

        }

        adContainerView = findViewById(R.id.adView);
        // Unlike on the splash, the banner depends only on the remote switch and not on the
        // purchase status.
        if (strbanner_status.equalsIgnoreCase("on")) {
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    loadHighBanner();
                }
            });
        }
    }

    /**
     * A new AdView replaces any child of the container, takes its size from getAdSize and requests
     * an ad. A failed load leaves an empty view.
     */
    private void loadHighBanner() {

        adView = new com.google.android.gms.ads.AdView(InformativeActivity.this);
        adView.setAdUnitId(strHighBanneradid);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);

            }
        });
    }

    /**
     * The width in dp is the pixel width divided by the density, truncated. Example: 720 px at
     * density 2.0 gives 360 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // Continue button: shows an interstitial if enabled, then proceeds to the next page
    public void continuebtn_submit(View view) {
        //Button disabled
        fcontinuebtn.setClickable(false);
        // The user goes straight to gotonext_page when offline, when the switch is off, or when
        // the status is neither "free" nor "pstatus". With the "direct" type set in onCreate, an
        // eligible user is sent to Informativeloading instead.
        if (isInternetOn()) {
            if (strinteradsstatus.equalsIgnoreCase("on")) {
                if (restored_PACStatus.equalsIgnoreCase("free") || restored_PACStatus.equalsIgnoreCase("pstatus")) {
                    if (strinteradstype.equalsIgnoreCase("preload")) {
                        if (preloadinterstitial != null) {
                            // Navigation then waits for the dismiss callback set in
                            // preloadloadHighInterAd.
                            preloadinterstitial.show(this);
                        } else {
                            gotonext_page();
                        }
                    } else {
                        loadDirectAdLoading();
                    }
                } else {
                    gotonext_page();
                }
            } else {
                gotonext_page();
            }
        } else {
            gotonext_page();
        }

    }

    /**
     * Hands the interstitial step to Informativeloading and finishes this screen. No ad is loaded
     * here.
     */
    private void loadDirectAdLoading() {
        //Go to next page
        Intent intent = new Intent(InformativeActivity.this, Informativeloading.class);
        
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);

        finish();
    }

    /**
     * Writes "parent" to the private file "mlapptype", replacing its contents, and creates a login
     * session with "uid" and "0" before navigating. If the file write throws, the stack trace is
     * printed and the user stays on this screen.
     */
    private void gotonext_page() {
        try {
            SessionManager session = new SessionManager(getApplicationContext());
            FileOutputStream fOut = openFileOutput("mlapptype", MODE_PRIVATE);
            String apptype = "parent";
            fOut.write(apptype.getBytes());
            fOut.close();

            // Creating user login session
            session.createLoginSession("uid", "0");

            Intent i = new Intent(InformativeActivity.this, LocationfinderActivity.class);

            // A stored "yes" under "backbtnclicked" sends the user to findmyphone instead.
            if (backbtnstatus.equalsIgnoreCase("yes")) {
                i = new Intent(InformativeActivity.this, findmyphone.class);
            }

            
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivity(i);
            // finish removes this screen from the stack, so pressing back from the next page does
            // not return here.
            finish();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The device counts as offline when no active network exists or when that network is not
     * connected.
     */
    public boolean isInternetOn() {
        ConnectivityManager conMgr = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * Replaces the default back handling: it empties "mlapptype", clears the "childname"
     * preference, opens findmyiphone and finishes this screen. An IOException on the file is
     * printed, and navigation still happens.
     */
    @Override
    public void onBackPressed() {
        try {
            FileOutputStream fOut = openFileOutput("mlapptype", MODE_PRIVATE);
            String apptype = "";
            fOut.write(apptype.getBytes());
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final SharedPreferences spretrive = getSharedPreferences("com.example.mlapp", 0);
        spretrive.edit().putString("childname", "").apply();
        Intent intent = new Intent(InformativeActivity.this, findmyiphone.class);
        
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    /**
     * Loads an interstitial into preloadinterstitial for continuebtn_submit to show. Dismissal
     * clears the field and calls gotonext_page. A load failure only clears the field, so a later
     * tap navigates without an ad.
     */
    public void preloadloadHighInterAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, strHighInteradid, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        preloadinterstitial = interstitialAd;
                        preloadinterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                preloadinterstitial = null;
                                gotonext_page();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                preloadinterstitial = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        preloadinterstitial = null;
                    }
                });
    }
}
