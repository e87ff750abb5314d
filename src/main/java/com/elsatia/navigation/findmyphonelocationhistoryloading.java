/*
 * Shows a loading screen that may display an interstitial ad before opening the findmyphone
 * screen. onCreate resolves a user id from SessionManager and reads consent and purchase status
 * from shared preferences. It also fetches the ad unit ID from Firebase Remote Config and logs a
 * screen view. The ad is attempted only when the device is online and the stored status is "free"
 * or absent. Otherwise the screen navigates straight away. The load callbacks share the
 * interstitial field, and every outcome, like both skip branches, calls gotonextscreen, which
 * starts findmyphone and finishes this activity.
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

import java.util.HashMap;

public class findmyphonelocationhistoryloading extends Activity {
    /**
     * struserid defaults to "0" and is reset to "0" whenever the session lookup fails or yields
     * null.
     */
    String strconsentstatus="",struserid="0";
    /**
     * restored_PACStatus holds the stored PAcStatus value that gates whether an ad is shown.
     */
    String nextgoto="",restored_PACStatus="";
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Built-in ad unit ID, replaced by the remote config value unless that read throws.
     */
    String HighintAdID="ca-app-pub-0000000000000000/0000000003";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findmyphonelocationhistoryloading);
        // Looks up the framework action bar title by name and styles it only if the view exists in
        // this window.
        int textViewId = getResources().getIdentifier("action_bar_title", "id", "android");
        Typeface myCustomFont=Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        TextView abTitle = (TextView) findViewById(textViewId);
        if (abTitle != null) {
            abTitle.setTypeface(myCustomFont);
        }
        SessionManager session=new SessionManager(getApplicationContext());
        // getUserDetails returns a map whose "email" entry becomes the user id. A
        // NullPointerException from a null map falls back to "0".
        HashMap<String, String> user = session.getUserDetails();
        try {
            struserid = user.get("email");
        }
        catch (NullPointerException nPE){
            struserid="0";
        }
        try{
            // A map without an "email" entry gives null, which is also normalised to "0", so
            // struserid is never null afterwards.
            if(struserid==null){
                struserid="0";
            }
        }
        catch (Exception ex){
            struserid="0";
        }
        Bundle extras = getIntent().getExtras();
        SharedPreferences prefs = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        strconsentstatus = prefs.getString("consentstatus", "");
        // The "pstatus" default marks a missing status. The ad check treats it like "free", so
        // users with no stored status still see the ad.
        restored_PACStatus = prefs.getString("PAcStatus", "pstatus");
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        try{
            // The ad unit for this screen comes from the current Remote Config values, read before
            // the load starts.
            HighintAdID = mFirebaseRemoteConfig.getString("mylochistory_bckinter_nov23");
        }
        catch (Exception ex){
            HighintAdID="ca-app-pub-0000000000000000/0000000003";
        }
        // Analytics errors are swallowed so the status and connectivity checks still run.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "trackerphone");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "trackaphone");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception ex) {
        }
        if (isInternetOn()) {
            // Case-insensitive match: a stored "FREE" or "Free" shows the ad. Any other stored
            // value skips to the next screen without loading one.
            if(restored_PACStatus.equalsIgnoreCase("free") || restored_PACStatus.equalsIgnoreCase("pstatus")) {
                loadandshow_highad();
            }
            else{
                gotonextscreen();
            }
        }
        else{
            gotonextscreen();
        }
    }
    InterstitialAd interstitial;
    /**
     * Asynchronous load: navigation is deferred to the callbacks. If the request cannot be built
     * or started, the catch navigates immediately.
     */
    private void loadandshow_highad() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, HighintAdID, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Unlike the other load paths, no analytics event is logged here. The
                            // ad is stored and shown at once.
                            interstitial = interstitialAd;
                            interstitial.show(findmyphonelocationhistoryloading.this);
                            // The user leaves this screen only after the ad is dismissed or fails
                            // to appear. The shown callback just logs.
                            interstitial.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // An interstitial can be shown only once, so the
                                            // reference is released before moving on.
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
                            // A load failure clears the field and continues without an ad.
                            interstitial = null;
                            gotonextscreen();
                        }
                    });
        }
        catch (Exception e){
            gotonextscreen();
        }
    }
    /**
     * Package-private, unlike the other private members. It starts findmyphone, reusing an
     * existing instance in the task via REORDER_TO_FRONT, with no transition animation.
     */
    void gotonextscreen(){
        Intent pIntent = new Intent(findmyphonelocationhistoryloading.this, findmyphone.class);
        pIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        pIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(pIntent, 0);
        // Finishing keeps this loading screen out of the back stack.
        finish();
    }
    /**
     * Returns false when there is no active network (null NetworkInfo) or it is not connected. The
     * ad is attempted only on true.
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
