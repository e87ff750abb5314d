/*
 * Shows and saves the geofence notification setting. The setting is an on/off switch plus a daily
 * count of five, ten or fifteen. It is loaded from a local SQLite table and, on save, written back
 * to that table and sent to a remote endpoint as an HTTP GET. The screen also hosts the bottom
 * navigation and an overflow popup that route to other activities; for users whose stored plan
 * status is free or unset, most routes pass through findmyfriendsloading with a goto extra instead
 * of opening the target directly. onCreate must run first, because it fills the plan status,
 * preferences handle, switch and radio group that every later handler reads.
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
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

/**
 * Activity whose fields are filled in onCreate and then read by the navigation listener, the popup
 * handlers and the save button, so those handlers depend on onCreate having completed.
 */
public class familylocatorgpstrackerusa extends Activity {
    Typeface face;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Preferences handle opened in onCreate; the popup reads it again when it opens, to decide
     * whether the child edit entry is shown.
     */
    SharedPreferences spretrive_pacstatus;
    /**
     * restoredPACStatus is read once in onCreate and reused by showintertitialsads, so a plan
     * change made elsewhere is not seen until the activity is recreated.
     */
    String restoredPACStatus,strconsentstatus;
    /**
     * The switch enables or disables every child of the radio group; disabled buttons keep their
     * check, so the chosen frequency is still saved while the fence is off.
     */
    Switch fenceonoffbtn;
    Context maincontext;
    RadioGroup rgbtn;

    String gotoscreen="",gototype="";

    /**
     * Read once in onCreate. It decides whether the autostart popup entry is visible and which
     * settings screen the autostart dialog targets; if it stays null, no equalsIgnoreCase
     * comparison against it matches.
     */
    String manufacturer;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Created by loadBanner only for ad-supported users, so the lifecycle methods check it for
     * null before use.
     */
    private AdView adView;
    FrameLayout adContainerView;
    ConsentForm form;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colour and the recent-apps task description are cosmetic; any failure here is
        // swallowed so the screen still opens.
        try{
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(familylocatorgpstrackerusa.this.getResources().getColor(R.color.Statusbarcolor));
            @ColorInt int color = familylocatorgpstrackerusa.this.getResources().getColor(R.color.Statusbarcolor1);
            Bitmap bm= BitmapFactory.decodeResource(familylocatorgpstrackerusa.this.getResources(), R.mipmap.ic_launcher);
            // The task description pairs the launcher icon with the secondary status bar colour
            // and passes null as the label.
            ActivityManager.TaskDescription td =  new ActivityManager.TaskDescription(null, bm, color);
            familylocatorgpstrackerusa.this.setTaskDescription(td);
            bm.recycle();
        }
        catch(Exception e){

        }
        setContentView(R.layout.activity_fencesetting);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Loaded from assets and applied only to the action bar title below.
        face = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        // Looks up the platform action bar title view by resource name; when the window has no
        // such view, findViewById yields null and the typeface step is skipped.
        int titleId = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView yourTextView = (TextView) findViewById(titleId);
        if (yourTextView != null) {
            yourTextView.setTypeface(face);
        }

        try{
            manufacturer = Build.MANUFACTURER;
        }
        catch (Exception e){}
        maincontext=familylocatorgpstrackerusa.this;
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // The listener is the field defined further down; it is assigned at construction, so it
        // exists before onCreate runs.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        try{
            Menu menu=navigation.getMenu();
            // Making the first item non-checkable keeps that tab from being shown as the current
            // one on this screen; a failure is ignored.
            MenuItem menuItem = menu.getItem(0);
            menuItem.setCheckable(false);
        }
        catch(Exception e){}

        // Opens the app-private elsatia database and creates the fencesetting table on first use;
        // updatefencebtn_click writes to the same table.
        SQLiteDatabase db= openOrCreateDatabase("elsatia", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS fencesetting(id Int PRIMARY KEY , fencestatus VARCHAR ,fencenotifydailycount VARCHAR)");
        String selectquery="select * from fencesetting";
        Cursor c=db.rawQuery(selectquery,null);
        // Defaults for an empty table: fence on and a count of 05, which the radio mapping below
        // sends to the five button.
        String fencestatus="yes";
        String fencenotifycount="05";
        // Only the first row is read; the save path deletes all rows before inserting, so there is
        // normally just one. Column 1 is fencestatus and column 2 the daily count, by their order
        // in the CREATE statement.
        if (c.moveToFirst()) {
            c.moveToFirst();
            fencestatus = c.getString(1);
            fencenotifycount = c.getString(2);
        }
        c.close();
        db.close();

        fenceonoffbtn=(Switch)findViewById(R.id.fenceonoffbtn);
        rgbtn = (RadioGroup)findViewById(R.id.rggroupbtns);
        // Any stored status other than yes, compared case-insensitively, shows the switch off and
        // disables all radio choices up front, matching what the switch listener does later.
        if(fencestatus.equalsIgnoreCase("yes")){
            fenceonoffbtn.setChecked(true);
        }
        else{
            fenceonoffbtn.setChecked(false);
            for(int i=0; i<rgbtn.getChildCount(); i++) {
                rgbtn.getChildAt(i).setEnabled(false);
            }
        }
        RadioButton fiverdobtn=(RadioButton)findViewById(R.id.fiverdobtn);
        RadioButton tenrdobtn=(RadioButton)findViewById(R.id.tenrdobtn);
        RadioButton fifteenrdobtn=(RadioButton)findViewById(R.id.fifteenrdobtn);
        // Maps the stored count text to a button: 10 and 15 pick their own buttons, while 05 and
        // any other value fall back to the five button. So exactly one button is checked after
        // onCreate, which the save path relies on.
        if(fencenotifycount.equalsIgnoreCase("10")){
            rgbtn.check(tenrdobtn.getId());
        }
        else if(fencenotifycount.equalsIgnoreCase("15")){
            rgbtn.check(fifteenrdobtn.getId());
        }
        else{
            rgbtn.check(fiverdobtn.getId());
        }

        // Sends a classic Analytics screen view named Setting; a failed cast to
        // AnalyticsApplication or a failed send is ignored, so analytics cannot stop the screen
        // from opening.
        try {
            // Obtain the shared Tracker instance.
            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            Tracker mTracker = application.getDefaultTracker();

            mTracker.setScreenName("Setting");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception error) {
        }
        // Kept in a field; the click handlers log under the event name fenecesetting with a
        // clickon parameter naming the action.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "fenecesetting");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception e) {

        }

        // Toggling only changes which radio buttons are enabled; nothing is stored until the
        // update button is pressed.
        fenceonoffbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean newstatus) {
                if(newstatus==true){
                    for(int i=0; i<rgbtn.getChildCount(); i++) {
                        rgbtn.getChildAt(i).setEnabled(true);
                    }
                }
                else{
                    for(int i=0; i<rgbtn.getChildCount(); i++) {
                        rgbtn.getChildAt(i).setEnabled(false);
                    }
                }
            }
        });
        // A missing PAcStatus key reads as pstatus, so a fresh install is treated like the free
        // case here and in showintertitialsads.
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp", 0);
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");
        // The banner is requested only for free or pstatus; any other value leaves the container
        // empty and adView null.
        if(restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")){
            try {

                adContainerView=findViewById(R.id.fl_adplaceholder);

                // Since we're loading the banner based on the adContainerView size, we need to wait until this
                // view is laid out before we can get the width.
                adContainerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The banner unit id is taken from the remote config key banneradid_second
                        // at the moment the posted runnable runs.
                        loadBanner(mFirebaseRemoteConfig.getString("banneradid_second"));
                    }
                });
            } catch (Exception e) {
            }
        }
    }
    /**
     * Builds a fresh AdView for the given unit id, makes it the container's only child, sizes it
     * with getAdSize and starts the request. Each call replaces both the previous view in the
     * container and the adView field.
     */
    private void loadBanner(String addid) {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(addid);
        // Replace ad container with new ad view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Start loading the ad in the background.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Both overrides only call super, so a load success or failure changes nothing on screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
            }

        });
    }
    /**
     * Converts the display width from pixels to density-independent units, because the adaptive
     * banner call takes a dp width. For example, 1080 px at density 3.0 gives 360, and the int
     * cast truncates, so 1080 px at 2.625 gives 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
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
     * Bottom navigation handler: four tabs route through showintertitialsads after a delay, and
     * the more tab builds a popup instead. Returning true marks the tab as handled; unknown ids
     * return false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @SuppressLint("RestrictedApi")
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.bmhome:
                    // postDelayed runs the route 125 ms later on the main looper, after this
                    // handler has already returned true.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showintertitialsads("main");
                        }
                    }, 125);
                    return true;
                case R.id.bmplaces:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showintertitialsads("places");
                        }
                    }, 125);
                    return true;
                case R.id.bmaddplaces:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showintertitialsads("addplaces");
                        }
                    }, 125);
                    return true;
                case R.id.bmpurchases:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showintertitialsads("premium");
                        }
                    }, 125);
                    return true;
                case R.id.bmmore:
                    // Anchors the popup to the tab's own view, found by the menu item id.
                    View menuItemView = findViewById(R.id.bmmore); // SAME ID AS MENU ID
                    final ContextThemeWrapper wrapper = new ContextThemeWrapper(maincontext, R.style.MyPopupMenu);
                    PopupMenu popupMenu = new PopupMenu(wrapper, menuItemView);
                    popupMenu.getMenuInflater().inflate(R.menu.parentmainpopupmenu, popupMenu.getMenu());
                    // The child edit entry shows only when PchildCount is above zero; a missing
                    // key reads as 0 and hides it.
                    if (spretrive_pacstatus.getInt("PchildCount", 0) > 0)
                        popupMenu.getMenu().findItem(R.id.editdelchild).setVisible(true);
                    else
                        popupMenu.getMenu().findItem(R.id.editdelchild).setVisible(false);
                    // The consent entry is visible only when the consent status is REQUIRED or
                    // OBTAINED; for any other status it stays hidden.
                    ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(maincontext);
                    Log.d("Consent", "" + consentInformation.getConsentStatus());
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED)
                        popupMenu.getMenu().findItem(R.id.consent).setVisible(true);
                    else
                        popupMenu.getMenu().findItem(R.id.consent).setVisible(false);

                    // The autostart entry is offered for five manufacturer strings, compared
                    // case-insensitively; the dialog's button handles a wider set of manufacturers
                    // than this check lets through.
                    if ("xiaomi".equalsIgnoreCase(manufacturer) || "oppo".equalsIgnoreCase(manufacturer) || "vivo".equalsIgnoreCase(manufacturer) || "Letv".equalsIgnoreCase(manufacturer) || "Honor".equalsIgnoreCase(manufacturer))
                        popupMenu.getMenu().findItem(R.id.autostart).setVisible(true);
                    else
                        popupMenu.getMenu().findItem(R.id.autostart).setVisible(false);

                    popupMenu.show();

                    // The listener is attached right after show on the same main-thread call, so
                    // it is in place before any menu click can be dispatched.
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            // Terms, fence setting, child edit and FAQ go through
                            // showintertitialsads, so free users pass the intermediate activity.
                            // Change password, profile, logout and privacy call gotonextpage
                            // directly and skip it.
                            switch (item.getItemId()) {
                                case R.id.termsncondition:
                                    showintertitialsads("terms");
                                    return true;
                                case R.id.changepassword:
                                    gotonextpage("changepassword");
                                    return true;
                                case R.id.myprofile:
                                    gotonextpage("profile");
                                    return true;
                                case R.id.fencesetting:
                                    showintertitialsads("fencesetting");
                                    return true;
                                case R.id.editdelchild:
                                    showintertitialsads("editdelchild");
                                    return true;
                                case R.id.logout:
                                    try {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("clickon", "logout");
                                        // The logout click is logged before the session is cleared
                                        // and the screen closed.
                                        mFirebaseAnalytics.logEvent("fenecesetting", bundle);
                                    } catch (Exception e) {

                                    }
                                    gotonextpage("logout");
                                    return true;
                                case R.id.privacypolicy:
                                    gotonextpage("privacy");
                                    return true;
                                case R.id.helpnfaq:
                                    showintertitialsads("faq");
                                    return true;
                                case R.id.autostart:
                                    showautostartwindow();
                                    return true;
                                case R.id.consent:
                                    gotolauncher();
                                    return true;
                                case R.id.rateapp:
                                    try {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("clickon", "Apprate");
                                        mFirebaseAnalytics.logEvent("fenecesetting", bundle);
                                    } catch (Exception e) {

                                    }
                                    // Opens the rating dialog through trackaphonebynumber's
                                    // showRateDialog, passing this screen's context, an editor on
                                    // the apprater preferences and false as the third argument.
                                    trackaphonebynumber ratedialog = new trackaphonebynumber();
                                    SharedPreferences prfs = getSharedPreferences("apprater", 0);
                                    SharedPreferences.Editor editr = prfs.edit();
                                    ratedialog.showRateDialog(maincontext, editr, false);
                                    return true;
                                case R.id.shareapp:
                                    try {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("clickon", "share");
                                        mFirebaseAnalytics.logEvent("fenecesetting", bundle);
                                    } catch (Exception e) {

                                    }
                                    // Shares a plain-text store link through a system chooser,
                                    // with the subject and chooser title taken from string
                                    // resources.
                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                    sharingIntent.setType("text/plain");
                                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(R.string.strsharesubject));
                                    String shareBody = "https://play.google.com/store/apps/details?id=com.elsatia.navigation";
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                    startActivity(Intent.createChooser(sharingIntent, getApplicationContext().getString(R.string.strshareoption)));
                                    return true;
                            }
                            return false;
                        }
                    });
                    // Returns true once the popup is shown; the chosen entry is handled later by
                    // the popup's own listener.
                    return true;
            }
            return false;
        }
    };

    /**
     * Only the action bar home item is handled here: it logs a back click and closes the activity.
     * Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("clickon", "back");
                    mFirebaseAnalytics.logEvent("fenecesetting", bundle);
                } catch (Exception e) {

                }
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Save handler, bound from the layout by name, so it must stay public and take a View. Without
     * network it only shows a toast and leaves the local table untouched. With network it replaces
     * the local row first and then sends the setting on a worker thread, so the local value is
     * kept even if the request fails.
     */
    public void updatefencebtn_click(View v){
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "updatefence");
            mFirebaseAnalytics.logEvent("fenecesetting", bundle);
        } catch (Exception e) {

        }
        if (isInternetOn()) {
            // onCreate always checks one button and a radio group cannot be unchecked by tapping,
            // so this id resolves to a button here.
            RadioButton rb = (RadioButton) findViewById(rgbtn.getCheckedRadioButtonId());

            // The switch state becomes the same yes/no text that onCreate compares against.
            String userfencestatus="no";
            if(fenceonoffbtn.isChecked()){
                userfencestatus="yes";
            }
            SQLiteDatabase db= openOrCreateDatabase("elsatia", Context.MODE_PRIVATE, null);
            // Delete-then-insert keeps the table at one row. The count is stored as the checked
            // button's displayed text, which onCreate later matches against 10 and 15.
            db.execSQL("delete from fencesetting");
            db.execSQL("INSERT INTO fencesetting(fencestatus,fencenotifydailycount) VALUES (?,?)", new Object[]{userfencestatus, String.valueOf(rb.getText())});

            SessionManager session = new SessionManager(getApplicationContext());
            HashMap<String, String> user = session.getUserDetails();
            // The query carries the signed-in user's email from SessionManager, URI-encoded, plus
            // the status and the frequency text. The status is not encoded because it is only ever
            // yes or no.
            String strurl="https://fence-api.example/Updatefencesetting_new.aspx?userid="+Uri.encode(user.get("email"))+"&userfencestatus="+userfencestatus+"&userfencefreq="+Uri.encode(String.valueOf(rb.getText()));
            // The request runs on a new thread so the blocking network call stays off the main
            // thread.
            new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                URL url = new URL(strurl);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // getResponseCode sends the request and blocks this worker thread until a status
                // line arrives or an IOException is thrown.
                final int code = connection.getResponseCode();
                // Only HTTP 200 shows the success message; any other code, and any IOException
                // below, shows the no-response message. Toasts are posted through runOnUiThread
                // because this code runs on the worker thread.
                runOnUiThread(() -> Toast.makeText(familylocatorgpstrackerusa.this, getString(code == 200 ? R.string.strfenceupdatealert : R.string.NoResponse), Toast.LENGTH_SHORT).show());
            } catch (final IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(familylocatorgpstrackerusa.this, getString(R.string.NoResponse), Toast.LENGTH_SHORT).show());
            } finally {
                // The connection is released on both the success and failure paths; it is null
                // only if opening it threw.
                if (connection != null)
                    connection.disconnect();
            }
            }).start();
        } else {
            Toast.makeText(familylocatorgpstrackerusa.this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * True only when an active network exists and reports itself connected. With no active
     * network, getActiveNetworkInfo returns null and the result is false. It checks the link, not
     * whether the server answers.
     */
    public final boolean isInternetOn() {
        ConnectivityManager connec = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo active_net_info = connec.getActiveNetworkInfo();
        if (active_net_info != null && active_net_info.isConnected()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Resets stored consent through GoogleMobileAdsConsentManager, then starts the splash activity
     * and closes this screen, so the app comes back through the splash with consent reset.
     */
    private void gotolauncher(){
        GoogleMobileAdsConsentManager.getInstance(getApplicationContext()).resetconsent();
        startActivity(new Intent(this,AppopensplashActivity.class));
        finish();
    }

    /**
     * Routes a page name. For free or pstatus users it opens findmyfriendsloading with the name in
     * the goto extra and closes this activity, leaving the final hop to that activity. For any
     * other status it calls gotonextpage directly; for example, a paid user tapping places goes
     * straight to the nearby places screen.
     */
    void showintertitialsads(String pagename){
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            Intent intent = new Intent(familylocatorgpstrackerusa.this, findmyfriendsloading.class);
            intent.putExtra("goto", pagename);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 0);
            finish();
        }
        else {
            gotonextpage(pagename);
        }
    }

    /**
     * Dispatches the page name case-insensitively to one goto method and then always finishes this
     * activity. An unknown name opens nothing and just closes the screen.
     */
    void gotonextpage(String pagename){
        if(pagename.equalsIgnoreCase("premium")){
            gotoupgrade_page();
        } else if(pagename.equalsIgnoreCase("places")){
            gotonearbyplaces();
        }
        else if(pagename.equalsIgnoreCase("main")){
            gotomain_page();
        }
        else if(pagename.equalsIgnoreCase("profile")){
            gotomyprofile_page();
        }
        else if(pagename.equalsIgnoreCase("editdelchild")){
            gotoeditdelmobile_page();
        }
        else if(pagename.equalsIgnoreCase("fencesetting")){
            gotofencesetting_page();
        }
        else if(pagename.equalsIgnoreCase("changepassword")){
            gotochangepassword();
        }
        else if(pagename.equalsIgnoreCase("terms")){
            gototerms_page();
        }
        else if(pagename.equalsIgnoreCase("faq")){
            gotofaq_page();
        }
        else if(pagename.equalsIgnoreCase("privacy")){
            gotoprivacy();
        }
        else if(pagename.equalsIgnoreCase("logout")){
            logout();
        }
        else if(pagename.equalsIgnoreCase("addplaces")){
            gotoaddplaces();
        }
        finish();
    }

    /**
     * Unlike the other routes, this one also passes its page name in the goto extra.
     */
    void gotoaddplaces(){
        Intent intent = new Intent(familylocatorgpstrackerusa.this, AddplacesActivity.class);
        intent.putExtra("goto", "addplaces");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }

    /**
     * Shows a cancelable dialog without a title that explains autostart, with the device
     * manufacturer put into the message. Its button opens that manufacturer's autostart or startup
     * settings screen where one is known. Any failure while building the dialog is swallowed, so
     * the popup entry then does nothing.
     */
    void showautostartwindow(){
        try {
            final Dialog dialog = new Dialog(familylocatorgpstrackerusa.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.activity_autostartinstlayout);

            String str = getString(R.string.strAutostartpermissiondetails);
            // Swaps the manufacturer name fixed in the string resource for the device's actual
            // manufacturer.
            str = str.replace("Xiaomi", manufacturer);
            TextView txtautouri = (TextView) dialog.findViewById(R.id.autoinstline);
            txtautouri.setText(str);

            Button gotosettingbtn = (Button) dialog.findViewById(R.id.gotosettingbtn);
            gotosettingbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Exception for specific device
                    try {
                        Intent intent = new Intent();
                        // Each branch picks a vendor settings component by manufacturer, compared
                        // case-insensitively; two branches also set a data URI. When no branch
                        // matches, the intent has no component.
                        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        }else if ("redmi".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                        } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                        } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                        }
                        else if ("oneplus".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListAct\u200c\u200bivity"));
                        }
                        else if ("asus".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity")).setData(Uri.parse("mobilemanager://function/entry/AutoStart"));
                        }
                        else if ("huawei".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")).setData(Uri.parse("mobilemanager://function/entry/AutoStart"));
                        }
                        // The intent is started only if the package manager resolves at least one
                        // activity for it, so a device without that screen just closes the dialog.
                        // NEW_TASK is set before launch.
                        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (list.size() > 0) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }
                    // The dialog is dismissed whether or not a settings screen opened, including
                    // after an exception.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }catch (Exception e){
        }
    }
    /**
     * Opens realtimegpstracking with request code 2 and logs under the event name ParentMainscrn,
     * not the fenecesetting name the other routes here use.
     */
    private void gotoupgrade_page()
    {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "premiumpage");
            mFirebaseAnalytics.logEvent("ParentMainscrn", bundle);
        } catch (Exception e) {

        }
        Intent intent = new Intent(familylocatorgpstrackerusa.this, realtimegpstracking.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 2);
    }
    /**
     * The fencesetting route opens AddedplaceslistActivity rather than this activity.
     */
    private void gotofencesetting_page()
    {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "fencesetting");
            mFirebaseAnalytics.logEvent("fenecesetting", bundle);
        } catch (Exception e) {

        }
        Intent intent = new Intent(familylocatorgpstrackerusa.this, AddedplaceslistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }
    /**
     * The FAQ route logs a faq click and opens trackcellphonefamily.
     */
    private void gotofaq_page()
    {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "faq");
            mFirebaseAnalytics.logEvent("fenecesetting", bundle);
        } catch (Exception e) {

        }
        Intent intent = new Intent(familylocatorgpstrackerusa.this, trackcellphonefamily.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }
    /**
     * The terms route logs a terms click and opens locationsharing.
     */
    private void gototerms_page()
    {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "terms");
            mFirebaseAnalytics.logEvent("fenecesetting", bundle);
        } catch (Exception e) {

        }
        Intent intent = new Intent(familylocatorgpstrackerusa.this, locationsharing.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }
    void gotonearbyplaces(){
        Intent intent = new Intent(familylocatorgpstrackerusa.this, nearbyplacescategoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }
    /**
     * The home route logs a home click and opens findmyphone with request code 2.
     */
    private void gotomain_page()
    {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "home");
            mFirebaseAnalytics.logEvent("fenecesetting", bundle);
        } catch (Exception e) {

        }
        Intent intent = new Intent(familylocatorgpstrackerusa.this, findmyphone.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 2);
    }
    /**
     * Logs the child edit click and opens Bestgpstrackerfree with request code 3.
     */
    private void gotoeditdelmobile_page()
    {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "editdelmobile");
            mFirebaseAnalytics.logEvent("fenecesetting", bundle);
        } catch (Exception e) {

        }
        Intent intent = new Intent(familylocatorgpstrackerusa.this, Bestgpstrackerfree.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 3);
    }
    /**
     * Opens findmyfriends with request code 1 and, unlike the sibling routes, without
     * REORDER_TO_FRONT.
     */
    private void gotomyprofile_page()
    {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "myprofile");
            mFirebaseAnalytics.logEvent("fenecesetting", bundle);
        } catch (Exception e) {

        }
        Intent intent = new Intent(familylocatorgpstrackerusa.this, findmyfriends.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, 1);

    }
    void gotochangepassword(){
        Intent intent = new Intent(familylocatorgpstrackerusa.this, mobilephonetracking.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }
    void gotoprivacy(){
        Intent intent = new Intent(familylocatorgpstrackerusa.this, gpslocator.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
    }
    /**
     * Clears the session through SessionManager.logoutUser and closes this screen.
     */
    void logout(){
        SessionManager session = new SessionManager(getApplicationContext());
        session.logoutUser();
        finish();
    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The pause and destroy overrides act on the banner before super, and the resume override
        // acts after super. All three check for null, since no banner exists for users outside the
        // free or pstatus plan.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
