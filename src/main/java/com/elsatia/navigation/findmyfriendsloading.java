/*
 * Shows a loading screen that may play a full-screen interstitial ad, then forwards to one of the
 * app's screens chosen by the "goto" intent extra. onCreate reads the user's email from the
 * session and the saved plan status from shared preferences, and logs a screen-view event to
 * Firebase Analytics. If a network is connected and the plan status is "free" or the default
 * "pstatus", loadandshowad fetches an ad whose unit id comes from Remote Config. Every outcome of
 * loading or showing that ad ends in gotonextscreen, as does skipping the ad. gotonextscreen maps
 * the destination to an activity, starts it and closes this one.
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

import java.util.HashMap;

public class findmyfriendsloading extends Activity {
    /**
     * Holds the loaded ad; set in the load callback and cleared to null when the ad is dismissed,
     * fails to show or fails to load.
     */
    InterstitialAd interstitial;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    String strconsentstatus = "";
    /**
     * Destination key taken from the "goto" extra; gotonextscreen switches on it.
     */
    String nextgoto = "";
    /**
     * Plan status from preferences; it defaults to "pstatus" when nothing is saved, and that value
     * is treated like "free" when deciding to show an ad.
     */
    String restored_PACStatus = "";
    /**
     * Email from the session, or "0" when there is none; "0" sends the profile and add-mobile
     * requests to numbertracker instead.
     */
    String struserid = "0";
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findmyfriendsloading);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");

        // Looks up the platform action bar title by resource name; when no such view exists the
        // result is null and the custom font is simply not applied.
        TextView abTitle = (TextView) findViewById(getResources().getIdentifier("action_bar_title", "id", "android"));
        if (abTitle != null) {
            abTitle.setTypeface(custom_font);
        }


        SessionManager session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();

        try{
            // get returns null when no email is stored, and the check below turns that into "0";
            // the catch covers a null map.
            struserid = user.get("email");
        }catch (NullPointerException e){
            struserid = "0";
        }


        try {
            if(struserid==null){struserid = "0";}
        }catch (Exception e){
            struserid = "0";
        }

        Bundle extras = getIntent().getExtras();

        nextgoto = extras.getString("goto");

        // Both keys are read with defaults, so a fresh install yields "" for consent and "pstatus"
        // for the plan status.
        final SharedPreferences prefs = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);

        strconsentstatus = prefs.getString("consentstatus", "");
        restored_PACStatus = prefs.getString("PAcStatus", "pstatus");
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(findmyfriendsloading.this);
        Bundle bundle = new Bundle();
        // Analytics errors are swallowed so they cannot block navigation.
        try{
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "trackerphone");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "trackaphone");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }catch (Exception e){

        }


        // Example: connected with status "pstatus" takes the ad path; offline, or with any status
        // other than "free" or "pstatus", goes straight to the next screen.
        if(isInternetOn() && (restored_PACStatus.equalsIgnoreCase("free") || restored_PACStatus.equalsIgnoreCase("pstatus") )){
            loadandshowad();
        }else{
            gotonextscreen();
        }
    }

    private void loadandshowad() {
        try{
            AdRequest adRequest = new AdRequest.Builder().build();

            // The ad unit id is read from Remote Config at request time.
            InterstitialAd.load(findmyfriendsloading.this,mFirebaseRemoteConfig.getString("sharemylocation_inter_nov23") , adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The interstitial reference will be null until
                            // an ad is loaded.
                            interstitial = interstitialAd;
                            // The ad is shown as soon as it loads; navigation then waits for the
                            // dismiss or failure callbacks below.
                            interstitial.show(findmyfriendsloading.this);

                            interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                                /** Called when fullscreen content is dismissed. */
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitial = null;
                                    gotonextscreen();
                                }

                                /** Called when fullscreen content failed to show. */
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitial = null;
                                    gotonextscreen();
                                }

                                /** Called when fullscreen content is shown. */
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Showing the ad only logs; moving on happens on dismissal.
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            interstitial = null;
                            // A load failure moves on without an ad, so the user is not left on
                            // this screen.
                            gotonextscreen();
                        }

                    });
        }catch (Exception e){
            // Any exception while building or requesting the ad also falls through to navigation.
            gotonextscreen();
        }
    }

    private void gotonextscreen() {
        Intent intent = null;
        // Several keys share a target: "profile" and "myprofile", "placeslist" and "fencesetting",
        // "editdelmobile" and "editdelchild", and both "myhistory" and "childhistory" open
        // findmyphonelocationhistory.
        switch (nextgoto) {
            case "main":
                intent = new Intent(findmyfriendsloading.this, findmyphone.class);
                break;
            case "profile":
            case "myprofile":
                // A user id of "0" means the session holds no email, so numbertracker opens
                // instead of findmyfriends.
                if(struserid.equals("0")){
                    intent = new Intent(findmyfriendsloading.this, numbertracker.class);}
                else{
                    intent = new Intent(findmyfriendsloading.this, findmyfriends.class);
                }
                break;
            case "places":
                intent = new Intent(findmyfriendsloading.this, nearbyplacescategoryActivity.class);
                break;
            case "privacy":
                intent = new Intent(findmyfriendsloading.this, gpslocator.class);
                break;
            case "premium":
                intent = new Intent(findmyfriendsloading.this, PremiumpaywallActivity.class);
                break;
            case "faq":
                intent = new Intent(findmyfriendsloading.this, trackcellphonefamily.class);
                break;
            case "terms":
                intent = new Intent(findmyfriendsloading.this, locationsharing.class);
                break;
            case "myhistory":
                intent = new Intent(findmyfriendsloading.this, findmyphonelocationhistory.class);
                break;


            case "addmobile":
                // Same sign-in gate as the profile case: without an email, numbertracker opens
                // instead of addmobiletolocate.
                if(struserid.equals("0")){
                    intent = new Intent(findmyfriendsloading.this, numbertracker.class);}
                else{
                    intent = new Intent(findmyfriendsloading.this, addmobiletolocate.class);
                }
                break;
            case "childhistory":
                intent = new Intent(findmyfriendsloading.this, findmyphonelocationhistory.class);
                break;
            case "placeslist":
            case "fencesetting":
                intent = new Intent(findmyfriendsloading.this, AddedplaceslistActivity.class);
                break;
            case "addplaces":
                intent = new Intent(findmyfriendsloading.this, AddplacesActivity.class);
                break;
            case "changepassword":
                intent = new Intent(findmyfriendsloading.this,mobilephonetracking.class);
                break;
            // Logout clears the session and closes this screen while leaving intent null, so the
            // null check below also runs and calls finish.
            case "logout":
                SessionManager session = new SessionManager(getApplicationContext());
                session.logoutUser();
                finish();
                break;

            case "editdelmobile":
            case "editdelchild":
                intent = new Intent(findmyfriendsloading.this, Bestgpstrackerfree.class);
                break;


        }
        // No target screen (logout or unknown destination): just close this screen
        if (intent == null) {
            finish();
            return;
        }
        // Opens the target without a transition animation and brings an existing instance of it to
        // the front instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent,0);
        // Closing right after the start removes this loading screen from the back stack, so Back
        // from the target does not return here.
        finish();
    }

    public boolean isInternetOn()
    {
        ConnectivityManager connec = (ConnectivityManager) getBaseContext()
                .getSystemService(getBaseContext().CONNECTIVITY_SERVICE);
        NetworkInfo ni = connec.getActiveNetworkInfo();

        // True only for an active network that is connected; no active network (null) or one still
        // connecting gives false, which skips the ad.
        if (ni != null && ni.isConnected()) {
            return true;
        }
        else
            return false;
    }
}
