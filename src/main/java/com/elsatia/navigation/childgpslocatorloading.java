/*
 * Shows an interstitial ad as a gate before opening parentstrackmyiphone. onCreate styles the
 * title, reads the stored consent status, logs a screen view and, when a network is active, calls
 * loadandshowad; otherwise it goes straight to gotonextscreen. loadandshowad requests an ad whose
 * unit comes from remote config and shows it as soon as it loads. Dismissal, failure to show,
 * failure to load and an exception while requesting each end in gotonextscreen, which starts the
 * parent screen and finishes this one.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.content.Context;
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

public class childgpslocatorloading extends Activity {


    /**
     * Holds the loaded ad from the load callback until it is dismissed or fails to show, and is
     * set back to null in each of those cases.
     */
    InterstitialAd interstitial;
    String strconsentstatus = "";
    String nextgoto = "";

    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childgpslocatorloading);

        //set font of title
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        int titleId = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView abTitle = (TextView) findViewById(titleId);
        if (abTitle != null) {
            abTitle.setTypeface(font);
        }


        //restore consent status
        SharedPreferences spretrive_pacstatus = getSharedPreferences("com.example.mlapp",MODE_PRIVATE);
        // Read from the same preferences file as the other screens, with "" when nothing is
        // stored.
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");


        //FireBase Remote Config
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        //Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try{
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "parentstrackmyiphone");
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "parentstrackmyiphone");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }catch (Exception e)  {
        }


        // With no active network, no ad request is made and the user moves straight on to the
        // parent screen.
        if (isInternetOn()) {
            loadandshowad();
        } else {
            gotonextscreen();
        }

    }



    private void loadandshowad() {
        try {
            final AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit comes from the sharemylocation_inter_nov23 remote config key; the load
            // is asynchronous, so onCreate returns first and one of the callbacks below moves the
            // flow on.
            InterstitialAd.load(this, mFirebaseRemoteConfig.getString("sharemylocation_inter_nov23"), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The interstitial reference will be null until
                    // an ad is loaded.
                    interstitial = interstitialAd;
                    interstitial.show(childgpslocatorloading.this);
                    // The content callback is attached right after show; dismissal and failure to
                    // show both clear the reference and go on, while the shown event only logs.
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitial = null;
                            gotonextscreen();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitial = null;
                            gotonextscreen();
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
                    // A failed load moves on at once, so the user is never left on the loading
                    // screen.
                    gotonextscreen();
                }
            });

        } catch (Exception ex) {
            // An exception while building or sending the request also moves on to the parent
            // screen.
            gotonextscreen();
        }
    }


    //goto next screen
    private void gotonextscreen() {
        Intent intent = new Intent(this, parentstrackmyiphone.class);
        // finish removes the loading screen from the back stack, so back from the parent screen
        // does not return to this gate.
        startActivityForResult(intent, 0);
        finish();
    }




    //check internet connection
    public boolean isInternetOn() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when a network is active and connected; a null from
        // getActiveNetworkInfo gives false.
        return activeNetInfo != null && activeNetInfo.isConnected();
    }


}
