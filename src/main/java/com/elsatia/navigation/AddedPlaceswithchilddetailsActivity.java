/*
 * Shows one saved place on a map as a marker with a circle of its radius, lists the children the
 * server links to that place, and lets the user delete the place. onCreate reads the place's name,
 * latitude, longitude and radius from the intent extras and sets up the window, analytics, an
 * optional banner and the bottom navigation. It then starts the MapView and, when a network is up,
 * RetPlaceswithchildAsync. onMapReady draws the place from the same extras. Both server tasks send
 * a GET request built from the session email, passed through encryptString, and the place name.
 * Screen changes go through showintertitialsads, which either routes through a loading screen or
 * calls gotonextpage, and that always finishes this activity.
 */
package com.elsatia.navigation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing OnMapReadyCallback lets getMapAsync(this) in onCreate hand the map to onMapReady
 * once it is ready.
 */
public class AddedPlaceswithchilddetailsActivity extends Activity implements OnMapReadyCallback {

    MapView mapview;
    /**
     * Latitude and longitude arrive as strings in the extras and are only parsed in onMapReady, so
     * a missing or non-numeric value fails there.
     */
    String strlat ="", strlon ="";
    /**
     * The fence radius in meters. It sets both the drawn circle's size and the zoom level chosen
     * in onMapReady.
     */
    Integer strradius = 0;
    String mapviewbundlekey = "mapviewbundlekey";
    /**
     * The place name is the activity title and the placename parameter of both server requests, so
     * it also identifies which place gets deleted.
     */
    String  strname;
    ListView childlistview;
    TextView fencedelete;
    /**
     * These five lists are index-aligned: position i in each one describes the same child, as
     * filled from one server entry in onPostExecute, and the adapter receives all of them
     * together.
     */
    ArrayList<String> Childnamelist = new ArrayList<>();
    ArrayList<String> Childidlist = new ArrayList<>();
    ArrayList<String> Childstatuslist = new ArrayList<>();
    ArrayList<String> Childfenceinstatuslist = new ArrayList<>();
    ArrayList<String> Childfenceoutstatuslist = new ArrayList<>();
    Context maincontext;
    String manufacturer;
    Activity mconext;
    String gotoscreen="",gototype="";
    /**
     * "0" marks a session with no email. The menu hides the password and logout items for it, and
     * gotomyprofile_page picks a different screen for it.
     */
    String struserid = "";
    public BannerAdsManager bannerads;
    /**
     * The purchase status, read from preferences in onCreate. "free" or the missing-value default
     * "pstatus" enable the banner and the loading-screen route in showintertitialsads.
     */
    String restoredPACStatus;
    ConsentForm form;
    String strconsentstatus;
    /**
     * The preferences file named in onCreate. It is kept as a field because the More menu reads
     * PchildCount from it each time the menu opens.
     */
    SharedPreferences spretrive_pacstatus;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;


    /**
     * Home, places, add-places and premium each schedule navigation and return true at once. More
     * builds a popup whose items are shown or hidden from the current state each time it opens.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.bmhome:

                    // The Handler is created on the main thread, so the navigation runs 125 ms
                    // later on that thread, after this callback has returned true and the item
                    // selection has been applied.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            showintertitialsads("main");
                        }
                    }, 125);
                    return true;
                case R.id.bmplaces:

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            showintertitialsads("places");
                        }
                    }, 125);

                    return true;
                case R.id.bmaddplaces:

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            showintertitialsads("addplaces");
                        }
                    }, 125);

                    return true;
                case R.id.bmpurchases:

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            showintertitialsads("premium");
                        }
                    }, 125);

                    return true;
                case R.id.bmmore:

                    final View menuItemView = findViewById(R.id.bmmore);
                    Context wrapper = new ContextThemeWrapper(maincontext, R.style.MyPopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, menuItemView);
                    popup.getMenuInflater().inflate(R.menu.parentmainpopupmenu, popup.getMenu());
                    // A count of zero, or a missing key, hides the edit/delete-child item.
                    int intchildlist = spretrive_pacstatus.getInt("PchildCount", 0);

                    if(intchildlist > 0)
                    {
                        popup.getMenu().findItem(R.id.editdelchild).setVisible(true);
                    }
                    else{
                        popup.getMenu().findItem(R.id.editdelchild).setVisible(false);
                    }

                    // The consent item appears only when the consent platform reports REQUIRED or
                    // OBTAINED, because only then is there a choice to revisit.
                    ConsentInformation intconsentstatus = UserMessagingPlatform.getConsentInformation(maincontext);
                    Log.d("Consent", ""+intconsentstatus.getConsentStatus());
                    if(intconsentstatus.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED || intconsentstatus.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED)
                    {
                        popup.getMenu().findItem(R.id.consent).setVisible(true);
                    }
                    else
                    {
                        popup.getMenu().findItem(R.id.consent).setVisible(false);
                    }
                    // The autostart item appears only for five manufacturer names, matched
                    // case-insensitively. showautostartwindow knows the settings screens for these
                    // and a few more.
                    if ("xiaomi".equalsIgnoreCase(manufacturer) ||"oppo".equalsIgnoreCase(manufacturer) ||"vivo".equalsIgnoreCase(manufacturer) ||"Letv".equalsIgnoreCase(manufacturer) ||"Honor".equalsIgnoreCase(manufacturer)) {
                        popup.getMenu().findItem(R.id.autostart).setVisible(true);
                    }
                    else
                    {
                        popup.getMenu().findItem(R.id.autostart).setVisible(false);
                    }
                    // Signed-out sessions ("0") get no change-password or logout item.
                    if(struserid.equals("0"))
                    {
                        popup.getMenu().findItem(R.id.changepassword).setVisible(false);
                        popup.getMenu().findItem(R.id.logout).setVisible(false);
                    }
                    else
                    {
                        popup.getMenu().findItem(R.id.changepassword).setVisible(true);
                        popup.getMenu().findItem(R.id.logout).setVisible(true);
                    }
                    popup.show();

                    // The listener is attached right after show(), before any click can reach it.
                    // Items either go through showintertitialsads, which may route through the
                    // loading screen, or straight to gotonextpage or a local action.
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.editdelchild:
                                    showintertitialsads("editdelchild");
                                    return true;

                                case R.id.fencesetting:

                                    showintertitialsads("fencesetting");
                                    return true;

                                case R.id.autostart:
                                    showautostartwindow();
                                    return true;

                                case R.id.changepassword:
                                    gotonextpage("changepassword");
                                    return true;
                                case R.id.myprofile:
                                    gotonextpage("profile");
                                    return true;

                                case R.id.termsncondition:
                                    showintertitialsads("terms");
                                    return true;

                                case R.id.privacypolicy:
                                    gotonextpage("privacy");

                                    return true;

                                case R.id.helpnfaq:
                                    showintertitialsads("faq");

                                    return true;

                                case R.id.rateapp:
                                    try
                                    {
                                        Bundle params = new Bundle();
                                        params.putString("clickon", "Apprate");
                                        // Analytics failures are swallowed so the rate dialog
                                        // still opens.
                                        mFirebaseAnalytics.logEvent("fenecechildlist", params);
                                    } catch (Exception ex) {

                                    }
                                    // The rate dialog comes from another class and stores its
                                    // state in the "apprater" preferences. The false argument is
                                    // passed through unchanged.
                                    trackaphonebynumber tt = new trackaphonebynumber();
                                    SharedPreferences.Editor editor = getSharedPreferences("apprater", Context.MODE_PRIVATE).edit();
                                    tt.showRateDialog(maincontext , editor,false);
                                    return true;

                                case R.id.shareapp:

                                    try
                                    {
                                        Bundle params = new Bundle();
                                        params.putString("clickon", "share");
                                        mFirebaseAnalytics.logEvent("fenecechildlist", params);
                                    } catch (Exception ex) {

                                    }
                                    // Sends fixed share text through the system chooser, so the
                                    // user picks the target app.
                                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                                    i.setType("text/plain");
                                    i.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(R.string.strsharesubject));
                                    i.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.elsatia.navigation");
                                    startActivity(Intent.createChooser(i, getApplicationContext().getString(R.string.strshareoption)));
                                    return true;

                                case R.id.consent:
                                    // Resets stored ad consent and restarts at the splash screen,
                                    // where consent is presumably asked again.
                                    gotolauncher();
                                    return true;
                                case R.id.logout:
                                    try
                                    {
                                        Bundle params = new Bundle();
                                        params.putString("clickon", "logout");
                                        mFirebaseAnalytics.logEvent("fenecechildlist", params);
                                    } catch (Exception ex) {

                                    }
                                    gotonextpage("logout");
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    return true;
            }
            return false;
        }
    };

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            // Colours the status bar and sets the recents-screen icon and colour. Any failure here
            // is ignored so the screen still loads.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));
            int color = getResources().getColor(R.color.Statusbarcolor1);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription ds = new ActivityManager.TaskDescription(null, icon, color);
            setTaskDescription(ds);
            // The bitmap is recycled only after TaskDescription has been built and applied.
            icon.recycle();
        }
        catch(Exception ex){

        }

        setContentView(R.layout.activity_added_placeswithchilddetails);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        SessionManager session = new SessionManager(getApplicationContext());
        HashMap<String, String> user = session.getUserDetails();

        try
        {
            // The session's "email" entry serves as the user id. A null value or an exception from
            // either step falls back to "0".
            struserid = user.get("email");
        }
        catch(Exception ex)
        {
            struserid = "0";
        }
        try
        {
            if(struserid == null)
            {
                struserid = "0";
            }
        }
        catch(Exception ex)
        {
            struserid = "0";
        }
        mconext=this;
        Bundle extras = getIntent().getExtras();
        // getExtras() must not be null and is expected to hold name, lat, lon and radius. A
        // missing radius reads as 0, which gives the default zoom of 3 and a zero-size circle.
        strname = extras.getString("name");
        strlat = extras.getString("lat");
        strlon = extras.getString("lon");
        strradius = extras.getInt("radius");
        try
        {
            setTitle(strname);
        }
        catch (Exception ex)
        {

        }
        Typeface fonticon = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        // Looks up the platform action bar title by resource name. The id can be 0 and the view
        // can be missing, hence the null check before setting the font.
        int resIdtitle = getResources().getIdentifier("action_bar_title", "id", "android");

        TextView titleTextView = findViewById(resIdtitle);
        if (titleTextView != null) {
            titleTextView.setTypeface(fonticon);
        }
        try
        {
            AnalyticsApplication applicationc = (AnalyticsApplication) getApplication();
            Tracker mTracker = applicationc.getDefaultTracker();
            mTracker.setScreenName("FencechildSetting");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
        catch(Exception ex)
        {

        }
        // Metrics are turned into dp so the layout choice does not depend on pixel density. For
        // example, 2560x1600 px at density 2.0 is 1280x800 dp, so the smallest width of 800 is
        // above 599 and the screen is locked to landscape, while 1080x1920 at 3.0 gives 360 and
        // portrait.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;
        float dpWidth  = outMetrics.widthPixels / density;
        float dpHeight = outMetrics.heightPixels / density;

        float smallestWidth = Math.min(dpWidth, dpHeight);

        if (smallestWidth > 599) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        final String MyPREFERENCES = "com.example.mlapp" ;
        // The same file is reopened by name in DeletePlacesAsync to set the datasenttoserver flag.
        spretrive_pacstatus = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus","");


        // A missing PAcStatus reads as "pstatus", so a status that was never stored is handled the
        // same as "free".
        if(restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus"))
        {
            // dpHeight comes from the metrics read above, before the requested orientation takes
            // effect, so on a device that then rotates it reflects the earlier orientation. The
            // banner is only added when more than 639 dp of height is available.
            if(dpHeight > 639.0 )
            {
                try
                {
                    FrameLayout mframelayoutbottom = findViewById(R.id.adView);
                    bannerads = BannerAdsManager.getInstance();
                    bannerads.createAd(this, getString(R.string.banneradid_second));
                    // The banner comes from a shared manager instance and its view may still
                    // belong to an older container, so the slot is cleared before the view is
                    // added.
                    mframelayoutbottom.removeAllViews();

                    mframelayoutbottom.addView(bannerads.getAd());
                }
                catch (Exception ex)
                {

                }
            }

        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try
        {
            Bundle params = new Bundle();
            params.putString("screen_name", "fenecechildlist");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }
        catch(Exception ex)
        {

        }

        try {
            // manufacturer is read once here and reused by the menu check and by the autostart
            // dialog.
            manufacturer = Build.MANUFACTURER;
        }
        catch(Exception ex)
        {

        }
        maincontext = this;
        BottomNavigationView navView = (BottomNavigationView)findViewById(R.id.bottom_navigation);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        try
        {
            // Making the first item non-checkable stops the bar from marking Home as selected
            // while this screen is showing.
            navView.getMenu().getItem(0).setCheckable(false);
        }
        catch (Exception ex)
        {

        }
        // Gets the MapView from the XML layout and creates it
        Bundle mapViewBundle = null;
        // Restores the map's own state from the sub-bundle that onSaveInstanceState writes under
        // the same key.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(mapviewbundlekey);
        }


        mapview = (MapView) findViewById(R.id.fencemapView);
        // MapView.onCreate has to run before getMapAsync and before the lifecycle forwarding
        // below.
        mapview.onCreate(mapViewBundle);
        mapview.getMapAsync(this);
        childlistview = (ListView)findViewById(R.id.childlistview);

        // With no network the list stays empty and only a toast is shown. The map still loads from
        // the extras.
        if (isInternetOn()) {

            // loads the children assigned to this place in the background
            new RetPlaceswithchildAsync().execute("", "");

        }
        // if there is no internet connection show the alert box
        else
        {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isInternetOn() {

        // get Connectivity Manager object to check connection

        ConnectivityManager connec =
                (ConnectivityManager) getBaseContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (connec.getActiveNetworkInfo() != null
                && connec.getActiveNetworkInfo().isConnected()) {

            return true;

        } else {

            return false;
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // MapView must receive each activity lifecycle event. In onPause and onDestroy it is
        // called before super, and in the others after super.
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

        // Reuses a map sub-bundle if one is already there, otherwise creates and registers one, so
        // the map writes into the same bundle onCreate reads back.
        Bundle mapViewBundle = outState.getBundle(mapviewbundlekey);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(mapviewbundlekey, mapViewBundle);
        }

        mapview.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handle item selection
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                // app icon in action bar clicked; go home
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
    @Override
    public void onMapReady(GoogleMap map) {

        // Updates the location and zoom of the MapView
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(true);
        // Zoom 3 is the fallback for any radius not in the table. Larger fences get a lower zoom
        // so the whole circle fits, for example 3000 or 5000 gives 12 and 10000 gives 10.
        int zoominsideint = 3;
        if(strradius ==500)
        {
            zoominsideint = 15;
        }
        else if(strradius == 1000)
        {
            zoominsideint = 14;
        }
        else if(strradius == 2000)
        {
            zoominsideint = 13;
        }
        else if(strradius  == 3000 || strradius == 5000)
        {
            zoominsideint = 12;
        }
        else if(strradius == 8000)
        {
            zoominsideint = 11;
        }
        else if(strradius == 10000)
        {
            zoominsideint = 10;
        }

        // Double.parseDouble throws on a null or non-numeric extra, and nothing here catches it.
        LatLng zonelocation = new LatLng(Double.parseDouble(strlat), Double.parseDouble(strlon));
        // An anchor of (0.5, 1.0) places the icon's bottom centre on the point, and alpha 0.7 lets
        // the circle show through.
        map.addMarker(new MarkerOptions().position(zonelocation).icon(BitmapDescriptorFactory.fromResource(R.drawable.zero)).alpha(0.7f).anchor(0.5f, 1.0f));
        map.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder()
                        .zoom(zoominsideint)   // Zoom level chosen from the fence radius
                        .tilt(0)           // Sets the tilt of the camera to 0 degrees
                        .target(zonelocation)   // Sets the center of the map to the place
                        .build())); // Creates a CameraPosition from the builder
        // CircleOptions.radius is in meters, so the circle matches the fence size. The alphas 50
        // and 75 out of 255 keep the stroke and fill mostly transparent.
        map.addCircle(new CircleOptions().center(zonelocation).strokeColor(Color.argb(50, 255, 20, 147))
                .fillColor(Color.argb(75, 255, 182, 193))
                .radius(strradius));
    }

    /**
     * Adds 7 to every character's code, in order. For example, "abc" becomes "hij". A null input
     * throws inside the try and returns "", and an empty input also returns "".
     */
    static private String encryptString(String passedstring)
    {
        String encryptedstring = "";
        try
        {

            int i = 0;
            for(i = 0; i < passedstring.length(); i++)
            {
                // Both branches append the same shifted character. The first one only starts the
                // string.
                if(!encryptedstring.equals(""))
                {
                    encryptedstring = encryptedstring + (char)(passedstring.charAt(i) + 7);
                }
                else
                {

                    encryptedstring = Character.toString( (char)(passedstring.charAt(i) + 7));
                }
            }

        }
        catch(Exception ex)
        {

        }
        return encryptedstring;
    }

    /** Loads the children assigned to this place and shows them in the list */
    class RetPlaceswithchildAsync extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected String doInBackground(String... params)
        {
            String result = "";
            SessionManager session = new SessionManager(getApplicationContext());

            HashMap<String, String> user = session.getUserDetails();
            String strobtmobileid = user.get("email");
            // The email is shifted by encryptString and the place name is URI-encoded. A null
            // email therefore gives an empty userid parameter.
            String urlex = "https://tracking.example/ilm_retchildsettingdetailsAndroid_latest.aspx?userid="+encryptString(strobtmobileid)+"&placename="
                    + Uri.encode(strname);
            Log.i("placeadded", urlex+"--"+strobtmobileid);
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlex);
                // Wrapping the connection with the Firebase Performance instrument records timing
                // for this request. The connection itself behaves as a plain HttpURLConnection.
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                int responseCode = urlConnection.getResponseCode();

                // Only HTTP 200 is read, and it is decoded as UTF-8. Any other code yields the
                // NoResponse string, which onPostExecute then parses like any other reply.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    Reader in = new InputStreamReader(urlConnection.getInputStream(), StandardCharsets.UTF_8);
                    StringBuilder builder = new StringBuilder();
                    int read = 0;
                    while ((read = in.read()) != -1) {
                        builder.append((char) read);
                    }
                    in.close();
                    result = builder.toString();

                } else {
                    result = getString(R.string.NoResponse);

                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) urlConnection.disconnect();
            }
            return result;
        }

        /**
         * The reply is a list of entries separated by "$", each holding "*"-separated fields. For
         * example, "in*out*Ann*7*s" adds Ann with id 7, status s, fence-in value in and fence-out
         * value out.
         */
        protected void onPostExecute(String response) {

            response = response.trim();
            if (!TextUtils.isEmpty(response)) {
                // split drops trailing empty strings, so an entry such as "a*b*c*d*" yields four
                // fields and is skipped.
                String[] parts = response.split("\\$");
                if(parts.length > 0)
                {
                    Log.i("placeadded", parts.length+"");
                    for (int i = 0; i < parts.length; i++)
                    {
                        String[] childdetails = parts[i].split("\\*");
                        // skip entries that don't carry all five fields
                        if (childdetails.length < 5)
                        {
                            continue;
                        }
                        // The field order is fixed: 0 is fence-in, 1 is fence-out, 2 is name, 3 is
                        // id and 4 is status. Extra fields beyond five are ignored.
                        Childnamelist.add(childdetails[2]);
                        Childidlist.add(childdetails[3]);
                        Childstatuslist.add(childdetails[4]);
                        Childfenceinstatuslist.add(childdetails[0]);
                        Childfenceoutstatuslist.add(childdetails[1]);

                    }
                    // The lists are only appended to, never cleared, so the adapter shows every
                    // entry added since the activity was created. Because the task runs once in
                    // onCreate, that is a single load.
                    addedchildlistviewadapter arrayadapter = new addedchildlistviewadapter
                            (mconext,Childnamelist, Childidlist, Childfenceinstatuslist, Childfenceoutstatuslist, strname,Childstatuslist);
                    childlistview.setAdapter(arrayadapter);
                }
            }
            else
            {
                // Only an empty or whitespace-only reply reaches this toast. Error text from the
                // server goes through the parse branch instead.
                Toast.makeText(getBaseContext(), getString(R.string.stringPTASTime), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Asks the server to delete this place for the signed-in parent. It reports back through the
     * exact reply text.
     */
    class DeletePlacesAsync extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected String doInBackground(String... params)
        {
            String result = "";
            SessionManager session = new SessionManager(getApplicationContext());

            HashMap<String, String> user = session.getUserDetails();
            String strobtmobileid = user.get("email");

            // Same id and name encoding as the load request, with action=delete and the id sent as
            // parentid.
            String urlex = "https://tracking.example/ilm_insertchildwithplacesAndroid.aspx?action=delete&parentid="+encryptString(strobtmobileid)+"&placename="
                    + Uri.encode(strname);
            Log.i("placeadded", urlex);
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                URL url = new URL(urlex);
                HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                int responseCode = urlConnection.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // The raw stream is read one byte per char here, unlike the UTF-8 reader in
                    // the load task, so the reply text comes through unchanged only when it is
                    // single-byte.
                    InputStream in = urlConnection.getInputStream();
                    StringBuilder builder = new StringBuilder();
                    int read = 0;
                    while ((read = in.read()) != -1) {
                        builder.append((char) read);
                    }
                    result = builder.toString();

                } else {
                    result = getString(R.string.NoResponse);

                }
                urlConnection.disconnect();

            } catch (IOException e) {
                e.printStackTrace();
                result = getString(R.string.NoResponse);
            }
            return result;
        }

        protected void onPostExecute(String temp) {

            temp = temp.trim();
            // Success is recognised only by this exact trimmed text. Any other reply, including
            // NoResponse, is shown to the user as is.
            if(temp.equals("inserted successfully"))
            {
                SharedPreferences sp=getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
                SharedPreferences.Editor spe= sp.edit();
                // Sets the same datasenttoserver flag in the shared file before going back to the
                // places list.
                spe.putString("datasenttoserver", "yes");
                spe.apply();
                // CLEAR_TOP brings back an existing places list and removes the screens above it,
                // so the deleted place is not left on the back stack.
                startActivity(new Intent(AddedPlaceswithchilddetailsActivity.this, AddedplaceslistActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
            else
            {
                Toast.makeText(getBaseContext(), temp, Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * The public void method with a View parameter has the shape a layout click attribute expects.
     * It only starts the delete when a network is connected.
     */
    public void fencedelete(View view) {
        if (isInternetOn()) {

            new DeletePlacesAsync().execute("", "");

        }
        // if there is no internet connection show the alert box
        else
        {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
    }

    private void gotolauncher() {
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.resetconsent();
        Intent goto_locationsharing = new Intent(this, AppopensplashActivity.class);
        startActivity(goto_locationsharing);
        finish();
    }
    /**
     * Free and unset purchase states go to the loading screen with the target in the "goto" extra
     * and finish this activity. Paid states go straight to gotonextpage.
     */
    void showintertitialsads(String gotoval)
    {
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            final String gotoval1 = gotoval;
            Intent gotomain = new Intent(this, findmyfriendsloading.class);
            gotomain.putExtra("goto", gotoval1);
            gotomain.addFlags(0x00010000);
            gotomain.addFlags(0x00020000);
            startActivityForResult(gotomain, 0);
            finish();
        } else {
            gotonextpage(gotoval);
        }

    }
    /**
     * Each value maps to one screen-opening method. An unknown value opens nothing, but finish
     * still runs, so this activity always closes. For "logout", logout has already called finish.
     */
    void gotonextpage(String gotoval)
    {
        if (gotoval.equalsIgnoreCase("premium")) {

            gotoupgrade_page();
        } else if (gotoval.equalsIgnoreCase("places")) {

            gotonearbyplaces();
        }  else if (gotoval.equalsIgnoreCase("main")) {

            gotomain_page();
        } else if (gotoval.equalsIgnoreCase("profile")) {

            gotomyprofile_page();
        } else if (gotoval.equalsIgnoreCase("editdelchild")) {

            gotoeditdelmobile_page();
        } else if (gotoval.equalsIgnoreCase("fencesetting")) {

            gotofencesetting_page();
        }
        else if (gotoval.equalsIgnoreCase("changepassword")) {

            gotochangepassword();
        }  else if (gotoval.equalsIgnoreCase("terms")) {

            gototerms_page();
        } else if (gotoval.equalsIgnoreCase("faq")) {

            gotofaq_page();
        } else if (gotoval.equalsIgnoreCase("privacy")) {

            gotoprivacy();
        } else if (gotoval.equalsIgnoreCase("logout")) {

            logout();
        } else if (gotoval.equalsIgnoreCase("addplaces")) {

            gotoaddplaces();
        }
        finish();
    }
    /**
     * Shows a dialog whose text names the device manufacturer. Its button tries to open that
     * manufacturer's autostart settings screen, and any error leaves just the dialog to close.
     */
    void showautostartwindow() {
        try {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.activity_autostartinstlayout);
            // The brand word in the resource text is swapped for Build.MANUFACTURER, so the same
            // text works for every supported vendor.
            String strauto = getString(R.string.strAutostartpermissiondetails).replace("Xiaomi",manufacturer);
            TextView textView = (TextView)dialog.findViewById(R.id.autoinstline);
            textView.setText(strauto);

            Button dialogButton = (Button) dialog.findViewById(R.id.gotosettingbtn);

            // opens the vendor's autostart settings screen, then closes the dialog
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Intent intent = new Intent();
                        // Each manufacturer maps to one explicit settings component. With no match
                        // the intent has no target at all.
                        if ("xiaomi".equalsIgnoreCase(manufacturer)|| "redmi".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        }
                        else if ("oppo".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        }
                        else if ("vivo".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                        }
                        else if ("Letv".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                        }
                        else if ("Honor".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                        }
                        else if ("oneplus".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListAct\u200C\u200Bivity"));
                        }
                        else if ("asus".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"))
                                    .setData(Uri.parse("mobilemanager://function/entry/AutoStart"));
                        }
                        else if ("huawei".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"))
                                    .setData(Uri.parse("mobilemanager://function/entry/AutoStart"));
                        }

                        // The screen is only started when the package manager resolves the intent,
                        // so a vendor screen that is not installed causes no crash.
                        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if  (list.size() > 0) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                    catch (Exception ex)
                    {

                    }
                    // The dialog is dismissed whether or not a settings screen opened.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
        }
    }
    /**
     * Passes "addplaces" as the goto extra. REORDER_TO_FRONT reuses an existing instance of the
     * target instead of stacking a new one.
     */
    void gotoaddplaces()
    {
        Intent gotolocationsharing = new Intent(this, AddplacesActivity.class);
        gotolocationsharing.putExtra("goto","addplaces");
        gotolocationsharing.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotolocationsharing.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotolocationsharing, 0);
    }

    private void gotoupgrade_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "premiumpage");
            mFirebaseAnalytics.logEvent("fenecechildlist", params);
        } catch (Exception ex) {

        }
        // Request code 2 is shared with the home screen. The other targets use 0, 1 or 3.
        Intent gotoupgrade = new Intent(this, realtimegpstracking.class);
        gotoupgrade.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotoupgrade.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotoupgrade, 2);
    }

    private void gotofencesetting_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "fencesetting");
            mFirebaseAnalytics.logEvent("fenecechildlist", params);
        } catch (Exception ex) {

        }
        Intent gotoplace = new Intent(this, AddedplaceslistActivity.class);
        gotoplace.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotoplace.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotoplace, 0);
    }
    private void gotofaq_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "faq");
            mFirebaseAnalytics.logEvent("fenecechildlist", params);
        } catch (Exception ex) {

        }
        Intent gotologin = new Intent(this, trackcellphonefamily.class);
        gotologin.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotologin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotologin, 0);
    }
    private void gototerms_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "terms");
            mFirebaseAnalytics.logEvent("fenecechildlist", params);
        } catch (Exception ex) {

        }
        Intent gotologin = new Intent(this, locationsharing.class);
        gotologin.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotologin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotologin, 0);
    }

    void gotonearbyplaces()
    {
        Intent gotolocationsharing = new Intent(this, nearbyplacescategoryActivity.class);
        gotolocationsharing.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotolocationsharing.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotolocationsharing, 0);
    }
    private void gotomain_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "home");
            mFirebaseAnalytics.logEvent("fenecesetting", params);
        } catch (Exception ex) {

        }
        Intent gotologin = new Intent(this, findmyphone.class);
        gotologin.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotologin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotologin, 2);
    }
    private void gotoeditdelmobile_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "editdelmobile");
            mFirebaseAnalytics.logEvent("fenecesetting", params);
        } catch (Exception ex) {

        }
        Intent gotolocationservices = new Intent(this, Bestgpstrackerfree.class);
        gotolocationservices.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotolocationservices.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotolocationservices, 3);
    }

    private void gotomyprofile_page() {
        try
        {
            Bundle params = new Bundle();
            params.putString("clickon", "myprofile");
            mFirebaseAnalytics.logEvent("fenecesetting", params);
        } catch (Exception ex) {

        }
        // Signed-in users and "0" sessions get different profile screens. This is the one route
        // here without REORDER_TO_FRONT.
        Intent gotologin;
        if(!struserid.equals("0"))
        {
            gotologin = new Intent(this, findmyfriends.class);
        }
        else
        {
            gotologin = new Intent(this, numbertracker.class);
        }
        gotologin.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(gotologin, 1);
    }
    void gotochangepassword()
    {
        Intent gotologin = new Intent(this, mobilephonetracking.class);
        gotologin.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotologin.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotologin, 0);
    }
    void gotoprivacy()
    {
        Intent gotolocationsharing = new Intent(this, gpslocator.class);
        gotolocationsharing.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        gotolocationsharing.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(gotolocationsharing, 0);
    }
    void logout()
    {
        // Session teardown is handled by SessionManager, and this activity then closes itself.
        SessionManager session = new SessionManager(getApplicationContext());
        session.logoutUser();
        finish();
    }

}
