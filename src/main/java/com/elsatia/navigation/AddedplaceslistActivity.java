/*
 * Shows the signed-in user's saved places in a list fetched from a web service, and decides by
 * plan and place count whether a new place may be added. onCreate reads the user id and plan from
 * the session and shared preferences, attaches an adapter over six parallel lists, and starts ads
 * as remote config and plan allow. RetrievePlacesAsync downloads the records, reverse-geocodes
 * each one off the UI thread, then fills the lists on the UI thread and stores the record count.
 * gotoaddplaces reads that stored count to choose between the add screen, a limit dialog and the
 * upgrade page. On back press, a preloaded interstitial is shown, if there is one, before the
 * activity finishes.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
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
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AddedplaceslistActivity extends Activity {

    ListView fencelistview = null;
    ArrayList<String> list = new ArrayList<>();

    ProgressBar LoadpBar = null;

    /**
     * Six parallel lists hold one entry per shown place at the same index; onPostExecute appends
     * to all six in the same pass.
     */
    ArrayList<String> Fencenamelist = new ArrayList<>();
    ArrayList<String> Fenceaddresslist = new ArrayList<>();
    ArrayList<String> Fencestatuslist = new ArrayList<>();
    ArrayList<Integer> Fenceradiuslist = new ArrayList<>();
    ArrayList<String> FenceLatlist = new ArrayList<>();
    ArrayList<String> FenceLonlist = new ArrayList<>();

    String struserid = "";

    private AdView adView;
    String gotoscreen = "";
    String gototype = "";
    ConsentForm form;
    private FirebaseAnalytics mFirebaseAnalytics;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    Context maincontext;

    FrameLayout adContainerView;

    InterstitialAd preloadinterstitial;

    /**
     * Saved place count from the "placescount" preference; gotoaddplaces reads it again because
     * onPostExecute rewrites it after each fetch.
     */
    int addedplacescount = 0;

    /**
     * Fallback ad unit ids; onCreate replaces them with remote config values and restores them if
     * reading those throws.
     */
    String HighBannerAdID = "ca-app-pub-0000000000000000/1111111111";
    String HighInterAdID = "ca-app-pub-0000000000000000/2222222222";
    String strconsentstatus = "";

    String manufacturer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));

            int color = getResources().getColor(R.color.Statusbarcolor1);
            Bitmap bitmapIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription tDesc = new ActivityManager.TaskDescription(null, bitmapIcon, color);
            setTaskDescription(tDesc);

            // The task description is built before the bitmap is recycled here; a failure anywhere
            // in this block only leaves the default status bar and task colours.
            bitmapIcon.recycle();
        } catch (Exception e) {
        }


        setContentView(R.layout.activity_addedplaceslist);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        SessionManager session = new SessionManager(getApplicationContext());

        HashMap<String, String> user = session.getUserDetails();

        try {
            // The session map may be null or may lack "email"; either way struserid ends as "0",
            // which later means no user and no fetch.
            struserid = user.get("email");
        } catch (NullPointerException npe) {
            struserid = "0";
        }

        try {
            if (struserid == null) {
                struserid = "0";
            }
        } catch (Exception e) {
            struserid = "0";
        }

        LoadpBar = (ProgressBar) findViewById(R.id.LoadpBar);
        LoadpBar.setVisibility(View.VISIBLE);

        fencelistview = findViewById(R.id.fencelistview);

        // The adapter receives the lists while they are still empty; RetrievePlacesAsync fills
        // them and then calls notifyDataSetChanged.
        addedplaceslistviewadapter arrayAdapter = new addedplaceslistviewadapter(AddedplaceslistActivity.this, Fencenamelist, Fenceaddresslist, Fencestatuslist, Fenceradiuslist, FenceLatlist, FenceLonlist);

        fencelistview.setAdapter(arrayAdapter);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // Pixels are converted to dp; e.g. 1080x1920 px at density 2.625 gives about 411x731 dp,
        // so sw is 411 and the orientation stays unspecified, while 1600x2560 at density 2 gives
        // sw 800.
        float dpHeight = outMetrics.heightPixels / density;
        float dpWidth = outMetrics.widthPixels / density;

        float sw = Math.min(dpWidth, dpHeight);

        // Tablets (smallest width of 600dp and more) are locked to landscape
        if (sw > 599.0f) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        try {
            Typeface custfont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

            // Looks up the platform action bar title view by name; if the id is 0 or the view is
            // null, the font is left unchanged.
            int actionBarTitleId = getResources().getIdentifier("action_bar_title", "id", "android");
            if (actionBarTitleId > 0) {
                TextView title = (TextView) findViewById(actionBarTitleId);
                if (title != null) {
                    title.setTypeface(custfont);
                }
            }
        } catch (Exception e) {

        }

        spretrive_pacstatus = getSharedPreferences("com.example.mlapp", 0);

        // The plan defaults to "free" when nothing is stored, so a new install gets free-user ads
        // and limits.
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "free");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");
        addedplacescount = spretrive_pacstatus.getInt("placescount", 0);

        String str_bannerstatus, str_interstatus;
        try {
            // If the remote config read throws, the catch turns both ad slots on and restores the
            // fallback ids.
            str_bannerstatus = mFirebaseRemoteConfig.getString("Addedplaceslist_banner_23");
            str_interstatus = mFirebaseRemoteConfig.getString("Addedplaceslist_binter_23");
            HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");
            HighInterAdID = mFirebaseRemoteConfig.getString("placeslist_bckinter_nov23");

        } catch (Exception e) {
            HighBannerAdID = "ca-app-pub-0000000000000000/1111111111";
            HighInterAdID = "ca-app-pub-0000000000000000/2222222222";
            str_bannerstatus = "on";
            str_interstatus = "on";
        }

        if (str_interstatus.equalsIgnoreCase("on")) {
            // Interstitials load for both the "free" and "pstatus" plans, but the banner below
            // loads only for "free".
            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                loadHighInterstitialAd();
            }
        }

        if (str_bannerstatus.equalsIgnoreCase("on")) {
            if (restoredPACStatus.equalsIgnoreCase("free")) {
                try {
                    adContainerView = findViewById(R.id.adView);
                    // Deferred with post so that loadHighBanner runs after the container is
                    // attached and laid out.
                    adContainerView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadHighBanner();

                        }
                    });

                } catch (Exception e) {

                }

            }
        }

        maincontext = this;

        try {
            manufacturer = Build.MANUFACTURER;
        } catch (Exception e) {

        }


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "FenceListScreen");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception e) {

        }

        // The fetch starts only with a connected network and a real user id; otherwise the spinner
        // is hidden and the list stays empty.
        if (isInternetOn()) {
            if (!struserid.equals("0")) {
                new RetrievePlacesAsync().execute("", "");
            } else {
                LoadpBar.setVisibility(View.GONE);
            }
        } else {
            LoadpBar.setVisibility(View.GONE);
            Toast.makeText(AddedplaceslistActivity.this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }

    }

    private void loadHighBanner() {

        // Create a new ad view.
        adView = new AdView(this);
        // The new ad view replaces whatever the container held, and its size is set before loadAd
        // is called.
        adView.setAdUnitId(HighBannerAdID);

        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        });

    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Screen width in dp for the adaptive banner; e.g. 1080 px at density 2.625 gives 411,
        // since the cast truncates.
        int adWidth = (int) (widthPixels / density);

        // Return the optimal size depending on the orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    // Shifts every character by 7 before the value is sent to the server
    static String encryptString(String inputString) {
        // For example "ab" becomes "hi". Both branches append the same shifted character. A null
        // input throws inside the try, and an empty string is returned.
        String strdata = "";
        try {
            for (int i = 0; i < inputString.length(); i++) {
                if (!strdata.equals("")) {
                    strdata += String.valueOf((char) (inputString.charAt(i) + 7));
                } else {
                    strdata += Character.toString((char) (inputString.charAt(i) + 7));
                }

            }
        } catch (Exception e) {

        }
        return strdata;
    }

    public boolean isInternetOn() {
        // get Connectivity Manager object to check connection
        ConnectivityManager connec =
                (ConnectivityManager) getBaseContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Check for network connections
        if (connec.getActiveNetworkInfo() != null && connec.getActiveNetworkInfo().isConnected()
        ) {
            return true;
        } else {
            return false;
        }

    }

    public String getaddress(Double firstlat, Double firstlon) {

        // This is a blocking lookup, so doInBackground calls it instead of the UI thread.
        Geocoder geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
        List<Address> addresses = null;
        try {
            // Asks for at most one match; an IOException leaves addresses null and falls through
            // to the coordinate string.
            addresses = geocoder.getFromLocation(Double.valueOf(firstlat), Double.valueOf(firstlon), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String addressStr = "";
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            StringBuilder sb = new StringBuilder();
            Integer lastIndex = address.getMaxAddressLineIndex();
            // Joins every address line with commas; e.g. the lines "12 Main St" and "Springfield"
            // give "12 Main St,Springfield".
            for (Integer i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (i.equals(lastIndex)) {
                    sb.append(address.getAddressLine(i));
                } else {
                    sb.append(address.getAddressLine(i)).append(",");
                }
            }
            addressStr = sb.toString();

            if (addressStr.isEmpty()) {
                addressStr = addresses.get(0).getAddressLine(0);
            }
        } else {
            // With no match, the raw coordinates are returned instead; e.g. 12.5 and 77.6 give
            // "12.5,77.6".
            addressStr = String.valueOf(firstlat) + "," + String.valueOf(firstlon);
        }
        return addressStr;
    }

    public void createfencebtnclick(View v) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "submitfence");
            // Click event logged under "fenecelist"; gotoupgrade_page logs the same event name
            // with a different "clickon" value.
            mFirebaseAnalytics.logEvent("fenecelist", bundle);
        } catch (Exception e) {

        }

        gotoaddplaces();


    }

    SharedPreferences spretrive_pacstatus;
    String restoredPACStatus = "";

    private void gotoaddplaces() {
        // Decision on plan and count: a free user with 0 places, or a premium user with 0 to 4,
        // goes to the add screen and this activity finishes. A premium user with 5 or more gets
        // the limit dialog. Every other case, such as a free user with 1 place or the "pstatus"
        // plan, gets the upgrade dialog.
        addedplacescount = spretrive_pacstatus.getInt("placescount", 0);
        if (addedplacescount < 1 && restoredPACStatus.equalsIgnoreCase("free")) {
            fgotoaddplaces();
            finish();
        } else if (restoredPACStatus.equalsIgnoreCase("premium") && addedplacescount < 5) {
            fgotoaddplaces();
            finish();
        } else if (restoredPACStatus.equalsIgnoreCase("premium") && addedplacescount > 4) {

            try {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.myprofileinstpopup);
                // setContentView runs twice; the second, inflated view is the one whose title,
                // message and OK button are looked up below.
                dialog.setCancelable(false);

                // inflate the layout
                dialog.setContentView(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.myprofileinstpopup, null));

                TextView tv_title, tv_message;
                tv_title = dialog.findViewById(R.id.ratetitle);
                tv_message = dialog.findViewById(R.id.ratedesc);

                tv_title.setText(getString(R.string.straddplaces));
                tv_message.setText(getString(R.string.placesmaxlimit));

                ((TextView) dialog.findViewById(R.id.okbtn)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The limit dialog only closes, and the user stays on the list.
                        dialog.cancel();

                    }


                });
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            } catch (Exception e) {
                // If the dialog cannot be built, the limit message is shown as a toast instead.
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.placesmaxlimit), Toast.LENGTH_SHORT).show();
            }


        } else {

            try {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.myprofileinstpopup);
                dialog.setCancelable(false);

                // inflate the layout
                dialog.setContentView(((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.myprofileinstpopup, null));

                TextView tv_title, tv_message;
                tv_title = dialog.findViewById(R.id.ratetitle);
                tv_message = dialog.findViewById(R.id.ratedesc);

                tv_title.setText(getString(R.string.straddplaces));
                tv_message.setText(getString(R.string.addplacespremiumalert));

                ((TextView) dialog.findViewById(R.id.okbtn)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.cancel();
                        // OK on the upgrade dialog opens the paywall and closes this list.
                        gotoupgrade_page();
                        finish();

                    }
                });
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            } catch (Exception e) {
                // Same outcome as pressing OK, used when the dialog cannot be shown.
                gotoupgrade_page();
                finish();
            }

        }
    }

    private void fgotoaddplaces() {

        // Defaults to "on", so a failed remote config read still routes free users through the
        // loading screen.
        String gotointerstatus = "on";

        try {
            gotointerstatus = mFirebaseRemoteConfig.getString("Addedplaceslist_addplaces_inter_23");
        } catch (Exception e) {
            gotointerstatus = "on";
        }

        Intent intent = new Intent(AddedplaceslistActivity.this, AddplacesActivity.class);
        if (gotointerstatus.equalsIgnoreCase("on")) {
            // Free users with the flag on go through Addedplaceslistloading with the "addplaces"
            // extra; all others open AddplacesActivity directly.
            if (restoredPACStatus.equalsIgnoreCase("free")) {
                intent = new Intent(AddedplaceslistActivity.this, Addedplaceslistloading.class);
            }
        }

        intent.putExtra("goto", "addplaces");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 0 here and 2 for the paywall; the caller finishes this activity right after
        // starting it.
        startActivityForResult(intent, 0);

    }

    private void gotoupgrade_page() {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "premiumpage");
            mFirebaseAnalytics.logEvent("fenecelist", bundle);
        } catch (Exception e) {

        }

        Intent intent = new Intent(AddedplaceslistActivity.this, PremiumpaywallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 2);
    }


    class RetrievePlacesAsync extends AsyncTask<String, Void, String> {

        // Each record's address, looked up in doInBackground: the geocoder blocks (null where lat/lon don't parse)
        ArrayList<String> addresses = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadpBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {

            SessionManager session = new SessionManager(getApplicationContext());

            HashMap<String, String> user = session.getUserDetails();
            String name = user.get("email");
            String url = "";

            String responseString = "";
            // The user id is sent after encryptString shifts its characters; a missing email makes
            // that call return an empty string.
            url = "https://tracking-service.example/ilm_retrieveplacesdata.aspx?userid=" + encryptString(name);


            // Sets a permit-all StrictMode policy on the worker thread that runs doInBackground.
            StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(threadPolicy);

            // Making HTTP Request
            HttpURLConnection urlConnection = null;
            try {

                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                // A non-200 reply yields the NoResponse text, and an IOException leaves
                // responseString empty; either string still goes through the record parsing below.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // successful response
                    Reader in = new InputStreamReader(urlConnection.getInputStream(), StandardCharsets.UTF_8);

                    StringBuilder sb = new StringBuilder();

                    // Reads the body one character at a time until the stream returns -1.
                    int data = in.read();
                    while (data != -1) {
                        char current = (char) data;
                        sb.append(current);
                        data = in.read();
                    }
                    in.close();

                    responseString = sb.toString();
                } else {
                    responseString = getString(R.string.NoResponse);
                }

            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                if (urlConnection != null) urlConnection.disconnect();
            }

            // Splits the same way as onPostExecute (trim, then '$'), so addresses.get(i) matches
            // rawlistData[i]. A record whose lat or lon is missing or not a number stores null.
            for (String record : responseString.trim().split("\\$")) {
                String data[] = record.split("\\*");
                try {
                    addresses.add(getaddress(Double.valueOf(data[0]), Double.valueOf(data[1])));
                } catch (Exception e) {
                    addresses.add(null);
                }
            }

            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {
            // An empty result, from a failed request or no places, takes the else branch, which
            // sets the stored count to zero and prompts the user to add places.
            result = result.trim();

            LoadpBar.setVisibility(View.GONE);

            // Records are separated by '$', fields by '*': lat*lon*radius*name
            if (!TextUtils.isEmpty(result)) {
                String rawlistData[] = result.split("\\$");
                if (rawlistData.length > 0) {
                    for (int i = 0; i < rawlistData.length; i++) {
                        try {
                            String data[] = rawlistData[i].split("\\*");
                            // Every field is read before the first list grows, so a bad record leaves the rows aligned
                            Integer radius = Double.valueOf(data[2]).intValue();
                            String address = addresses.get(i);
                            // A record without an address is skipped, so the list can have fewer
                            // rows than there are records.
                            if (address == null) continue;
                            Fencenamelist.add(data[3]);
                            Fenceaddresslist.add(address);
                            Fencestatuslist.add("On");
                            Fenceradiuslist.add(radius);

                            FenceLatlist.add(data[0]);
                            FenceLonlist.add(data[1]);
                        } catch (Exception e) {

                        }
                    }
                }
                ((addedplaceslistviewadapter) fencelistview.getAdapter()).notifyDataSetChanged();
                // Stores the number of records received, skipped ones included; gotoaddplaces
                // checks its limits against this value.
                spretrive_pacstatus.edit().putInt("placescount", rawlistData.length).apply();
            } else {
                spretrive_pacstatus.edit().putInt("placescount", 0).apply();
                Toast.makeText(AddedplaceslistActivity.this.getBaseContext(), getString(R.string.addplaces), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView exists only once the banner has loaded, so it may be null here and in onPause and
        // onDestroy.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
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
    public void onBackPressed() {
        try {
            // With a loaded interstitial, finishing waits for its dismiss or show-failure
            // callback; otherwise the activity finishes at once.
            if (preloadinterstitial != null) {
                preloadinterstitial.show(this);
            } else {
                goto_main();
            }
        } catch (Exception e) {
            goto_main();
        }

    }

    void goto_main() {
        finish();
    }

    public void loadHighInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, HighInterAdID,
                adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Kept until back is pressed; both callbacks below clear it before
                        // finishing, so one ad is never shown twice.
                        preloadinterstitial = interstitialAd;
                        preloadinterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                preloadinterstitial = null;
                                goto_main();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                preloadinterstitial = null;
                                goto_main();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure it stays null, so back finishes without an ad.
                        preloadinterstitial = null;
                    }

                });
    }
}
