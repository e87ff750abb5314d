/*
 * Acts as a pass-through screen that shows an interstitial ad, when online, on the way to the
 * findmyiphone screen. onCreate sets the action bar font and picks the ad unit ID from Firebase
 * Remote Config, keeping a built-in ID if that read throws. It then logs a screen view and
 * branches on connectivity. The ad callbacks hold the loaded ad in the interstitial field and hand
 * control to gotonextscreen on dismissal, show failure or load failure. That method starts the
 * destination and finishes this activity, so each path leaves this screen exactly once.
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

public class findmyphoneloading extends Activity {
    String strconsentstatus="";
    /**
     * The initial HighInterAdID is the fallback ad unit, kept only when the remote config lookup
     * raises an exception. nextgoto supplies the event name logged on a successful load.
     */
    String nextgoto="",HighInterAdID="ca-app-pub-0000000000000000/0000000002";;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findmyphoneloading);
        // Resolves the platform action bar title by name. The null check skips styling when the
        // current window has no such view.
        int textViewId = getResources().getIdentifier("action_bar_title", "id", "android");
        Typeface myCustomFont=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        TextView abTitle = (TextView) findViewById(textViewId);
        if (abTitle != null) {
            abTitle.setTypeface(myCustomFont);
        }
        // The launch extras are fetched but not read further in this screen.
        Bundle extras = getIntent().getExtras();
        SharedPreferences prefs = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        strconsentstatus = prefs.getString("consentstatus", "");
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        try {
            // Reads the ad unit for this screen from the current Remote Config values. It is read
            // before the ad is requested, so it decides which unit the load uses.
            HighInterAdID = mFirebaseRemoteConfig.getString("parentmap_bck_inter_nov23");
        }
        catch (Exception ex){
            HighInterAdID="ca-app-pub-0000000000000000/0000000002";
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Any analytics exception is caught and ignored so the screen still proceeds to its ad or
        // navigation step.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "phonetracker");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "phonetrackerbynumber");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception ex) {
        }
        // With no connected network the ad step is skipped and navigation happens immediately from
        // onCreate.
        if (isInternetOn()) {
            loadandshow_highinterad();
        }
        else{
            gotonextscreen();
        }
    }
    InterstitialAd interstitial;
    /**
     * Requests an interstitial for HighInterAdID and returns. The result arrives later through
     * onAdLoaded or onAdFailedToLoad. If building the request or calling load throws, the catch
     * sends the user on at once.
     */
    private void loadandshow_highinterad() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, HighInterAdID, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Records an Adtype of Outsider under the nextgoto event name. Errors
                            // here are swallowed so they cannot block display.
                            try {
                                Bundle bParams = new Bundle();
                                bParams.putString("Adtype", "Outsider");
                                mFirebaseAnalytics.logEvent(nextgoto, bParams);
                            } catch (Exception exception) {
                            }
                            // The shared field lets the full-screen callbacks release the ad.
                            interstitial = interstitialAd;
                            interstitial.show(findmyphoneloading.this);
                            // Navigation waits for this callback: the next screen opens only after
                            // the user closes the ad or it fails to appear.
                            interstitial.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // An interstitial object is single-use, so the
                                            // reference is cleared once the ad is closed.
                                            interstitial = null;
                                            gotonextscreen();
                                        }
                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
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
                            // On load failure no ad exists to keep, so the field is cleared and
                            // the user continues straight away.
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
        // Targets findmyiphone. REORDER_TO_FRONT reuses an instance already in this task, and
        // NO_ANIMATION removes the switch animation.
        Intent pIntent = new Intent(findmyphoneloading.this, findmyiphone.class);
        pIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        pIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(pIntent, 0);
        // Finishing here keeps the loading screen off the back stack.
        finish();
    }
    /**
     * Offline is either no active network (a null NetworkInfo) or a network that is not yet
     * connected. Both return false.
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
