/*
 * Shows a loading screen that may display one full-screen interstitial ad before moving on to the
 * next screen. onCreate reads the stored user id, three stored preferences and two remote config
 * values, then either starts loadDirectHighAd or calls gotonext_page at once. Each outcome of the
 * ad load leads to gotonext_page: a load failure, an exception while starting the load, or, for a
 * loaded ad, its dismissal or failure to show. gotonext_page writes a marker file, calls the
 * session manager and starts one of two activities before finishing this one.
 */
package com.elsatia.navigation;

import android.app.Activity;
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

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class Informativeloading extends Activity  {

    private FirebaseAnalytics mFirebaseAnalytics;
    String strconsentstatus = "", nextgoto = "", restored_PACStatus = "";
    String struserid = "0", backbtnstatus = "";
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * The status defaults to "on" and is overwritten by remote config in onCreate.
     */
    String strHighInteradid = "", strinteradsstatus = "on";
    /**
     * Fallback unit id, used when the remote config read throws or returns an empty id.
     */
    String strdefault_interAdid = "YOUR_DEFAULT_INTERSTITIAL_AD_UNIT_ID";
    InterstitialAd interstitial;

    private String[] DefaultAdIds = {
            "YOUR_AD_UNIT_ID_1",
            "YOUR_AD_UNIT_ID_2"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addplacesloading);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        // The platform action bar title is looked up by name at runtime and may not exist, so the
        // view can be null and is only restyled when found.
        int titleId = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView yourTextView = (TextView) findViewById(titleId);
        if (yourTextView != null) {
            yourTextView.setTypeface(face);
        }

        SessionManager session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();
        // If the details map itself is null, get throws and the id falls back to "0".
        try {
            struserid = user.get("email");
        } catch (NullPointerException npe) {
            struserid = "0";
        }
        try {
            // A map without an "email" entry yields null, which is also normalised to "0".
            if (struserid == null) {
                struserid = "0";
            }
        } catch (Exception e) {
            struserid = "0";
        }
        SharedPreferences sharedPreferences = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        strconsentstatus = sharedPreferences.getString("consentstatus", "");
        // With no stored status the default "free" applies, so a user with no saved status is
        // treated as free and can be shown the ad.
        restored_PACStatus = sharedPreferences.getString("PAcStatus", "free");
        backbtnstatus = sharedPreferences.getString("backbtnclicked", "no");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        try {
            // Remote config getString returns an empty string for an unknown key. For example, if
            // "Informative_inter_23" is absent, the status is "" rather than "on", and the ad is
            // skipped below.
            strHighInteradid = mFirebaseRemoteConfig.getString("inform_inter_14nov23");
            strinteradsstatus = mFirebaseRemoteConfig.getString("Informative_inter_23");

        } catch (Exception e) {
            strinteradsstatus = "on";
            strHighInteradid = strdefault_interAdid;
        }
       // An empty id from remote config is replaced by the default unit id.
       if (strHighInteradid.length() <= 0){
           strHighInteradid = strdefault_interAdid;
        }

        Log.d("testedrandom informa", "--" + strHighInteradid);

        // Show the interstitial only for free users with a connection and ads enabled remotely
        if (isInternetOn() && restored_PACStatus.equalsIgnoreCase("free") && strinteradsstatus.equalsIgnoreCase("on")) {
            loadDirectHighAd();
        } else {
            gotonext_page();
        }


    }

    /**
     * Starts an asynchronous load; the screen stays on the loading layout until one of the
     * callbacks below calls gotonext_page.
     */
    public void loadDirectHighAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, strHighInteradid, adRequest,
                    new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {

                            try {
                                Bundle params = new Bundle();
                                params.putString("Adtype", "Flash");
                                mFirebaseAnalytics.logEvent("informative", params);
                            } catch (Exception e) {

                            }
                            // The ad is shown as soon as it loads, and the full-screen callback is
                            // attached right after show.
                            interstitial = interstitialAd;
                            interstitial.show(Informativeloading.this);

                            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // The ad was dismissed.
                                    interstitial = null;
                                    // Navigation waits until the user closes the ad, so the next
                                    // screen never appears underneath it.
                                    gotonext_page();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // The ad failed to show.

                                    interstitial = null;
                                    // A show failure also advances, so the user is not left on the
                                    // loading screen.
                                    gotonext_page();

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The ad was shown.
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // With no ad available, move on straight away.
                            interstitial = null;
                            gotonext_page();

                        }
                    });
        } catch (Exception e) {

            // An exception while building or starting the load skips the ad and advances the same
            // way.
            gotonext_page();
        }

    }

    private int getRandomIndex(int i) {
        return (int) (Math.random() * i);
    }

    private void gotonext_page() {

        try {
            SessionManager session;
            session = new SessionManager(getApplicationContext());
            String filename = "mlapptype";
            FileOutputStream outputStream;
            String string = "parent";

            // MODE_PRIVATE replaces any earlier content, so the file always ends up holding just
            // "parent".
            outputStream = openFileOutput(filename, MODE_PRIVATE);
            outputStream.write(string.getBytes());
            outputStream.close();
            session.createLoginSession("uid", "0");

            Intent i = new Intent(Informativeloading.this, LocationfinderActivity.class);
            // A stored back-button flag of "yes" sends the user to findmyphone instead of
            // LocationfinderActivity.
            if (backbtnstatus.equalsIgnoreCase("yes")){
                i = new Intent(Informativeloading.this, findmyphone.class);

            }
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // REORDER_TO_FRONT brings an existing instance of the target activity to the front
            // instead of stacking a new copy.
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);

            // Finishing removes the loading screen from the back stack so Back does not return to
            // it.
            finish();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * True only when an active network exists and reports itself connected; with no active
     * network, such as in airplane mode, it returns false.
     */
    public boolean isInternetOn(){

        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getBaseContext()
                .getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();


    }
}
