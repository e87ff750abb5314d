/*
 * Runs a phone-number search screen: the user types a number or picks one from contacts, a timed
 * run of map zooms and status texts plays for about five seconds, and the flow ends at a premium
 * offer. The map arrives asynchronously through onMapReady, which stores google_Map and, after one
 * second, centres it on saved coordinates or on the country chosen in the code picker. Both
 * centring paths write the target into pos, which every stage of the search run zooms into.
 * Firebase Remote Config strings, read once in onCreate, switch the contacts button, the
 * interstitial preload, the bottom-sheet close icon and the award line. Leaving the offer opens
 * FindmeActivity, after the preloaded interstitial when one has loaded.
 */
package com.elsatia.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

/**
 * Implements OnMapReadyCallback so that onCreate can pass the activity itself to getMapAsync.
 */
public class LocationfinderActivity extends Activity  implements OnMapReadyCallback {

    /**
     * Request code for the READ_CONTACTS permission dialog. readContactData separately uses the
     * literal 1 for the contact picker, but the two results arrive in different callbacks, so they
     * do not clash.
     */
    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * pos is the camera target. Both country-centring methods set it, and the search stages read
     * it. It stays null until one of them succeeds; in that case the zoom calls throw inside their
     * try blocks and only the status texts change.
     */
    LatLng pos, pos_one, pos_two, pos_three, pos_four;
    EditText Enteredphonenumber;
    TextView skiptv, enteredphonetv;
    private ArrayAdapter<String> adapter;
    ProgressBar loadbarmap;
    LinearLayout pho_layout;
    CardView searchingphonecardview;
    LinearProgressIndicator searchingprogress;
    Button addfromcontact;
    TextView searchingtv, isptv;
    /**
     * ISP text read from the "isp" preference in onCreate. It is shown only at the final
     * 3.5-second stage of the search run.
     */
    String strisp = "";
    SharedPreferences settings;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    CountryCodePicker codePicker;
    /**
     * Dialing code put in front of the typed number. It is read once in onCreate and refreshed on
     * every country change in goto_selectedcountry.
     */
    String strisp_countrycode = "";
    ImageView loadingmapimg;
    MapFragment mapfragment;
    TextView loadmaptitle;
    /**
     * "off" hides the bottom-sheet close button, "light" swaps in a white icon, and any other
     * value keeps the default. onCreate overwrites it from Remote Config.
     */
    String strclosebtn_status="on";
    String strawardline_status="on";

    /**
     * Ad unit id used for the preload. It is reset to this value when reading Remote Config
     * throws.
     */
    String strHighInteradid="ca-app-pub-0000000000000000/0000000000";
    /**
     * Null until a load succeeds. It is set back to null once the ad is dismissed or fails to
     * show, so the ad is shown at most once.
     */
    InterstitialAd preloadinterstitial;

    /**
     * Coordinates saved in preferences. An empty latitude makes onMapReady fall back to geocoding
     * the picker's country.
     */
    String strlatitude="",strlongitude="";

    /**
     * Null until onMapReady runs, which is why every camera call is wrapped in a try.
     */
    private GoogleMap google_Map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Colours the status bar and sets the icon and colour of this task's recents entry. Any
        // failure is swallowed so the layout is still set below.
        try {//change status bar
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));
            int color = getResources().getColor(R.color.Statusbarcolor1);
            Bitmap icon = BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher);
            ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(null, icon, color);
            this.setTaskDescription(taskDesc);
            icon.recycle();
        }catch (Exception e){

        }

        setContentView(R.layout.activity_locationfinder);

        mapfragment = (MapFragment) getFragmentManager().findFragmentById(R.id.fcmapview);
        // The map is delivered later through onMapReady, so google_Map cannot be used right after
        // this call.
        mapfragment.getMapAsync(this);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);//firebase analytics
        try {
            Bundle bundle = new Bundle();
            // Logs a screen_view event with the screen name "searchphone".
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "searchphone");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }catch (Exception ignored){

        }

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String strreadcontact_status="on";
        String strpreloadinterstatus="on";
        // Reads five Remote Config strings. If any read throws, the catch resets all five to their
        // defaults. Two of them are locals, used only further down in onCreate.
        try {
            strclosebtn_status = mFirebaseRemoteConfig.getString("OutsidePremium_close");
            strawardline_status = mFirebaseRemoteConfig.getString("awardline_status");
            strreadcontact_status = mFirebaseRemoteConfig.getString("readcontact_status");
            strHighInteradid = mFirebaseRemoteConfig.getString( "inform_inter_14nov23");
            strpreloadinterstatus = mFirebaseRemoteConfig.getString("OutsidePremium_inter_close");
        }catch(Exception e){
            strclosebtn_status="on";
            strawardline_status="on";
            strHighInteradid="ca-app-pub-0000000000000000/0000000000";
            strreadcontact_status="on";
            strpreloadinterstatus="on";
        }

        // Only "on" (any case) starts the preload. The ad then has until the user closes the
        // premium sheet to finish loading.
        if(strpreloadinterstatus.equalsIgnoreCase("on")) {
            try {
                preloadloadHighInterAd();
            } catch (Exception e) {

            }
        }

        settings = this.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // Stores "backbtnclicked" as "yes" each time the screen is created. The same preferences
        // file supplies latitude, longitude and isp below.
        settings.edit().putString("backbtnclicked", "yes").apply();

        pho_layout = findViewById(R.id.pho_layout);
        addfromcontact = findViewById(R.id.addfromcontact);
        enteredphonetv = findViewById(R.id.enteredphonetv);
        skiptv = findViewById(R.id.skiptv);
        // Only "off" (any case) hides the button. INVISIBLE keeps its space in the layout.
        if(strreadcontact_status.equalsIgnoreCase("off")) {
            addfromcontact.setVisibility(View.INVISIBLE);
        }

        codePicker = findViewById(R.id.countrycodetv);
        // Each new country re-centres the map and updates the dialing prefix.
        codePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                goto_selectedcountry();
            }
        });
        // Takes the picker's initial code so that a number entered without touching the picker
        // still gets a prefix.
        strisp_countrycode = codePicker.getSelectedCountryCode();
        strlatitude=settings.getString("latitude", "");
        strlongitude=settings.getString("longitude", "");

        strisp = settings.getString("isp", "");

        skiptv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotopremium();
            }
        });

        Enteredphonenumber = findViewById(R.id.phonenumber);
        searchingphonecardview = findViewById(R.id.searchingphonecardview);
        searchingprogress = findViewById(R.id.searchingprogress);
        searchingtv = findViewById(R.id.searchingtv);
        isptv = findViewById(R.id.isptv);

        searchingtv.setText(R.string.sendingrequest);

        final Button findmebtn = findViewById(R.id.findmebtn);
        // Starts disabled. The text watcher enables it once the field holds at least three
        // characters.
        findmebtn.setEnabled(false);
        findmebtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                findme_btnclickEvent();
            }
        });


        Enteredphonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This threshold matches the length < 3 check in findme_btnclickEvent. For
                // example, "12" keeps the grey, disabled button and "123" turns it active. Text
                // filled in from a contact also passes through here.
                if (s.length() > 2) {

                    findmebtn.setBackground(null);
                    findmebtn.setBackground(getDrawable(R.drawable.findme_buttonshape));
                    findmebtn.setEnabled(true);
                } else {
                    findmebtn.setBackground(null);
                    findmebtn.setBackground(getDrawable(R.drawable.findme_buttonshape_grey));
                    findmebtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter = new ArrayAdapter<>(LocationfinderActivity.this, android.R.layout.simple_dropdown_item_1line, new ArrayList<String>());
        addfromcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestContactPermission();
            }
        });
    }

    /**
     * Zero characters shows the "enter a number" toast and one or two shows the "valid number"
     * toast. The contact path calls this directly, bypassing the button's enabled state, so this
     * check is the real guard.
     */
    public void findme_btnclickEvent(){
        if (Enteredphonenumber.length() < 3) {
            if (Enteredphonenumber.length() == 0) {
                Toast.makeText(this, R.string.please_enter_a_phone_number, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.please_enter_a_valid_phone_number, Toast.LENGTH_SHORT).show();
            }
        } else {
            // For example, code "91" and typed "98765" give "+91 98765".
            String strenterphonenumber = "+" + strisp_countrycode + " " + Enteredphonenumber.getText();
            enteredphonetv.setText(strenterphonenumber);
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // getCurrentFocus can return null. requireNonNull then throws, the catch ignores
                // it, and the keyboard stays as it is.
                imm.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
            } catch (Exception ignored) {

            }
            // Hides the input row and skip link so the search card replaces them, and starts the
            // progress bar at 5.
            skiptv.setVisibility(View.GONE);
            pho_layout.setVisibility(View.GONE);
            searchingprogress.setProgressCompat(5, true);
            searchingphonecardview.setVisibility(View.VISIBLE);
            SearchthelocationNshowpre();
        }
    }

    /**
     * Routes to the premium offer using "Outerpremium_ver_23". For "one", which is also the
     * fallback, tablets get the full-screen paywall activity and other devices get the bottom
     * sheet. If the device-type lookup throws, the sheet is tried, then the activity. Any other
     * value opens the activity. Every activity route finishes this screen; the sheet route keeps
     * it open underneath.
     */
    private void gotopremium(){//goto Premium activity
        String strie_status="one";
        try {//get value from RemoteConfig
            strie_status = FirebaseRemoteConfig.getInstance().getString("Outerpremium_ver_23");
        }catch(Exception e){
            strie_status="one";
        }
        if (strie_status.equalsIgnoreCase("one")) {

            try {
                final String strdevice_type = getdevicetype.getDeviceInfo(LocationfinderActivity.this, getdevicetype.Device.DEVICE_TYPE);
                if (strdevice_type.equalsIgnoreCase("tablet")) {
                    Intent premiumactivity = new Intent(LocationfinderActivity.this, PopularpremiumpaywallversionsecondActivity.class);
                    premiumactivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    premiumactivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(premiumactivity);
                    // Finishing removes this screen, so going back from the paywall does not
                    // return to the search.
                    finish();
                } else {
                    displayBottomSheet();
                }
            } catch (Exception e) {
                try {
                    displayBottomSheet();
                } catch (Exception e1) {
                    Intent premiumactivity = new Intent(LocationfinderActivity.this, PopularpremiumpaywallversionsecondActivity.class);
                    premiumactivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    premiumactivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(premiumactivity);
                    finish();
                }
            }
        }else{
            Intent premiumactivity = new Intent(LocationfinderActivity.this, PopularpremiumpaywallversionsecondActivity.class);
            if (strie_status.equalsIgnoreCase("three")) {
                premiumactivity = new Intent(LocationfinderActivity.this, PopularpremiumpaywallversionsecondActivity.class);
            }
            premiumactivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            premiumactivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(premiumactivity);
            finish();
        }
    }

    /**
     * Parses the saved strings and zooms to level 5. pos is assigned before animateCamera, so a
     * null map still leaves pos ready for the search run. A non-numeric string throws
     * NumberFormatException before pos changes, and the catch ignores it.
     */
    public void goto_selectedcountry_byip(String lat, String lang) {
        try {
            double d_lat=Double.parseDouble(lat);
            double d_lang=Double.parseDouble(lang);
            pos = new LatLng(d_lat, d_lang);
            google_Map.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 5), 2000, null);
        }catch (Exception e){

        }
    }

    public void goto_selectedcountry() {//move to selected country
        try {
            // Refreshes the prefix so the number built in findme_btnclickEvent follows the current
            // picker choice.
            strisp_countrycode = codePicker.getSelectedCountryCode();
            String countryname = codePicker.getSelectedCountryName();
            String countrynamecode = codePicker.getSelectedCountryNameCode();

            Geocoder geocoder = null;
            geocoder = new Geocoder(this);

            List<Address> addresses = null;
            // Synchronous geocoder lookup of the country name, asking for at most one result. An
            // empty list makes get(0) throw IndexOutOfBoundsException. That exception, like any
            // geocoder failure, is caught and logged, leaving pos and the camera unchanged.
            addresses = geocoder.getFromLocationName(countryname, 1);
            if (addresses != null) {
                Address address = addresses.get(0);
                pos = new LatLng(address.getLatitude(), address.getLongitude());
                // Zoom 6 animated over 2000 ms gives a country-level view.
                google_Map.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 6), 2000, null);
            }
        } catch (Exception e) {
            Log.i("mapsloaded --", e.getLocalizedMessage());
        }
    }

    /**
     * Posts five Runnables on the current thread's looper. All delays count from the same moment,
     * 500, 1500, 2500, 3500 and 5000 ms, rather than being chained. Each of the first four zooms
     * one level deeper, from 8 to 11, around pos in a 500 ms animation that ends before the next
     * stage, and sets the progress to 30, 50, 70 and then 100.
     */
    private void SearchthelocationNshowpre() {//searching the location

        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    // A null google_Map or pos makes this throw. The empty catch lets the status
                    // text below still update.
                    google_Map.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 8), 500, null);
                } catch (Exception ignored) {
                }
                searchingprogress.setProgressCompat(30, true);
                searchingtv.setTextColor(getResources().getColor(R.color.findme2));
                searchingtv.setText(R.string.obtainingdata);
                searchingtv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_receivedata, 0, 0, 0);
                searchingtv.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }, 500);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    google_Map.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 9), 500, null);
                } catch (Exception ignored) {
                }
                searchingprogress.setProgressCompat(50, true);
                searchingtv.setTextColor(getResources().getColor(R.color.findme3));
                searchingtv.setText(R.string.dataprocessing);
                searchingtv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_processing, 0, 0, 0);
                searchingtv.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }, 1500);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    google_Map.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 10), 500, null);
                } catch (Exception ignored) {
                }
                searchingprogress.setProgressCompat(70, true);
                searchingtv.setTextColor(getResources().getColor(R.color.findme4));
                searchingtv.setText(R.string.verified);
                searchingtv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_verified, 0, 0, 0);
                searchingtv.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }, 2500);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    google_Map.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 11), 500, null);
                }catch (Exception ignored){
                }
                searchingprogress.setProgressCompat(100, true);
                searchingtv.setText(getString(R.string.locdetermined));
                searchingtv.setTextColor(getResources().getColor(R.color.fluorescentgreen));
                searchingtv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_find, 0, 0, 0);
                searchingtv.setGravity(Gravity.CENTER_HORIZONTAL);
                // Shows the stored ISP text only once the last stage is reached.
                isptv.setText(strisp);
            }
        }, 3500);

        // 1.5 s after the last stage, sets the bar to full again and hands off to the premium
        // routing.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                searchingprogress.setProgressCompat(100, true);
                gotopremium();
            }
        }, 5000);

    }

    /**
     * Runs the contacts permission flow: already granted, or below API 23, goes straight to the
     * picker; otherwise it requests the permission, showing an explanation first when the system
     * says one is due. onRequestPermissionsResult picks up the answer.
     */
    public void requestContactPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                    // The rationale dialog's OK button has no listener and just dismisses it. The
                    // request fires on dismiss, so dismissing by any means still asks for the
                    // permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                        alertBuilder.setTitle(R.string.read_contacts_permission);
                        alertBuilder.setPositiveButton(android.R.string.ok, null);
                        alertBuilder.setMessage(R.string.please_enable_access_to_contacts);
                        alertBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                LocationfinderActivity.this.requestPermissions(
                                        new String[]{Manifest.permission.READ_CONTACTS},
                                        PERMISSIONS_REQUEST_READ_CONTACTS);
                            }
                        });
                        alertBuilder.show();
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_CONTACTS},
                                PERMISSIONS_REQUEST_READ_CONTACTS);
                    }
                } else {
                    readContactData();
                }
            } else {
                // Below API 23 permissions are granted at install, so the picker opens without a
                // runtime check.
                readContactData();
            }
        } catch (Exception e) {
            // Any exception in the flow shows this toast, and no picker or request follows.
            Toast.makeText(LocationfinderActivity.this, "Please give a contacts permission", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS:
                // The length check makes an empty result array count as a denial instead of
                // throwing.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    readContactData();
                } else {
                    Toast.makeText(LocationfinderActivity.this, "You have disabled a contacts permission", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public void readContactData() {
        // Request code 1 is the value onActivityResult matches.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 1);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // A cancelled pick falls to default, leaving the field and screen unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (reqCode) {
                    case (1):
                        if (data != null) {
                            Uri contactData = data.getData();
                            String phoneNum = "";

                            // Only the two columns needed are requested: the phone-number flag and
                            // the contact's id.
                            String phoneIdProj[] = new String[]
                                    {
                                            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                                            ContactsContract.CommonDataKinds.Phone._ID
                                    };

                            // try-with-resources closes this cursor on every exit, including the
                            // early return for an empty result.
                            try (Cursor cursor = getContentResolver().query(Objects.requireNonNull(contactData), phoneIdProj, null, null, null)) {
                                if (Objects.requireNonNull(cursor).getCount() == 0) {
                                    return;
                                }
                                cursor.moveToFirst();
                                cursor.getString(0);

                                // The number lookup runs only when the contact reports at least
                                // one phone number.
                                if (cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)) > 0) {

                                    //Query to the contact phone number by ID
                                    try {
                                        Enteredphonenumber = findViewById(R.id.phonenumber);
                                    } catch (Exception ignored) {

                                    }
                                    String where = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
                                    // The picked contact's _ID is bound through the "?"
                                    // placeholder as the CONTACT_ID filter on the phone table.
                                    String[] whereParameters = new String[]{cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID))};

                                    Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, where, whereParameters, null);
                                    // Only the first matching phone row is used. When there is
                                    // none, the field is left untouched.
                                    if (Objects.requireNonNull(phoneCursor).moveToNext()) {
                                        phoneNum = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        try {
                                            // setText fires the text watcher, so the button's
                                            // state and background update as if typed.
                                            Enteredphonenumber.setText(phoneNum);
                                        } catch (Exception ignored) {

                                        }

                                        // Starts the search directly with the picked number. The
                                        // length check inside still applies.
                                        findme_btnclickEvent();//button clicked
                                    }
                                    phoneCursor.close();
                                }
                            }
                        }
                        break;
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {

        try {//get value from RemoteConfig
            mFirebaseRemoteConfig.getString("OutsidePremium_back");
        } catch (Exception e) {

        }

    }

    /**
     * Builds the premium bottom sheet. Any exception during setup falls back to the full-screen
     * paywall activity and finishes this screen.
     */
    private void displayBottomSheet() {//bottom sheet dialog
        try {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(LocationfinderActivity.this, R.style.BottomSheetDialogTheme);
            View bottomSheetView = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.premium_bottomsheet, (CoordinatorLayout) findViewById(R.id.bs_premium));

            in_app_purchase_bottomsheet inapp = new in_app_purchase_bottomsheet(LocationfinderActivity.this, bottomSheetView, bottomSheetDialog);

            ImageView closebtn = bottomSheetView.findViewById(R.id.closeimgview);
            // Dismisses the sheet, then leaves through gotomain_only, which shows the interstitial
            // if one is loaded.
            closebtn.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                gotomain_only();
            });
            // Applies the close-button switch read from Remote Config in onCreate.
            if(strclosebtn_status.equalsIgnoreCase("off")){
                closebtn.setVisibility(View.INVISIBLE);
            }else if(strclosebtn_status.equalsIgnoreCase("light")){
                closebtn.setImageDrawable(getDrawable(R.drawable.ic_close_white));
            }

            ImageView awardimg = bottomSheetView.findViewById(R.id.trophya);
            TextView awardtxt = bottomSheetView.findViewById(R.id.Awardtxt);

            // "off" removes both the trophy image and its text, and GONE also frees their layout
            // space.
            if(strawardline_status.equalsIgnoreCase("off")){
                awardimg.setVisibility(View.GONE);
                awardtxt.setVisibility(View.GONE);
            }

            try {//viewpager
                ViewPager viewPager = bottomSheetView.findViewById(R.id.viewPager);
                // The Timer goes to the adapter along with nine testimonial cards, added in
                // display order. A failure here is ignored and the sheet still shows, without a
                // working pager.
                final Timer timer = new Timer();
                premiumPagerAdapter viewpageradapter = new premiumPagerAdapter(timer, LocationfinderActivity.this);

                viewpageradapter.addCardItem(new premium_item(R.string.testimonialone_title, R.string.testimonialone_desc));
                viewpageradapter.addCardItem(new premium_item(R.string.testimonialtwo_title, R.string.testimonialtwo_desc));
                viewpageradapter.addCardItem(new premium_item(R.string.testimonialthree_title, R.string.testimonialthree_desc));
                viewpageradapter.addCardItem(new premium_item(R.string.testimonialfour_title, R.string.testimonialfour_desc));
                viewpageradapter.addCardItem(new premium_item(R.string.testimonialfive_title, R.string.testimonialfive_desc));
                viewpageradapter.addCardItem(new premium_item(R.string.testimonialsix_title, R.string.testimonialsix_desc));
                viewpageradapter.addCardItem(new premium_item(R.string.testimonialseven_title, R.string.testimonialseven_desc));
                viewpageradapter.addCardItem(new premium_item(R.string.testimonialeight_title, R.string.testimonialeight_desc));
                viewpageradapter.addCardItem(new premium_item(R.string.testimonialnine_title, R.string.testimonialnine_desc));

                viewPager.setAdapter(viewpageradapter);
                viewPager.setOnPageChangeListener(new CircularViewPagerHandler(viewPager));
                // Keeps three pages on each side of the current one alive.
                viewPager.setOffscreenPageLimit(3);
            } catch (Exception ignored) {
            }


            bottomSheetDialog.setContentView(bottomSheetView);
            // Back and outside taps cannot dismiss the sheet, so within this code the close button
            // is the only way out.
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.show();

        } catch (Exception e) {
            Intent premiumactivity = new Intent(LocationfinderActivity.this, PopularpremiumpaywallversionsecondActivity.class);
            premiumactivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            premiumactivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(premiumactivity);
            finish();
        }
    }

    /**
     * When an interstitial is loaded, reaching main happens in onAdDismissedFullScreenContent (or
     * onAdFailedToShowFullScreenContent), not here. The direct jump to main runs only when no ad is
     * loaded or show() throws.
     */
    private void gotomain_only(){//goto main activity
        try {
            if(preloadinterstitial!=null) {
                preloadinterstitial.show(LocationfinderActivity.this);
            }else {
                gotomainonly();
            }
        }catch(Exception e){
            gotomainonly();
        }
    }

    /**
     * Opens FindmeActivity with no transition animation and finishes this screen so it leaves the
     * back stack.
     */
    private void gotomainonly(){
        Intent intentincenter = new Intent(LocationfinderActivity.this, FindmeActivity.class);
        startActivity(intentincenter);
        overridePendingTransition(0, 0);
        finish();
    }

    public void preloadloadHighInterAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. If the user closes the sheet before onAdLoaded runs,
        // gotomain_only sees null and navigates directly.
        InterstitialAd.load(this,strHighInteradid, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded( InterstitialAd interstitialAd) {
                // The preloadinterstitial reference stays null until an ad is loaded.
                preloadinterstitial = interstitialAd;
                // The callback is attached on load, before any show(), so the dismiss and failure
                // paths always lead on to FindmeActivity.
                preloadinterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        preloadinterstitial = null;
                        gotomainonly();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("TAG", "The ad was shown.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        preloadinterstitial = null;
                        // The navigation after an ad, reached once the user closes it (or it fails to show).
                        gotomainonly();
                    }

                });

            }

            // On failure the field stays null, so closing the sheet navigates without an ad.
            @Override
            public void onAdFailedToLoad( LoadAdError loadAdError) {
                // Handle the error
                preloadinterstitial = null;
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the delayed calls below, which read google_Map when they run.
        google_Map = googleMap;

        try {
            // An empty saved latitude centres on the picker's country through the geocoder;
            // otherwise the saved coordinates are used at zoom 5. Either way the move runs 1000 ms
            // after the map is ready.
            if (strlatitude.isEmpty()) {//open the current country map
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        goto_selectedcountry();
                    }
                }, 1000);
            } else {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        goto_selectedcountry_byip(strlatitude,strlongitude);
                    }
                }, 1000);
            }
        }catch(Exception e){

        }
    }
}
