package com.elsatia.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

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
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class familycellphonetracking extends Activity  {
    static final Class<?>[] constructorSignature = new Class[] {Context.class, AttributeSet.class};
    ConsentForm form;
    Button p1Btn;
    Button p2Btn;
    Button p1BtnNo;
    Button p2BtnNo;
    TextView p1txtView;
    TextView p2txtView;
    Context maincontext;
    Button addprent;
    Button addprent1;
    TextView inst1txtview;
    TextView inst2txtview;
    private static final String TAG = familycellphonetracking.class.getSimpleName();
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private static final long UPDATE_INTERVAL = 1000*60 * 15;
    private static final long FASTEST_UPDATE_INTERVAL = 1000*60 * 2;
    URL cpdetailsurl;
    URL objp1;
    URL objp12;
    private static final long MAX_WAIT_TIME = UPDATE_INTERVAL * 1;
    String imeinumber="";
    String simuid="";
    String urlupdatechild="";
    String p1mobno="";
    String p2mobno="";
    String p1cstatus="";
    String p2cstatus="";
    String cstatus="Active";
    String responsestr="success";
    String p1Btntext="";
    String p2Btntext="";
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    String parent1id="";
    String parent2id="";
    FrameLayout adContainerView;
    String manufacturer;
    InterstitialAd preloadinterstitial;
    String strconsentstatus="";
    String HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
    String HighInterAdID = "ca-app-pub-0000000000000000/1111111111";
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));
        int color = getResources().getColor(R.color.Statusbarcolor1);
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        setTaskDescription(new ActivityManager.TaskDescription(null, bm, color));
        bm.recycle();
        setContentView(R.layout.fchild);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "childsetting");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
        catch (Exception e){}
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        int actionBarTitleId = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView title = (TextView) findViewById(actionBarTitleId);
        if (title != null) {
            title.setTypeface(myTypeface);
        }
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf");
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float density = dm.density;
        // smallest width of 600dp or more
        if (Math.min(width / density, height / density) > 599.0f) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        addprent = (Button) findViewById(R.id.addpbtn);
        addprent1 = (Button) findViewById(R.id.addpbtn1);
        p1Btn = (Button) findViewById(R.id.p1btn);
        p2Btn = (Button) findViewById(R.id.p2btn);
        p1BtnNo = (Button) findViewById(R.id.p1btnNo);
        p2BtnNo = (Button) findViewById(R.id.p2btnNo);
        p1txtView = (TextView) findViewById(R.id.p1textView);
        p2txtView = (TextView) findViewById(R.id.p2textView);
        try {
            manufacturer = android.os.Build.MANUFACTURER;
        }
        catch (Exception ee){}
        maincontext=this;
        inst1txtview = (TextView) findViewById(R.id.PinInsttxt1);
        inst2txtview = (TextView) findViewById(R.id.PinInsttxt2);
        SharedPreferences settings = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        strconsentstatus = settings.getString("consentstatus", "");
        //                                           LOAD BANNERS ADS
        //                                       LOAD CODE OF BANNER ADS
        String childbanner;
        try {
            childbanner  = mFirebaseRemoteConfig.getString("child_all_banner_23");
            HighBannerAdID  = mFirebaseRemoteConfig.getString("restall_banner_nov23");
        }
        catch (Exception e){
            HighBannerAdID = "ca-app-pub-0000000000000000/0000000000";
            childbanner = "on";
        }
        if(childbanner.equalsIgnoreCase("on"))
        {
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
            }
            catch (Exception e){   }
        }
        //                                           LOAD INTERSTITIAL ADS
        //                                       LOAD CODE OF INTERSTITIAL ADS
        String onoffint="";
        try {
            onoffint = mFirebaseRemoteConfig.getString("child_all_inter_23");
            HighInterAdID = mFirebaseRemoteConfig.getString("child_all_inter_nov23");
        }
        catch (Exception e){
            HighInterAdID = "ca-app-pub-0000000000000000/1111111111";
            onoffint = "on";
        }
        if(onoffint.equalsIgnoreCase("on")) {
            try {
                loadInterstitial_HighAd();
            }
            catch (Exception e){    }
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (!checkPermissions()) {
                requestPermissions();
            }
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        createLocationRequest();
        if (checkPermissions()) {
            requestLocationUpdates(null);
        }
        File file = getFileStreamPath("childinfo");
        if(!file.exists())
        {
            Intent intent;
            intent = new Intent(this, findmyiphone.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 0);
            finish();
        }
        boolean netStat;
        netStat=isInternetOn();
        if(netStat)
        {
            new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                // throws when the child info file is missing
                openFileInput("childinfo");
                SharedPreferences preferences = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
                imeinumber=preferences.getString("deviceid","none");
                simuid="1";
                String url ="https://api.example/trackappcpdetails.aspx?IMEI="+imeinumber+"&SimUid="+simuid;
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                cpdetailsurl = new URL(url);
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(cpdetailsurl.openConnection());
                int responsecode = conn.getResponseCode();
                if (responsecode == HttpURLConnection.HTTP_OK) {
                    InputStreamReader is = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8);
                    StringBuffer sb = new StringBuffer();
                    int ch;
                    while ((ch = is.read()) != -1) {
                        sb.append((char) ch);
                    }
                    String inpstr = sb.toString();
                    runOnUiThread(() -> {
                    // parents are separated by '$', their fields by '*'
                    String[] splitforcpdetails = inpstr.split("\\$");
                    if (splitforcpdetails.length==2)
                    {
                        try {
                        addprent.setVisibility(View.GONE);
                        String[] splitforcpinfo1;
                        splitforcpinfo1 = splitforcpdetails[0].split("\\*");
                        TextView pemptytextv = (TextView) findViewById(R.id.pemtext1View);
                        pemptytextv.setTextSize(15);
                        pemptytextv.setGravity(Gravity.CENTER_VERTICAL);
                        pemptytextv.setText(splitforcpinfo1[0]);
                        TextView pmobtextv = (TextView) findViewById(R.id.pmobtext1View);
                        pmobtextv.setTextSize(15);
                        pmobtextv.setGravity(Gravity.CENTER_VERTICAL);
                        pmobtextv.setText(splitforcpinfo1[1]);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("parentone",splitforcpinfo1[1]);
                        p1Btn = (Button) findViewById(R.id.p1btn);
                        p1mobno=splitforcpinfo1[1];
                        p1cstatus=splitforcpinfo1[2];
                        parent1id=splitforcpinfo1[3];
                        if(p1cstatus.equals(cstatus))
                        {
                            editor.putString("childtopone_permission_location", "Active");
                            p1Btntext = "Yes";
                            p1txtView.setText(getApplicationContext().getString(R.string.Appparentdetails_stopinstruction));
                            p1Btn.setText(getApplicationContext().getString(R.string.Appparentdetails_stopbtn));

                        }
                        else
                        {
                            editor.putString("childtopone_permission_location", "Stopped");
                            p1Btntext = "NO";
                            p1txtView.setText(getApplicationContext().getString(R.string.Appparentdetails_startinstruction));
                            p1Btn.setText(getApplicationContext().getString(R.string.Appparentdetails_startbtn));
                        }
                        p1mobno=splitforcpinfo1[1];
                        View.OnClickListener clickHandler1 = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("clickon", "changecstatus");
                                    mFirebaseAnalytics.logEvent("childsetting", bundle);
                                }
                                catch (Exception e){ }
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(familycellphonetracking.this);
                                String dialogtxt;
                                if(p1cstatus.equals(cstatus))
                                {
                                    dialogtxt=getApplicationContext().getString(R.string.Appparentdetails_stoplocationconfirmationtxt);
                                }
                                else
                                {
                                    dialogtxt=getApplicationContext().getString(R.string.Appparentdetails_startlocationconfirmationtxt);
                                }
                                alertDialogBuilder.setMessage(dialogtxt).setCancelable(false).setTitle(getApplicationContext().getString(R.string.AppMyprofile_Confirmation)).setNegativeButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertNoBtn), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }).setPositiveButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertYesBtn), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        if(p1cstatus.equals(cstatus))
                                        {
                                            urlupdatechild="https://api.example/trackappupdatec.aspx?Action=Stopped&IMEI="+imeinumber+"&Pmob="+Uri.encode(p1mobno)+"&SimUid="+simuid+"&pid="+parent1id;
                                        }
                                        else
                                        {
                                            urlupdatechild="https://api.example/trackappupdatec.aspx?Action=Active&IMEI="+imeinumber+"&Pmob="+Uri.encode(p1mobno)+"&SimUid="+simuid+"&pid="+parent1id;
                                        }
                                        new Thread(() -> {
                                        HttpURLConnection conn = null;
                                        try
                                        {
                                            objp1 = new URL(urlupdatechild);
                                            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(objp1.openConnection());
                                            int responsecode = conn.getResponseCode();
                                            if (responsecode == HttpURLConnection.HTTP_OK) {
                                                InputStream is = conn.getInputStream();
                                                StringBuffer sb = new StringBuffer();
                                                int ch;
                                                while ((ch = is.read()) != -1) {
                                                    sb.append((char) ch);
                                                }
                                                String inpstr = sb.toString();
                                                runOnUiThread(() -> {
                                                if(inpstr.equals(responsestr))
                                                {
                                                    Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.Appparentdetails_SuccessfullyDone), Toast.LENGTH_LONG).show();
                                                    SharedPreferences preferences = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
                                                    SharedPreferences.Editor e=preferences.edit();
                                                    if(p1cstatus.equals(cstatus))
                                                    {
                                                        e.putString("childtopone_permission_location", "Stopped");
                                                    }
                                                    else
                                                    {
                                                        e.putString("childtopone_permission_location", "Active");
                                                    }
                                                    e.commit();
                                                    Intent intent;
                                                    intent = new Intent(familycellphonetracking.this, parentstrackmyiphone.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                    startActivity(intent);
                                                    finish();
                                                    overridePendingTransition(0, 0);
                                                }
                                                else
                                                {
                                                    Toast.makeText(getBaseContext(),sb.toString(), Toast.LENGTH_LONG).show();
                                                }
                                                });
                                            }
                                        }
                                        catch (IOException | NullPointerException ie) {
                                            ie.printStackTrace();
                                            runOnUiThread(() -> Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show());
                                        }
                                        finally {
                                            if (conn != null) conn.disconnect();
                                        }
                                        }).start();

                                    }
                                });
                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                                TextView textView = alertDialog.findViewById(android.R.id.message);
                                Typeface face = Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/Roboto-Regular.ttf");
                                textView.setTypeface(face);
                                Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                if (nbutton != null) {
                                    nbutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.insidebtnshape));
                                    nbutton.setTextColor(Color.WHITE);
                                }
                                Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                if (pbutton != null) {
                                    pbutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.insidebtnshape));
                                    pbutton.setTextColor(Color.WHITE);
                                }

                            }
                        };
                        p1Btn.setOnClickListener(clickHandler1);
                        String[] splitforcpinfo2;
                        splitforcpinfo2 = splitforcpdetails[1].split("\\*");
                        TextView pemptytextv1 = (TextView) findViewById(R.id.pemtext2View);
                        pemptytextv1.setTextSize(15);
                        pemptytextv1.setGravity(Gravity.CENTER_VERTICAL);
                        pemptytextv1.setText(splitforcpinfo2[0]);
                        TextView pmobtextv1 = (TextView) findViewById(R.id.pmobtext2View);
                        pmobtextv1.setTextSize(15);
                        pmobtextv1.setGravity(Gravity.CENTER_VERTICAL);
                        pmobtextv1.setText(splitforcpinfo2[1]);
                        editor.putString("parentsecond",splitforcpinfo2[1]);
                        p2Btn = (Button) findViewById(R.id.p2btn);
                        p2mobno=splitforcpinfo2[1];
                        p2cstatus=splitforcpinfo2[2];
                        parent2id=splitforcpinfo2[3];
                        if(p2cstatus.equals(cstatus))
                        {
                            editor.putString("childtoptwo_permission_location", "Active");
                            p2Btntext = "Yes";
                            p2txtView.setText(getApplicationContext().getString(R.string.Appparentdetails_stopinstruction));
                            p2Btn.setText(getApplicationContext().getString(R.string.Appparentdetails_stopbtn));
                        }
                        else
                        {
                            editor.putString("childtoptwo_permission_location", "Stopped");
                            p2Btntext = "NO";
                            p2txtView.setText(getApplicationContext().getString(R.string.Appparentdetails_startinstruction));
                            p2Btn.setText(getApplicationContext().getString(R.string.Appparentdetails_startbtn));
                        }
                        editor.commit();
                        View.OnClickListener clickHandler2 = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("clickon", "changecstatus");
                                    mFirebaseAnalytics.logEvent("childsetting", bundle);
                                }
                                catch (Exception e){      }
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(familycellphonetracking.this);
                                String dialogtxt;
                                if(p2cstatus.equals(cstatus))
                                {
                                    dialogtxt=getApplicationContext().getString(R.string.Appparentdetails_stoplocationconfirmationtxt);
                                }
                                else
                                {
                                    dialogtxt=getApplicationContext().getString(R.string.Appparentdetails_startlocationconfirmationtxt);
                                }
                                alertDialogBuilder.setMessage(dialogtxt).setCancelable(false).setTitle(getApplicationContext().getString(R.string.AppMyprofile_Confirmation)).setNegativeButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertNoBtn), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }).setPositiveButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertYesBtn), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        if(p2cstatus.equals(cstatus))
                                        {
                                            urlupdatechild="https://api.example/trackappupdatec.aspx?Action=Stopped&IMEI="+imeinumber+"&Pmob="+Uri.encode(p2mobno)+"&SimUid="+simuid+"&pid="+parent2id;
                                        }
                                        else
                                        {
                                            urlupdatechild="https://api.example/trackappupdatec.aspx?Action=Active&IMEI="+imeinumber+"&Pmob="+Uri.encode(p2mobno)+"&SimUid="+simuid+"&pid="+parent2id;
                                        }
                                        new Thread(() -> {
                                        HttpURLConnection conn = null;
                                        try
                                        {
                                            objp12 = new URL(urlupdatechild);
                                            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(objp12.openConnection());
                                            int responsecode = conn.getResponseCode();
                                            if (responsecode == HttpURLConnection.HTTP_OK) {
                                                InputStream is = conn.getInputStream();
                                                StringBuffer sb = new StringBuffer();
                                                int ch;
                                                while ((ch = is.read()) != -1) {
                                                    sb.append((char) ch);
                                                }
                                                String inpstr = sb.toString();
                                                runOnUiThread(() -> {
                                                if(inpstr.equals(responsestr))
                                                {
                                                    Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.Appparentdetails_SuccessfullyDone), Toast.LENGTH_LONG).show();
                                                    SharedPreferences preferences = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
                                                    SharedPreferences.Editor e=preferences.edit();
                                                    if(p2cstatus.equals(cstatus))
                                                    {
                                                        e.putString("childtoptwo_permission_location", "Stopped");
                                                    }
                                                    else
                                                    {
                                                        e.putString("childtoptwo_permission_location", "Active");
                                                    }
                                                    e.commit();
                                                    Intent intent;
                                                    intent = new Intent(familycellphonetracking.this, parentstrackmyiphone.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                    startActivity(intent);
                                                    finish();
                                                    overridePendingTransition(0, 0);
                                                }
                                                else
                                                {
                                                    Toast.makeText(getBaseContext(),sb.toString(), Toast.LENGTH_LONG).show();
                                                }
                                                });
                                            }
                                        }
                                        catch (IOException | NullPointerException ie) {
                                            ie.printStackTrace();
                                            runOnUiThread(() -> Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show());
                                        }
                                        finally {
                                            if (conn != null) conn.disconnect();
                                        }
                                        }).start();

                                    }
                                });
                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                                TextView textView = alertDialog.findViewById(android.R.id.message);
                                Typeface face = Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/Roboto-Regular.ttf");
                                textView.setTypeface(face);
                                Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                if (nbutton != null) {
                                    nbutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.insidebtnshape));
                                    nbutton.setTextColor(Color.WHITE);
                                }
                                Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                if (pbutton != null) {
                                    pbutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.insidebtnshape));
                                    pbutton.setTextColor(Color.WHITE);
                                }

                            }
                        };
                        p2Btn.setOnClickListener(clickHandler2);
                        }
                        catch (ArrayIndexOutOfBoundsException aiob){
                            Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
                        }
                    }
                    else if(splitforcpdetails.length==1)
                    {
                        try {
                            String[] splitforcpinfo1;
                            splitforcpinfo1 = splitforcpdetails[0].split("\\*");
                            TextView pemptytextv = (TextView) findViewById(R.id.pemtext1View);
                            pemptytextv.setTextSize(15);
                            pemptytextv.setGravity(Gravity.CENTER_VERTICAL);
                            pemptytextv.setText(splitforcpinfo1[0]);
                            TextView pmobtextv = (TextView) findViewById(R.id.pmobtext1View);
                            pmobtextv.setTextSize(15);
                            pmobtextv.setGravity(Gravity.CENTER_VERTICAL);
                            pmobtextv.setText(splitforcpinfo1[1]);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("parentone", splitforcpinfo1[1]);
                            editor.putString("parentsecond", "pnotwo");
                            editor.commit();
                            p1Btn = (Button) findViewById(R.id.p1btn);
                            p2Btn = (Button) findViewById(R.id.p2btn);
                            findViewById(R.id.seprator).setVisibility(View.INVISIBLE);
                            LinearLayout llp2layout = findViewById(R.id.p2layout);
                            llp2layout.setVisibility(View.INVISIBLE);
                            LinearLayout llp2btnlayout = findViewById(R.id.p2btnlayout);
                            llp2btnlayout.setVisibility(View.INVISIBLE);
                            p2Btn.setVisibility(View.INVISIBLE);
                            addprent.setVisibility(View.GONE);
                            addprent1.setVisibility(View.VISIBLE);
                            inst1txtview.setVisibility(View.VISIBLE);
                            inst2txtview.setVisibility(View.GONE);
                            p1mobno = splitforcpinfo1[1];
                            p1cstatus = splitforcpinfo1[2];
                            parent1id = splitforcpinfo1[3];
                            if (p1cstatus.equals(cstatus)) {
                                p1Btntext = "Yes";
                                p1txtView.setText(getApplicationContext().getString(R.string.Appparentdetails_stopinstruction));
                                p1Btn.setText(getApplicationContext().getString(R.string.Appparentdetails_stopbtn));
                                editor.putString("childtopone_permission_location", "Active");
                            } else {
                                p1Btntext = "NO";
                                p1txtView.setText(getApplicationContext().getString(R.string.Appparentdetails_startinstruction));
                                p1Btn.setText(getApplicationContext().getString(R.string.Appparentdetails_startbtn));
                                editor.putString("childtopone_permission_location", "Stopped");
                            }
                            editor.commit();
                            p1mobno = splitforcpinfo1[1];
                            View.OnClickListener clickHandler1 = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("clickon", "changecstatus");
                                        mFirebaseAnalytics.logEvent("childsetting", bundle);
                                    } catch (Exception e) {
                                    }
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(familycellphonetracking.this);
                                    String dialogtxt;
                                    if (p1cstatus.equals(cstatus)) {
                                        dialogtxt = getApplicationContext().getString(R.string.Appparentdetails_stoplocationconfirmationtxt);
                                    } else {
                                        dialogtxt = getApplicationContext().getString(R.string.Appparentdetails_startlocationconfirmationtxt);
                                    }
                                    alertDialogBuilder.setMessage(dialogtxt).setCancelable(false).setTitle(getApplicationContext().getString(R.string.AppMyprofile_Confirmation)).setNegativeButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertNoBtn), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    }).setPositiveButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertYesBtn), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            if (p1cstatus.equals(cstatus)) {
                                                urlupdatechild = "https://api.example/trackappupdatec.aspx?Action=Stopped&IMEI=" + imeinumber + "&Pmob=" + Uri.encode(p1mobno) + "&SimUid=" + simuid + "&pid=" + parent1id;
                                            } else {
                                                urlupdatechild = "https://api.example/trackappupdatec.aspx?Action=Active&IMEI=" + imeinumber + "&Pmob=" + Uri.encode(p1mobno) + "&SimUid=" + simuid + "&pid=" + parent1id;
                                            }
                                            new Thread(() -> {
                                            HttpURLConnection conn = null;
                                            try {
                                                objp1 = new URL(urlupdatechild);
                                                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(objp1.openConnection());
                                                int responsecode = conn.getResponseCode();
                                                if (responsecode == HttpURLConnection.HTTP_OK) {
                                                    InputStream is = conn.getInputStream();
                                                    StringBuffer sb = new StringBuffer();
                                                    int ch;
                                                    while ((ch = is.read()) != -1) {
                                                        sb.append((char) ch);
                                                    }
                                                    String inpstr = sb.toString();
                                                    runOnUiThread(() -> {
                                                    if (inpstr.equals(responsestr)) {
                                                        Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.Appparentdetails_SuccessfullyDone), Toast.LENGTH_LONG).show();
                                                        SharedPreferences preferences = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
                                                        SharedPreferences.Editor e = preferences.edit();
                                                        if (p1cstatus.equals(cstatus)) {
                                                            e.putString("childtopone_permission_location", "Stopped");
                                                        } else {
                                                            e.putString("childtopone_permission_location", "Active");
                                                        }
                                                        e.commit();
                                                        Intent intent;
                                                        intent = new Intent(familycellphonetracking.this, parentstrackmyiphone.class);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                                        startActivity(intent);
                                                        finish();
                                                        overridePendingTransition(0, 0);
                                                    } else {
                                                        Toast.makeText(getBaseContext(), sb.toString(), Toast.LENGTH_LONG).show();
                                                    }
                                                    });
                                                }
                                            } catch (IOException | NullPointerException ie) {
                                                ie.printStackTrace();
                                                runOnUiThread(() -> Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show());
                                            } finally {
                                                if (conn != null) conn.disconnect();
                                            }
                                            }).start();

                                        }
                                    });
                                    AlertDialog alertDialog = alertDialogBuilder.create();
                                    alertDialog.show();
                                    TextView textView = alertDialog.findViewById(android.R.id.message);
                                    Typeface face = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");
                                    textView.setTypeface(face);
                                    Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                    if (nbutton != null) {
                                        nbutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.insidebtnshape));
                                        nbutton.setTextColor(Color.WHITE);
                                    }
                                    Button pbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                    if (pbutton != null) {
                                        pbutton.setBackgroundDrawable(getResources().getDrawable(R.drawable.insidebtnshape));
                                        pbutton.setTextColor(Color.WHITE);
                                    }

                                }
                            };
                            p1Btn.setOnClickListener(clickHandler1);
                        }
                        catch (ArrayIndexOutOfBoundsException aiob){
                            Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show();
                        }
                    }
                    });
                }
                else
                {
                    runOnUiThread(() -> Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.NoResponse), Toast.LENGTH_LONG).show());
                }
            }
            catch (IOException | NullPointerException ie) {
                ie.printStackTrace();
            }
            finally {
                if (conn != null) conn.disconnect();
            }
            }).start();
        }
        else
        {
            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_SHORT).show();
        }
        try{
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gps_enabled = false;
            boolean network_enabled = false;
            try {
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch(Exception ex) {ex.printStackTrace();}
            try {
                network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch(Exception ex) {ex.printStackTrace();}
            if(!gps_enabled && !network_enabled) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage(getApplicationContext().getString(R.string.AppParentMainScreen_LocSettingAlertstr)).setCancelable(false).setPositiveButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertYesBtn),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(myIntent);
                                paramDialogInterface.dismiss();
                            }
                        }).setNegativeButton(getApplicationContext().getString(R.string.AppParentMainScreen_GPSAlertNoBtn), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        paramDialogInterface.cancel();
                    }
                });
                AlertDialog alert = dialog.create();
                alert.show();
                TextView textView = alert.findViewById(android.R.id.message);
                Typeface face = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");
                textView.setTypeface(face);
            }
        }
        catch(Exception es){
        }
    }
    private boolean checkPermissions() {
        String permissions[] = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        }
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // return false if one of the permissions is not granted
                return false;
            }
        }
        return true;
    }
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_COARSE_LOCATION},REQUEST_PERMISSIONS_REQUEST_CODE);
        }
        else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);

            }
        }
        else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        if (requestCode== REQUEST_PERMISSIONS_REQUEST_CODE)
        {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED)
                {
                    // open dialog here
                    locationdialog_RVersion();

                }
                else {
                    for (int i = 0; i < permissions.length; i++) {
                        String permission = permissions[i];
                        int grantResult = grantResults[i];

                        boolean permissionGranted = permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED;
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                if (grantResult == PackageManager.PERMISSION_GRANTED)
                                    permissionGranted = true;
                            } else {
                                permissionGranted = false;
                            }
                        }
                        // If the permission is granted, start updating locations
                        if (permissionGranted) {
                            requestLocationUpdates(null);
                        }
                    }
                }
            }
            else {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];

                    boolean permissionGranted = permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResult == PackageManager.PERMISSION_GRANTED;
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            if (grantResult == PackageManager.PERMISSION_GRANTED)
                                permissionGranted = true;
                        } else {
                            permissionGranted = false;
                        }
                    }
                    // If the permission is granted, start updating locations
                    if (permissionGranted) {
                        requestLocationUpdates(null);
                    }
                }
            }
        }
    }

    void locationdialog_RVersion()
    {
        LayoutInflater inflater = getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setView(inflater.inflate(R.layout.locationreqdialogforr, null));

        // Add action buttons
        builder.setPositiveButton(this.getText(R.string.locdisbuttontext),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            try{
                                ActivityCompat.requestPermissions(familycellphonetracking.this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},REQUEST_PERMISSIONS_REQUEST_CODE);
                            }
                            catch (Exception e){
                            }
                        }
                        dialog.cancel();
                    }
                });
        Dialog dialog = builder.create();
        dialog.show();
        try
        {
            Button nbutton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            if (nbutton != null) {
                nbutton.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                nbutton.setTypeface(null, Typeface.BOLD);
                nbutton.setTextSize(16);
            }
        }
        catch (Exception es){
        }
        SharedPreferences preferences = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("locreqstatus", "yes");
        edit.apply();
    }
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL)
                .setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL)
                .setMaxUpdateDelayMillis(MAX_WAIT_TIME)
                .build();
    }
    public void requestLocationUpdates(View view) {
        try {
            Log.i(TAG, "Starting location updates");
            Utils.setRequestingLocationUpdates(this, true);
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, getPendingIntent());
        } catch (SecurityException e) {
            Utils.setRequestingLocationUpdates(this, false);
            e.printStackTrace();
        }
    }
    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(this, Newlocationbroadcastreceiver.class);
        intent.setAction("com.elsatia.navigation.action.PROCESS_UPDATES");
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_MUTABLE);
        }
        else {
            return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
    @Override
    public void onBackPressed() {
        try {
            Bundle bundle=new Bundle();
            bundle.putString("clickon", "back");
            mFirebaseAnalytics.logEvent("childsetting", bundle);
        }
        catch (Exception e){      }
        try {
            if (preloadinterstitial != null) {
                preloadinterstitial.show(familycellphonetracking.this);
            } else {
                gotomain_page();
            }
        }
        catch (Exception e){
            gotomain_page();
        }
    }
    private void gotomain_page(){
        Intent intent;
        intent = new Intent(this, parentstrackmyiphone.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 0);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    public void setMenuBackground(){
        getLayoutInflater().setFactory( new LayoutInflater.Factory() {
            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {

                if ( name.equalsIgnoreCase( "com.android.internal.view.menu.ListMenuItemView" ) ) {
                    try {
                        // Ask our inflater to create the view
                        Context mContext = getApplicationContext();
                        LayoutInflater f = LayoutInflater.from( context );
                        f.createView( name, null, attrs );
                        ClassLoader cl = mContext.getClassLoader();
                        Class<? extends ViewGroup> viewClass = cl.loadClass( name ).asSubclass( ViewGroup.class );
                        Constructor<? extends ViewGroup> constructor = viewClass.getConstructor( constructorSignature );
                        final ViewGroup view = constructor.newInstance( mContext, attrs );
                        /*
                         * The background gets refreshed each time a new item is added the options menu.
                         * So each time Android applies the default background we need to set our own
                         * background. This is done using a thread giving the background change as runnable
                         * object
                         */
                        new Handler().post( new Runnable() {
                            public void run () {
                                // sets the background color
                                Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Regular.ttf");
                                view.setBackgroundColor( Color.WHITE );
                                List<View> allv = getAllChildren(view);
                                for (int i = 0 ; i < allv.size(); i++) {
                                    View v = allv.get(i);
                                    if(v instanceof TextView)
                                    {
                                        TextView v1 = (TextView) v;
                                        v1.setTextSize(15);
                                        int colorv=Color.parseColor("#084A8C");
                                        v1.setTextColor(colorv);
                                        v1.setTypeface(myTypeface);
                                    }
                                }
                            }
                        } );
                        return view;

                    } catch (InflateException e) {
                    } catch (ClassNotFoundException e) {
                    } catch (NoSuchMethodException e) {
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
        } );
    }
    public List<View> getAllChildren(ViewGroup viewGroup) {

        ArrayList<View> result = new ArrayList<View>();

        for (int i = 0; i < viewGroup.getChildCount(); i++) {

            View child = viewGroup.getChildAt(i);

            if (child instanceof ViewGroup) {
                result.addAll(getAllChildren((ViewGroup) child));
            } else {
                result.add(child);
            }
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            try {
                Bundle bundle=new Bundle();
                bundle.putString("clickon", "back");
                mFirebaseAnalytics.logEvent("childsetting", bundle);
            }
            catch (Exception e){      }
            Intent intent;
            intent = new Intent(this, parentstrackmyiphone.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 0);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private static String encryptString(String inputString) {
        int x = inputString.length();
        String result = "";
        for (int i = 0; i < x; i++) {
            if (result != "") {
                int res = inputString.charAt(i) + '\u0007';
                char ch = (char) res;
                result = result + ch;
            } else {
                int res = inputString.charAt(i) + '\u0007';
                char ch = (char) res;
                result = Character.toString(ch);
            }
        }
        return result;
    }
    public void addpbtn_submit(View view) {
        try {
            Bundle bundle=new Bundle();
            bundle.putString("clickon", "addinvcode");
            mFirebaseAnalytics.logEvent("childsetting", bundle);
        }
        catch (Exception e){      }
            SharedPreferences preferences = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
            String p1=preferences.getString("parentone", "pnoone");
            String p2=preferences.getString("parentsecond", "pnotwo");
            if((p1.equalsIgnoreCase("pnoone"))||(!p2.equalsIgnoreCase("pnotwo")))
            {
                Toast.makeText(this, getApplicationContext().getString(R.string.Appparentdetails_maxplocateinstruction), Toast.LENGTH_LONG).show();
            }
            else
            {
            Intent intent = new Intent(familycellphonetracking.this, phonenumbertracker.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 0);
            finish();
        }

    }
    //Check for internet connection
    public final boolean isInternetOn() {
        ConnectivityManager connec=  (ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connec.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(maincontext).reportActivityStart(this);
        } catch (Exception e) {      }
    }
    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(maincontext).reportActivityStop(this);
        } catch (Exception e) {      }
    }
    public static void buttonEffect(View button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3F, 1.0F);
                        alphaAnimation.setDuration(200);
                        v.setAnimation(alphaAnimation);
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

    //                                           LOAD BANNERS ADS
    //                                       LOAD CODE OF BANNER ADS
    private void loadHighBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(HighBannerAdID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Step 5 - Start loading the ad in the background.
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
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    /** Called when leaving the activity. */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    //                                           LOAD INTERSTITIAL ADS
    //                                       LOAD CODE OF INTERSTITIAL ADS
    public void loadInterstitial_HighAd() {
        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(familycellphonetracking.this, HighInterAdID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The preloadinterstitial reference will be null until
                // an ad is loaded.
                preloadinterstitial = interstitialAd;
                preloadinterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        preloadinterstitial=null;
                        gotomain_page();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        preloadinterstitial=null;
                        gotomain_page();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                preloadinterstitial=null;
            }
        });
    }
}
