/*
 * Shows an interstitial ad while online and then routes to one of three screens chosen by the
 * "goto" extra passed in the launch intent. onCreate reads that extra into nextgoto, styles the
 * action bar title and logs a screen view. Then it either loads the ad or leaves at once. The ad
 * unit ID comes straight from Firebase Remote Config when the load starts. The loaded ad is kept
 * in the interstitial field. Every callback outcome, like the offline branch, ends in
 * gotonextscreen, which maps nextgoto to a destination, starts it and finishes this activity.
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

public class findmyphoneloadingtwo extends Activity {
    String strconsentstatus="";
    String nextgoto="";
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findmyphoneloadingtwo);
        int textViewId = getResources().getIdentifier("action_bar_title", "id", "android");
        Typeface myCustomFont=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        ((TextView) findViewById(textViewId)).setTypeface(myCustomFont);
        Bundle extras = getIntent().getExtras();
        // nextgoto drives both the analytics event name and the destination chosen in
        // gotonextscreen.
        nextgoto = extras.getString("goto");
        SharedPreferences prefs = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        strconsentstatus = prefs.getString("consentstatus", "");
        // The Remote Config instance is kept so the ad unit can be read at load time instead of in
        // onCreate.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "phonetracker");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "phonetrackerbynumber");
            // Analytics failures are swallowed so the ad and navigation steps still run.
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception ex) {
        }
        // When offline, the user is routed immediately using the goto value, with no ad attempt.
        if (isInternetOn()) {
            loadandshowad();
        }
        else{
            gotonextscreen();
        }
    }
    InterstitialAd interstitial;
    /**
     * Starts an asynchronous interstitial load. The unit ID is whatever Remote Config holds for
     * the sharemylocation key at this moment, with no local fallback ID. A synchronous exception
     * skips the ad and navigates.
     */
    private void loadandshowad() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, mFirebaseRemoteConfig.getString("sharemylocation_inter_nov23"), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Logs the nextgoto value as the event name with Adtype Outsider, so
                            // this event records which destination the ad preceded. Errors are
                            // ignored.
                            try {
                                Bundle bParams = new Bundle();
                                bParams.putString("Adtype", "Outsider");
                                mFirebaseAnalytics.logEvent(nextgoto, bParams);
                            } catch (Exception exception) {
                            }
                            // Kept in the field so the full-screen callbacks can release it.
                            interstitial = interstitialAd;
                            interstitial.show(findmyphoneloadingtwo.this);
                            // The dismiss and failed-to-show callbacks both navigate. The shown
                            // callback only logs, so the user stays on the ad until it closes.
                            interstitial.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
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
                            // If the ad never loads, the user moves on without one.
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
        // Starts from phonenumbertracker as the default. For example, "parent" switches to
        // findmyphone, "fwdpassword" switches to findlostphone, and any other value, such as
        // "track", keeps the default.
        Intent intent = new Intent(this, phonenumbertracker.class);
        if(nextgoto.equals("parent")){
            intent = new Intent(this, findmyphone.class);
        }
        else if(nextgoto.equals("fwdpassword")){
            intent = new Intent(this, findlostphone.class);
        }
        // The intent carries no extra flags. finish() then drops this screen from the back stack.
        startActivityForResult(intent, 0);
        finish();
    }
    /**
     * True only when an active network exists and reports itself connected. A null NetworkInfo
     * means no network and yields false.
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
