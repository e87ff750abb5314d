/*
 * Runs a signup screen that collects a name, email, password, mobile number and birth date,
 * registers the device with a remote service, and on a positive numeric reply stores a login
 * session and opens the home splash screen. onCreate binds the form and sets up the date picker,
 * the terms and privacy links inside one string, analytics, and a banner ad gated by remote config
 * and the stored plan status. signupbtn_click checks the network, permissions, a stored device id
 * and the form, in that order, before it starts a background task. That task sends the details and
 * handles the reply on the UI thread. The handlers depend on fields that onCreate fills (views,
 * device id, country code, analytics) and on the shared "com.example.mlapp" preferences file, so
 * onCreate must run first.
 */
package com.elsatia.navigation;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class numbertracker extends Activity {

    Button backbtn, submit_btn, login_btn;
    /**
     * The signup task fills pnumber from the mobile field; onCreate sets simuid to "1", and the
     * task sends it as the psimuid parameter.
     */
    String pnumber, simuid;
    SessionManager session;
    /**
     * onCreate reads imeinumber from the stored "deviceid" key, defaulting to "none". It must be
     * non-empty for signup to go ahead, and it is sent as pimei.
     */
    String imeinumber, aimeinumber;
    /**
     * countrycode holds the SIM country ISO code, or "" when the query fails or returns nothing.
     */
    String countrycode, countrycallingcode;
    /**
     * Request code passed with the permission request. onRequestPermissionsResult ignores the
     * outcome, so a denial is only noticed when the next submit checks again.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;

    private FirebaseAnalytics mFirebaseAnalytics;
    ProgressBar pbar;

    EditText txtpdob, txtpwd, txtcpwd, txtemail, txtpmobile, txtpccode, txtname;

    String pregstatus = "success";
    String strconsentstatus = "";
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Only used to match the account-picker result in onActivityResult.
     */
    int SOME_REQUEST_CODE = 990913;

    /**
     * Holds the chosen birth date. It starts at the current time, and each time the picker opens
     * it starts from this value.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Plan status read in onCreate. When no status is stored it is "pstatus", which the ad and
     * back-press logic treat the same as "free".
     */
    String restored_PACStatus = "";
    private FrameLayout adContainerView;
    private AdView adView;

    /**
     * Ad unit id used by loadHighBanner. onCreate replaces it with the remote config value before
     * the banner loads.
     */
    String HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar colour and recent-apps styling are cosmetic, so any failure here is swallowed
        // and setup continues.
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));

            int color = getResources().getColor(R.color.Statusbarcolor1);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(null, icon, color);
            setTaskDescription(description);
            icon.recycle();
        } catch (Exception ex) {
        }

        setContentView(R.layout.signup);

        // Both values come from the shared app preferences file; a missing "PAcStatus" key yields
        // "pstatus".
        SharedPreferences strdobpelease = getSharedPreferences("com.example.mlapp", 0);
        strconsentstatus = strdobpelease.getString("consentstatus", "");
        restored_PACStatus = strdobpelease.getString("PAcStatus", "pstatus");

        //Get Firebase Remote Config instance
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        //Obtain the FirebaseAnalytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "location");
            mFirebaseAnalytics.logEvent("screen_view", bundle);
        } catch (Exception ex) {
        }

        txtpdob = findViewById(R.id.parentdobtxt);
        // When a date is picked it is stored in myCalendar first, so updateLabel and the next
        // opening of the dialog both see it.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        txtpdob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens at the last chosen date. Its maximum is today with the year
                // reduced by 24, so any later day cannot be picked. Because the dialog is not
                // cancelable, back presses and outside taps do not close it.
                DatePickerDialog dialog = new DatePickerDialog(numbertracker.this, android.R.style.Theme_DeviceDefault_Dialog, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                Calendar maxDate = Calendar.getInstance(); // Today
                maxDate.add(Calendar.YEAR, -24); // Today - 24 years

                dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

                dialog.setCancelable(false);
                dialog.show();
            }
        });

        final TextView tandc = (TextView) findViewById(R.id.termcondtextView);
        String PrivacyText = getString(R.string.AppSignup_termscondtxt);

        // "[...]" marks the terms link and "{...}" the privacy link; the markers are stripped from the shown text
        try {
            tandc.setMovementMethod(LinkMovementMethod.getInstance());
            // Marker positions are taken before the markers are stripped, so each later position
            // shifts left by the number of markers removed ahead of it. For example, in "a [b]
            // {c}" the markers sit at 2, 4, 6 and 8. The stripped text "a b c" puts b at 2 and c
            // at 4.
            int index = PrivacyText.indexOf("[");
            int indexLast = PrivacyText.indexOf("]");
            int index1 = PrivacyText.indexOf("{");
            int indexLast1 = PrivacyText.indexOf("}");

            PrivacyText = PrivacyText.replace("{", "");
            PrivacyText = PrivacyText.replace("}", "");
            PrivacyText = PrivacyText.replace("]", "");
            PrivacyText = PrivacyText.replace("[", "");

            tandc.setText(PrivacyText, TextView.BufferType.SPANNABLE);
            Spannable mySpannable = (Spannable) tandc.getText();

            ClickableSpan myClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callterms();
                }
            };

            // The span end is exclusive. "]" loses the "[" before it, so indexLast - 1 is one past
            // the last terms character; in the example that gives [2,3), which covers "b".
            mySpannable.setSpan(myClickableSpan, index, indexLast - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan myClickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callprivacy();
                }
            };

            // Two markers come before "{" and three before "}", hence -2 and -3; in the example
            // that gives [4,5), which covers "c". This only works if the square pair comes before
            // the brace pair and each marker appears once.
            mySpannable.setSpan(myClickableSpan1, index1 - 2, indexLast1 - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            // Reached when setSpan throws, for example when a marker is absent: indexOf then
            // returns -1 and the span start is negative. The text is shown without markers and
            // without links.
            PrivacyText = PrivacyText.replace("{", "");
            PrivacyText = PrivacyText.replace("}", "");
            PrivacyText = PrivacyText.replace("]", "");
            PrivacyText = PrivacyText.replace("[", "");

            tandc.setText(PrivacyText);
        }

         /* Get tracker. */
        // Set screen name.
        try {
            // The cast requires the application object to be AnalyticsApplication; if the cast or
            // the send fails, the screen view is simply not reported.
            Tracker t = ((AnalyticsApplication) numbertracker.this.getApplication()).getDefaultTracker();
            t.setScreenName("location");
            // Send a screen view.
            t.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception exx) {
        }

        String HighBannerAds = "on";
        try {
            // Remote config decides whether the signup banner shows and which ad unit it uses. The
            // catch restores "on" and the default id only if these calls throw.
            HighBannerAds = mFirebaseRemoteConfig.getString("Signup_banner_23");
            HighBannerAdID = mFirebaseRemoteConfig.getString("restall_banner_nov23");
        } catch (Exception ex) {
            HighBannerAds = "on";
            HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
        }

        // The banner needs the remote flag to be "on" and a plan status of "free" or the unset
        // default. Any other stored status gets no banner.
        if (HighBannerAds.equalsIgnoreCase("on")) {
            if (restored_PACStatus.equalsIgnoreCase("free") || restored_PACStatus.equalsIgnoreCase("pstatus")) {
                try {
                    adContainerView = findViewById(R.id.adView);
                    // Since we're loading the banner based on the adContainerView size, we need to wait until this
                    // view is laid out before we can get the width.
                    adContainerView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadHighBanner();
                        }
                    });
                } catch (Exception ex) {
                }
            }
        }


        // The progress bar stays hidden until the signup task starts.
        pbar = (ProgressBar) findViewById(R.id.signupprogressBar);
        pbar.setVisibility(View.GONE);
        simuid = "1";

        session = new SessionManager(getApplicationContext());
        TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));

        try {
            countrycode = telephonyManager.getSimCountryIso();
        } catch (Exception ex) {
            countrycode = "";
        }

        // A null or empty SIM result becomes "", so the later trim() and URL building do not fail
        // on null.
        if (TextUtils.isEmpty(countrycode)) {
            countrycode = "";
        }

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float scaleFactor = metrics.density;

        // Converts pixels to dp. For example, 1080x2340 px at density 3.0 gives 360x780 dp, so the
        // smallest width is 360 and the else branch runs. Both branches request
        // SCREEN_ORIENTATION_UNSPECIFIED.
        float widthDp = width / scaleFactor;
        float heightDp = height / scaleFactor;

        float smallestWidth = Math.min(widthDp, heightDp);
        if (smallestWidth > 599) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        backbtn = (Button) findViewById(R.id.backbtn);
        // The on-screen back button is hidden; the hardware back key goes through onBackPressed.
        backbtn.setVisibility(View.GONE);

        submit_btn = (Button) findViewById(R.id.signup_btn);

        SharedPreferences strdobpelease1 = getSharedPreferences("com.example.mlapp", 0);
        strdobpelease1.getString("childname", "myname");
        // If the "deviceid" key is missing, imeinumber gets "none". That value is non-empty, so it
        // passes the device-id check in signupbtn_click.
        imeinumber = strdobpelease1.getString("deviceid", "none");
        aimeinumber = strdobpelease1.getString("imeinumber", "none");

        txtname = (EditText) findViewById(R.id.parentnametxt);
        // Each of these four watchers shows the field's leading icon only while the field is empty
        // and removes it once text is entered. The before and after callbacks do nothing.
        txtname.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = txtname.getText().toString().length();
                if (len == 0) {
                    txtname.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_person, 0, 0, 0);
                } else {
                    txtname.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        txtemail = (EditText) findViewById(R.id.parentemailtxt);
        txtemail.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = txtemail.getText().toString().length();
                if (len == 0) {
                    txtemail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email, 0, 0, 0);
                } else {
                    txtemail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        txtpwd = (EditText) findViewById(R.id.parentpwdtxt);
        txtpwd.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = txtpwd.getText().toString().length();
                if (len == 0) {
                    txtpwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_key, 0, 0, 0);
                } else {
                    txtpwd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        txtpmobile = (EditText) findViewById(R.id.parentmobiletxt);
        txtpmobile.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = txtpmobile.getText().toString().length();
                if (len == 0) {
                    txtpmobile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone, 0, 0, 0);
                } else {
                    txtpmobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Binds the same four fields again to the same view ids; nothing is validated at this
        // point.
        entryvalidation();

        // Runtime permission requests exist only from Android 6.0 (API 23); on older versions
        // permissions are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermissions()) {
                requestPermissions();
            }
        }
    }

    /**
     * Creates a new AdView on every call and clears the container first, so repeated calls replace
     * the banner rather than stacking them. onCreate posts this call so that it runs after layout.
     */
    private void loadHighBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(HighBannerAdID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        AdSize adSize = getAdSize();

        // Step 3 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Step 4 - Start loading the ad in the background.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        // The listener is attached after loadAd. Both of its callbacks only call super, so neither
        // a loaded nor a failed ad changes the screen.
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

    /**
     * Ad width is the screen width in dp, truncated to an int. For example, 1080 px at density
     * 2.625 gives 411 dp, and the anchored adaptive banner is sized for that width in the current
     * orientation.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * allowed is ANDed over both permissions, so a single denial makes the method return false.
     */
    private boolean checkPermissions() {

        String[] permissions = {
                Manifest.permission.INTERNET,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
        };

        //Flag indicating whether a requested permission has been denied.
        boolean allowed = true;

        for (String pem: permissions) {
            //Find out if we already have it.
            int result = ActivityCompat.checkSelfPermission(this, pem);
            //Is the permission denied?
            allowed = allowed && (result == PackageManager.PERMISSION_GRANTED);
        }
        return allowed;
    }

    /**
     * Clears the field's icon and writes the date as two-digit month, two-digit day and four-digit
     * year. Locale.US keeps Western digits, so the 5th of March becomes "03/05/" followed by the
     * year.
     */
    private void updateLabel() {

        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        txtpdob.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        txtpdob.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Asks for the same two permissions that checkPermissions tests, so a successful grant lets
     * the next submit pass that gate.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.RECEIVE_BOOT_COMPLETED,
        }, PERMISSIONS_REQUEST_READ_PHONE_STATE);
    }

    /**
     * Left empty: the result is not read here, and signupbtn_click calls checkPermissions again on
     * every tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result for SOME_REQUEST_CODE is handled; its data carries the chosen
        // account name.
        if (requestCode == SOME_REQUEST_CODE && resultCode == RESULT_OK) {
            String gmailsetupid = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            // The email field is filled only for a non-empty name, but "useremailid" is written in
            // every case. commit() writes synchronously.
            if (!gmailsetupid.equals("")) {
                txtemail.setText(gmailsetupid);
                txtemail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            SharedPreferences strdobpelease = getSharedPreferences("com.example.mlapp", 0);
            SharedPreferences.Editor preferenceEditor = strdobpelease.edit();
            preferenceEditor.putString("useremailid", gmailsetupid);
            preferenceEditor.commit();
        }
    }

    /**
     * Binds the four text fields to their views again; it is also called at the end of onCreate.
     */
    private void entryvalidation() {
        txtname = (EditText) findViewById(R.id.parentnametxt);
        txtemail = (EditText) findViewById(R.id.parentemailtxt);
        txtpwd = (EditText) findViewById(R.id.parentpwdtxt);
        txtpmobile = (EditText) findViewById(R.id.parentmobiletxt);
    }

    /**
     * Opens locationsharing with the extra camefrom=reg. REORDER_TO_FRONT brings an existing
     * instance forward instead of creating a new one, and overridePendingTransition(0, 0) matches
     * NO_ANIMATION so the switch is instant.
     */
    public void callterms() {
        Intent intent = new Intent(numbertracker.this, locationsharing.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        intent.putExtra("camefrom", "reg");
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Privacy link target. It follows the same pattern as callterms but opens gpslocator.
     */
    public void callprivacy() {
        Intent intent = new Intent(numbertracker.this, gpslocator.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("camefrom", "reg");
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Logs the tap, then opens findmyphone and finishes this screen so that it leaves the back
     * stack.
     */
    public void backbtn_click(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "number trace");
            mFirebaseAnalytics.logEvent("location", bundle);
        } catch (Exception ex) {
        }

        Intent intent = new Intent(numbertracker.this, findmyphone.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Logs the tap, opens findmylocation and finishes this screen.
     */
    public void loginbtn_click(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "tracking device");
            mFirebaseAnalytics.logEvent("location", bundle);
        } catch (Exception ex) {
        }

        Intent intent = new Intent(this, findmylocation.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * The button is disabled at once so a second tap cannot start a second request. Every failed
     * precondition below shows a toast and enables the button again.
     */
    public void signupbtn_click(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "find my phone");
            mFirebaseAnalytics.logEvent("location", bundle);
        } catch (Exception ex) {
        }
        submit_btn.setClickable(false);
        submit_btn.setEnabled(false);
        if (isInternetOn()) {
            boolean allowed = checkPermissions();
            if (allowed) {
                if (!TextUtils.isEmpty(imeinumber)) {
                    if (checkValidation()) {
                        // Local AsyncTask. onPreExecute and onPostExecute run on the UI thread,
                        // and doInBackground runs on a worker thread; its return value is passed
                        // to onPostExecute.
                        class SignupAsync extends AsyncTask<String, Void, String> {
                            @Override
                            protected void onPreExecute() {
                                super.onPreExecute();
                                pbar.setVisibility(View.VISIBLE);
                                submit_btn.setClickable(false);
                                submit_btn.setEnabled(false);
                            }

                            @Override
                            protected String doInBackground(String... urls) {
                                String responseString = "";
                                String GCMidparam = urls[0];
                                String Frequencyurs = urls[1];
                                if (TextUtils.isEmpty(countrycode)) {
                                    countrycode = "";
                                }
                                // The fields are looked up again from inside the task before their
                                // text is read.
                                txtname = (EditText) findViewById(R.id.parentnametxt);
                                txtemail = (EditText) findViewById(R.id.parentemailtxt);
                                txtpwd = (EditText) findViewById(R.id.parentpwdtxt);
                                txtpmobile = (EditText) findViewById(R.id.parentmobiletxt);
                                txtpdob = (EditText) findViewById(R.id.parentdobtxt);

                                // Removes "+" and spaces from the number, so "+1 555 0100" becomes
                                // "15550100" before it is URL-encoded.
                                pnumber = txtpmobile.getText().toString().trim().replace("+", "");
                                pnumber = pnumber.replace(" ", "");

                                // The push id comes from the separate "findmyiphone" preferences
                                // file; "test" is used when the key has no value.
                                String gcmparam = getGCMPreferences(getApplicationContext()).getString("", "test");

                                String regaddtional_info = "";
                                try {
                                    Locale locale = Locale.getDefault();
                                    // Sends the language code of the default locale, such as "en",
                                    // as the langauge parameter.
                                    regaddtional_info = locale.getLanguage();
                                } catch (Exception ex) {
                                }

                                String pacStatus = "";
                                String pacDuration = "";
                                try {
                                    SharedPreferences strpacstatus = getSharedPreferences("com.example.mlapp", 0);
                                    // Plan status and duration default to "free" and "monthly";
                                    // the catch sets the same defaults if reading fails.
                                    pacStatus = strpacstatus.getString("PAcStatus", "free");
                                    pacDuration = strpacstatus.getString("PAcDuration", "monthly");
                                } catch (Exception ex) {
                                    pacStatus = "free";
                                    pacDuration = "monthly";
                                }
                                // Only the email, phone number and name are URL-encoded. The
                                // language, the birth-date text (sent as "country"), the SIM
                                // country, device id, simuid, push id and plan values are inserted
                                // as read.
                                String url = "https://signup.example/trackappdetails_lang_freepre.aspx?langauge=" + regaddtional_info + "&Email=" + URLEncoder.encode(txtemail.getText().toString().trim()) + "&country=" + txtpdob.getText().toString() + "&countrycode=" + countrycode.trim() + "&pimei=" + imeinumber.trim() + "&psimuid=" + simuid + "&pmobnumber=" + URLEncoder.encode(pnumber) + "&pushid=" + gcmparam.trim() + "&name=" + URLEncoder.encode(txtname.getText().toString().trim()) + "&prestatus=" + pacStatus + "&pretype=" + pacDuration;
                                try {
                                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                                    StrictMode.setThreadPolicy(policy);
                                    URL url2 = new URL(url);
                                    // FirebasePerfUrlConnection.instrument wraps the connection so
                                    // Performance Monitoring records it. setDoOutput(true) makes
                                    // the request a POST.
                                    HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url2.openConnection());
                                    // The password goes in the form body of a POST, not in the URL
                                    urlConnection.setDoOutput(true);
                                    urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                                    try (OutputStream body = urlConnection.getOutputStream()) {
                                        body.write(("password=" + URLEncoder.encode(txtpwd.getText().toString().trim(), "UTF-8")).getBytes("UTF-8"));
                                    }
                                    // getResponseCode sends the request with the body already
                                    // written. Only a 200 reply has its body read.
                                    if (urlConnection.getResponseCode() == 200) {
                                        try {
                                            InputStream in = urlConnection.getInputStream();

                                            // Reads the body one byte at a time and appends each
                                            // byte as one char.
                                            int ch;
                                            StringBuffer sb = new StringBuffer();
                                            while ((ch = in.read()) != -1)
                                                sb.append((char) ch);
                                            responseString = sb.toString();
                                        } catch (RuntimeException | IOException ex) {
                                            ex.printStackTrace();
                                        } catch (Exception ex) {
                                        }
                                    } else {
                                        Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_SHORT).show();
                                        submit_btn.setClickable(true);
                                        submit_btn.setEnabled(true);
                                    }
                                    urlConnection.disconnect();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                }
                                // Returns "" when the request throws or the status is not 200;
                                // onPostExecute then treats the reply as not a number.
                                return responseString;
                            }

                            @Override
                            protected void onPostExecute(String result) {
                                // Replies containing "exist" or "try" skip parsing and are shown
                                // as a toast. Any other reply must parse as an integer. For
                                // example, "1234" succeeds, while "" first shows the NoResponse
                                // toast and then an empty toast, with the button enabled again.
                                String formatted = result.trim();
                                boolean returnexist = formatted.contains("exist");
                                boolean returntry = formatted.contains("try");
                                int returnsuccess = 0;
                                if (returnexist || returntry) {
                                } else {
                                    try {
                                        returnsuccess = Integer.parseInt(formatted);
                                        session.createLoginSession("uid", result.trim());

                                    } catch (Exception ex) {
                                        Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_SHORT).show();
                                        submit_btn.setClickable(true);
                                        submit_btn.setEnabled(true);
                                    }
                                }
                                // The button is disabled before the branch below. Only the failure
                                // branch enables it again, so after a success it stays off while
                                // the screen closes.
                                pbar.setVisibility(View.GONE);
                                submit_btn.setClickable(false);
                                submit_btn.setEnabled(false);
                                // A positive id is stored as the session uid. The private file
                                // "mlapptype" is written with "parent" (the local MODE_PRIVATE 0
                                // has the same value as Context.MODE_PRIVATE), and then
                                // HomesplashActivity opens.
                                if (returnsuccess > 0) {
                                    session.createLoginSession("uid", result.trim());
                                    FileOutputStream outputStream;
                                    try {
                                        int MODE_PRIVATE = 0;
                                        outputStream = openFileOutput("mlapptype", MODE_PRIVATE);
                                        String apptypes = "parent";
                                        outputStream.write(apptypes.getBytes());

                                        outputStream.close();
                                        finish();
                                        Intent intent = new Intent(numbertracker.this, HomesplashActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(0, 0);
                                    } catch (RuntimeException | IOException ex) {
                                        ex.printStackTrace();
                                    } catch (Exception ex) {
                                    }
                                } else {
                                    Toast.makeText(getBaseContext(), formatted, Toast.LENGTH_LONG).show();
                                    submit_btn.setClickable(true);
                                    submit_btn.setEnabled(true);
                                }
                            }
                        }
                        // The two empty strings become urls[0] and urls[1] in doInBackground.
                        new SignupAsync().execute("", "");
                    } else {
                        // Shown when checkValidation fails on any field.
                        Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.AppSignup_formerror), Toast.LENGTH_LONG).show();
                        submit_btn.setClickable(true);
                        submit_btn.setEnabled(true);
                    }
                } else {
                    // An empty stored device id shows a toast, asks for permissions again and
                    // enables the button.
                    Toast.makeText(getApplicationContext(), R.string.strnoimeinumber, Toast.LENGTH_LONG).show();
                    requestPermissions();
                    submit_btn.setClickable(true);
                    submit_btn.setEnabled(true);
                }
            } else {
                // Reached when either permission is not granted: the user sees a toast, the
                // request is shown again and the button is enabled.
                Toast.makeText(getApplicationContext(), R.string.strnoapprove_permission, Toast.LENGTH_LONG).show();
                requestPermissions();
                submit_btn.setClickable(true);
                submit_btn.setEnabled(true);
            }
        } else {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
            submit_btn.setClickable(true);
            submit_btn.setEnabled(true);
        }
    }

    /**
     * Push-id storage uses its own private preferences file, separate from "com.example.mlapp".
     */
    private SharedPreferences getGCMPreferences(Context context) {

        return getSharedPreferences(
                "findmyiphone", Context.MODE_PRIVATE);
    }

    /**
     * There is no early return: every check runs and any failure clears ret. chkpwdlength is
     * applied to both the birth-date field and the password field.
     */
    private boolean checkValidation() {
        boolean ret = true;
        if (!Validation.hasText(txtname))
            ret = false;
        if (!Validation.isEmailAddress(txtemail, true))
            ret = false;
        if (!Validation.hasText(txtpwd))
            ret = false;
        if (!Validation.hasText(txtpmobile))
            ret = false;
        if (!Validation.chkpwdlength(txtpdob))
            ret = false;
        if (!Validation.chkpwdlength(txtpwd))
            ret = false;

        return ret;
    }

    /**
     * A null active network, as in airplane mode, counts as offline, as does a network that exists
     * but is not connected.
     */
    public boolean isInternetOn() {

        ConnectivityManager connec = (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        return isConnected;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Paired with onStop so that Google Analytics can track this activity's visible lifetime;
     * failures are swallowed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(numbertracker.this).reportActivityStart(this);
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(numbertracker.this).reportActivityStop(this);
        } catch (Exception ex) {
        }
    }

    /**
     * Logs the press, then opens findmyiphoneloading only when remote flag "Signup_binter_23" is
     * "on" and the plan is "free" or unset. Otherwise it opens findmyphone. If the remote call
     * throws, the flag falls back to "on". Either way this screen is finished.
     */
    @Override
    public void onBackPressed() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "number trace");
            mFirebaseAnalytics.logEvent("location", bundle);
        } catch (Exception ex) {
        }
        String binteradisplayed = "on";
        try {
            binteradisplayed = mFirebaseRemoteConfig.getString("Signup_binter_23");
        } catch (Exception ex) {
            binteradisplayed = "on";
        }
        Intent intent;
        if (binteradisplayed.equalsIgnoreCase("on")) {
            if (restored_PACStatus.equalsIgnoreCase("free") || restored_PACStatus.equalsIgnoreCase("pstatus")) {
                intent = new Intent(numbertracker.this, findmyiphoneloading.class);
            } else {
                intent = new Intent(numbertracker.this, findmyphone.class);
            }
        } else {
            intent = new Intent(numbertracker.this, findmyphone.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }
}
