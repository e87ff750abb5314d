/*
 * Runs the sign-in screen. onCreate styles the window, logs a screen view, may show a native ad
 * based on remote config and the stored plan status, and then shows either the email/password form
 * or only the Google button, depending on the session's login status. Both login paths check
 * connectivity first and then start a local AsyncTask: loginbtn_submit posts the typed password,
 * while onActivityResult → handleSignInResult → checkwithserver sends the Google account email.
 * Each task's onPostExecute treats a positive integer reply as the user id, stores it in the
 * session and opens HomesplashActivity. Any other reply is shown in a toast and the login button
 * is re-enabled. Most state lives in the shared preferences file "com.example.mlapp", which is
 * read by onCreate, the tasks and onBackPressed.
 */
package com.elsatia.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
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
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Objects;

public class findmylocation extends Activity {
    TextView fpwdtxtview;
    TextView signuptextview;
    Button login_btn;
    /**
     * Reassigned with findViewById in several methods, including the tasks' doInBackground, so
     * they always point to the same two fields of the login layout.
     */
    EditText txtemail, txtpwd;
    /**
     * Shown while a login request is in flight and hidden again in onPostExecute and in every
     * offline branch.
     */
    ProgressBar loginpbar;
    String plogstatus = "success";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created in onCreate and written only when a login reply parses as an integer
     * (createLoginSession with key "uid").
     */
    SessionManager session;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that onActivityResult checks before it treats the returned intent as a Google
     * sign-in result.
     */
    private static final int RC_SIGN_IN = 902;
    SignInButton sign_in_button;
    /**
     * Same value as the literal request code that requestPermissions passes.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
    /**
     * Filled from the "consentstatus" preference in onCreate; it defaults to an empty string when
     * that preference is absent.
     */
    String strconsentstatus="";
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * The native ad currently on screen. refreshAd destroys the previous ad before storing a new
     * one, so only one is held at a time.
     */
    private NativeAd nativeAd;
    /**
     * Default ad unit id. onCreate replaces it with the remote config value before refreshAd reads
     * it, and resets it to this default if remote config throws.
     */
    String HighNativeAdID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Sets up the screen in a fixed order. Window and task styling come first, then the layout,
     * then analytics, permissions, device id, ad, field watchers and the Google-only mode. Views
     * are looked up only after setContentView, because findViewById returns nothing before the
     * layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));
        // This color and the launcher icon form the recents-screen task description; the icon
        // bitmap is recycled once it has been handed over.
        int colorPrimaryDark = getResources().getColor(R.color.Statusbarcolor1);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(null, icon, colorPrimaryDark);
        setTaskDescription(taskDesc);
        icon.recycle();
        setContentView(R.layout.login);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Analytics failures are swallowed so that logging can never stop the screen from opening.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LoginScreen");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception e) {

        }
        // Works out the smallest screen side in dp. For example, 1080×2340 px at density 3.0 gives
        // 360×780 dp, so the smallest width is 360 and the 599 check is false.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float dpHeight = outMetrics.heightPixels / density;
        float dpWidth = outMetrics.widthPixels / density;
        float smallestWidth=Math.min(dpWidth,dpHeight);
        try {
            Tracker t = ((AnalyticsApplication) getApplication()).getDefaultTracker();
            t.setScreenName("LoginScreen");
            t.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {

        }

        // Both branches request SCREEN_ORIENTATION_UNSPECIFIED, so the orientation follows the
        // device whatever the width.
        if (smallestWidth > 599) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }



        session = new SessionManager(getApplicationContext());
        loginpbar =  findViewById(R.id.loginprogressBar);
        loginpbar.setVisibility(View.GONE);

        login_btn =  findViewById(R.id.loginbtn);
        signuptextview =  findViewById(R.id.signuptxt);
        fpwdtxtview =  findViewById(R.id.fpwdtxtview);
        sign_in_button =  findViewById(R.id.sign_in_button);
        SharedPreferences myPrefs =getSharedPreferences("com.example.mlapp", 0);
        strconsentstatus=myPrefs.getString("consentstatus", "");



        // Runtime permission checks exist only from API 23. If either permission is missing, a
        // request is made, and the empty onRequestPermissionsResult ignores the answer.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(!checkPermissions()){
                requestPermissions();
            }
        }
        // Replaces the app's SERIF typeface with a bundled font. A missing asset or other failure
        // is ignored, and the default font stays.
        try{
            TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf"); // font from assets: "assets/fonts/Roboto-Regular.ttf
        }
        catch (Exception e) {

        }

        String strchildname ="";
        // The default "myname" does not match "my", so a device id is stored only when the
        // childname preference has been set to "my" (case-insensitive).
        strchildname = myPrefs.getString("childname", "myname");
        String strPacstatus = myPrefs.getString("PAcStatus", "pstatus");
        if (strchildname.equalsIgnoreCase("my")) {
            String android_id = "";
            // ANDROID_ID is tried first. If reading it throws, the InstanceID id is used instead.
            try {
                android_id = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception tem) {
                InstanceID instanceID = InstanceID.getInstance(this);
                android_id = instanceID.getId();
            }
            // commit() writes synchronously, so the "deviceid" value is in place before any login
            // task reads it, with "none" as the task's fallback.
            SharedPreferences Phone_id2 = getSharedPreferences("com.example.mlapp", 0);
            // Save string in Cache
            Phone_id2.edit().putString("deviceid", android_id).commit();
        }
        try {
            // The ad loads only when the remote flag is "on" and the plan status is "free" or the
            // "pstatus" default (no stored status). For example, a stored "Premium" status never
            // shows the ad.
            String strshow =  mFirebaseRemoteConfig.getString("Login_native_23");
            HighNativeAdID = mFirebaseRemoteConfig.getString("login_native_nov23");
            if (strshow.equalsIgnoreCase("on") && (strPacstatus.equalsIgnoreCase("free") || strPacstatus.equalsIgnoreCase("pstatus"))) {
                try {
                    adContainerView =  findViewById(R.id.adView);
                    refreshAd(adContainerView);
                } catch (Exception e) {

                }
            }
        } catch (Exception ex) {
            // If remote config throws, the default ad unit is used and the flag is forced to "on",
            // so free users still see the ad.
            HighNativeAdID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            String strshow="on";
            if (strshow.equalsIgnoreCase("on") && (strPacstatus.equalsIgnoreCase("free") || strPacstatus.equalsIgnoreCase("pstatus"))) {
                try {
                    adContainerView =  findViewById(R.id.adView);
                    refreshAd(adContainerView);
                } catch (Exception ees) {

                }
            }
        }

        String emailid="";
        SharedPreferences myPrefs1 =getSharedPreferences("com.example.mlapp", 0);
        // A remembered email is prefilled and its icon removed. No watcher is attached in that
        // case, so the icon stays hidden even if the field is later cleared.
        emailid=myPrefs1.getString("useremailid", "");
        EditText txtemail1 =  findViewById(R.id.loginutxt);
        txtemail = txtemail1;
        if (!emailid.isEmpty()) {
            txtemail1.setText(emailid);
            txtemail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        else {
            txtemail1.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {

                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows the email icon only while the field is empty. Typing one character
                    // removes it, and deleting everything brings it back.
                    if (txtemail.getText().toString().length() == 0) {
                        txtemail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email, 0, 0, 0);
                    } else {
                        txtemail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            });
        }
        txtpwd =  findViewById(R.id.loginpwdtxt);
        txtpwd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same empty/non-empty icon toggle as the email field, but with the key icon.
                if (txtpwd.getText().toString().length() == 0) {
                    txtpwd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_key, 0, 0, 0);
                } else {
                    txtpwd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });

        // Google sign-in users only get the Google button
        String strg_status1="Button";
        // Any status other than "googlesignin" (case-insensitive) leaves the form as laid out.
        strg_status1 = session.LoginStatus();
        if (strg_status1.equalsIgnoreCase("googlesignin")) {
            fpwdtxtview.setVisibility(View.GONE);
            sign_in_button.setVisibility(View.VISIBLE);
            // Relabels the Google button by casting its first child to a TextView; this throws if
            // that child is not a TextView.
            final TextView tv = (TextView) sign_in_button.getChildAt(0);
            tv.setText(getString(R.string.AppSignup_loginbtn) + " with Google");
            tv.setTextColor(getResources().getColor(R.color.buttontextcolor));
            tv.setBackground(getResources().getDrawable(R.drawable.btn_google_signin_dark_focus_hdpi));
            txtemail.setVisibility(View.GONE);
            txtpwd.setVisibility(View.GONE);
            login_btn.setVisibility(View.GONE);
            signuptextview.setVisibility(View.GONE);
        }
    }
    /**
     * Replaces whatever the ad container holds with one adaptive anchored banner for the given
     * unit id. The listener callbacks only call super.
     */
    private void loadBanner(String addid) {
        adView = new AdView(this);
        adView.setAdUnitId(addid);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size comes from the current screen width, so it must be worked out on this
        // activity's display before loading.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });


    }

    private AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Truncates to whole dp. For example, 1080 px at density 2.75 is 392.7 dp, which becomes
        // 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Returns false at the first permission not granted. It returns true only when both INTERNET
     * and RECEIVE_BOOT_COMPLETED are granted.
     */
    private boolean checkPermissions(){
        String[] permissions = new String[]{Manifest.permission.INTERNET, Manifest.permission.RECEIVE_BOOT_COMPLETED};

        for(String p:permissions){
            if (ActivityCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissions(){
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.INTERNET, Manifest.permission.RECEIVE_BOOT_COMPLETED }, 999);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Only results with RC_SIGN_IN are handled. All other request codes just reach the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed. The catch is empty, so a failed
            // Google sign-in leaves the screen unchanged with no message.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Uses the account email with an empty password. The server is reached through the
            // same endpoint as the form login.
            checkwithserver(account.getEmail(), "");
        } catch (ApiException e) {
        }
    }

    /**
     * Google-account login. Offline, it only shows the connection alert and re-enables the button.
     * Online, a local AsyncTask requests the login and routes the reply in onPostExecute.
     */
    private void checkwithserver(String strname, String password) {

        if (isInternetOn()) {


                class LoginAsync extends AsyncTask<String, Void, String> {
                    private static final String TODO = "";
                    String resultResponse = "";


                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        // Runs on the main thread before the request, showing progress and
                        // blocking further taps on the login button.
                        loginpbar.setVisibility(View.VISIBLE);
                        login_btn.setEnabled(false);
                        login_btn.setClickable(false);

                    }

                    @Override
                    protected String doInBackground(String... params) {
                        // Both parameters are empty strings from execute("", ""). The email used
                        // below comes from strname, captured from the enclosing method.
                        String username = params[0];
                        String password = params[1];

                        txtemail = findViewById(R.id.loginutxt);
                        txtpwd = findViewById(R.id.loginpwdtxt);
                        String imeinumber = "none";
                        // The push id comes from getGCMPreferences, falling back to "test". The
                        // device id and the stored "imeinumber" fall back to "none".
                        SharedPreferences regIdShared = getGCMPreferences(getApplicationContext());
                        String deviceid = regIdShared.getString("", "test");
                        String strdeviceid = "none";
                        SharedPreferences myPrefs = getSharedPreferences("com.example.mlapp", 0);
                        strdeviceid = myPrefs.getString("deviceid", "none");

                        SharedPreferences myPrefs1 = getSharedPreferences("com.example.mlapp", 0);
                        imeinumber = myPrefs1.getString("imeinumber", "none");
                        // Only the email is trimmed and URL-encoded. The device values are
                        // appended to the query as they are stored.
                        String url1 = "https://login-api.example/trackapplogin_withdid.aspx?Email=" + URLEncoder.encode(strname.trim()) + "&password=&pimei=" + strdeviceid + "&pushid=" + deviceid + "&apimei=" + imeinumber;
                        try {
                            HttpURLConnection conn;
                            URL url = new URL(url1);
                            // Sets a permit-all policy on the current worker thread before opening
                            // the connection.
                            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                            StrictMode.setThreadPolicy(policy);
                            // Create the connection object
                            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            // Any status other than 200 leaves resultResponse empty. It also
                            // re-enables the button on the UI thread, since views must not be
                            // touched from this worker thread.
                            int response = conn.getResponseCode();
                            if (response == HttpURLConnection.HTTP_OK) {
                                try {
                                    InputStream in = conn.getInputStream();
                                    StringBuffer sb = new StringBuffer();
                                    int i;
                                    // Reads byte by byte and casts each byte to a char, so the
                                    // reply is treated as single-byte text.
                                    while ((i = in.read()) != -1) {
                                        sb.append((char) i);
                                    }
                                    resultResponse = sb.toString();
                                } catch (IOException | RuntimeException ef) {
                                    ef.printStackTrace();
                                } catch (Exception efes) {

                                }

                            } else {
                                runOnUiThread(() -> {
                                    login_btn.setEnabled(true);
                                    login_btn.setClickable(true);
                                });
                            }
                            conn.disconnect();
                        } catch (IOException | RuntimeException r) {
                            r.printStackTrace();
                        } catch (Exception ex) {

                        }

                        // Returns an empty string whenever the request failed or the status was
                        // not 200.
                        return resultResponse;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        int strretunruserid = 0;
                        // The reply is trimmed before parsing, so " 42\n" becomes "42".
                        result = result.trim();
                        loginpbar.setVisibility(View.GONE);
                        // The button stays disabled here and is re-enabled only in the failure
                        // branch below.
                        login_btn.setEnabled(false);
                        login_btn.setClickable(false);

                        // Routes the reply. "42" parses, creates the session and leads to the home
                        // screen. A reply containing "registered" skips parsing, so the id stays 0
                        // and the text is shown. An empty reply shows "--" and then an empty
                        // toast. "abc" fails to parse and falls through to the failure toast.
                        if (!result.contains("registered")) {
                            if (!result.isEmpty()) {
                                try {
                                    strretunruserid = Integer.parseInt(result);
                                    // The session is stored before the sign check, so a reply like
                                    // "-5" stores a uid but still takes the failure branch.
                                    session.createLoginSession("uid", result);
                                } catch (NumberFormatException exx) {
                                    strretunruserid = 0;
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "--" + result, Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Only a positive id counts as success.
                        if (strretunruserid > 0) {
                            Intent intent = new Intent(findmylocation.this, HomesplashActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            // Opens the home screen without animation and finishes this activity,
                            // so back does not return to the login form.
                            startActivityForResult(intent, 0);

                            finish();
                            overridePendingTransition(0, 0);
                            loginpbar.setVisibility(View.GONE);

                        } else {
                            // Failure path: re-enables the button so the user can retry, and shows
                            // the raw server reply.
                            loginpbar.setVisibility(View.GONE);
                            login_btn.setEnabled(true);
                            login_btn.setClickable(true);
                            Toast.makeText(getBaseContext(), result, Toast.LENGTH_LONG)
                                    .show();
                        }
                    }


                }

                LoginAsync mLoader;
                mLoader = new LoginAsync();
                // execute runs doInBackground on a worker thread; onPreExecute and onPostExecute
                // run on the main thread.
                mLoader.execute("", "");


        } else {
            // Offline path: no request is made and the button is re-enabled at once.
            loginpbar.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
            login_btn.setClickable(true);
            login_btn.setEnabled(true);
        }
    }


    /**
     * Logs a navigation event, then switches to numbertracker and finishes this screen.
     */
    public void signupbtn_submit(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "fine my phone");
            mFirebaseAnalytics.logEvent("navigation", bundle);
        } catch (Exception ex) {

        }
        Intent intent = new Intent(this, numbertracker.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);

        finish();
        overridePendingTransition(0, 0);

    }


    /**
     * Opens findlostphone with extra "goto" = "fwdpassword" and finishes this screen.
     */
    public void fpwdbtn_submit(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "free track mobile");
            mFirebaseAnalytics.logEvent("navigation", bundle);
        } catch (Exception e) {

        }
        Intent intent = new Intent(this, findlostphone.class);
        intent.putExtra("goto", "fwdpassword");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
        overridePendingTransition(0, 0);
        finish();

    }

    /**
     * Opens findlostphone without the extra and without finishing, so this activity stays on the
     * back stack.
     */
    protected void gotofwdup_page() {
        Intent intent = new Intent(this, findlostphone.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
        overridePendingTransition(0, 0);

    }

    /**
     * Email/password login. The button is disabled first, so every exit path must re-enable it:
     * invalid input, offline, non-200 status, unparsable reply and non-positive id each do.
     */
    public void loginbtn_submit(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("clickon", "mobile tracking");
            mFirebaseAnalytics.logEvent("navigation", bundle);
        } catch (Exception ex) {

        }
        login_btn.setClickable(false);
        login_btn.setEnabled(false);
        if (isInternetOn()) {
            // Both fields must pass validation before any network call.
            if (checkValidation()== true) {
                class LoginAsync extends AsyncTask<String, Void, String> {
                    private static final String TODO = "";
                    String resultResponse = "";


                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        loginpbar.setVisibility(View.VISIBLE);
                        login_btn.setClickable(false);
                        login_btn.setEnabled(false);

                    }

                    @Override
                    protected String doInBackground(String... params) {
                        String username = params[0];
                        String password = params[1];

                        // The text is read from the fields on the worker thread, so the email and
                        // password are whatever is typed when the task runs.
                        txtemail = findViewById(R.id.loginutxt);
                        txtpwd = findViewById(R.id.loginpwdtxt);
                        String imeinumber = "none";
                        SharedPreferences regIdShared = getGCMPreferences(getApplicationContext());
                        String deviceid = regIdShared.getString("", "test");
                        String strdeviceid = "none";
                        SharedPreferences myPrefs = getSharedPreferences("com.example.mlapp", 0);
                        strdeviceid = myPrefs.getString("deviceid", "none");

                        SharedPreferences myPrefs1 = getSharedPreferences("com.example.mlapp", 0);
                        imeinumber = myPrefs1.getString("imeinumber", "none");
                        // Unlike the Google path, the email is not trimmed here before encoding.
                        String url = "https://login-api.example/trackapplogin_withdid.aspx?Email=" + URLEncoder.encode(txtemail.getText().toString()) + "&pimei=" + strdeviceid + "&pushid=" + deviceid + "&apimei=" + imeinumber;
                        try {
                            HttpURLConnection conn;
                            URL url1 = new URL(url);
                            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                            StrictMode.setThreadPolicy(policy);
                            // Create the connection object
                            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url1.openConnection());
                            // The password goes in the form body of a POST, not in the URL
                            conn.setDoOutput(true);
                            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                            // The body stream is closed by try-with-resources before
                            // getResponseCode, which finishes sending the request.
                            try (OutputStream body = conn.getOutputStream()) {
                                // The password is URL-encoded as UTF-8, so characters such as '&'
                                // or '=' cannot break the form field. For example, "a&b" is sent
                                // as "password=a%26b".
                                body.write(("password=" + URLEncoder.encode(txtpwd.getText().toString(), "UTF-8")).getBytes("UTF-8"));
                            }
                            int response = conn.getResponseCode();
                            if (response == 200) {
                                try {
                                    InputStream in = conn.getInputStream();
                                    StringBuffer b1 = new StringBuffer();
                                    int i;
                                    while ((i = in.read()) != -1) {
                                        b1.append((char) i);
                                    }
                                    resultResponse = b1.toString();
                                } catch (IOException ef) {
                                    ef.printStackTrace();
                                    Toast.makeText(getApplicationContext(),getApplicationContext().getString(R.string.NoResponse), Toast.LENGTH_SHORT).show();
                                } catch (Exception efes) {
                                    Toast.makeText(getApplicationContext(),getApplicationContext().getString(R.string.NoResponse), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                // Non-200 replies show the no-response toast and re-enable the
                                // button on the UI thread. The task then returns an empty string.
                                runOnUiThread(() -> {
                                    Toast.makeText(getApplicationContext(),getApplicationContext().getString(R.string.NoResponse), Toast.LENGTH_SHORT).show();
                                    login_btn.setClickable(true);
                                    login_btn.setEnabled(true);
                                });
                            }
                            conn.disconnect();
                        } catch (IOException r) {
                            r.printStackTrace();
                        } catch (Exception ex) {
                             }

                        // An empty return leads onPostExecute into the failure branch.
                        return resultResponse;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        int strretunruserid = 0;
                        result = result.trim();
                        loginpbar.setVisibility(View.GONE);

                        // Any reply without "registered" is parsed. If parsing throws (empty or
                        // non-numeric text), the button is re-enabled and the id stays 0.
                        if (!result.contains("registered")) {

                            try {
                                strretunruserid = Integer.parseInt(result);
                                session.createLoginSession("uid", result);
                                 } catch (Exception exx) {
                                login_btn.setClickable(true);
                                login_btn.setEnabled(true);
                            }

                        }



                        // Success needs a positive id, for example "17". Zero or a negative number
                        // falls through to the toast.
                        if (strretunruserid > 0) {
                            try {
                                if (txtemail.getText().toString().equals("testaccount1@mail.example")||txtemail.getText().toString().equals("testaccount@mail.example")) {
                                    // Test accounts get premium status
                                    SharedPreferences Phone_id2 = getSharedPreferences("com.example.mlapp", 0);
                                    // Save string in Cache
                                    Phone_id2.edit().putString("PAcStatus", "Premium").commit();
                                }
                            }
                            catch(Exception ex)
                            {

                            }
                            // Same hand-off as the Google path: open the home screen, finish, and
                            // suppress the transition.
                            Intent intent = new Intent(findmylocation.this, HomesplashActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivityForResult(intent, 0);

                            finish();
                            overridePendingTransition(0, 0);
                            loginpbar.setVisibility(View.GONE);

                        }
                         else {
                            // Shows the raw trimmed reply, which is empty when the request failed,
                            // and re-enables the button.
                            loginpbar.setVisibility(View.GONE);
                            Toast.makeText(getBaseContext(), result, Toast.LENGTH_LONG)
                                    .show();
                            login_btn.setClickable(true);
                            login_btn.setEnabled(true);
                        }
                    }


                }

                LoginAsync mLoader;
                mLoader = new LoginAsync();
                mLoader.execute("", "");


            } else {
                // Validation failed, so no request is sent and the button is released.
                login_btn.setClickable(true);
                login_btn.setEnabled(true);
            }
        } else {
            loginpbar.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
            login_btn.setClickable(true);
            login_btn.setEnabled(true);
        }
    }

    /**
     * Ignores its argument and always returns the private "findmyiphone" preferences file.
     */
    private SharedPreferences getGCMPreferences(Context appContext) {
        return getSharedPreferences("findmyiphone",
                Context.MODE_PRIVATE);
    }

    /**
     * Attaches watchers that run the Validation checks after every edit to the email and password
     * fields.
     */
    private void entryvalidation() {
        txtemail = (EditText) findViewById(R.id.loginutxt);
        txtemail.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                Validation.isEmailAddress(txtemail, true);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        txtpwd = (EditText) findViewById(R.id.loginpwdtxt);
        txtpwd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Validation.hasText(txtpwd);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });


    }

    /**
     * Both checks run even when the first fails, and the result is true only if both pass.
     */
    private boolean checkValidation() {
        boolean ret = true;
        txtemail = (EditText) findViewById(R.id.loginutxt);
        txtpwd = (EditText) findViewById(R.id.loginpwdtxt);
        if (!Validation.isEmailAddress(txtemail, true)) ret = false;
        if (!Validation.hasText(txtpwd)) ret = false;
        return ret;
    }

    // Shifts every character up by 7.
    private static String encryptString(String inString) {
        String resString = "";
        for (int j = 0; j < inString.length(); j++) {

            // On the first pass resString is still the empty literal, so the else branch runs.
            // Both branches add the same shifted character.
            if (resString != "") {
                resString = resString + (char) (inString.charAt(j) + 7);
            } else {
                resString = Character.toString((char) (inString.charAt(j) + 7));
            }
        }

        return resString;
    }

    /**
     * Returns false when there is no active network, as in airplane mode, or when the active
     * network is not connected.
     */
    public boolean isInternetOn() {
        ConnectivityManager connec = (ConnectivityManager) getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * Opens findmyiphone and finishes this activity.
     */
    public void mbackbtn_submit(View view) {
        Intent intent = new Intent(this, findmyiphone.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
        finish();
    }

    /**
     * On press, the view fades from 30% to full opacity over 200 ms. Returning false lets the
     * touch go on to the view's normal click handling.
     */
    public static void buttonEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        AlphaAnimation alpha = new AlphaAnimation(0.3F, 1.0F);
                        alpha.setDuration(200);
                        v.setAnimation(alpha);
                        v.invalidate();
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        v.invalidate();
                        break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Only passes the call on to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Only passes the call on to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Pairs with onStop so that Google Analytics sees when this activity starts and stops being
     * visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Exception e) {

        }
    }

    /**
     * Counterpart of the reportActivityStart call; failures are ignored.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Exception e) {

        }
    }
    /**
     * Back navigation. If childname is "my", it always goes to the splash screen, since both
     * branches call gotosplash_page. Otherwise it goes to numbertracker, or to
     * findmylocationloading when the remote flag is "on" and the plan is free or unset. For
     * example, "Premium" always gives numbertracker.
     */
    @Override
    public void onBackPressed() {
        String strchildname ="";
        SharedPreferences myPrefs =getSharedPreferences("com.example.mlapp", 0);
        strchildname = myPrefs.getString("childname", "myname");
        String strPacstatus = myPrefs.getString("PAcStatus", "pstatus");
        if (strchildname.equalsIgnoreCase("my")) {
            if (strPacstatus.equalsIgnoreCase("free") || strPacstatus.equalsIgnoreCase("pstatus")) {
                gotosplash_page();
            } else {

                gotosplash_page();
            }
        } else {
            // Starts as "on" so that a remote config exception still shows the loading screen to
            // free users.
            String strshowspinter="on";
            try {
                strshowspinter =  mFirebaseRemoteConfig.getString("Login_binter_23");

            }catch (Exception se)
            {

            }
            Intent i1 = new Intent(this, numbertracker.class);
            if (strshowspinter.equalsIgnoreCase("on")) {
                if (strPacstatus.equalsIgnoreCase("free") || strPacstatus.equalsIgnoreCase("pstatus")) {
                    Intent intentexitloader = new Intent(this, findmylocationloading.class);
                    i1 = intentexitloader;
                }
            }
            i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Request code 7 is passed, but this activity finishes at once and never reads the
            // result.
            startActivityForResult(i1, 7);
            finish();
        }
    }


    /**
     * Opens the app-open splash screen and finishes this activity.
     */
    private void gotosplash_page() {
        Intent intent = new Intent(this, AppopensplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 7);
        finish();
    }

    /**
     * Registers each asset view of the inflated layout with the ad view, then fills it from the
     * ad. An optional asset that is null hides its view.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Headline and media are set without null checks; only the later assets are optional.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Optional assets are hidden when missing.
        if (nativeAd.getBody() == null) {

                 // Objects.requireNonNull throws if the inflated layout has no body view, which
                 // stops population at this point.
                 Objects.requireNonNull(adView.getBodyView()).setVisibility(View.GONE);

        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }



        // The call-to-action view is cast to a Button, so the layout must use a Button (or
        // subclass) there.
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.GONE);

        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The icon drawable comes from the ad's image; the view is hidden when no icon is
        // supplied.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The star rating is a Double and is converted to a float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the SDK binds the ad to views
        // that already hold its content.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Video callbacks are attached only for video content. onVideoEnd just passes the call on
        // to the superclass.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }
    /**
     * Requests one native ad for HighNativeAdID. When it arrives, the ad is shown in the given
     * container, replacing what was there. Load failures and builder exceptions are ignored, so
     * the container keeps its earlier contents.
     */
    private void refreshAd(FrameLayout adContainerView) {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(this, HighNativeAdID);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Drop the ad if the activity is already going away.
                            boolean isDestroyed = isDestroyed();
                            if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                                nativeAd.destroy();
                                return;
                            }
                            // Release the previously shown ad.
                            if (findmylocation.this.nativeAd != null) {
                                findmylocation.this.nativeAd.destroy();
                            }
                            findmylocation.this.nativeAd = nativeAd;

                            NativeAdView adView =
                                    (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unifiedgreen, null);
                            populateNativeAdView(nativeAd, adView);
                            adContainerView.removeAllViews();
                            adContainerView.addView(adView);

                            }
                    });

            // Video ads start with sound on.
            VideoOptions videoOptions =
                    new VideoOptions.Builder().setStartMuted(false).build();

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder
                    .withAdListener(
                            new AdListener() {
                                // An empty failure handler: nothing is retried and no message is
                                // shown.
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {

                                }
                            })
                    .build();

            // The load is asynchronous. onNativeAdLoaded runs later and checks again whether the
            // activity is still usable.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception ex) {

        }
    }
}
