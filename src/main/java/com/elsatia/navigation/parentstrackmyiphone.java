/*
 * Runs the child's home screen. On each resume, load fetches on a background thread the parents
 * linked to this device id and each parent's saved places. show then writes them to the screen and
 * stores one sharing flag per parent. places and placesadapter are kept in step so a tapped row's
 * position finds the matching place record. The bottom bar and more-popup open the child's sibling
 * screens, and on a fresh start a stopped location service sends the user to
 * Invitationcode_success.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.elsatia.navigation.childnearby.childnearbyplacescategoryActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.judemanutd.autostarter.AutoStartPermissionHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Child home: the parents who may see this phone (trackappcpdetails.aspx, as familycellphonetracking
 * reads it), their places (a row opens child_parentplacesActivity) and the bottom bar of
 * childnearbyplacescategoryActivity. Opens Invitationcode_success (service and location
 * permission) when the location service is not running.
 */
public class parentstrackmyiphone extends Activity {

    /**
     * Kept in step with placesadapter: index i in both is the same place; both are only changed in
     * show on the main thread.
     */
    final ArrayList<String[]> places = new ArrayList<>();
    ArrayAdapter<String> placesadapter;
    TextView parentstxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parentstrackmyiphone);
        parentstxt = findViewById(R.id.parentstxt);
        placesadapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView placeslist = findViewById(R.id.placeslist);
        placeslist.setAdapter(placesadapter);
        placeslist.setOnItemClickListener((parent, view, position, id) -> {
            String[] place = places.get(position);
            Intent intent = new Intent(this, child_parentplacesActivity.class);
            intent.putExtra("lat", place[0]);
            intent.putExtra("lon", place[1]);
            // Fields are lat, lon, radius, name; only a literal ".00" is removed, so "150.00"
            // becomes "150" while "150.50" stays as it is.
            intent.putExtra("radius", place[2].replace(".00", ""));
            intent.putExtra("name", place[3]);
            startActivity(intent);
        });
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.getMenu().findItem(R.id.bmhome).setChecked(true);
        navigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        // The savedInstanceState check stops a rotation from reopening the setup screen.
        if (savedInstanceState == null && !serviceRunning()) {
            startActivity(new Intent(this, Invitationcode_success.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, so changes made elsewhere show up.
        load();
    }

    boolean serviceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the list; the match is on the service's class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LNotifytxtforegroundservice.class.getName().equals(service.service.getClassName())) return true;
        }
        return false;
    }

    /** Reads the parents (email*mobile*status*id) and each one's places (lat*lon*radius*name) off the main thread. */
    void load() {
        // "none" is sent when no device id has been saved.
        final String deviceid = getSharedPreferences("com.example.mlapp", MODE_PRIVATE).getString("deviceid", "none");
        new Thread(() -> {
            List<String[]> parents = new ArrayList<>();
            List<String[]> found = new ArrayList<>();
            try {
                Http http = new Http();
                // Split on * without a limit, so trailing empty fields are dropped: "a*b*c*" gives
                // three fields and is skipped as too short.
                for (String record : http.read("https://api.example/trackappcpdetails.aspx?IMEI=" + deviceid + "&SimUid=1").split("\\$")) {
                    String[] parent = record.split("\\*");
                    if (parent.length < 4) continue;
                    parents.add(parent);
                    // One extra request per parent, using the parent's id (field 3) passed through
                    // encryptString.
                    for (String row : http.read("https://tracking-service.example/ilm_retrieveplacesdata.aspx?userid="
                            + AddedplaceslistActivity.encryptString(parent[3])).split("\\$")) {
                        String[] place = row.split("\\*");
                        // Only rows with exactly four fields are kept.
                        if (place.length == 4) found.add(place);
                    }
                }
            } catch (IOException ignored) {
            }
            // Views may only be changed on the UI thread.
            runOnUiThread(() -> show(parents, found));
        }).start();
    }

    /** Also keeps the sharing flags that familycellphonetracking keeps, which Newlocationbroadcastreceiver reads. */
    void show(List<String[]> parents, List<String[]> found) {
        SharedPreferences.Editor editor = getSharedPreferences("com.example.mlapp", MODE_PRIVATE).edit();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < parents.size(); i++) {
            String[] parent = parents.get(i);
            boolean active = "Active".equals(parent[2]);
            // There are only two keys: the first parent writes childtopone and every later parent
            // writes childtoptwo, so with three parents the third parent's status is the one kept.
            editor.putString(i == 0 ? "childtopone_permission_location" : "childtoptwo_permission_location", active ? "Active" : "Stopped");
            // The message is formatted with the parent's email (field 0) and mobile (field 1).
            text.append(getString(active ? R.string.childhome_cansee : R.string.childhome_cannotsee, parent[0], parent[1])).append('\n');
        }
        editor.apply();
        // trim removes the final newline; no parents shows the no-parent text instead.
        parentstxt.setText(parents.isEmpty() ? getString(R.string.childhome_noparent) : text.toString().trim());
        // The list is replaced, not appended to, so repeated resumes do not duplicate rows.
        places.clear();
        places.addAll(found);
        placesadapter.clear();
        for (String[] place : found) placesadapter.add(place[3]);
    }

    boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Class<?> target;
        if (id == R.id.bmhelp) target = childtrackcellphonefamily.class;
        else if (id == R.id.bmnearby) target = childnearbyplacescategoryActivity.class;
        else if (id == R.id.bmsetting) target = familycellphonetracking.class;
        else {
            // More opens the popup and returns false; home returns true; any other unknown item
            // returns false.
            if (id == R.id.bmmore) showmore();
            return id == R.id.bmhome;
        }
        Intent intent = new Intent(this, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        // Returning false keeps home shown as selected after another screen is opened.
        return false;
    }

    /** The "more" popup of childnearbyplacescategoryActivity, with the same items and rules. */
    void showmore() {
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(this, R.style.MyPopupMenu), findViewById(R.id.bmmore));
        popup.getMenuInflater().inflate(R.menu.childmainpopupmenu, popup.getMenu());
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(this);
        popup.getMenu().findItem(R.id.consent).setVisible(ConsentInformation.ConsentStatus.OBTAINED == consent.getConsentStatus()
                || ConsentInformation.ConsentStatus.REQUIRED == consent.getConsentStatus());
        // The lowercased maker name is matched against five makers.
        popup.getMenu().findItem(R.id.autostart).setVisible(
                Arrays.asList("xiaomi", "oppo", "vivo", "letv", "honor").contains(Build.MANUFACTURER.toLowerCase()));
        popup.setOnMenuItemClickListener(menuitem -> {
            int id = menuitem.getItemId();
            if (id == R.id.termsncondition) startActivity(new Intent(this, childlocationsharing.class));
            else if (id == R.id.privacypolicy) startActivity(new Intent(this, childgpslocator.class));
            else if (id == R.id.consent) {
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext()).resetconsent();
                startActivity(new Intent(this, AppopensplashActivity.class));
                finish();
            } else if (id == R.id.autostart) {
                // The library helper opens the maker's auto-start settings screen.
                AutoStartPermissionHelper.Companion.getInstance().getAutoStartPermission(this, true, true);
            } else if (id == R.id.rateapp) {
                trackaphonebynumber.showRateDialog(this, getSharedPreferences("apprater", MODE_PRIVATE).edit(), false);
            }
            return true;
        });
        popup.show();
    }
}
