/*
 * Shows a splash screen for about one second, with an optional adaptive banner and an optional
 * interstitial, then opens findmyphone and finishes. onCreate reads the ad switches and unit ids
 * from Firebase Remote Config and falls back to built-in ids when a value is empty. Ads are shown
 * only when the stored "PAcStatus" is "free". A delayed runnable then either navigates at once or
 * starts an interstitial load, and in that case the ad's callbacks do the navigation. The handler,
 * the ad fields, stradid and strgoto are shared between onCreate, the runnable and those
 * callbacks, and onDestroy cancels the runnable if the screen goes away first.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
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

public class HomesplashActivity extends Activity {
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the "goto" extra from the launching intent, or an empty string; it is passed to
     * gotonext_page.
     */
    String strgoto = "";
    String strconsentstatus = "";
    /**
     * A value of "preload" means an ad is loaded early and shown when the delay ends; any other
     * value means the ad is loaded when the delay ends. onCreate sets it to "direct".
     */
    String strinteradstype = "";
    /**
     * Interstitial unit id used by both loaders, copied from the resolved remote value in
     * onCreate.
     */
    String stradid = "";
    FrameLayout adContainerView;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Replaced by the Remote Config value, and reset to this same default when the banner switch
     * comes back empty.
     */
    String strBannerAdid = "ca-app-pub-0000000000000000/0000000001";

    /**
     * interstitial holds an ad that loadDirectHighInterAd loads and shows at once.
     * preloadinterstitial holds one that loadInterstitialAd loads early for the runnable to show.
     * Each field is cleared in its own callbacks after dismissal or a failed show.
     */
    InterstitialAd interstitial, preloadinterstitial;
    /**
     * Kept as a field so onDestroy can remove the delayed navigation runnable.
     */
    Handler handler;
    String strdefault_INterAdid = "ca-app-pub-0000000000000000/0000000002";

    private String[] DefaultAdIds = {"ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this call comes before
        // setContentView.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homesplash);

        // Make Remote configuration
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The same preferences file that InformativeActivity uses. Mode 0 is private.
        SharedPreferences spretrive = getSharedPreferences("com.example.mlapp", 0);
        strconsentstatus = spretrive.getString("consentstatus", "");
        // The purchase status defaults to "free", so a device that never stored it still gets ads.
        String restored_PACStatus = spretrive.getString("PAcStatus", "free");

        String strbanner_status = "on";
        // Remote Config returns an empty string for a key with no value, and the check below turns
        // that back into "on".
        try {
            strbanner_status = mFirebaseRemoteConfig.getString("Oldsplash_banner_23");
            strBannerAdid = mFirebaseRemoteConfig.getString("oldsplash_banner_nov23");
        } catch (Exception e) {
            strBannerAdid = "ca-app-pub-0000000000000000/0000000001";
            strbanner_status = "on";
        }
        try {
            // Only the switch is tested here. An empty switch resets both the switch and the
            // banner id to their defaults, but an empty id with a set switch is left as it is.
            if (strbanner_status.length() <= 0) {
                strbanner_status = "on";
                try {
                    strBannerAdid = "ca-app-pub-0000000000000000/0000000001";
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }

        // post queues loadBanner on the main thread, so it runs after onCreate has returned and
        // the container is attached.
        if (strbanner_status.equalsIgnoreCase("on") && restored_PACStatus.equalsIgnoreCase("free")) {
            try {
                adContainerView = findViewById(R.id.adView);
                adContainerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });
            } catch (Exception e) {
            }
        }
        // With this value, both "preload" checks below are false. The interstitial is therefore
        // requested only when the delay ends, by loadDirectHighInterAd.
        strinteradstype = "direct";
        // Records that the splash has been shown. The key is written each time this screen is
        // created.
        spretrive.edit().putString("splashscrstatus", "seen").apply();

        String strinteradsstatus = "on";
        String strinteradid = strdefault_INterAdid;
        try {
            strinteradsstatus = mFirebaseRemoteConfig.getString("Oldsplash_inter_23");
            strinteradid = mFirebaseRemoteConfig.getString("oldsp_inter_14nov23");
        } catch (Exception e) {
            strinteradid = strdefault_INterAdid;
            strinteradsstatus = "on";
        }
        try {
            // Here the id is tested, unlike the banner case. An empty id restores the default and
            // forces the switch on. Example: a switch of "off" with an empty id ends as "on" with
            // strdefault_INterAdid.
            if (strinteradid.length() <= 0) {
                strinteradid = strdefault_INterAdid;
                strinteradsstatus = "on";
            }
        } catch (Exception e) {
        }
        stradid = strinteradid;
        Log.d("testedrandom old", "--" + stradid);

        Intent intt = getIntent();
        Bundle bundlet = intt.getExtras();
        if (bundlet != null) {
            try {
                // Extras that lack "goto" give the empty default.
                strgoto = bundlet.getString("goto", "");
            } catch (Exception e) {
            }
        }
        Log.d("tested", strinteradsstatus + "--" + strinteradstype + "--" + restored_PACStatus + "--" + strbanner_status);
        if (strinteradsstatus.equalsIgnoreCase("on") && strinteradstype.equalsIgnoreCase("preload")) {
            if (restored_PACStatus.equalsIgnoreCase("free")) {
                if (isInternetOn()) {
                    try {
                        loadInterstitialAd();
                    } catch (Exception e) {
                    }
                }
            }
        }

        // Copied into an effectively final local so the anonymous Runnable can read it.
        String finalStrinteradsstatus = strinteradsstatus;
        handler = new Handler();
        // After 1000 ms the runnable navigates at once if the device is offline, if the switch is
        // not "on", or if the status is not "free". Otherwise, with the "direct" type, it calls
        // loadDirectHighInterAd, and navigation happens in that method's callbacks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isInternetOn()) {
                    if (finalStrinteradsstatus.equalsIgnoreCase("on") && restored_PACStatus.equalsIgnoreCase("free")) {
                        if (strinteradstype.equalsIgnoreCase("preload")) {
                            // Null means the preload has not finished or has failed, so the splash
                            // moves on without an ad.
                            if (preloadinterstitial != null) {
                                try {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("Adtype", "Flash");
                                    mFirebaseAnalytics.logEvent("gpstracker", bundle1);
                                } catch (Exception e) {
                                }
                                // Navigation happens later, in the dismiss or failed-show callback
                                // set in loadInterstitialAd.
                                preloadinterstitial.show(HomesplashActivity.this);
                            } else {
                                gotonext_page(strgoto);
                            }
                        } else {
                            loadDirectHighInterAd();
                        }
                    } else {
                        gotonext_page(strgoto);
                    }
                } else {
                    gotonext_page(strgoto);
                }

            }
        }, 1000);

}

    /**
     * A splash left during its delay (back or rotation) drops the pending runnable, so it does not
     * navigate after the user has gone.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
    /**
     * Builds a new AdView for the current banner id and puts it in the container, replacing
     * anything already there, before requesting an ad. The listener only calls the base class, so
     * a failed banner leaves an empty view and does not affect navigation.
     */
    private void loadBanner() {

        adView = new com.google.android.gms.ads.AdView(HomesplashActivity.this);
        adView.setAdUnitId(strBannerAdid);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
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
     * Converts the screen width from pixels to density-independent pixels, truncating the result.
     * It then asks for an anchored adaptive banner of that width for the current orientation.
     * Example: 1080 px at density 2.75 gives 392.7, which the cast makes 392 dp.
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

    /**
     * Loads the interstitial and shows it as soon as it arrives. A load failure, an exception
     * while starting the load, dismissal of the ad and a failure to show it all lead to
     * gotonext_page.
     */
    public void loadDirectHighInterAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, stradid, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            try {
                                // This event is logged when the ad loads, just before it is shown.
                                Bundle bundle = new Bundle();
                                bundle.putString("Adtype", "Flash");
                                mFirebaseAnalytics.logEvent("gpstracker", bundle);
                            } catch (Exception e) {
                            }
                            interstitial = interstitialAd;
                            interstitial.show(HomesplashActivity.this);
                            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitial = null;
                                    gotonext_page(strgoto);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitial = null;
                                    gotonext_page(strgoto);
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
                            interstitial = null;
                            Log.i("errorAd", loadAdError.getMessage());
                            gotonext_page(strgoto);
                        }
                    });
        } catch (Exception e) {
            // Any exception while building the request or starting the load skips the ad and moves
            // on.
            gotonext_page(strgoto);
        }
    }


    /**
     * Opens findmyphone and finishes the splash so it is removed from the back stack.
     */
    private void gotonext_page(String strgoto) {
        Intent intent = new Intent(HomesplashActivity.this, findmyphone.class);
        
        // REORDER_TO_FRONT brings an existing findmyphone instance in the task to the front
        // instead of stacking a new one. NO_ANIMATION drops the transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);

        finish();
    }
    
    /**
     * Math.random is below 1, so the cast result is at most limit minus 1. Example: a limit of 2
     * gives 0 or 1.
     */
    private int getRandomIndex(int limit) {
        return (int) (Math.random() * limit);
    }
    /**
     * Returns true only when an active network exists and reports itself connected. No active
     * network counts as offline.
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
     * Preloads an interstitial into preloadinterstitial without showing it, so the runnable in
     * onCreate can show it later. Dismissal or a failed show clears the field and navigates with
     * an empty goto value. A load failure only clears the field, so the runnable then finds null
     * and navigates by itself.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, stradid, adRequest,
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
                                gotonext_page("");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                preloadinterstitial = null;
                                gotonext_page("");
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
