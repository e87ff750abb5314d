/*
 * Shows a loading screen that, when the device is online, fetches a full-screen interstitial ad
 * and displays it before moving on to the numbertracker screen. onCreate styles the action bar
 * title, logs a screen view to Firebase Analytics and reads the ad unit ID from Firebase Remote
 * Config, then either starts the ad load or leaves at once. The load and display callbacks share
 * the interstitial field. Every exit ends in gotonextscreen, which starts the next activity and
 * finishes this one: offline, load failure, a thrown exception, dismissal or failure to show.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class findmylocationloading extends Activity {
    String strconsentstatus="";
    /**
     * HighInterAdID starts as a built-in ad unit ID and keeps it only if the remote config read
     * throws. nextgoto is used as the analytics event name when an ad loads.
     */
    String nextgoto="",HighInterAdID="ca-app-pub-0000000000000000/0000000001";;

    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findmylocationloading);
        // Looks up the framework's action bar title view by resource name. Under some themes no
        // such view exists, so the typeface is applied only when the view is found.
        int textViewId = getResources().getIdentifier("action_bar_title", "id", "android");
        Typeface myCustomFont=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        TextView abTitle = (TextView) findViewById(textViewId);
        if (abTitle != null) {
            abTitle.setTypeface(myCustomFont);
        }
        SharedPreferences prefs = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        strconsentstatus = prefs.getString("consentstatus", "");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Screen-view logging is wrapped so an analytics failure cannot stop the ad flow that
        // follows.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "phonetracker");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "phonetrackerbynumber");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception ex) {
        }
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        try {
            // Takes whatever value the Remote Config singleton holds at this moment. Nothing in
            // this screen fetches or activates new values.
            HighInterAdID = mFirebaseRemoteConfig.getString("login_bckinter_nov23");
        }
        catch (Exception ex){
            HighInterAdID = "ca-app-pub-0000000000000000/0000000001";
        }
        // Offline devices skip the ad entirely and go straight to the next screen.
        if (isInternetOn()) {
            loadandshow_highad();
        }
        else{
            gotonextscreen();
        }
    }

    /**
     * Loading is asynchronous: this method returns at once and the callbacks below decide when the
     * screen moves on. A synchronous exception while building or starting the request also moves
     * on, so the user is not left on the loading screen.
     */
    private void loadandshow_highad() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, HighInterAdID, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Logs an event named by nextgoto with Adtype set to Outsider.
                            // Failures are swallowed so the ad is still shown.
                            try {
                                Bundle bParams = new Bundle();
                                bParams.putString("Adtype", "Outsider");
                                mFirebaseAnalytics.logEvent(nextgoto, bParams);
                            } catch (Exception exception) {
                            }
                            // Keeps the loaded ad in the field so the full-screen callbacks can
                            // clear it once it closes.
                            interstitial = interstitialAd;
                            interstitial.show(findmylocationloading.this);
                            interstitial.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // An interstitial is shown only once, so the used
                                            // reference is dropped before leaving.
                                            interstitial = null;
                                            gotonextscreen();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // If the ad cannot be displayed, the flow continues
                                            // exactly as if it had been dismissed.
                                            interstitial = null;
                                            gotonextscreen();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            Log.d("TAG", "The ad was shown.");
                                        }
                                    });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves without an ad.
                            interstitial = null;
                            gotonextscreen();
                        }
                    });
        }
        catch (Exception e){
            gotonextscreen();
        }
    }
    private void gotonextscreen(){
        // Finishing right after the start means Back from the next screen does not return to this
        // loading screen.
        Intent pIntent = new Intent(findmylocationloading.this, numbertracker.class);
        // REORDER_TO_FRONT brings an existing numbertracker instance in this task forward instead
        // of stacking a new one. NO_ANIMATION hides the transition.
        pIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        pIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(pIntent, 0);
        finish();
    }
    InterstitialAd interstitial;
    /**
     * Returns true only when the system reports an active network that is connected.
     * getActiveNetworkInfo returns null when there is none, which counts as offline. This checks
     * link state, not whether the ad server can be reached.
     */
    public boolean isInternetOn() {
        ConnectivityManager connec = (ConnectivityManager) getBaseContext().getSystemService(Service.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connec.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
}
