/*
 * Shows one geofence on a map. onCreate reads the fence's name, latitude, longitude and radius
 * strings from the launching intent's extras, styles the window, logs a screen view, shows a
 * banner when remote config says "yes", and gives the MapView its saved state before asking for
 * the map asynchronously. onMapReady then uses the stored strings to place a marker, pick a zoom
 * level from the radius and draw a translucent circle of that radius in metres. The activity's
 * lifecycle callbacks are forwarded to the MapView, and onSaveInstanceState nests its state under
 * mapviewbundlekey so that onCreate can restore it. Back navigation opens either the interstitial
 * loading screen or the parent screen, chosen by remote config, and finishes this one.
 */
package com.elsatia.navigation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentForm;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class child_parentplacesActivity extends Activity implements OnMapReadyCallback {

    /**
     * Shared instance from BannerAdsManager.getInstance(); it is assigned only when the remote
     * config banner flag is "yes".
     */
    public BannerAdsManager bannerads;

    SharedPreferences spretrive_pacstatus;

    String strname,restoredPACStatus;
    Activity mconext;

    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    ConsentForm form;
    String strconsentstatus;

    Context maincontext;
    String manufacturer;

    /**
     * Overwritten in onCreate from the intent extras; onMapReady parses lat and lon as doubles and
     * compares radius against fixed strings.
     */
    String strlat = "", strlon = "", strradius = "";

    MapView mapview;
    /**
     * Key for the MapView's own state bundle inside the activity's saved state;
     * onSaveInstanceState writes under it and onCreate reads it back, so both must use the same
     * key.
     */
    String mapviewbundlekey = "mapviewbundlekey";

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window and task styling is wrapped in try, so any exception here only skips the styling
        // and the screen still opens.
        try {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));

            //set the recent apps thumbnail color
            int color = getResources().getColor(R.color.Statusbarcolor1);
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(null, bm, color);
            setTaskDescription(td);
            bm.recycle();


        } catch (Exception ex) {}


        // The layout must be set before the findViewById calls below, because the ad container and
        // fencemapView come from it.
        setContentView(R.layout.activity_child_parentplaces);


        mconext = this;
        // The extras are expected to carry name, lat, lon and radius as strings; the values are
        // logged together for inspection.
        Bundle gotbasket = getIntent().getExtras();
        strname = gotbasket.getString("name");
        strlat = gotbasket.getString("lat");
        strlon = gotbasket.getString("lon");
        strradius = gotbasket.getString("radius");
        Log.i("fencedetails", strlat+"--"+strlon+"--"+strradius+"--"+strname);

        try {
            this.setTitle(strname);
        } catch (Exception ex) {}


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // Looks up the platform action bar title view by resource name; when no such view is
        // found, findViewById returns null and the default font stays.
        int titleId = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView abTitle = (TextView) findViewById(titleId);
        if (abTitle != null) {
            abTitle.setTypeface(font);
        }


        //restore purchase status
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp",0);
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");


        try {
            manufacturer = android.os.Build.MANUFACTURER;
        } catch (Exception e)  {}

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        //Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "childchkplaces");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception e)  {}


        //set the orientation by the smallest screen width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics ();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Smallest width in dp is pixels divided by density: 1200x1920 px at density 2.0 gives 600
        // dp, which is above 599, so the screen is locked to landscape; 1080x1920 at 3.0 gives 360
        // dp, which leaves the orientation to the system.
        float smallestWidth = Math.min(width / displayMetrics.density, height / displayMetrics.density);
        if (smallestWidth > 599) {
            //Keep the orientation landscape
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            //Leave the orientation to the system
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }


        // Defaults to "no" so that a failed lookup shows no banner; any value other than "yes", in
        // any letter case, leaves the ad container untouched.
        String chkstatus = "no";
        try {
            chkstatus = mFirebaseRemoteConfig.getString("cchkpplacesscr_badstatus");
        } catch (Exception ex) {}

        if (chkstatus.equalsIgnoreCase("yes") ) {
            try {
                FrameLayout adContainerView = findViewById(R.id.adView);
                bannerads = BannerAdsManager.getInstance();
                // The ad unit comes from the banneradid_first remote config key; the container is
                // cleared before the ad view is added, so it holds only that one view.
                bannerads.createAd(this, mFirebaseRemoteConfig.getString("banneradid_first"));
                adContainerView.removeAllViews();
                adContainerView.addView(bannerads.getAd());
            } catch (Exception e) {}
        }



        //map
        Bundle mapviewbundle = null;
        // On a first launch savedInstanceState is null and the MapView starts from a null bundle;
        // after recreation it gets the nested bundle written by onSaveInstanceState.
        if (savedInstanceState != null) {
            mapviewbundle = savedInstanceState.getBundle(mapviewbundlekey);
        }
        mapview = (MapView) findViewById(R.id.fencemapView);
        // The MapView needs onCreate before getMapAsync and before the forwarded lifecycle calls;
        // the map is delivered later to onMapReady on this activity.
        mapview.onCreate(mapviewbundle);
        mapview.getMapAsync(this);

    }


    //on map create
    @Override
    public void onMapReady(GoogleMap googleMap) {

        //map functionalities
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);


        //zoom level by fence radius
        int zoomlevel = 3;
        // Only exact string matches choose a level: 500 gives 15, 1000 gives 14, 2000 gives 13,
        // 3000 or 5000 gives 12, 8000 gives 11 and 10000 gives 10; any other text, such as "1500",
        // keeps the wide default of 3.
        if (strradius.equals("500")) {
            zoomlevel = 15;
        }
        else if (strradius.equals("1000")) {
            zoomlevel = 14;
        }
        else if (strradius.equals("2000")) {
            zoomlevel = 13;
        }
        else if ( (strradius.equals("3000")) || (strradius.equals("5000")) ) {
            zoomlevel = 12;
        }
        else if ( strradius.equals("8000") ) {
            zoomlevel = 11;
        }
        else if ( strradius.equals("10000") ) {
            zoomlevel = 10;
        }


        //add marker
        LatLng point = new LatLng(Double.parseDouble(strlat), Double.parseDouble(strlon));
        // The 0.5, 1 anchor puts the bottom centre of the icon on the point, so the icon's base
        // marks the fence centre; alpha 0.7 lets the map show through.
        googleMap.addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.zero)).alpha(0.7f).anchor(0.5f, 1f));

        //move
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(point)
                .zoom(zoomlevel) // zoom level
                .tilt(0) // no camera tilt
                .build(); // Creates a CameraPosition from the builder
        // Animates to the fence centre at the zoom chosen above with a flat, untilted view.
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


        //draw circle
        try {
            // The radius string is parsed again as metres, so "2000" draws a 2000 m circle; a
            // parse failure is caught here and skips only the circle, while the marker and camera
            // stay. Stroke alpha is 50 and fill alpha 75 out of 255.
            googleMap.addCircle(new CircleOptions()
                    .center(point)
                    .strokeColor(Color.argb(50, 255, 20, 147))
                    .fillColor(Color.argb(75, 255, 182, 193))
                    .radius(Double.parseDouble(strradius)));
        } catch (Exception ex) {

        }

    }


    //map life cycle methods
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets each lifecycle call; on start and resume it runs after super, and on
        // pause and destroy before super.
        mapview.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapview.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapview.onStop();
    }

    @Override
    protected void onPause() {
        mapview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapview.onLowMemory();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses a nested bundle if one is already under the key, or else creates and attaches
        // one; the MapView then writes into that same bundle object, which outState already holds.
        Bundle mapviewbundle = outState.getBundle(mapviewbundlekey);
        if (mapviewbundle == null) {
            mapviewbundle = new Bundle();
            outState.putBundle(mapviewbundlekey, mapviewbundle);
        }
        mapview.onSaveInstanceState(mapviewbundle);
    }


    //on back press click
    @Override
    public void onBackPressed() {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "back");
            mFirebaseAnalytics.logEvent("childchkplaces", bundle);
        } catch (Exception ex) {}

        String showadsiniterstways = "no";
        try {
            showadsiniterstways = mFirebaseRemoteConfig.getString("cchkpplacesscr_binteradstatus");
        } catch (Exception ex) {}

        // Defaults to the parent screen; when cchkpplacesscr_binteradstatus is "yes" it goes
        // through the loading screen, which shows an interstitial and then opens the parent screen
        // itself.
        Intent intent = new Intent(this, parentstrackmyiphone.class);
        if (showadsiniterstways.equalsIgnoreCase("yes") ) {
            intent = new Intent(this, childgpslocatorloading.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // REORDER_TO_FRONT brings an existing instance of the target forward instead of stacking a
        // new one, and finish removes this map screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
        finish();
    }


}
