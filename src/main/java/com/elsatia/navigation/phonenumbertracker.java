/*
 * Runs a form where a child's mobile number, PIN and date of birth are checked against a remote
 * server, and records the result. onCreate sets up the form: a date picker capped at nine years
 * before today, two links cut out of a bracketed terms string, field icons that show only while a
 * field is empty, native and interstitial ads switched by remote config, a location-settings
 * prompt and a permission check. Submitting goes through verifypinbtn_submit, which requires a
 * stored device id, a network and filled fields, then runs an AsyncTask that sends a GET request
 * with the digit-shifted number and PIN and reads the reply. A reply with no letters appends to
 * the childinfo file and opens the next screen. Back navigation reads two stored parent entries to
 * pick a destination; when neither is stored it may first show the preloaded interstitial, whose
 * dismissal continues through gotomain_page.
 */
package com.elsatia.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Shares its view references, stored identifiers and ad objects between the lifecycle callbacks,
 * the click handlers and the background request task, so those fields are read and written from
 * several places.
 */
public class phonenumbertracker extends Activity {

    /**
     * The (Context, AttributeSet) parameter pair that setMenuBackground uses to find the menu row
     * view's constructor by reflection; views built from XML are created through a constructor
     * with exactly this pair.
     */
    static final Class<?>[] constructorSignature = new Class[] { Context.class, AttributeSet.class };
    EditText txtcdob, txtcpin, txtcmob;
    /**
     * Values sent with the PIN check: simuid is always sent as "1", imeinumber and aimeinumber are
     * loaded from preferences in onCreate, and countrycode is filled in on the worker thread from
     * the SIM just before the URL is built.
     */
    String plogstatus = "success", imeinumber = "", simuid = "1", countrycode = "", aimeinumber = "", strconsentstatus = "";
    ProgressBar pbar;
    Button addpin, backbtn;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the chosen date of birth; the picker opens on its current value, so the first open
     * starts at today and later opens start at the last picked date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    //Permission Check
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
    private FrameLayout adContainerView;
    private AdView adView;
    CheckBox termschkbox;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private NativeAd nativeAd;
    /**
     * Non-null only between a successful interstitial load and its dismissal or failed show;
     * onBackPressed uses a non-null value as the sign that an ad can be shown.
     */
    InterstitialAd preloadinterstitial;
    /**
     * Ad unit ids that onCreate replaces with remote config values; refreshAd and
     * loadInterstitial_HighAd read them when they run, so they must be set before those calls.
     */
    String strNativeHighId = "YOUR_NATIVE_AD_UNIT_ID";
    String strInterHighId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Counts native ads placed in the container; refreshAd is the only place it changes.
     */
    int nativeadresetcount = 0;
    /**
     * Builds the whole screen in order: window styling, layout, analytics, date picker, terms
     * links, ads, location prompt, field watchers, then the permission check; the layout must be
     * set before any of the view lookups that follow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recolours the status bar and sets the recents-screen icon and colour; any exception here
        // is swallowed so setContentView still runs and the screen loads.
        try {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));
            int color = getResources().getColor(R.color.Statusbarcolor1);
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(null, bm, color);
            setTaskDescription(taskDesc);
            // The bitmap is recycled right after it is handed to the task description, so it must
            // not be used past this line.
            bm.recycle();
        } catch (Exception e) {}
        setContentView(R.layout.addpin);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //--------Firebase Analytics---------------------------------------------------
        try {
            // Reports a screen_view event to Firebase Analytics with screen_name "family"; any
            // failure is ignored.
            Bundle params = new Bundle();
            params.putString("screen_name", "family");
            mFirebaseAnalytics.logEvent("screen_view", params);
        } catch (Exception e) {}
        //-------Date Of Birth-------------------
        txtcdob = (EditText) findViewById(R.id.child_dobtxt);
        // create an OnDateSetListener
        final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, like Calendar.MONTH, so it is stored
                // unchanged; updateLabel prints it as a one-based two-digit month.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        txtcdob.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens on the date held in myCalendar and writes the user's choice back through
                // dateSetListener, which then refreshes the field text.
                DatePickerDialog mydatepicker = new DatePickerDialog(phonenumbertracker.this, android.R.style.Theme_DeviceDefault_Dialog, dateSetListener,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                final Calendar maxdate = Calendar.getInstance();
                //the child must be at least 9 years old
                maxdate.add(Calendar.YEAR, -9);
                // Dates later than nine years before the moment of the tap cannot be picked; the
                // limit is recomputed on every tap instead of being fixed at startup.
                mydatepicker.getDatePicker().setMaxDate(maxdate.getTimeInMillis());
                // Back press and outside taps do not close the picker; the user has to use its own
                // buttons.
                mydatepicker.setCancelable(false);
                mydatepicker.show();
            }
            
        });
        //------------------terms&Condition------------------
        TextView termstxtView = (TextView) findViewById(R.id.termcondtextView);
        String termsString = getString(R.string.AppSignup_termscondtxt);
        try {
            // LinkMovementMethod is what passes taps on to the ClickableSpans set below; without
            // it the linked words would not respond.
            termstxtView.setMovementMethod(LinkMovementMethod.getInstance());
            int askterms = termsString.indexOf("[");
            int termstochange = termsString.indexOf("]");
            int askprivecy = termsString.indexOf("{");
            int privecytochange = termsString.indexOf("}");
            String cleanterms = termsString.replace("{", "");
            cleanterms = cleanterms.replace("}", "");
            cleanterms = cleanterms.replace("]", "");
            cleanterms = cleanterms.replace("[", "");
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next
            // line depends on.
            termstxtView.setText(cleanterms, TextView.BufferType.SPANNABLE);
            Spannable mySpannable = (Spannable) termstxtView.getText();
            ClickableSpan myClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callterms();
                }
            };
            ClickableSpan myClickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callprivacy();
                }
            };
            // Each offset is moved left by the number of markers already removed before it,
            // assuming the square pair comes first. In the example: terms runs from 9 to 15 - 1 =
            // 14 (exclusive), and privacy from 21 - 2 = 19 to 29 - 3 = 26. A missing marker gives
            // index -1, setSpan throws, and the catch shows the stripped text with no links.
            mySpannable.setSpan(myClickableSpan, askterms, termstochange - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mySpannable.setSpan(myClickableSpan1, askprivecy - 2, privecytochange - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            // Fallback when the spans cannot be placed: the same text with the four marker
            // characters removed, but with nothing clickable.
            String pntermstxt = termsString.replace("{", "");
            pntermstxt = pntermstxt.replace("}", "");
            pntermstxt = pntermstxt.replace("]", "");
            pntermstxt = pntermstxt.replace("[", "");
            termstxtView.setText(pntermstxt);
        }
        //----------------Analytics------------------
        try {
            // The cast throws if the application object is of another class; the exception is
            // swallowed, so screen tracking is simply skipped.
            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("AddInvcode");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {}
        //-----------Progress Bar-----------------
        pbar = (ProgressBar) findViewById(R.id.addpinprogressBar);
        // The progress bar stays hidden until LoginAsync starts a request.
        pbar.setVisibility(View.GONE);
        //------Screen Orientation----------------------
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;
        float dpHeight = (float) outMetrics.heightPixels / density;
        float dpWidth  = (float) outMetrics.widthPixels / density;
        float smallerDimension = Math.min(dpWidth, dpHeight);
        if (smallerDimension > 599) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        addpin = (Button) findViewById(R.id.cpinsubmit_btn);
        backbtn = (Button) findViewById(R.id.back_btn);
        addpin.setTypeface(null, Typeface.BOLD);
        backbtn.setTypeface(null, Typeface.BOLD);
        // The back button starts hidden, so the system back key through onBackPressed is the usual
        // way out.
        backbtn.setVisibility(View.GONE);

        // imeinumber reads as empty when "deviceid" has never been stored, and verifypinbtn_submit
        // then refuses to submit and asks for permissions instead.
        final SharedPreferences pref = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        strconsentstatus = pref.getString("consentstatus", "");
        imeinumber = pref.getString("deviceid", "");
        aimeinumber = pref.getString("imeinumber", "none");

        // Get Firebase Remote Config instance
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Both flags default to "on" so ads still load if reading remote config throws. A key with
        // no value reads as an empty string, which is not "on", so in that case the matching ad is
        // skipped.
        String strnative ="on";
        try {

            strnative = mFirebaseRemoteConfig.getString("Enterinvcode_native_23");
	    strNativeHighId = mFirebaseRemoteConfig.getString("enterinvcode_native_nov23");
            strInterHighId = mFirebaseRemoteConfig.getString("child_all_inter_nov23");
        } catch (Exception e) {
	// On a remote config failure, the ad unit ids go back to their initial field values before any
	// loader reads them.
	strNativeHighId = "YOUR_NATIVE_AD_UNIT_ID";
        strInterHighId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

            strnative ="on";
        }
        if (strnative.equalsIgnoreCase("on")) {
            try {
                // Load the native ad into its container

                adContainerView = findViewById(R.id.adView);
                // refreshAd returns at once; the container is filled later, when a native ad
                // arrives on the loader's callback.
                refreshAd(adContainerView);


            } catch (Exception e) {}
        }


        String strinter ="on";
        try {

            // The interstitial is preloaded here so it is ready by the time onBackPressed may want
            // to show it.
            strinter = mFirebaseRemoteConfig.getString("Enterinvcode_binter_23");

        } catch (Exception e) {

            strinter ="on";
        }
        if (strinter.equalsIgnoreCase("on")) {
            try {
                // Preload the interstitial ad

		loadInterstitial_HighAd();

            } catch (Exception e) {}
        }

        // ----------Check gps is enable or disable---------
        try {
            // The user is asked to open location settings only when both the GPS and network
            // providers report disabled. Each provider is checked in its own try, so a failed
            // check just leaves that flag false.
            final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = false, networkEnabled = false;
            try {
                gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {}
            try {
                networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ex) {}

            if (!gpsEnabled && !networkEnabled) {
                // notify user
                AlertDialog.Builder dialog = new AlertDialog.Builder(
                        phonenumbertracker.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                dialog.setMessage(this.getApplicationContext().getString(
                        R.string.AppParentMainScreen_LocSettingAlertstr));
                // The dialog cannot be dismissed by back press or outside taps; the user has to
                // pick one of the two buttons.
                dialog.setCancelable(false);
                dialog.setPositiveButton(this.getApplicationContext()
                                .getString(
                                        R.string.AppParentMainScreen_GPSAlertYesBtn),
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface paramDialogInterface,
                                    int paramInt) {
                                Intent myIntent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(myIntent);
                                paramDialogInterface.dismiss();
                            }
                        });
                dialog.setNegativeButton(this.getApplicationContext()
                                .getString(
                                        R.string.AppParentMainScreen_GPSAlertNoBtn),
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface paramDialogInterface,
                                    int paramInt) {
                                // user pressed No
                                paramDialogInterface.cancel();
                            }
                        });

                AlertDialog alert = dialog.create();
                alert.show();
                // The message TextView only exists once the dialog has been shown, so the font is
                // applied after show(). A missing view or font asset throws, and the outer catch
                // swallows it.
                TextView messageText = (TextView) alert
                        .findViewById(android.R.id.message);
                messageText.setTypeface(Typeface.createFromAsset(
                        getApplicationContext().getAssets(),
                        "fonts/Roboto-Regular.ttf"));
            }
        } catch (Exception e) {}
        //------------------------  FIELD ICONS -----------
        //Hide the field icon once text is entered
        txtcmob = (EditText) findViewById(R.id.cmobtxt);
        // Looks at the field's full current text on every change, so typing, pasting or clearing
        // all keep the phone icon in step: it shows only while the field is empty.
        txtcmob.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (txtcmob.getText().toString().length() == 0) {
                    txtcmob.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, 0, 0);
                } else {
                    txtcmob.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txtcpin = (EditText) findViewById(R.id.cpintxt);
        // Same rule for the PIN field, using the lock icon.
        txtcpin.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (txtcpin.getText().toString().length() == 0) {
                    txtcpin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
                } else {
                    txtcpin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //---------------Check Marshmallow runtime permissions--------------------
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!checkPermissions()) {
                requestPermissions();
            }
        }
    }

   /**
    * Starts an asynchronous interstitial load with strInterHighId. On success the ad is stored
    * with callbacks that clear it after it is dismissed or fails to show. Dismissal also calls
    * gotomain_page, so an ad shown from onBackPressed ends this screen when the user closes it.
    */
   public void loadInterstitial_HighAd(){

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,strInterHighId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                        preloadinterstitial = interstitialAd;
                        preloadinterstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The field is cleared before navigating so the used ad cannot be
                                // shown a second time.
                                preloadinterstitial = null;
                                gotomain_page();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failed show clears the ad but does not navigate, so the user
                                // stays on this screen after pressing back.
                                preloadinterstitial = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }




                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves the field null, so onBackPressed navigates directly
                        // without an ad.
                        preloadinterstitial = null;
                    }
                });
    }


    /**
     * Writes myCalendar as two-digit month, two-digit day and four-digit year, separated by
     * slashes. Locale.US keeps the digits and order independent of the device locale. The field's
     * left icon is removed once a date is set.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        txtcdob.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        txtcdob.setText(sdf.format(myCalendar.getTime()));
    }
    /**
     * Converts the screen width to dp for the adaptive banner; for example, 1440 px at density 3.5
     * gives an ad width of 411 dp, with the fraction dropped by the int cast.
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
    //RUN TIME PERMISSION CODE
    private boolean checkPermissions() {
        // Returns false at the first permission that is not granted, and true only when both are
        // granted; onCreate requests them again whenever this is false.
        String[] permissions={Manifest.permission.INTERNET,Manifest.permission.RECEIVE_BOOT_COMPLETED};
        for (String permission : permissions) {
            int permissionState = ActivityCompat.checkSelfPermission(this,
                    permission);
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    //======================
    private void requestPermissions() {
        // Asks for the same two permissions that checkPermissions tests, tagged with the shared
        // request code.
        ActivityCompat
                .requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.INTERNET,
                                Manifest.permission.RECEIVE_BOOT_COMPLETED},
                        PERMISSIONS_REQUEST_READ_PHONE_STATE);
    }
    /**
     * Permission results are ignored: nothing here retries, and nothing else is unlocked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
    }
    //======================
    public void callterms() {
        // Opens childlocationsharing with camefrom set to "reg". REORDER_TO_FRONT brings an
        // existing instance of that screen forward instead of stacking a new one, and the
        // transition is turned off here and in overridePendingTransition.
        Intent serintent = new Intent(phonenumbertracker.this,
                childlocationsharing.class);
        serintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        serintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        serintent.putExtra("camefrom", "reg");
        startActivity(serintent);
        overridePendingTransition(0, 0);
    }
    public void callprivacy() {
        // Same pattern as callterms, but opens childgpslocator.
        Intent serintent = new Intent(phonenumbertracker.this,
                childgpslocator.class);
        serintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        serintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        serintent.putExtra("camefrom", "reg");
        startActivity(serintent);
        overridePendingTransition(0, 0);
    }
    //    ------------- option menu --------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        PackageInfo pinfo = null;
        try {
            // Reads this app's own package info so the version name can be shown as a menu item.
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Item ids 1 to 3 are matched in onOptionsItemSelected; item 2 only displays the version
        // and falls through to the default handler there.
        menu.add(0, 1, 0,
                this.getApplicationContext().getString(R.string.AppMenu_TermsandCondition));
        menu.add(0, 2, 0,this.getApplicationContext().getString(R.string.AppMenu_version)+' '+pinfo.versionName);
        menu.add(0, 3, 0,this.getApplicationContext().getString(R.string.AppMenu_rateapp));
        // Installs the inflater factory so the menu rows are restyled as they are built.
        setMenuBackground();
        return true;
    }
    //----------------
    public void setMenuBackground() {
        // Installs a factory on this activity's inflater that steps in only for the platform's
        // internal menu row class, matched by name. For that class it builds the row by reflection
        // through the (Context, AttributeSet) constructor; for any other name, or after a caught
        // failure, it returns null so normal inflation goes ahead.
        getLayoutInflater().setFactory(new LayoutInflater.Factory() {
            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {

                if (name.equalsIgnoreCase("com.android.internal.view.menu.ListMenuItemView")) {
                    try {
                        Context currentcontext = getApplicationContext();
                        LayoutInflater li = LayoutInflater.from(context);
                        li.createView(name, null, attrs);
                        Class<? extends ViewGroup> viewClass = currentcontext.getClassLoader().loadClass(name).asSubclass(ViewGroup.class);
                        final ViewGroup finalView = viewClass.getConstructor(constructorSignature).newInstance(currentcontext, attrs);
                        // The styling is posted so it runs after this inflation pass, once the
                        // row's children exist. It sets a white background and gives every leaf
                        // TextView 15 sp grey text.
                        new Handler().post(new Runnable() {
                            public void run() {
                                finalView.setBackgroundColor(Color.WHITE);
                                List<View> allChildren = getAllChildren(finalView);
                                for (int x = 0; x < allChildren.size(); x++) {
                                    View iss = allChildren.get(x);
                                    if (iss instanceof TextView) {
                                        TextView tv = (TextView) iss;
                                        tv.setTextSize(15);
                                        tv.setTextColor(Color.parseColor("#696969"));
                                    }
                                }
                            }
                        });
                        return finalView;
                    } catch (InflateException e) {} catch (ClassNotFoundException e) {} catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });
    }
    //---------------------------
    public List<View> getAllChildren(ViewGroup vg) {

        // Collects leaf views depth-first. Nested ViewGroups are searched but not added
        // themselves, so a row holding a layout with two TextViews yields just those two
        // TextViews, and an empty group yields an empty list.
        List<View> result = new ArrayList<View>();

        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = vg.getChildAt(i);

            if (child instanceof ViewGroup) {
                result.addAll(getAllChildren((ViewGroup) child));
            }
            else{
                result.add(child);
            }


        }

        return result;
    }
    //-------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // Opens the terms screen and then finishes this one, so returning from terms does
                // not come back here; no result is received because this activity is already gone.
                Intent i = new Intent(phonenumbertracker.this, childlocationsharing.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(i, 0);
                finish();
                return true;
            case 3:

                // Shows the rating dialog with an editor for the "apprater" preferences; the false
                // flag is passed through to showRateDialog as is.
                trackaphonebynumber c = new trackaphonebynumber();
                c.showRateDialog(this, getSharedPreferences("apprater", MODE_PRIVATE).edit(), false);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    //----------- add pin code button click ---------------
    public void verifypinbtn_submit(View v) {
        // Checks in order: stored device id, then network, then filled fields, and only then runs
        // the server check. The button is disabled before any of this so a second tap cannot start
        // a parallel request; the no-internet and empty-field paths enable it again.
        try {
            Bundle params = new Bundle();
            params.putString("clickon", "tracker");
            mFirebaseAnalytics.logEvent("family", params);
        } catch (Exception e) {}
        //A device id is required
        if (!TextUtils.isEmpty(imeinumber)) {
            addpin.setClickable(false);
            addpin.setEnabled(false);
            //Chack Internet is Connected or not
            if (isInternetOn()) {
                boolean bln = checkValidation(); //Check all data are filled
                if (bln == true) {
                    // Declared inside the handler so it can reach the activity's views and fields.
                    // onPreExecute and onPostExecute run on the UI thread and doInBackground runs
                    // on a worker thread, which is why view changes from the worker go through
                    // runOnUiThread.
                    class LoginAsync extends AsyncTask<String, Void, String> {
                        private static final String TODO = "";
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            pbar.setVisibility(View.VISIBLE);//progress bar visiable
                            addpin.setClickable(false);
                            addpin.setEnabled(false);
                        }
                        @Override
                        protected String doInBackground(String... arg0) {
                            String httpPost_parameters =
                                    arg0[0]; // The first String		passed in the .execute()
                            String strResult = arg0[1]; // The second String passed in the .execute()
                            String strresponse = "";
                            //INTERNET CALL
                            //---------For Get Country Code-----------------------------------------
                            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                            // Two-letter ISO country code of the SIM, sent as countrycode.
                            countrycode = tm.getSimCountryIso();
                            SharedPreferences prefs = getGCMPreferences(getApplicationContext());
                            // The push id is read from the "findmyiphone" preferences under an
                            // empty key, and is "test" when nothing is stored there.
                            String	pushemail= prefs.getString("", "test");
                            txtcmob = (EditText) findViewById(R.id.cmobtxt);
                            txtcpin = (EditText) findViewById(R.id.cpintxt);
                            txtcdob = (EditText) findViewById(R.id.child_dobtxt);
                            String strtxtCdobcmob = "";
                            try {
                                strtxtCdobcmob = txtcdob.getText().toString().trim();

                            } catch (Exception e) {}
                            // The mobile number keeps only its digits before shifting: "+1 555
                            // 0100" becomes "15550100", and then each digit moves up seven code
                            // points, so '1' becomes '8', '5' becomes '<' and '0' becomes '7'. The
                            // PIN is shifted the same way without the digit filter.
                            String CPinurl = "https://tracking.example/trackappchkpin_mobile_withdeviceid_Android.aspx?childmobile="
                                    + encryptString(txtcmob.getText().toString().trim()
                                    .replace("+", "").replace(" ", "")
                                    .replaceAll("\\D+", "")) + "&childpin="
                                    + encryptString(txtcpin.getText().toString().trim())
                                    + "&IMEI=" + imeinumber.trim() + "&aIMEI=" + aimeinumber.trim() + "&SimUid=" + simuid.trim() + "&pushid=" + pushemail.trim() + "&countrycode=" + countrycode.trim()
                                    +"&cdob="+strtxtCdobcmob;
                            try {
                                // Sets the current thread's StrictMode policy to permit all
                                // operations before the connection opens.
                                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                                StrictMode.setThreadPolicy(policy);
                                URL url = new URL(CPinurl);
                                // Wraps the connection so Firebase Performance Monitoring records
                                // this request.
                                HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                                // Only HTTP 200 is read. Any other status leaves the reply empty,
                                // shows a toast and re-enables the button, both posted to the UI
                                // thread because the worker cannot touch views.
                                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    try {
                                        InputStream input = con.getInputStream();
                                        // Reads one byte at a time and turns each byte into one
                                        // char, so the reply is handled as single-byte text.
                                        int ch;
                                        StringBuffer out = new StringBuffer();
                                        while ((ch = input.read()) != -1) {
                                            out.append((char) ch);
                                        }
                                        strresponse = out.toString();
                                    } catch (IOException ex) {
                                        ex.printStackTrace();
                                    } catch (Exception ex) {
                                        runOnUiThread(() -> Toast.makeText(
                                                getBaseContext(),
                                                getApplicationContext().getString(
                                                        R.string.NoResponse),
                                                Toast.LENGTH_SHORT).show());
                                    }
                                } else {
                                    runOnUiThread(() -> {
                                        Toast.makeText(
                                                getBaseContext(),
                                                getApplicationContext().getString(
                                                        R.string.NoResponse),
                                                Toast.LENGTH_SHORT).show();
                                        addpin.setClickable(true);
                                        addpin.setEnabled(true);
                                    });
                                }
                                con.disconnect();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            } catch (Exception ex) {
                                runOnUiThread(() -> Toast.makeText(
                                        getBaseContext(),
                                        getApplicationContext().getString(
                                                R.string.NoResponse),
                                        Toast.LENGTH_SHORT).show());
                            }
                            // The reply is an empty string whenever the request failed or was not
                            // read, and onPostExecute treats that as a rejection.
                            return strresponse;
                        }
                        @Override
                        protected void onPostExecute(String Result) {
                            // Result is never null, because doInBackground always returns a
                            // string, so trimming it is safe.
                            String strresult=Result.trim();
                            pbar.setVisibility(View.GONE); //progress bar GONE
                            addpin.setClickable(false);
                            addpin.setEnabled(false);
                            Log.i("Testindresponse", strresult);
                            // Success means a reply that is not empty and contains no ASCII
                            // letter, such as "42". A reply like "Invalid PIN", or an empty one,
                            // takes the else branch, where it is shown as a toast and the button
                            // is re-enabled.
                            if (!strresult.isEmpty() && !strresult.matches(".*[a-zA-Z]+.*")) {
                                String str = "";
                                //------------------SAVE Child Info -----------------------------
                                File file = getFileStreamPath("childinfo");
                                FileOutputStream f = null;
                                try {
                                    if (file.exists() == true) {
                                        f = openFileOutput("childinfo",Context.MODE_APPEND);
                                    } else {
                                        f = openFileOutput("childinfo",MODE_PRIVATE);
                                    }
                                    str = "profile";
                                    f.write(str.getBytes());
                                    f.close();


                                    Toast.makeText(phonenumbertracker.this,
                                            getString(R.string.AppAddchildSuccess_line2),
                                            Toast.LENGTH_LONG).show();
                                    Toast.makeText(phonenumbertracker.this,
                                            getString(R.string.AppAddchildSuccess_line2),
                                            Toast.LENGTH_LONG).show();
                                    Intent i = new Intent(phonenumbertracker.this,
                                            parentstrackmyiphone.class);
                                    // CLEAR_TOP removes any activities above an existing
                                    // parentstrackmyiphone in the task; finishing this screen
                                    // means back does not return to the form.
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivityForResult(i, 0);
                                    finish();
                                } catch (IOException e) {
                                    // If writing the file fails, a toast appears, the screen
                                    // stays, and the button remains disabled.
                                    e.printStackTrace();
                                    Toast.makeText(
                                            getBaseContext(),
                                            getApplicationContext().getString(
                                                    R.string.NoResponse),
                                            Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Toast.makeText(
                                            getBaseContext(),
                                            getApplicationContext().getString(
                                                    R.string.NoResponse),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getBaseContext(), strresult,
                                        Toast.LENGTH_LONG).show();
                                addpin.setClickable(true);
                                addpin.setEnabled(true);
                            }
                        }
                    }
                    // An AsyncTask instance can run only once, so each tap creates a new one; the
                    // two empty arguments are only placeholders for execute.
                    LoginAsync appadpin = new LoginAsync();
                    // passes values for the two variables
                    appadpin.execute("", "");
                } else {
                    // A field failed validation: the error is shown and the button is re-enabled
                    // so the user can fix it and try again.
                    Toast.makeText(getBaseContext(),
                            getBaseContext().getString(R.string.AppSignup_formerror),
                            Toast.LENGTH_LONG).show();
                    addpin.setClickable(true);
                    addpin.setEnabled(true);
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        getApplicationContext().getString(R.string.NetconnectioncheckAlert),
                        Toast.LENGTH_LONG).show();
                addpin.setClickable(true);
                addpin.setEnabled(true);
            }
        } else {
            // Without a device id the button was never disabled on this path; the permissions are
            // simply requested again.
            Toast.makeText(getApplicationContext(), R.string.strnoimeinumber, Toast.LENGTH_LONG).show();
            requestPermissions();
        }
    }
    //---------------Get Device Token------------------------
    private SharedPreferences getGCMPreferences(Context context) {
        // Always returns this activity's "findmyiphone" preferences, whatever context is passed
        // in.
        return getSharedPreferences("findmyiphone",MODE_PRIVATE);
    }
    //--------------CHECK VALIDATION----------------------
    private boolean checkValidation() {
        // Returns false if Validation.hasText rejects any of the three fields. All three are
        // checked even after one fails, and the views are looked up again first.
        boolean ret = true;
        txtcmob = (EditText) findViewById(R.id.cmobtxt);
        txtcpin = (EditText) findViewById(R.id.cpintxt);
        txtcdob = (EditText) findViewById(R.id.child_dobtxt);
        if (!Validation.hasText(txtcmob))
            ret = false;
        if (!Validation.hasText(txtcpin))
            ret = false;
        if (!Validation.hasText(txtcdob))
            ret = false;
        return ret;
    }
    //--------------------Shift each character by 7------------------------
    private static String encryptString(String str) {
        // Moves every character up seven code points: "1234" becomes "89:;". Empty input gives an
        // empty string, and null input throws inside the loop, which the catch turns into an empty
        // string. A char near the top of the range wraps around modulo 65536 through the cast.
        String encryptStr = "";
        try {
            for (int i = 0; i < str.length(); i++) {
                if (!encryptStr.equals("")) {
                    encryptStr = encryptStr
                            + (char) (str.charAt(i) + 7);
                } else {
                    encryptStr = Character
                            .toString((char) (str.charAt(i) + 7));
                }
            }
        } catch (NullPointerException e) {
        }
        return encryptStr;
    }
    //---------For Check Internet Connect is ON or OFF------------
    public boolean isInternetOn() {
        // Returns true only when a default network exists and reports itself connected;
        // getActiveNetworkInfo returns null when there is no default network.
        ConnectivityManager connec = (ConnectivityManager) getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // If any network is connected then it will return true,
        // otherwise false;
        NetworkInfo networkInfo = connec.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
    //----------- Back Button------------------
    public void backbtn_submit(View v) {
        SharedPreferences pref = getSharedPreferences("com.example.mlapp",
                MODE_PRIVATE);
        // The default values mean no parent has been stored; only when both are still defaults
        // does the user go to findmyiphone instead of familycellphonetracking.
        String parentone = pref.getString("parentone", "pnoone");
        String parenttwo = pref.getString("parentsecond", "pnotwo");
        if (parentone.equalsIgnoreCase("pnoone")
                && parenttwo.equalsIgnoreCase("pnotwo")) {
            try {
                Bundle params = new Bundle();
                params.putString("clickon", "gps tracker");
                mFirebaseAnalytics.logEvent("family", params);
            } catch (Exception e) {}
            Intent appintent = new Intent(phonenumbertracker.this,
                    findmyiphone.class);
            appintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            appintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(appintent, 0);

        } else {
            Intent mainpage = new Intent(phonenumbertracker.this, familycellphonetracking.class);
            mainpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            mainpage.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(mainpage, 0);
        }
        // Finishes in both branches, so this form is removed whichever screen opens next.
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    protected void onStart() {
        super.onStart();
        try
        {
            // Reports the start to Google Analytics; onStop reports the matching stop, so the two
            // must stay paired.
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Exception e) {}
    }
    @Override
    protected void onStop() {
        super.onStop();
        try
        {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Exception e) {}
    }
    @Override
    public void onBackPressed() {
        // Track event
        try {
            // Uses the same parent test as backbtn_submit. With no parent stored, the exit may go
            // through an interstitial first; otherwise it goes straight to
            // familycellphonetracking.
            Bundle params = new Bundle();
            params.putString("clickon", "gps tracker");
            mFirebaseAnalytics.logEvent("family", params);
        } catch (Exception e) {}
        SharedPreferences pref = getSharedPreferences("com.example.mlapp",
                MODE_PRIVATE);
        String parentone = pref.getString("parentone", "pnoone");
        String parenttwo = pref.getString("parentsecond", "pnotwo");
        if (parentone.equalsIgnoreCase("pnoone")
                && parenttwo.equalsIgnoreCase("pnotwo")) {
            // Track event
            try {
                Bundle params = new Bundle();
                params.putString("clickon", "gps tracker");
                mFirebaseAnalytics.logEvent("family", params);
            } catch (Exception e) {}
            try {
                // When an ad is loaded, navigation continues in its dismiss callback. When none is
                // loaded, or show throws, gotomain_page runs at once.
                if (preloadinterstitial != null) {
                    preloadinterstitial.show(phonenumbertracker.this);
                } else {
                    gotomain_page();
                }
            } catch (Exception e) {gotomain_page();}
        } else {
            Intent mainpage = new Intent(phonenumbertracker.this, familycellphonetracking.class);
            mainpage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            mainpage.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(mainpage, 0);
            finish();
        }
    }
    //------------------------
    private void gotomain_page() {
        // Overwrites mlapptype with empty content, since MODE_PRIVATE truncates an existing file,
        // then opens findmyiphone and finishes. A failed write is only logged, and navigation
        // still happens.
        try {
            FileOutputStream f1;
            f1 = openFileOutput("mlapptype", Context.MODE_PRIVATE);
            String childstatusstring = "";
            f1.write(childstatusstring.getBytes());
            f1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent appintent = new Intent(phonenumbertracker.this, findmyiphone.class);
        appintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        appintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(appintent, 0);
        finish();
    }
    //---------------------------
    private void populateNativeAdView(NativeAd nAd, NativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Registers each asset view with the NativeAdView so the SDK can link them to the ad.
        // Headline and media are filled every time; each optional asset's view is hidden when the
        // ad lacks that asset, and filled and shown otherwise.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nAd.getHeadline());
        adView.getMediaView().setMediaContent(nAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nAd.getBody() == null) {
            // requireNonNull throws at once if the inflated layout lacks this view id, instead of
            // failing later.
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nAd.getBody());
        }

        if (nAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nAd.getCallToAction());
        }

        if (nAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nAd.getPrice());
        }

        if (nAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nAd.getStore());
        }

        if (nAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nAd.getMediaContent().getVideoController();

        // The video callback registered here only calls the default behaviour, so video events
        // change nothing on this screen.
        if (vc.hasVideoContent()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    // Publishers should allow native ads to complete video playback before
                    // refreshing or replacing them with another ad in the same UI location.

                    super.onVideoEnd();
                }
            });
        }
    }
    //---------------------------
    private void refreshAd(FrameLayout adContainerView) {

        // Any exception while building or starting the loader is swallowed, and the container
        // simply stays empty.
        try {
            AdLoader.Builder builder = new AdLoader.Builder(this, strNativeHighId);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAds) {
                    // An ad that arrives after the activity has started closing or recreating is
                    // destroyed at once and never attached.
                    if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                        nativeAds.destroy();
                        return;
                    }
                    // You must call destroy on old ads when you are done with them,
                    // otherwise you will have a memory leak.
                    if (nativeAd != null) {
                        // The previous ad is destroyed before being replaced, so only the current
                        // one stays alive.
                        nativeAd.destroy();
                    }
                    nativeAd = nativeAds;
                    // Inflated with no parent, then added to the container after the old ad view
                    // is removed, so the container holds one ad at a time.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                    populateNativeAdView(nativeAds, adView);
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);
                    nativeadresetcount++;
                    Log.d("EnterInvo -High", "Loaded");
                }
            });

            // Set ad options to enable custom mute button.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);

            // Set ad loader callbacks.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    // A failed load is only logged; nothing schedules a retry.
                    Log.d("EnterInvo -High", loadAdError.getMessage());
                }
            }).build();

            // Start loading ads.
            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {}
    }
}
