/*
 * Shows a list of nearby-place categories with a bottom navigation bar and a "more" popup menu.
 * When the stored purchase status is "free" or "pstatus", the device is online and the
 * NativeAdsManager ad flag is set, literal "Ads" rows are mixed into the list. Navigation goes
 * through showintertitialsads. For the same two statuses it loads and shows an interstitial and
 * calls gotonextpage only after the ad ends or fails; other statuses go straight to gotonextpage.
 * gotonextpage maps a string key to a goto* method that starts another activity, then finishes
 * this one. The "com.example.mlapp" preferences supply the purchase status and child count, and
 * onCreate blanks their "destination" and "source" keys.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

/**
 * Keeps state across callbacks: restoredPACStatus and manufacturer are read once in onCreate and
 * reused later by the ad, menu and autostart code, and maincontext is this activity, used where an
 * inner class needs a Context.
 */
public class nearbyplacescategoryActivity extends Activity {
    ListView lv;
    /**
     * Holds either 51 category labels, or 57 entries when six "Ads" rows are inserted. The array
     * passes unchanged to the list adapter, so list positions are only category positions when no
     * ads are present.
     */
    public String[] prgmNameList;
    Context context;
    String restoredPACStatus,manufacturer,strconsentstatus;
    SharedPreferences spretrive_pacstatus;
    InterstitialAd interstitial;
    FrameLayout adContainerView;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    String gotoscreen="",gototype="";
    Context maincontext;
    ArrayList prgmName;
    ConsentForm form;
    /**
     * Performs the whole screen setup here, since no other lifecycle method is overridden.
     * Failures in purely cosmetic or analytics steps are swallowed so the list and navigation
     * still appear.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            // Recolours the status bar and sets the recents entry (icon plus colour). Any
            // exception from these window or task calls is ignored, and the screen keeps its
            // default look.
            Window window = this.getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(this.getResources().getColor(R.color.Statusbarcolor));

            int color = this.getResources().getColor(R.color.Statusbarcolor1);
            Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            ActivityManager.TaskDescription tDesc = new ActivityManager.TaskDescription(null, bm, color);
            this.setTaskDescription(tDesc);
            bm.recycle();
        } catch (Exception e) {
        }

        setContentView(R.layout.activity_nearbyplacescategory);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        try {
            //Path to the font, relative to "assets" directory
            Typeface titleFont = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
            // Looks up the framework's action bar title id by name. If it does not exist the id is
            // 0, findViewById returns null and setTypeface throws, which the catch absorbs.
            int actionBarTitle = this.getResources().getIdentifier("action_bar_title", "id", "android"); //Get the resource ID
            TextView actionBarTextView = (TextView) this.findViewById(actionBarTitle); //Get the view
            actionBarTextView.setTypeface(titleFont);
        } catch (Exception e) {
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(nearbyplacescategoryActivity.this);
        try {
            // [START manual_log_event]
            Bundle params = new Bundle();
            // Records a manual SCREEN_VIEW with screen_name "nearbycategory"; analytics errors
            // never block the screen.
            params.putString("screen_name", "nearbycategory");

            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
            // [END manual_log_event]
        } catch (Exception e) {
        }
        try {
            // Cached for the more-menu check and the autostart dialog. It stays null only if this
            // read throws.
            manufacturer = android.os.Build.MANUFACTURER;
        } catch (Exception e) {
        }
        maincontext = this;
        // Uses the same preferences file that is edited below and read again in the popup for
        // "PchildCount".
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        // A missing "PAcStatus" yields "pstatus", which every check in this class treats like
        // "free", i.e. as ad-supported.
        restoredPACStatus = spretrive_pacstatus.getString("PAcStatus", "pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus", "");
        NativeAdsManager adgenerator = NativeAdsManager.getInstance();

        // Takes the ad-free list if the status is anything other than free/pstatus, or there is no
        // connection, or the ad flag is off. For example, "premium" online yields 51 rows, and
        // "free" offline also yields 51 rows.
        if (!(restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) || !isInternetOn()||!adgenerator.adflag)
        {
            prgmNameList = new String[] {(this.getString(R.string.stringatm)), (this.getString(R.string.strbakery)), (this.getString(R.string.strbank)), (this.getString(R.string.strbar)),
                    (this.getString(R.string.strbeautysalon)), (this.getString(R.string.strbusstation)), (this.getString(R.string.strcafe)), (this.getString(R.string.strcarrental)),
                    (this.getString(R.string.strcarrepair)), (this.getString(R.string.strconveniencestore)),(this.getString(R.string.strdentist)),(this.getString(R.string.strdepartmentstore)),
                    (this.getString(R.string.strdoctor)), (this.getString(R.string.strelectrician)), (this.getString(R.string.strelectronicsstore)), (this.getString(R.string.strfinance)),
                    (this.getString(R.string.strfirestation)), (this.getString(R.string.strflorist)), (this.getString(R.string.strfood)), (this.getString(R.string.strfurniturestore)),
                    (this.getString(R.string.strgasstation)), (this.getString(R.string.strgroceryorsupermarket)),(this.getString(R.string.strgym)), (this.getString(R.string.strhealth)),
                    (this.getString(R.string.strhospital)), (this.getString(R.string.strlaundry)), (this.getString(R.string.strlawyer)), (this.getString(R.string.strlibrary)), (this.getString(R.string.strlodging)),
                    (this.getString(R.string.strmealdelivery)), (this.getString(R.string.strmealtakeaway)), (this.getString(R.string.strmuseum)), (this.getString(R.string.strpark)), (this.getString(R.string.strparking)),
                    (this.getString(R.string.strpetstore)), (this.getString(R.string.strpharmacy)), (this.getString(R.string.strplumber)), (this.getString(R.string.strpolice)),
                    (this.getString(R.string.strpostoffice)), (this.getString(R.string.strrealestateagency)), (this.getString(R.string.strrestaurant)), (this.getString(R.string.strschool)),
                    (this.getString(R.string.strshoestore)), (this.getString(R.string.strshoppingmall)), (this.getString(R.string.strspa)), (this.getString(R.string.strsubwaystation)), (this.getString(R.string.strtaxistand)),
                    (this.getString(R.string.strtrainstation)), (this.getString(R.string.strtravelagency)),(this.getString(R.string.struniversity)), (this.getString(R.string.strveterinarycare))};

        }else {
            // Inserts an "Ads" entry after every eight categories, at positions 8, 17, 26, 35, 44
            // and 53 of the 57 entries. For example, "carrepair" moves from position 8 to 9.
            prgmNameList = new String[] {(this.getString(R.string.stringatm)), (this.getString(R.string.strbakery)), (this.getString(R.string.strbank)), (this.getString(R.string.strbar)),
                    (this.getString(R.string.strbeautysalon)), (this.getString(R.string.strbusstation)), (this.getString(R.string.strcafe)), (this.getString(R.string.strcarrental)),
                    ("Ads"), (this.getString(R.string.strcarrepair)), (this.getString(R.string.strconveniencestore)),(this.getString(R.string.strdentist)),(this.getString(R.string.strdepartmentstore)),
                    (this.getString(R.string.strdoctor)), (this.getString(R.string.strelectrician)), (this.getString(R.string.strelectronicsstore)), (this.getString(R.string.strfinance)),
                    ("Ads"), (this.getString(R.string.strfirestation)), (this.getString(R.string.strflorist)), (this.getString(R.string.strfood)), (this.getString(R.string.strfurniturestore)),
                    (this.getString(R.string.strgasstation)), (this.getString(R.string.strgroceryorsupermarket)),(this.getString(R.string.strgym)), (this.getString(R.string.strhealth)),("Ads"),
                    (this.getString(R.string.strhospital)), (this.getString(R.string.strlaundry)), (this.getString(R.string.strlawyer)), (this.getString(R.string.strlibrary)), (this.getString(R.string.strlodging)),
                    (this.getString(R.string.strmealdelivery)), (this.getString(R.string.strmealtakeaway)), (this.getString(R.string.strmuseum)),("Ads"), (this.getString(R.string.strpark)), (this.getString(R.string.strparking)),
                    (this.getString(R.string.strpetstore)), (this.getString(R.string.strpharmacy)), (this.getString(R.string.strplumber)), (this.getString(R.string.strpolice)),
                    (this.getString(R.string.strpostoffice)), (this.getString(R.string.strrealestateagency)),("Ads"), (this.getString(R.string.strrestaurant)), (this.getString(R.string.strschool)),
                    (this.getString(R.string.strshoestore)), (this.getString(R.string.strshoppingmall)), (this.getString(R.string.strspa)), (this.getString(R.string.strsubwaystation)), (this.getString(R.string.strtaxistand)),
                    (this.getString(R.string.strtrainstation)),("Ads"), (this.getString(R.string.strtravelagency)),(this.getString(R.string.struniversity)), (this.getString(R.string.strveterinarycare))};

        }

        try {
            // Replaces the "SERIF" typeface with the bundled Roboto font through TypefaceUtil;
            // failure leaves the default fonts in place.
            TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf");
        } catch (Exception e) {
        }
        SharedPreferences spstorevalue = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spstorevalue.edit();
        // Clears any source and destination left from earlier screens. apply() writes
        // asynchronously, so a reader on another thread may briefly still see the old values.
        editor.putString("destination", "");
        editor.putString("source", "");
        editor.apply();


        lv=(ListView) findViewById(R.id.listView);
        // The adapter receives the array chosen above, including any "Ads" entries.
        lv.setAdapter(new CustomnearbyplacesCategoryAdapter(this, prgmNameList));

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);

        // Attaches the bottom-bar listener before any item is checked below.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        try {
            // Marks the fourth bar item (index 3) as current. If the menu has fewer items the
            // exception is caught and nothing is highlighted.
            navigation.getMenu().getItem(3).setChecked(true);
        } catch (Exception e) {
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            // The up/home button simply closes this activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network (null) yields false.
     */
    public boolean isInternetOn() {

        ConnectivityManager connec = (ConnectivityManager) this.getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {

            return true;
        } else {

            return false;
        }
    }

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
     * Calls resetconsent on the shared consent manager and starts the splash activity, then closes
     * this screen so the user continues from the splash screen.
     */
    private void gotolauncher() {
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(this.getApplicationContext());

        googleMobileAdsConsentManager.resetconsent();
        Intent MainIntent = new Intent(this, AppopensplashActivity.class);
        startActivity(MainIntent);
        finish();
    }
    /**
     * Routes every navigation through one place. Non-ad statuses navigate at once. Otherwise each
     * path ends in exactly one gotonextpage call: load failure, show failure, ad dismissal, or a
     * synchronous exception while requesting the ad. No navigation happens while the ad is still
     * loading.
     */
    void showintertitialsads(final String strstype){
        if(!(restoredPACStatus.equalsIgnoreCase("free")||restoredPACStatus.equalsIgnoreCase("pstatus"))) {
            gotonextpage(strstype);
        }else{
            try {

                AdRequest adRequest = new AdRequest.Builder().build();

                // The ad unit id comes from the Remote Config key "VideoOnly", so changing the
                // unit needs no app update. For example, "main" with status "free" loads the ad,
                // shows it, and on dismissal opens the home page.
                InterstitialAd.load(this, mFirebaseRemoteConfig.getString("VideoOnly"), adRequest, new InterstitialAdLoadCallback(){
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        try {
                            Bundle params = new Bundle();
                            params.putString("Adtype", strstype);

                            // Logs which navigation key triggered this ad under the "Adtype"
                            // parameter.
                            mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
                        } catch (Exception e) {
                        }
                        interstitial = interstitialAd;
                        // Shows the ad as soon as it loads; the full-screen callback is attached
                        // right after, before any dismissal can be delivered.
                        interstitial.show(nearbyplacescategoryActivity.this);
                        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitial = null;
                                // Navigation continues only once the user closes the ad.
                                gotonextpage(strstype);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitial = null;
                                // A load that succeeded but could not be shown still navigates, so
                                // the user is never stuck on this screen.
                                gotonextpage(strstype);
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
                        // Handle the error
                        interstitial = null;
                        // On a failed load the user is sent on without an ad.
                        gotonextpage(strstype);
                    }

                });

            }catch(Exception e){
                // Covers exceptions thrown while building or requesting the ad, before any
                // callback could run.
                gotonextpage(strstype);
            }

        }
    }
    /**
     * Compares keys without regard to case. An unknown key opens nothing, yet the final finish
     * still closes this activity. For example, "changepassword" starts that activity and then
     * finishes this one.
     */
    void gotonextpage(String s){
        if(s.equalsIgnoreCase("premium")){
            gotoupgrade_page();
        }else if(s.equalsIgnoreCase("main")){
            gotomain_page();
        }else if(s.equalsIgnoreCase("profile")){
            gotomyprofile_page();
        }else if(s.equalsIgnoreCase("editdelchild")){
            gotoeditdelmobile_page();
        }else if(s.equalsIgnoreCase("fencesetting")){
            gotofencesetting_page();
        }else if(s.equalsIgnoreCase("changepassword")){
            gotochangepassword();
        }else if(s.equalsIgnoreCase("terms")){
            gototerms_page();
        }else if(s.equalsIgnoreCase("faq")){
            gotofaq_page();
        }else if(s.equalsIgnoreCase("privacy")){
            gotoprivacy();
        }else if(s.equalsIgnoreCase("logout")){
            logout();
        }else if(s.equalsIgnoreCase("addplaces")){
            gotoaddplaces();
        }
        // Runs for every key, so this screen leaves the back stack whenever the user navigates
        // away.
        finish();
    }
    void gotoaddplaces(){
        // Passes goto=addplaces so the target knows how it was reached. REORDER_TO_FRONT brings an
        // existing instance forward instead of stacking a copy.
        Intent loc = new Intent(this, AddplacesActivity.class);
        loc.putExtra("goto","addplaces");
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        loc.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(loc, 0);
    }
    /**
     * Handles the bottom bar. Returning true marks the tapped item selected; returning false
     * leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.bmhome:
                    // Defers the ad or navigation by 125 ms through a Handler on the current
                    // looper, so the listener returns true first and the item shows as selected.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            showintertitialsads("main");
                        }
                    },125);
                    return true;

                case R.id.bmaddplaces:
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            showintertitialsads("addplaces");
                        }
                    },125);

                    return true;
                // This screen's own item; selecting it only keeps it highlighted.
                case R.id.bmplaces:
                    return true;
                case R.id.bmpurchases:
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            showintertitialsads("premium");
                        }
                    },125);
                    return true;
                // Builds the overflow popup fresh on each tap, anchored to the "more" item's view
                // and themed with MyPopupMenu. Item visibility is set before showing.
                case R.id.bmmore:
                    PopupMenu popup;
                    View acViewmore = findViewById(R.id.bmmore);
                    Context wrapwithnew = new ContextThemeWrapper(maincontext, R.style.MyPopupMenu);
                    popup = new PopupMenu(wrapwithnew, acViewmore);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.parentmainpopupmenu, popup.getMenu());
                    // The edit/delete item appears only when at least one child is stored; a
                    // missing count defaults to 0 and hides it.
                    int pschildCount = spretrive_pacstatus.getInt("PchildCount", 0);
                    if (pschildCount > 0) {
                        popup.getMenu().findItem(R.id.editdelchild).setVisible(true);
                    } else {
                        popup.getMenu().findItem(R.id.editdelchild).setVisible(false);
                    }

                    ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(maincontext);
                    Log.d("Consent",consentInformation.getConsentStatus()+"");
                    // Shows the consent item only when the messaging platform reports REQUIRED or
                    // OBTAINED; any other status hides it.
                    if(consentInformation.getConsentStatus()== ConsentInformation.ConsentStatus.REQUIRED||consentInformation.getConsentStatus()== ConsentInformation.ConsentStatus.OBTAINED) {
                        popup.getMenu().findItem(R.id.consent).setVisible(true);
                    }else{
                        popup.getMenu().findItem(R.id.consent).setVisible(false);
                    }
                    // The autostart item appears only for these five manufacturer strings,
                    // compared without regard to case.
                    if("xiaomi".equalsIgnoreCase(manufacturer)||"oppo".equalsIgnoreCase(manufacturer)||"vivo".equalsIgnoreCase(manufacturer)||"Letv".equalsIgnoreCase(manufacturer)||"Honor".equalsIgnoreCase(manufacturer)) {
                        popup.getMenu().findItem(R.id.autostart).setVisible(true);
                    }else{
                        popup.getMenu().findItem(R.id.autostart).setVisible(false);
                    }
                    popup.show();
                    // The click listener is attached after show(), but before any item can be
                    // tapped.
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Edit/delete, fence setting, terms and FAQ go through the
                            // interstitial path. Change password, profile and privacy call
                            // gotonextpage directly, as does logout after logging its event, so
                            // those four skip the ad even for free users.
                            switch (item.getItemId()) {
                                case R.id.autostart:
                                    showautostartwindow();
                                    return true;
                                case R.id.consent:
                                    // Resets consent and restarts from the splash screen instead
                                    // of navigating through gotonextpage.
                                    gotolauncher();
                                    return true;
                                case R.id.editdelchild:
                                    showintertitialsads("editdelchild");
                                    return true;
                                case R.id.fencesetting:
                                    showintertitialsads("fencesetting");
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
                                case R.id.helpnfaq:
                                    showintertitialsads("faq");
                                    return true;
                                case R.id.privacypolicy:
                                    gotonextpage("privacy");
                                    return true;
                                case R.id.logout:
                                    try {
                                        // [START custom_event]
                                        Bundle params = new Bundle();
                                        params.putString("clickon", "logout");
                                        mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
                                        // [END custom_event]
                                    } catch (Exception e) {
                                    }
                                    gotonextpage("logout");
                                    return true;
                                case R.id.shareapp:
                                    try {
                                        // [START custom_event]
                                        Bundle params = new Bundle();
                                        params.putString("clickon", "share");
                                        mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
                                        // [END custom_event]
                                    } catch (Exception e) {
                                    }
                                    // Opens a plain-text share chooser with a localized subject
                                    // and the app's store listing as the text. This screen stays
                                    // open.
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.setType("text/plain");
                                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                                            getApplicationContext()
                                            .getString(R.string.strsharesubject));

                                    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elsatia.navigation");
                                    startActivity(Intent.createChooser(sendIntent, getApplicationContext()
                                            .getString(R.string.strshareoption)));
                                    return true;
                                case R.id.rateapp:
                                    try {
                                        // [START custom_event]
                                        Bundle params = new Bundle();
                                        params.putString("clickon", "Apprate");
                                        mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
                                        // [END custom_event]
                                    } catch (Exception e) {
                                    }
                                    // Shows the rating dialog through a helper instance, with
                                    // state kept in the separate "apprater" preferences file.
                                    trackaphonebynumber tPhonebynum = new trackaphonebynumber();
                                    // The editor is passed to
                                    // showRateDialog, which owns committing it.
                                    SharedPreferences pref = getSharedPreferences("apprater", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = pref.edit();
                                    tPhonebynum.showRateDialog(maincontext, editor,false);
                                    return true;
                                default:
                                    // Unknown popup items are not consumed.
                                    return false;
                            }
                        }
                    });
                    // Returning true keeps "more" selected while its popup is open.
                    return true;
            }
            // Unknown bottom-bar ids return false, so the selection does not change.
            return false;
        }
    };
    /**
     * This and the other goto* methods follow one pattern: log a "Nearbyplacescategory" event
     * whose "clickon" value names the target, then start the target without a transition. Because
     * gotonextpage calls finish afterwards, any result sent back to this activity is not received.
     */
    private void gotofencesetting_page(){
        try {
            // [START custom_event]
            Bundle params = new Bundle();
            params.putString("clickon", "fencesetting");
            mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
            // [END custom_event]
        } catch (Exception e) {
        }
        Intent loc = new Intent(this, AddedplaceslistActivity.class);
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        loc.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 0 is shared with several other targets, so results could not be told apart
        // by code alone.
        startActivityForResult(loc, 0);
    }
    private void gotofaq_page(){
        try {
            // [START custom_event]
            Bundle params = new Bundle();
            params.putString("clickon", "faq");
            mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
            // [END custom_event]
        } catch (Exception e) {
        }
        Intent loc = new Intent(this, trackcellphonefamily.class);
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        loc.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(loc, 0);
    }
    private void gototerms_page(){
        try {
            // [START custom_event]
            Bundle params = new Bundle();
            params.putString("clickon", "terms");
            mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
            // [END custom_event]
        } catch (Exception e) {
        }
        Intent loc = new Intent(this, locationsharing.class);
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        loc.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(loc, 0);
    }
    private void gotoupgrade_page(){
        try {
            // [START custom_event]
            Bundle params = new Bundle();
            params.putString("clickon", "premiumpage");
            mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
            // [END custom_event]
        } catch (Exception e) {
        }
        Intent loc = new Intent(this, realtimegpstracking.class);
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        loc.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 2 is also used by gotomain_page.
        startActivityForResult(loc, 2);
    }
    private void gotomain_page(){
        try {
            // [START custom_event]
            Bundle params = new Bundle();
            params.putString("clickon", "home");
            mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
            // [END custom_event]
        } catch (Exception e) {
        }
        Intent loc = new Intent(this, findmyphone.class);
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        loc.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(loc, 2);
    }
    private void gotoeditdelmobile_page(){
        try {
            // [START custom_event]
            Bundle params = new Bundle();
            params.putString("clickon", "editdelmobile");
            mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
            // [END custom_event]
        } catch (Exception e) {
        }
        Intent loc = new Intent(this, Bestgpstrackerfree.class);
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        loc.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(loc, 3);
    }
    private void gotomyprofile_page(){
        try {
            // [START custom_event]
            Bundle params = new Bundle();
            params.putString("clickon", "myprofile");
            mFirebaseAnalytics.logEvent("Nearbyplacescategory", params);
            // [END custom_event]
        } catch (Exception e) {
        }
        // Unlike its siblings this sets no REORDER_TO_FRONT, so unless the manifest sets a launch
        // mode each call starts a new instance.
        Intent loc = new Intent(this, findmyfriends.class);
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(loc, 1);
    }
    /**
     * Opens the target without an analytics event, unlike the goto* pages above.
     */
    void gotochangepassword(){
        Intent loc = new Intent(this, mobilephonetracking.class);
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        loc.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(loc, 0);
    }
    void gotoprivacy() {
        Intent loc = new Intent(this, gpslocator.class);
        loc.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        loc.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(loc, 0);
    }
    /**
     * Clears the session through SessionManager.logoutUser before closing this screen.
     */
    void logout(){
        SessionManager session = new SessionManager(getApplicationContext());
        session.logoutUser();
        finish();
    }
    /**
     * Shows a dialog explaining autostart permission. Its button opens the manufacturer's own
     * settings screen when one is installed, and any error hides the dialog quietly.
     */
    void showautostartwindow(){
        try {
            final Dialog dialog = new Dialog(this);
            // FEATURE_NO_TITLE must be requested before setContentView or the call throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.activity_autostartinstlayout);
            // Inserts the actual Build.MANUFACTURER value in place of the manufacturer name
            // hard-coded in the localized text.
            String strautostartdetails=this.getString(R.string.strAutostartpermissiondetails).replace("Xiaomi", manufacturer);
            TextView textView = (TextView)dialog.findViewById(R.id.autoinstline);
            textView.setText(strautostartdetails);
            Button gotosettingbtn=(Button)dialog.findViewById(R.id.gotosettingbtn);
            gotosettingbtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent();
                        // Picks a vendor settings component by manufacturer, compared without
                        // regard to case. If no branch matches, the intent keeps no component and
                        // no data.
                        if ("xiaomi".equalsIgnoreCase(manufacturer)||"redmi".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));

                        } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                        } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                        } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                        }else if ("oneplus".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListAct\u200c\u200bivity"));
                        }else if ("asus".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"));
                            // This branch also sets a data URI, so the resolved activity must
                            // accept that data to match.
                            Uri uri = Uri.parse("mobilemanager://function/entry/AutoStart");
                            intent.setData(uri);
                        }else if ("huawei".equalsIgnoreCase(manufacturer)) {
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                            Uri uri = Uri.parse("mobilemanager://function/entry/AutoStart");
                            intent.setData(uri);
                        }
                        // Only launch when the vendor settings screen exists on this device
                        if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                            // NEW_TASK starts the vendor screen in its own task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                        }
                    } catch (Exception e) {
                    }

                    // The dialog closes whether or not a settings screen was found, even after an
                    // exception.
                    dialog.dismiss();

                }
            });
            // Shows the dialog only after all views and listeners are set; the dialog is
            // cancelable, so back or an outside tap also dismisses it.
            dialog.show();
        }catch(Exception e){
        }
    }

}
