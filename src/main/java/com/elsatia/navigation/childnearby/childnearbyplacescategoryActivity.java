/*
 * Shows a list of nearby-place categories for the child side of the app, with a bottom navigation
 * bar and an overflow popup menu. onCreate styles the window and the recents entry and reads
 * consent-related preferences. It then chooses one of two localized category lists, based on
 * network state and a flag on the shared NativeAdsManager, and hands that list to
 * childcustnearbyplacesCategoryAdapter on the ListView. Bottom navigation taps log a Firebase
 * Analytics event, start another screen and finish this one. The popup menu shows a consent entry
 * based on the User Messaging Platform consent status, and an auto-start entry based on the device
 * manufacturer; that entry opens a dialog that can launch a device settings screen.
 */
package com.elsatia.navigation.childnearby;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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
import com.google.android.gms.ads.AdSize;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsatia.navigation.AppopensplashActivity;
import com.elsatia.navigation.GoogleMobileAdsConsentManager;
import com.elsatia.navigation.NativeAdsManager;
import com.elsatia.navigation.R;
import com.elsatia.navigation.TypefaceUtil;
import com.elsatia.navigation.childgpslocator;
import com.elsatia.navigation.childlocationsharing;
import com.elsatia.navigation.childtrackcellphonefamily;
import com.elsatia.navigation.familycellphonetracking;
import com.elsatia.navigation.parentstrackmyiphone;
import com.elsatia.navigation.trackaphonebynumber;

import java.util.ArrayList;
import java.util.List;

public class childnearbyplacescategoryActivity extends Activity {

    /**
     * Default labels only; onCreate replaces this array with one of two localized lists before the
     * adapter is created, so changes here never reach the list.
     */
    public String [] prgmNameList={"ATM","Bakery","Bank","Bar","Beauty salon","Bus Station","Ads","Cafe","Car Rental","Car Repair","Convenience Store","Dentist","Department Store","Doctor","Electrician","Electronics Store","Finance","Fire Station","Florist","Food","Furniture Store","Gas Station",
            "Grocery or Supermarket","Gym","Health","Hospital","Laundry","Lawyer","Library","Lodging","Meal Delivery","Meal Takeaway","Museum","Park","Parking","Pet Store","Pharmacy","Plumber","Police","Post Office","Real Estate Agency","Restaurant","School","Shoe Store","Shopping Mall","SPA","Subway Station","Ads","Taxi Stand","Train Station","Travel Agency","University","Veterinary Care"};
    public  int [] imageId = {R.drawable.ic_atm,R.drawable.ic_bank};
    ListView lv;
    ArrayList prgmName;
    Context context;
    ConsentForm form;
    /**
     * Read once from Build.MANUFACTURER in onCreate and compared case-insensitively in the popup
     * menu and the auto-start dialog; stays null if that read throws.
     */
    String manufacturer;
    FrameLayout adContainerView;
    SharedPreferences spretrive_pacstatus;
    String restoredPACStatus,strconsentstatus;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The activity itself, kept so the anonymous listeners below can build the themed popup, query
     * consent information and open the rate dialog without writing the outer-class qualifier.
     */
    Context maincontext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();
        // The system bar background flag must be set and translucent status cleared, or
        // setStatusBarColor on the next line has no visible effect.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.Statusbarcolor));
        int color=getResources().getColor(R.color.Statusbarcolor1);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // Recents entry uses the launcher icon and a second color resource; the null label leaves
        // the title to the platform.
        ActivityManager.TaskDescription tDesc = new ActivityManager.TaskDescription(null, icon, color);
        setTaskDescription(tDesc);
        icon.recycle();
        setContentView(R.layout.activity_childnearbyplacescategory);
        try{
            // Looks up the platform's action bar title view by resource name; if it is absent the
            // lookup yields no view, setTypeface throws, and the empty catch leaves the default
            // font in place.
            int titleId = getResources().getIdentifier("action_bar_title", "id", "android");
            TextView yourTextView = findViewById(titleId);
            Typeface mCurrentTypeface = Typeface.createFromAsset(
                    getAssets(), "fonts/Roboto-Regular.ttf");
            yourTextView.setTypeface(mCurrentTypeface);
        }catch (Exception ignored){
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try{
            // Tags this screen as "nearbycategory" for analytics; any failure is ignored so
            // analytics can never stop the screen from opening.
            mFirebaseAnalytics.setCurrentScreen(this,"nearbycategory",null);
        }catch(Exception ignored){
        }
        try{
            manufacturer = Build.MANUFACTURER;
        }catch(Exception ignored){
        }
        maincontext =this;
        // Same preferences file that onCreate later writes destination and source into;
        // restoredPACStatus falls back to "pstatus" when the key was never saved.
        spretrive_pacstatus = getSharedPreferences("com.example.mlapp",MODE_PRIVATE);
        restoredPACStatus= spretrive_pacstatus.getString("PAcStatus","pstatus");
        strconsentstatus = spretrive_pacstatus.getString("consentstatus","");


        NativeAdsManager nativeAdsManager;
        nativeAdsManager = NativeAdsManager.getInstance();
        // The list with "Ads" rows is used only when a network is connected and the manager's
        // adflag is set. In that list "Ads" sits at indices 8, 17, 26, 35, 44 and 53 (every index
        // where index % 9 == 8), giving 57 entries in all.
        if (isInternetOn() && nativeAdsManager.adflag) {
            prgmNameList = new String[]{getString(R.string.stringatm),getString(R.string.strbakery),getString(R.string.strbank), getString(R.string.strbar), getString(R.string.strbeautysalon),getString(R.string.strbusstation),getString(R.string.strcafe),getString(R.string.strcarrental),"Ads",getString(R.string.strcarrepair),
                    getString(R.string.strconveniencestore),getString(R.string.strdentist),getString(R.string.strdepartmentstore),getString(R.string.strdoctor),getString(R.string.strelectrician),getString(R.string.strelectronicsstore),getString(R.string.strfinance),"Ads",getString(R.string.strfirestation),getString(R.string.strflorist)
                    ,getString(R.string.strfood),getString(R.string.strfurniturestore),getString(R.string.strgasstation),getString(R.string.strgroceryorsupermarket),getString(R.string.strgym),getString(R.string.strhealth),"Ads",getString(R.string.strhospital),getString(R.string.strlaundry)
                    ,getString(R.string.strlawyer),getString(R.string.strlibrary),getString(R.string.strlodging),getString(R.string.strmealdelivery),getString(R.string.strmealtakeaway),getString(R.string.strmuseum),"Ads",getString(R.string.strpark),getString(R.string.strparking)
                    ,getString(R.string.strpetstore),getString(R.string.strpharmacy),getString(R.string.strplumber),getString(R.string.strpolice),getString(R.string.strpostoffice),getString(R.string.strrealestateagency),"Ads",getString(R.string.strrestaurant),getString(R.string.strschool)
                    ,getString(R.string.strshoestore),getString(R.string.strshoppingmall),getString(R.string.strspa),getString(R.string.strsubwaystation),getString(R.string.strtaxistand),getString(R.string.strtrainstation),"Ads",getString(R.string.strtravelagency),getString(R.string.struniversity)
                    ,getString(R.string.strveterinarycare)};
        } else {
            // Same 51 categories in the same order, with no "Ads" rows; any new category must be
            // added to both lists to keep them in step.
            prgmNameList = new String[]{getString(R.string.stringatm),getString(R.string.strbakery),getString(R.string.strbank), getString(R.string.strbar), getString(R.string.strbeautysalon),getString(R.string.strbusstation),getString(R.string.strcafe),getString(R.string.strcarrental),getString(R.string.strcarrepair),
                    getString(R.string.strconveniencestore),getString(R.string.strdentist),getString(R.string.strdepartmentstore),getString(R.string.strdoctor),getString(R.string.strelectrician),getString(R.string.strelectronicsstore),getString(R.string.strfinance),getString(R.string.strfirestation),getString(R.string.strflorist)
                    ,getString(R.string.strfood),getString(R.string.strfurniturestore),getString(R.string.strgasstation),getString(R.string.strgroceryorsupermarket),getString(R.string.strgym),getString(R.string.strhealth),getString(R.string.strhospital),getString(R.string.strlaundry)
                    ,getString(R.string.strlawyer),getString(R.string.strlibrary),getString(R.string.strlodging),getString(R.string.strmealdelivery),getString(R.string.strmealtakeaway),getString(R.string.strmuseum),getString(R.string.strpark),getString(R.string.strparking)
                    ,getString(R.string.strpetstore),getString(R.string.strpharmacy),getString(R.string.strplumber),getString(R.string.strpolice),getString(R.string.strpostoffice),getString(R.string.strrealestateagency),getString(R.string.strrestaurant),getString(R.string.strschool)
                    ,getString(R.string.strshoestore),getString(R.string.strshoppingmall),getString(R.string.strspa),getString(R.string.strsubwaystation),getString(R.string.strtaxistand),getString(R.string.strtrainstation),getString(R.string.strtravelagency),getString(R.string.struniversity)
                    ,getString(R.string.strveterinarycare)};
        }
        try {
            TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Roboto-Regular.ttf");
        }catch(Exception ignored){
        }
        String destination="";
        String source ="";
        // Overwrites the destination and source keys with empty strings every time this screen is
        // created; apply() writes to disk asynchronously.
        SharedPreferences.Editor saveinfo = getSharedPreferences("com.example.mlapp",
                MODE_PRIVATE).edit();
        saveinfo.putString("destination",destination );
        saveinfo.putString("source",source );
        saveinfo.apply();

        lv =(ListView)findViewById(R.id.listView);
        // The adapter receives whichever array was built above, so its rows follow the online or
        // offline choice made at creation time and do not change if connectivity changes later.
        childcustnearbyplacesCategoryAdapter cnpadapter =new childcustnearbyplacesCategoryAdapter(this,prgmNameList);
        lv.setAdapter(cnpadapter);



        BottomNavigationView  navigation = findViewById(R.id.bottom_navigation);
        // The listener field is initialized when the activity object is constructed, before
        // onCreate runs, so it is already non-null here.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        try {
            // Checks the fourth menu item by position; if the menu has fewer items, getItem throws
            // and the catch leaves no item checked.
            MenuItem  mi =  navigation.getMenu().getItem(3);
            mi.setChecked(true);

        }catch(Exception ignored){

        }



    }
    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isInternetOn() {
        ConnectivityManager connec = (ConnectivityManager) getBaseContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The Up/home button simply closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner; for example, 1080 px at
     * density 2.75 gives 392.7, truncated to 392 dp.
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
     * Resets stored consent, then reopens the splash screen and finishes this one so Back does not
     * return here.
     */
    private void gotolauncher() {
        GoogleMobileAdsConsentManager.getInstance(getApplicationContext()).resetconsent();
        Intent intent = new Intent(this, AppopensplashActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Every navigating branch follows the same steps: it logs event "childlohistoryscr" with a
     * "clickon" value, starts the target with no animation and reorder-to-front, and finishes this
     * activity, so tab switches do not stack copies of this screen.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.bmhome:{
                    try{
                        Bundle params = new Bundle();
                        params.putString("clickon","home");
                        mFirebaseAnalytics.logEvent("childlohistoryscr", params);
                    }catch (Exception ignored){
                    }
                    Intent intent = new Intent(childnearbyplacescategoryActivity.this, parentstrackmyiphone.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Because finish() follows right away, this activity does not stay in the back
                    // stack behind the target.
                    startActivityForResult(intent, 0);
                    finish();
                    return true;}
                case R.id.bmhelp:{
                    try{
                        Bundle params = new Bundle();
                        params.putString("clickon","helpfaq");
                        mFirebaseAnalytics.logEvent("childlohistoryscr", params);
                    }catch (Exception ignored){
                    }
                    Intent intent = new Intent(childnearbyplacescategoryActivity.this, childtrackcellphonefamily.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(intent, 0);
                    finish();
                    return true;}
                case R.id.bmnearby:{
                    // Returns true without navigating, so the item stays selected and nothing is
                    // restarted.
                    return true; }
                case R.id.bmsetting:{
                    try{
                        Bundle params = new Bundle();
                        params.putString("clickon","childsetting");
                        mFirebaseAnalytics.logEvent("childlohistoryscr", params);
                    }catch (Exception ignored){
                    }

                    Intent intent = new Intent(childnearbyplacescategoryActivity.this, familycellphonetracking.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(intent, 0);
                    finish();
                    return true;}
                case R.id.bmmore:{
                    // The bottom navigation item view has the same id as its menu item, which lets
                    // findViewById find the anchor view for the popup.
                    View menuItemView = findViewById(R.id.bmmore); // SAME ID AS MENU ID
                    Context wrapper = new ContextThemeWrapper(maincontext, R.style.MyPopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, menuItemView);
                    popup.getMenuInflater().inflate(R.menu.childmainpopupmenu, popup.getMenu());
                    ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(maincontext);
                    Log.d("Consent",""+consentInformation.getConsentStatus());
                    // The consent entry appears only when the status is OBTAINED or REQUIRED;
                    // NOT_REQUIRED and UNKNOWN hide it.
                    popup.getMenu().findItem(R.id.consent).setVisible(ConsentInformation.ConsentStatus.OBTAINED == consentInformation.getConsentStatus() || ConsentInformation.ConsentStatus.REQUIRED == consentInformation.getConsentStatus());
                    // Auto-start is offered only for these five manufacturer names; a null
                    // manufacturer matches none, because equalsIgnoreCase(null) returns false, so
                    // the entry is hidden.
                    if(("xiaomi".equalsIgnoreCase(manufacturer)) || ("oppo".equalsIgnoreCase(manufacturer)) || ("vivo".equalsIgnoreCase(manufacturer)) || ("Letv".equalsIgnoreCase(manufacturer)) || ("Honor".equalsIgnoreCase(manufacturer))){
                        popup.getMenu().findItem(R.id.autostart).setVisible(true);
                    }else{
                        popup.getMenu().findItem(R.id.autostart).setVisible(false);
                    }
                    popup.show();
                    // Attaching the listener after show() still works because item clicks can only
                    // arrive after the popup is on screen.
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.termsncondition:{
                                    try{
                                        Bundle params = new Bundle();
                                        params.putString("clickon","terms");
                                        mFirebaseAnalytics.logEvent("childlohistoryscr", params);
                                    }catch (Exception ignored){
                                    }
                                    Intent intent = new Intent(childnearbyplacescategoryActivity.this, childlocationsharing.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    startActivityForResult(intent, 0);
                                    finish();
                                    return true;
                                }
                                case R.id.privacypolicy:{
                                    try{
                                        Bundle params = new Bundle();
                                        params.putString("clickon","privacy");
                                        mFirebaseAnalytics.logEvent("childlohistoryscr", params);
                                    }catch (Exception ignored){
                                    }
                                    Intent intent = new Intent(childnearbyplacescategoryActivity.this, childgpslocator.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    startActivityForResult(intent, 0);
                                    finish();
                                    return true;
                                }
                                case R.id.consent:{
                                    // Leaves this screen through the splash flow instead of a
                                    // direct activity switch.
                                    gotolauncher();
                                    return true;
                                }
                                case R.id.autostart: {
                                    try{
                                        Bundle params = new Bundle();
                                        params.putString("clickon","autostart");
                                        mFirebaseAnalytics.logEvent("childlohistoryscr", params);
                                    }catch (Exception ignored){
                                    }
                                    showautostartwindow();
                                    return true;
                                }
                                    case R.id.rateapp:{
                                    try{
                                        Bundle params = new Bundle();
                                        params.putString("clickon","Apprate");
                                        mFirebaseAnalytics.logEvent("childlohistoryscr", params);
                                    }catch (Exception ignored){
                                    }
                                    // A new instance is created only to call showRateDialog,
                                    // passing the editor for the separate "apprater" preferences
                                    // file.
                                    trackaphonebynumber trackaphonebynumber = new trackaphonebynumber();
                                    SharedPreferences.Editor saveinfo = getSharedPreferences("apprater", MODE_PRIVATE).edit();
                                    trackaphonebynumber.showRateDialog(maincontext, saveinfo, false);
                                    return true;
                                }
                                // Items not handled above fall through and return false.
                                default:
                                    break;
                            }
                            return false;
                        }
                    });

                    return  true;
                }
            }
            // Ids not matched above return false, so the bottom bar does not mark them selected.
            return false;
        }
    };

    /**
     * Builds a cancelable, untitled dialog explaining auto-start, with a button that tries to open
     * the device's auto-start settings. Any failure while building or showing the dialog is
     * swallowed, and then no dialog appears.
     */
    void showautostartwindow() {
        try {
            final Dialog autostartdialog = new Dialog(this);
            autostartdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            autostartdialog.setCancelable(true);
            autostartdialog.setContentView(R.layout.activity_autostartinstlayout);
            // Puts the device's manufacturer name in place of the fixed name in the resource text;
            // if manufacturer is null, replace throws and the outer catch skips the dialog.
            String str = getString(R.string.strAutostartpermissiondetails).replace("Xiaomi",manufacturer);
            TextView autoinstline=autostartdialog.findViewById(R.id.autoinstline);
            autoinstline.setText(str);
            Button gotosettingbtn = autostartdialog.findViewById(R.id.gotosettingbtn);
            gotosettingbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        Intent intent = new Intent();
                        // Eight branches, the first accepting two names, each pointing the intent
                        // at a known settings component; this chain also covers manufacturers that
                        // the popup never offers the entry to.
                        if("xiaomi".equalsIgnoreCase(manufacturer) || "redmi".equalsIgnoreCase(manufacturer)){
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        }
                        else if("oppo".equalsIgnoreCase(manufacturer)){
                            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        }
                        else if("vivo".equalsIgnoreCase(manufacturer)){
                            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                        }
                        else if("Letv".equalsIgnoreCase(manufacturer)){
                            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                        }
                        else if("Honor".equalsIgnoreCase(manufacturer)){
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                        }
                        else if("oneplus".equalsIgnoreCase(manufacturer)){
                            intent.setComponent(new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListAct\u200C\u200Bivity"));
                        }else if("asus".equalsIgnoreCase(manufacturer)){
                            intent.setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"));
                            // These two branches also set a data URI along with the explicit
                            // component.
                            intent.setData(Uri.parse("mobilemanager://function/entry/AutoStart"));
                        }else if("huawei".equalsIgnoreCase(manufacturer)){
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                            intent.setData(Uri.parse("mobilemanager://function/entry/AutoStart"));
                        }

                        // The intent is started only if the package manager resolves at least one
                        // activity for it, so a device without that settings screen just gets the
                        // dialog closed; NEW_TASK is added before launch.
                        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if  (list.size() > 0) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }catch(Exception ignored){
                    }
                    // Sits outside the inner try, so the dialog closes whether the settings screen
                    // opened, failed to resolve or threw.
                    autostartdialog.dismiss();
                }
            });
            // Shown only after the text and button listener are in place.
            autostartdialog.show();

        } catch (Exception ignored) {
        }
    }

}
