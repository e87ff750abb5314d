/*
 * Lets the user pick a point on a Google map, choose a circular fence radius and submit it as a
 * named place to a remote HTTP endpoint. onCreate sets up the window and reads the plan status,
 * user id and places count from shared preferences. It then loads ads according to remote-config
 * flags and starts the MapView, whose onMapReady draws a marker and circle at the last known
 * location and again on every tap. The fields selectedlatlng, fenceradius, zommval and fencecircle
 * are shared by the map tap handler, setcurrentloc and fencebtn_click, which all redraw the same
 * marker and circle. fencesave chooses between the InsertPlacesAsync upload, a limit message, a
 * sign-up dialog, a bottom sheet or the paywall, and a back press shows a preloaded interstitial
 * before returning to the list screen.
 */
package com.elsatia.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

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
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Implements OnMapReadyCallback so getMapAsync in onCreate delivers the map to onMapReady. The
 * AppCompatCallback methods at the end of the class do no work.
 */
public class AddplacesActivity extends Activity implements OnMapReadyCallback, AppCompatCallback{

    /**
     * Shared preferences handle for the plan status, consent status and places count. fencesave
     * reopens it to read the status again.
     */
    SharedPreferences spretrive_pacstatus;
    EditText addressedittxt,fencename;
    Context maincontext;
    GoogleMap gmap;
    MapView mapview;
    ProgressBar progressBar;
    /**
     * Centre of the fence being edited. It starts at (0,0), and fencesave treats exactly (0,0) as
     * "no point chosen yet".
     */
    LatLng selectedlatlng;
    Button fivehundredmeter,tenhundredmeter,twentyhundredmeter,thrityhundredmeter,fiftyhundredmeter,eighthundredmeter,doublehundredmeter;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Fence radius in metres, passed to every drawn circle and sent to the server. It changes only
     * through fencebtn_click.
     */
    Integer fenceradius=500;
    Circle fencecircle;
    /**
     * Camera zoom level that matches the current radius. A larger radius gets a lower zoom so the
     * whole circle stays in view.
     */
    int zommval=15;
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Plan status read from preferences. onCreate falls back to "pstatus" when the key is missing,
     * while fencesave falls back to "free".
     */
    String restoredPACStatus;
    String strconsentstatus;
    private static final boolean TODO = true;
    TextView fencesave;
    /**
     * Number of places saved so far, read once in onCreate. fencesave compares it with the plan
     * limits of 1 and 5.
     */
    int addedplacescount=0;
    ConsentForm form;
    AdView adView;
    /**
     * Interstitial ad loaded ahead of time. It stays null until loadHighInterstitialAd succeeds,
     * and it is cleared after the ad is dismissed or fails to show.
     */
    InterstitialAd preloadinterstitial;
    String Addedplacesnames="";
    String gotoscreen="";
    String gototype="";
    FrameLayout adContainerView;
    /**
     * User id taken from the session's email. The value "0" means no email was found, and
     * fencesave then sends the user to sign-up or upgrade flows instead of uploading.
     */
    String struserid="";
    /**
     * Remote-config switches for the premium bottom sheet. "off" hides the close icon or the award
     * line, and "light" swaps the close icon for a white one.
     */
    String strclosebtn_status="on",strawardline_status="on";
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private FirebaseAnalytics mFirebaseAnalytics;
    String manufacturer;
    /**
     * Default ad unit ids. They are replaced by remote-config values in onCreate, and reassigned
     * to the same defaults if reading the config throws.
     */
    String HighBannerAdID="ca-app-pub-0000000000000000/1111111111";
    String HighInterAdID="ca-app-pub-0000000000000000/2222222222";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar colour and the recents-screen task description are cosmetic, so any failure
        // here is swallowed and setup continues.
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));
            int color=getResources().getColor(R.color.Statusbarcolor1);
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_launcher);
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(null,icon,color);
            setTaskDescription(td);
            // The TaskDescription has already been built from the bitmap, so the launcher icon
            // bitmap is released right after use.
            icon.recycle();
        }catch (Exception e){}
        setContentView(R.layout.activity_addplaces);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // Looks up the platform action bar title view by resource name. On themes without that
        // view, findViewById returns null and the font is left unchanged.
        int actionbartitleid = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView actionbartitletext = findViewById(actionbartitleid);
        if (actionbartitletext != null) {
            actionbartitletext.setTypeface(typeface);
        }

        SessionManager session=new SessionManager(getApplicationContext());
        HashMap<String,String> user=session.getUserDetails();

        // If the session map has no "email" entry, get returns null. The null check below then
        // turns both that case and any exception into "0".
        try {
            struserid = user.get("email");
        }catch (Exception e){
            struserid="0";
        }
        try{
            if(struserid==null){
                struserid="0";
            }
        }catch (Exception e){
            struserid="0";
        }

        fencesave=findViewById(R.id.fencesave);
        addressedittxt=findViewById(R.id.fenceaddress);
        fencename =findViewById(R.id.fencename);
        fivehundredmeter = findViewById(R.id.fivehundredmeter);
        // The 500 m button starts disabled because 500 m is the initial fenceradius.
        // fencebtn_click keeps this rule that the active radius button is the disabled one.
        fivehundredmeter.setEnabled(false);
        tenhundredmeter=findViewById(R.id.tenhundredmeter);
        twentyhundredmeter=findViewById(R.id.twentyhundredmeter);
        thrityhundredmeter=findViewById(R.id.thrityhundredmeter);
        fiftyhundredmeter=findViewById(R.id.fiftyhundredmeter);
        eighthundredmeter=findViewById(R.id.eighthundredmeter);
        doublehundredmeter=findViewById(R.id.doublehundredmeter);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        // (0,0) marks "nothing chosen". It is only replaced once a location fix arrives, the map
        // is tapped, or setcurrentloc succeeds.
        selectedlatlng=new LatLng(0,0);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        // Converts the screen size to dp. Example: 1200x1920 px at density 2.0 gives 600x960 dp,
        // and since min(600, 960) = 600 > 599 the screen is locked to landscape.
        float density  = outMetrics.density;
        float dpHeight = outMetrics.heightPixels / density;
        float dpWidth  = outMetrics.widthPixels / density;

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Tablets (smallest width above 599dp) are locked to landscape
        if(Math.min(dpHeight, dpWidth)>599){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        fencename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Enables the save button only while the place name is non-empty, swapping its
            // background between the green and dark grey shapes. Clearing the field disables it
            // again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>0)
                {
                    fencesave.setBackground(getResources().getDrawable(R.drawable.green_buttonshape));

                    fencesave.setClickable(true);
                    fencesave.setEnabled(true);
                }else{
                    fencesave.setBackground(getResources().getDrawable(R.drawable.ddarkgrey_buttonshape));
                    fencesave.setClickable(false);
                    fencesave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // The default "pstatus" means a missing PAcStatus key is treated like the free plan in the
        // two ad checks below.
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");
        addedplacescount = spretrive_pacstatus.getInt("placescount", 0);
        // With no places saved yet, a one-time-per-launch instruction popup is shown.
        if(addedplacescount==0){
            showinfoalert();
        }

        mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
        String strplace_firebase_ad_banner="";
        String strplace_firebase_ad_banner1="";
        // Reads the ad on/off flags, ad unit ids and bottom-sheet switches from remote config. If
        // any read throws, every value falls back to "on" or to the built-in ad ids.
        try {
            strplace_firebase_ad_banner = mFirebaseRemoteConfig.getString("Addplace_banner_23");
            strplace_firebase_ad_banner1 = mFirebaseRemoteConfig.getString("Addplace_binter_23");
            HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");
            HighInterAdID = mFirebaseRemoteConfig.getString("addplace_bckinter_nov23");
            strclosebtn_status = mFirebaseRemoteConfig.getString("InsidePremium_close");
            strawardline_status= mFirebaseRemoteConfig.getString("awardline_status");
        }catch (Exception e){
            HighBannerAdID="ca-app-pub-0000000000000000/1111111111";
            HighInterAdID="ca-app-pub-0000000000000000/2222222222";
            strclosebtn_status="on";
            strawardline_status="on";
            strplace_firebase_ad_banner="on";
            strplace_firebase_ad_banner1="on";
        }
        // The interstitial is preloaded only when its flag is "on" and the user is on the free
        // plan or has no stored status. onBackPressed shows it later.
        if(strplace_firebase_ad_banner1.equalsIgnoreCase("on")&&(restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))) {
            loadHighInterstitialAd();
        }

        if(strplace_firebase_ad_banner.equalsIgnoreCase("on")&&(restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))){
            try {
                adContainerView = findViewById(R.id.banneradView);
                // Posting the banner load defers it until the container's message queue runs it,
                // after onCreate has returned.
                adContainerView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadHighBanner();
                    }
                });
            }catch (Exception e){}
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "addfencescreen");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AddedplacesActivity");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception e) {
        }
        try {
            manufacturer = Build.MANUFACTURER;
        }
        catch (Exception e){}
        maincontext = this;
        Bundle mapViewBundle = null;
        // MapView keeps its own state in a nested bundle under MAP_VIEW_BUNDLE_KEY, written in
        // onSaveInstanceState and handed back here on recreation.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
        }
        mapview=(MapView)findViewById(R.id.mapView);
        // MapView needs its lifecycle forwarded, starting with onCreate. The other lifecycle
        // overrides below pass on the remaining calls, and getMapAsync later calls onMapReady.
        mapview.onCreate(mapViewBundle);
        mapview.getMapAsync(this);
    }



    private void loadHighBanner() {

        // Create a new ad view.
        adView = new AdView(this);
        // Creates a fresh AdView each time and replaces anything already in the container, so the
        // container holds at most one banner.
        adView.setAdUnitId(HighBannerAdID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        Log.d("bannderdada ","in -1");
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // The listener only logs load success or failure. A failed banner leaves the container
        // with an empty AdView.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("bannderdada ","in -2");
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.i("bannderdada",loadAdError.getMessage());
            }
        });
    }
    /**
     * Works out the adaptive banner width in dp from the full screen width. Example: 1080 px at
     * density 2.625 gives (int)411.43 = 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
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
     * Shows a non-cancelable instruction dialog that only its OK button closes. Any failure while
     * building it is swallowed, so the screen works without the popup.
     */
    public void showinfoalert()
    {
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.addplacesinfopopup);
            dialog.setCancelable(false);

            dialog.setContentView(((LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.addplacesinfopopup, null));
            TextView btn_yes = dialog.findViewById(R.id.okbtn);
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
            // The window size is set after show() so the dialog spans the full screen width with
            // height wrapping its content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }catch (Exception e){}
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses an existing map bundle in outState, or creates and attaches one, so the state
        // lands under the key that onCreate reads back.
        Bundle mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle);
        }

        mapview.onSaveInstanceState(mapViewBundle);
    }



    @Override
    public void onMapReady(final GoogleMap googleMap) {

        // Without fine or coarse location permission the method returns before storing the map.
        // gmap then stays null and taps add no fence; later uses of gmap in this class are wrapped
        // in try blocks.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AddplacesActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        gmap=googleMap;
        // Hides the on-screen zoom buttons and the my-location button but keeps pinch zoom,
        // rotation and the compass.
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        gmap.getUiSettings().setZoomGesturesEnabled(true);
        gmap.getUiSettings().setCompassEnabled(true);
        gmap.getUiSettings().setMyLocationButtonEnabled(false);
        gmap.getUiSettings().setRotateGesturesEnabled(true);
        gmap.setMyLocationEnabled(false);

        // Asks for the last known location only once. If it is null, nothing is drawn and
        // selectedlatlng stays (0,0) until the user taps the map.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            LatLng loc= new LatLng(location.getLatitude(),location.getLongitude());
                            selectedlatlng=loc;
                            googleMap.addMarker(new MarkerOptions().position(loc).alpha(0.7f).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.zero)));
                            CameraPosition cameraPosition = new CameraPosition.Builder().target(loc).zoom(zommval).tilt(0).build();
                            gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                            // Circle at the current fenceradius (500 m unless a radius button was
                            // already pressed), with translucent pink stroke and fill.
                            CircleOptions circleOptions = new CircleOptions().center(selectedlatlng).strokeColor(Color.argb(50, 255, 20, 147)).fillColor(Color.argb(75, 255, 182, 193)).radius(fenceradius);
                            fencecircle = googleMap.addCircle(circleOptions);
                            fivehundredmeter.setEnabled(false);
                        }
                    }
                });

        // Each tap moves the fence. clear() removes all markers and circles first, so only one
        // marker and one circle are on the map, both centred at the tapped point.
        gmap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(final LatLng latLng) {

                googleMap.clear();
                googleMap.addMarker(new MarkerOptions().position(latLng).alpha(0.7f).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.zero)));
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(zommval).tilt(0).build();
                gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                selectedlatlng = latLng;
                try {
                    fencecircle.remove();
                } catch (NullPointerException e) {

                }

                CircleOptions circleOptions = new CircleOptions().center(selectedlatlng).strokeColor(Color.argb(50, 255, 20, 147)).fillColor(Color.argb(75, 255, 182, 193)).radius(fenceradius);
                fencecircle = googleMap.addCircle(circleOptions);
            }
        });

    }


    /**
     * Reverse-geocodes a point into one comma-joined address string. When no address is found or
     * any step fails, it returns "latitude,longitude" instead.
     */
    public String getaddress(Double latitude, Double longitude) {

        String Location_address="";
        try {
            Geocoder geocoder;
            List<Address> addresses=null;
            geocoder = new Geocoder(getBaseContext(), Locale.getDefault());
            try {
                 // An IOException from the geocoder leaves addresses null, which leads to the
                 // coordinate fallback below.
                 addresses = geocoder.getFromLocation(latitude, longitude, 1);
                 }catch (IOException e){}
            if(addresses!=null && addresses.size() > 0 ) {

                Address address = addresses.get(0);
                StringBuilder sb = new StringBuilder();

                // getMaxAddressLineIndex is the last valid index, so the loop is inclusive and the
                // comma is left off the last line. Example: lines "A" and "B" give index 1 and the
                // result "A,B".
                Integer adslenth=address.getMaxAddressLineIndex();
                for(Integer a=0;a<=address.getMaxAddressLineIndex();a++)
                {
                    if(a.equals(adslenth))
                    {
                        sb.append(address.getAddressLine(a));
                    }
                    else {
                        sb.append(address.getAddressLine(a)).append(",");
                    }
                }

                 Location_address=sb.toString();
                if(Location_address.isEmpty()){
                    Location_address=addresses.get(0).getAddressLine(0);
                }
            }else{
                Location_address=latitude+","+longitude;
            }

        }
        catch (Exception e){
            Location_address=latitude+","+longitude;

        }
        return Location_address;
    }

    /**
     * The remaining lifecycle callbacks forward to the MapView as it requires. On pause and
     * destroy the map is told before the activity's own teardown runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * Moves the fence back to the device's last known location. The map is cleared before the
     * permission check, so without permission the map is left empty and selectedlatlng keeps its
     * previous value.
     */
    public void setcurrentloc(View v)
    {

        try {
            // gmap is null if onMapReady returned early, so the failure is swallowed here.
            gmap.clear();
        }
        catch (Exception e){}
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(AddplacesActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // On a non-null fix the marker, camera, selectedlatlng and circle all
                            // move to the device location, using the current radius and zoom.
                            LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
                            gmap.addMarker(new MarkerOptions().position(loc).alpha(0.7f).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.zero)));
                            CameraPosition cameraPosition = new CameraPosition.Builder().target(loc).zoom(zommval).tilt(0).build();
                            gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                            selectedlatlng = loc;
                            try {
                                fencecircle.remove();
                            } catch (NullPointerException e) {

                            }
                            CircleOptions circleOptions = new CircleOptions().center(loc).strokeColor(Color.argb(50, 255, 20, 147)).fillColor(Color.argb(75, 255, 182, 193)).radius(fenceradius);
                            fencecircle = gmap.addCircle(circleOptions);
                        }
                    }
                });
    }


    /**
     * Handles all seven radius buttons. Each sets fenceradius and a matching zoom, disables the
     * pressed button and enables the other six, then redraws the fence at selectedlatlng. Radii
     * map to zoom as 500→15, 1000→14, 2000→13, 3000→12, 5000→12, 8000→11, 10000→10.
     */
    public void fencebtn_click(View v){

        if(v.getId()==R.id.fivehundredmeter)
        {

            fenceradius=500;
            v.setEnabled(false);
            tenhundredmeter.setEnabled(true);
            twentyhundredmeter.setEnabled(true);
            thrityhundredmeter.setEnabled(true);
            fiftyhundredmeter.setEnabled(true);
            eighthundredmeter.setEnabled(true);
            doublehundredmeter.setEnabled(true);
            zommval=15;
        }
        else if(v.getId()==R.id.tenhundredmeter)
        {
            fenceradius=1000;
            v.setEnabled(false);
            thrityhundredmeter.setEnabled(true);
            fivehundredmeter.setEnabled(true);
            eighthundredmeter.setEnabled(true);
            twentyhundredmeter.setEnabled(true);
            fiftyhundredmeter.setEnabled(true);
            doublehundredmeter.setEnabled(true);
            zommval=14;

        }
        else if(v.getId()==R.id.twentyhundredmeter)
        {
            fenceradius=2000;
            v.setEnabled(false);
            thrityhundredmeter.setEnabled(true);
            fivehundredmeter.setEnabled(true);
            eighthundredmeter.setEnabled(true);
            tenhundredmeter.setEnabled(true);
            fiftyhundredmeter.setEnabled(true);
            doublehundredmeter.setEnabled(true);
            zommval=13;
        }
        else if(v.getId()==R.id.thrityhundredmeter)
        {
            fenceradius=3000;
            v.setEnabled(false);
            eighthundredmeter.setEnabled(true);
            fivehundredmeter.setEnabled(true);
            tenhundredmeter.setEnabled(true);
            twentyhundredmeter.setEnabled(true);
            fiftyhundredmeter.setEnabled(true);
            doublehundredmeter.setEnabled(true);
            zommval=12;
        }
        else if(v.getId()==R.id.fiftyhundredmeter)
        {
            fenceradius=5000;
            v.setEnabled(false);
            eighthundredmeter.setEnabled(true);
            fivehundredmeter.setEnabled(true);
            thrityhundredmeter.setEnabled(true);
            tenhundredmeter.setEnabled(true);
            twentyhundredmeter.setEnabled(true);
            doublehundredmeter.setEnabled(true);
            zommval=12;
        }
        else if(v.getId()==R.id.eighthundredmeter)
        {
            fenceradius=8000;
            v.setEnabled(false);
            thrityhundredmeter.setEnabled(true);
            fivehundredmeter.setEnabled(true);
            tenhundredmeter.setEnabled(true);
            twentyhundredmeter.setEnabled(true);
            fiftyhundredmeter.setEnabled(true);
            doublehundredmeter.setEnabled(true);
            zommval=11;
        }
        else if(v.getId()==R.id.doublehundredmeter)
        {
            fenceradius=10000;
            v.setEnabled(false);
            thrityhundredmeter.setEnabled(true);
            fivehundredmeter.setEnabled(true);
            eighthundredmeter.setEnabled(true);
            tenhundredmeter.setEnabled(true);
            twentyhundredmeter.setEnabled(true);
            fiftyhundredmeter.setEnabled(true);
            zommval=10;
        }
        // Clearing first means the redraw below leaves exactly one marker and one circle. The
        // whole redraw is skipped silently if gmap is null.
        try {
            gmap.clear();
        }
        catch (Exception e){}
        // Redraws at selectedlatlng even when it is still (0,0), so the radius still takes effect
        // before a point is chosen.
        try {
            gmap.addMarker(new MarkerOptions().position(selectedlatlng).alpha(0.7f).anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.zero)));
            CameraPosition cameraPosition = new CameraPosition.Builder().target(selectedlatlng).zoom(zommval).tilt(0).build();
            gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            try {
                fencecircle.remove();
            } catch (NullPointerException e) {

            }
            CircleOptions circleOptions = new CircleOptions().center(selectedlatlng).strokeColor(Color.argb(50, 255, 20, 147)).fillColor(Color.argb(75, 255, 182, 193)).radius(fenceradius);
            fencecircle = gmap.addCircle(circleOptions);
        }
        catch (Exception e){}
    }


    // Menu back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The action bar home/up button simply closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reports true only when an active network exists and reports itself connected. No active
     * network gives false.
     */
    public boolean isInternetOn() {

        boolean connected = false;
        ConnectivityManager connectivity = (ConnectivityManager)getBaseContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isConnected()) {

            connected = true;
        }
        return connected;
    }

    public void fencesave(View v)
    {
        // Re-reads the plan status, here defaulting to "free". A missing key therefore falls under
        // the free-plan limit of one place.
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "free");
        LatLng latlngtocompare=new LatLng(0,0);

        // Point (0,0) means no location was chosen, so the user gets an instruction toast and
        // nothing is sent.
        if(selectedlatlng.equals(latlngtocompare)) {
            Toast.makeText(maincontext, getString(R.string.placesnameinst), Toast.LENGTH_SHORT).show();
        }
        else if(!struserid.equals("0")){
            // Limits by plan: the free plan may upload while no place is saved, premium while
            // fewer than 5 are. Example: premium with addedplacescount 5 takes the max-limit
            // branch and opens the list screen.
            if (addedplacescount < 1&&restoredPACStatus.equalsIgnoreCase("free")) {
                    if (isInternetOn()) {
                        new InsertPlacesAsync().execute("", "");
                    } else {
                        Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                    }
            }else if(restoredPACStatus.equalsIgnoreCase("premium")&&addedplacescount < 5){

                if (isInternetOn()) {
                    new InsertPlacesAsync().execute("", "");
                } else {
                    Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
                }

            }else if(restoredPACStatus.equalsIgnoreCase("premium")&&addedplacescount > 4) {
                    Toast.makeText(this, getString(R.string.placesmaxlimit), Toast.LENGTH_SHORT).show();
                    Intent a2 = new Intent(AddplacesActivity.this, AddedplaceslistActivity.class);
                    a2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    a2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(a2, 0);
                    finish();

            }else{
                gotoupgrade_page();
            }
        }else{
            // Users without a session email are never uploaded. Premium users see a dialog that
            // leads to the numbertracker screen, tablets go to the paywall, and other devices get
            // the premium bottom sheet.
            if (isInternetOn()) {
            try {
                String strdevice_info=getdevicetype.getDeviceInfo(maincontext, getdevicetype.Device.DEVICE_TYPE);
                if(restoredPACStatus.equalsIgnoreCase("premium")){
                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.addplacesinstpopup);
                    dialog.setCancelable(false);

                    dialog.setContentView(((LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.addplacesinstpopup, null));
                    TextView btn_yes = dialog.findViewById(R.id.okbtn);
                    btn_yes.setOnClickListener(v1 -> {
                        dialog.cancel();
                        Intent a2 = new Intent(AddplacesActivity.this, numbertracker.class);
                        a2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        a2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivityForResult(a2, 0);
                        finish();

                    });
                    dialog.show();
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                }
                else if(strdevice_info.equalsIgnoreCase("tablet")){
                    gotoupgrade_page();
                }else{
                    displayBottomSheet();
                }
            } catch (Exception e) {
                gotoupgrade_page();
            }
        }else {
                Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Builds a non-cancelable premium bottom sheet whose contents are driven by the remote-config
     * switches. Only the close icon dismisses it, and any failure falls back to the paywall.
     */
    private void displayBottomSheet(){

        try {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(AddplacesActivity.this, R.style.BottomSheetDialogTheme);
            final View bottomSheetView1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.premium_bottomsheet, (ViewGroup)findViewById(R.id.bs_premium));

            // Hands the inflated view and dialog to in_app_purchase_bottomsheet before the
            // remote-config tweaks below are applied.
            new in_app_purchase_bottomsheet(AddplacesActivity.this,bottomSheetView1,bottomSheetDialog);
            ImageView closeimg=bottomSheetView1.findViewById(R.id.closeimgview);
            closeimg.setOnClickListener(v2 -> {
                bottomSheetDialog.dismiss();

            });

            // "off" hides the close icon, leaving no dismiss control on the sheet. "light" shows
            // the white icon, and any other value keeps the default icon.
            if(strclosebtn_status.equalsIgnoreCase("off")){
                closeimg.setVisibility(View.INVISIBLE);
            }else if(strclosebtn_status.equalsIgnoreCase("light")){
                closeimg.setImageDrawable(getDrawable(R.drawable.ic_close_white));
            }

            TextView P1=bottomSheetView1.findViewById(R.id.Premiumtxt);
            String ptitle=getString(R.string.ptitleforzone);
            P1.setText(ptitle);
            ImageView trophyimg=bottomSheetView1.findViewById(R.id.trophya);
            TextView awardtxt=bottomSheetView1.findViewById(R.id.Awardtxt);
            if(strawardline_status.equalsIgnoreCase("off")){
                trophyimg.setVisibility(View.GONE);
                awardtxt.setVisibility(View.GONE);
            }
            try {

                ViewPager viewPager;
                viewPager = bottomSheetView1.findViewById(R.id.viewPager);
                // The Timer goes to the adapter together with nine testimonial cards, and
                // CircularViewPagerHandler watches page changes. A failure here leaves the sheet
                // shown without the carousel.
                final Timer slideTimer = new Timer();
                premiumPagerAdapter adapter = new premiumPagerAdapter(slideTimer, this);
                adapter.addCardItem(new premium_item(R.string.testimonialone_title, R.string.places_testimonial));
                adapter.addCardItem(new premium_item(R.string.testimonialtwo_title, R.string.testimonialtwo_desc));
                adapter.addCardItem(new premium_item(R.string.testimonialthree_title, R.string.testimonialthree_desc));
                adapter.addCardItem(new premium_item(R.string.testimonialfour_title, R.string.testimonialfour_desc));
                adapter.addCardItem(new premium_item(R.string.testimonialfive_title, R.string.testimonialfive_desc));
                adapter.addCardItem(new premium_item(R.string.testimonialsix_title, R.string.testimonialsix_desc));
                adapter.addCardItem(new premium_item(R.string.testimonialseven_title, R.string.testimonialseven_desc));
                adapter.addCardItem(new premium_item(R.string.testimonialeight_title, R.string.testimonialeight_desc));
                adapter.addCardItem(new premium_item(R.string.testimonialnine_title, R.string.testimonialnine_desc));
                viewPager.setAdapter(adapter);
                viewPager.setOnPageChangeListener(new CircularViewPagerHandler(viewPager));
                viewPager.setOffscreenPageLimit(3);
            } catch (Exception e) {

            }
            bottomSheetDialog.setContentView(bottomSheetView1);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.show();

        }catch (Exception e){
            Log.i("errorcheck",e.getLocalizedMessage());
            gotoupgrade_page();
        }
    }
    private void gotosingup() {
        Intent intent = new Intent(AddplacesActivity.this, numbertracker.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
        finish();

    }

    /**
     * Uploads the place with an HTTP GET off the main thread. onPreExecute and onPostExecute run
     * on the main thread and toggle the progress bar and the save button around the request.
     */
    class InsertPlacesAsync extends AsyncTask<String,Void,String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Disabling save while the request runs stops a second tap from starting another
            // upload. onPostExecute re-enables it on every non-success result.
            progressBar.setVisibility(View.VISIBLE);
            fencesave.setClickable(false);
            fencesave.setEnabled(false);

        }
        @Override
        protected String doInBackground(String... param) {
            SessionManager session=new SessionManager(getApplicationContext());
            HashMap<String,String> user=session.getUserDetails();
            String strusernameemail = user.get("email");
            String placename = fencename.getText().toString();
            URL url = null;
            String text = "";
            // The query carries the shifted email, the chosen latitude and longitude, the radius
            // in metres and the URI-encoded place name. Example: radius 2000 sends "radius=2000".
            String urlString = "https://tracking-service.example/addplaces.aspx?userid="+encryptString(strusernameemail)+"&Lat="+selectedlatlng.latitude
                    +"&Long="+selectedlatlng.longitude+"&radius="+fenceradius+"&place_name="+Uri.encode(placename)+"&status=On";
            InputStream inputStream = null;
            // The thread policy is replaced with one that permits all operations on the calling
            // thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            HttpURLConnection urlConnection = null;
            try {
                url = new URL(urlString);
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Only an HTTP 200 body is read. Other codes yield the NoResponse string, and an
                // IOException leaves text empty; both end in the generic failure toast.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.getInputStream();
                    StringBuilder textBuilder = new StringBuilder();
                    // Reads one byte at a time and casts each to a char, so only single-byte
                    // characters come through unchanged.
                    for (int letter; (letter = inputStream.read()) != -1; ) {
                        textBuilder.append((char) letter);
                    }
                    inputStream.close();
                    text = textBuilder.toString();
                } else {
                    text = getString(R.string.NoResponse);
                }
            }
            catch (IOException e1) {
                e1.printStackTrace();
            } finally {
                if (urlConnection != null) urlConnection.disconnect();
            }
            return text;
        }

        @Override
        protected void onPostExecute(String result) {
            // The trimmed reply is matched exactly: "success" opens the list screen and the exact
            // duplicate-name message shows the name-exists toast. Any other text, including empty,
            // shows the generic error.
            String strerrormsg=result.trim();
            progressBar.setVisibility(View.GONE);
            if(strerrormsg.equals("success"))
            {
                Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.strplaceaddedsuccessfully), Toast.LENGTH_LONG).show();
                gotoplaceslist(fencename.getText().toString());

            }
            else if(strerrormsg.equals("This place name already exist."))
            {
                Toast.makeText(getBaseContext(), getApplicationContext().getString(R.string.fencenameexist), Toast.LENGTH_LONG).show();
                fencesave.setClickable(true);
                fencesave.setEnabled(true);
            }else {
                Toast.makeText(getBaseContext(), getApplicationContext().getString(R.string.stringPTASTime), Toast.LENGTH_LONG).show();
                fencesave.setClickable(true);
                fencesave.setEnabled(true);
            }
        }
    }

    // Shifts every character by 7 code points
    private static String encryptString(String s) {
        // Adds 7 to each UTF-16 code unit, e.g. "ab" (97, 98) becomes "hi" (104, 105). A null
        // input throws inside the try and returns "".
        String s2 = "";
        try {
            for (int i = 0; i < s.length(); ++i) {
                if (!s2.equals(""))
                    s2 += (char) (s.charAt(i) + 7);
                else
                    s2 = Character.toString((char) (s.charAt(i) + 7));
            }
        } catch (Exception e) {

        }
        return s2;
    }

    /**
     * Opens the saved-places list and finishes this screen. The name argument is not used.
     */
    private void gotoplaceslist(String fencenamemsg) {
        Intent intent = new Intent(AddplacesActivity.this, AddedplaceslistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
        finish();
    }

    /**
     * Logs an "addfence" analytics event, then opens the paywall with request code 2 and closes
     * this screen. Analytics failures are ignored so navigation still happens.
     */
    private void gotoupgrade_page() {

        try {
            Bundle params = new Bundle();
            params.putString("clickon", "premiumpage");
            mFirebaseAnalytics.logEvent("addfence", params);
        } catch (Exception e) {
        }
        Intent fi=new Intent(this, PremiumpaywallActivity.class);
        fi.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        fi.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(fi,2);
        finish();
    }

    @Override
    public void onBackPressed() {
        // If an interstitial is loaded it is shown, and its dismiss callback navigates to the
        // list. Otherwise, or if showing throws, the list opens directly.
        try {
            if (preloadinterstitial != null) {
                preloadinterstitial.show(AddplacesActivity.this);

            } else {
                goto_zonelist();
            }
        }catch (Exception e){
            goto_zonelist();
        }
    }
    /**
     * Opens the saved-places list with no transition animation and closes this screen.
     */
    void goto_zonelist()
    {
            startActivity(new Intent(this, AddedplaceslistActivity.class));
            overridePendingTransition(0, 0);
            finish();
    }
    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {

    }

    @Override
    public void onSupportActionModeFinished(@NonNull ActionMode mode) {

    }

    @Nullable
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }


    /**
     * Preloads the back-press interstitial. The loaded ad is stored in preloadinterstitial, which
     * is cleared when the ad is dismissed or fails to show or load, so the next back press goes
     * straight to the list.
     */
    public void loadHighInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, HighInterAdID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The preloadinterstitial reference will be null until
                        // an ad is loaded.
                        preloadinterstitial = interstitialAd;
                        // Dismissal is the only path that goes on to the list. A failed show only
                        // clears the reference, so the next back press navigates directly.
                        preloadinterstitial.setFullScreenContentCallback( new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                preloadinterstitial = null;
                                goto_zonelist();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                preloadinterstitial = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        preloadinterstitial = null;
                    }
                });
    }

}
