/*
 * Runs the parent's home screen. Once the map is ready it fetches the linked children, adds one
 * button and, where a location is known, one marker per child, and it reloads on restart or when
 * refresh is tapped. The static helpers (Get, userid, isInternetOn, children, gotohome) are shared
 * with sibling screens. Page changes either go straight to the target through gotonextpage or, for
 * free accounts, through the findmyfriendsloading router, depending on the status read in
 * onCreate. The more-popup shows or hides its items using the stored child count, ad consent
 * status, device maker and login state.
 */
package com.elsatia.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import com.elsatia.navigation.databinding.FrPchildBinding;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parent home: the linked children on the map (one button each), the parent's own location, and
 * the bottom bar and more-popup shared with the sibling screens.
 */
public class findmyphone extends Activity implements OnMapReadyCallback {
    /**
     * Base address for the tracking requests here and in the history and change-password screens;
     * endpoint names are appended straight after it, so it must keep its trailing slash.
     */
    static final String API = "https://tracking-api.example/";
    FrPchildBinding b;
    GoogleMap gmap;
    SharedPreferences prefs;
    /**
     * restoredPACStatus is read once in onCreate and never re-read, so a status change only
     * applies to a new instance; struserid is "0" when logged out.
     */
    String restoredPACStatus, struserid, manufacturer;
    private FirebaseAnalytics mFirebaseAnalytics;

    /** A GET run off the main thread; the reply (trimmed, "" on failure) reaches onPostExecute. */
    static class Get extends AsyncTask<String, Void, String> {
        /**
         * Callers subclass Get anonymously and override onPostExecute to use the reply on the main
         * thread.
         */
        @Override
        protected String doInBackground(String... url) {
            try {
                // Only the first URL is fetched; any IOException becomes "", which callers treat
                // as no data.
                return new Http().read(url[0]).trim();
            } catch (IOException e) {
                return "";
            }
        }
    }

    /** The parent's id as the session keeps it, "0" when not logged in. */
    static String userid(Context c) {
        // The session stores the parent's id under the key email; a missing value becomes "0", the
        // logged-out marker that showmore and gotonextpage test for.
        String id = new SessionManager(c.getApplicationContext()).getUserDetails().get("email");
        return id == null ? "0" : id;
    }

    static boolean isInternetOn(Context c) {
        NetworkInfo ni = ((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network and a network that is present but not connected both count as offline.
        return ni != null && ni.isConnected();
    }

    /** Records of trackappchildlist (childid*mobile*pin*lat*lon*time); writes PchildCount. */
    static List<String[]> children(Context c, String reply) {
        List<String[]> list = new ArrayList<>();
        // Records are split on $ and fields on *; the -1 limit keeps trailing empty fields, so
        // "8*556*13***" still gives six fields and is kept with blank coordinates. A "" reply
        // gives one one-field record, which is skipped.
        for (String rec : reply.split("\\$")) {
            String[] f = rec.split("\\*", -1);
            if (f.length >= 6) list.add(f);
        }
        // Saved on every load so showmore can offer edit/delete-child only when at least one child
        // exists; an empty or failed reply stores 0.
        c.getSharedPreferences("com.example.mlapp", MODE_PRIVATE).edit().putInt("PchildCount", list.size()).apply();
        return list;
    }

    static void gotohome(Activity a) {
        Intent i = new Intent(a, findmyphone.class);
        // REORDER_TO_FRONT brings an existing home instance forward instead of stacking a new one,
        // and the caller is finished so back from home does not return to it.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        a.startActivity(i);
        a.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("com.example.mlapp", MODE_PRIVATE);
        // "pstatus" is the default when no status was ever saved, so an unset status is handled
        // the same as "free", here and in showintertitialsads.
        restoredPACStatus = prefs.getString("PAcStatus", "pstatus");
        // A free parent sees the fresh paywall once (it marks freshpremiumseen) above this home, where each of its exits ends.
        if ((restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) && !prefs.getString("freshpremiumseen", "").equals("yes")) {
            startActivity(new Intent(this, FreshPremiumpaywallActivity.class));
        }
        b = FrPchildBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString("screen_name", "parenthome");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        manufacturer = Build.MANUFACTURER;
        struserid = userid(this);

        ((MapFragment) getFragmentManager().findFragmentById(R.id.pchildmapview)).getMapAsync(this);
        b.refreshbtn.setOnClickListener(v -> loadchildren());
        b.mybtn.setOnClickListener(v -> showmylocation());
        b.Satellitebtn.setOnClickListener(v -> {
            // Satellite switches back to normal, and any other type switches to satellite; taps
            // before the map is ready do nothing.
            if (gmap != null) gmap.setMapType(gmap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_SATELLITE);
        });
        b.Addchild.setOnClickListener(v -> route("addmobile"));
        b.LochistoryBtn.setOnClickListener(v -> route("myhistory"));
        b.fencebtn.setOnClickListener(v -> startActivity(new Intent(this, familylocatorgpstrackerusa.class)));
        b.sharemylocbtn.setOnClickListener(v -> startActivity(new Intent(this, SharemylocationinfoActivity.class)));
        b.ratebtn.setOnClickListener(v -> trackaphonebynumber.showRateDialog(this, getSharedPreferences("apprater", 0).edit(), false));

        // Item 0 is checked so the home tab shows as selected when the screen opens.
        b.bottomNavigation.getMenu().getItem(0).setChecked(true);
        b.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.bmmore) {
                showmore();
            } else if (id != R.id.bmhome) {
                // Any item other than more, home, places and addplaces maps to premium; returning
                // true keeps the tapped item shown as selected.
                String page = id == R.id.bmplaces ? "places" : id == R.id.bmaddplaces ? "addplaces" : "premium";
                new Handler().postDelayed(() -> showintertitialsads(page), 125);
            }
            return true;
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gmap = googleMap;
        // Markers can only be added from this point on.
        loadchildren();
    }

    /** Back leaves through the map's back interstitial (findmyphoneloading), which opens the chooser. */
    @Override
    public void onBackPressed() {
        // Back always leaves home and opens findmyphoneloading instead of returning to the
        // previous screen.
        startActivity(new Intent(this, findmyphoneloading.class));
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart rather than onResume, so the first start loads once (from onMapReady) and
        // returning from another screen reloads.
        loadchildren();
    }

    void loadchildren() {
        // When offline the existing buttons and markers stay as they were.
        if (!isInternetOn(this)) {
            Toast.makeText(this, getString(R.string.NetconnectioncheckAlert), Toast.LENGTH_LONG).show();
            return;
        }
        b.LoadingpBar.setVisibility(View.VISIBLE);
        new Get() {
            @Override
            protected void onPostExecute(String reply) {
                b.LoadingpBar.setVisibility(View.GONE);
                // Old buttons and markers are cleared before rebuilding, or each refresh would
                // duplicate them; this also removes the parent's own marker from showmylocation.
                b.childsbtnlayout.removeAllViews();
                if (gmap != null) gmap.clear();
                List<String[]> list = children(findmyphone.this, reply);
                if (list.isEmpty()) Toast.makeText(findmyphone.this, getString(R.string.pchild_nochild), Toast.LENGTH_LONG).show();
                for (String[] f : list) {
                    Button btn = new Button(findmyphone.this);
                    // Field 1 is the child's mobile, used as the button label.
                    btn.setText(f[1]);
                    b.childsbtnlayout.addView(btn);
                    // An empty latitude means the child has not reported yet: the button only
                    // shows a toast and no marker is added.
                    if (f[3].isEmpty()) {
                        btn.setOnClickListener(v -> Toast.makeText(findmyphone.this, getString(R.string.pchild_nolocation), Toast.LENGTH_LONG).show());
                        continue;
                    }
                    // Fields 3 and 4 become the point; for example "12.5" and "77.1" give
                    // LatLng(12.5, 77.1).
                    LatLng loc = new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                    if (gmap != null) gmap.addMarker(new MarkerOptions().position(loc));
                    btn.setOnClickListener(v -> {
                        // Zoom level 15 centres the camera on that child.
                        if (gmap != null) gmap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 15));
                    });
                }
            }
        }.execute(API + "trackappchildlist.aspx?userid=" + struserid);
    }

    void showmylocation() {
        // Either fine or coarse permission is enough; both are requested, under code 1, only when
        // neither is granted.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        // getLastLocation can return null when no recent fix exists; the listener is tied to this
        // activity.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, location -> {
            if (location == null || gmap == null) {
                Toast.makeText(this, getString(R.string.pchild_nolocation), Toast.LENGTH_LONG).show();
                return;
            }
            LatLng me = new LatLng(location.getLatitude(), location.getLongitude());
            // This marker stays until the next loadchildren clears the map.
            gmap.addMarker(new MarkerOptions().position(me));
            gmap.animateCamera(CameraUpdateFactory.newLatLngZoom(me, 15));
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Retries when the first requested permission (fine location) was granted; any other
        // result does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) showmylocation();
    }

    /** Through the router, which shows the interstitial to free users and routes by goto. */
    void route(String page) {
        // The router gets the page key as goto; this method does not finish home, but
        // showintertitialsads does after calling it.
        Intent i = new Intent(this, findmyfriendsloading.class);
        i.putExtra("goto", page);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
    }

    void showmore() {
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(this, R.style.MyPopupMenu), findViewById(R.id.bmmore));
        popup.getMenuInflater().inflate(R.menu.parentmainpopupmenu, popup.getMenu());
        Menu m = popup.getMenu();
        // Uses the count stored by the last children() call.
        m.findItem(R.id.editdelchild).setVisible(prefs.getInt("PchildCount", 0) > 0);
        int cs = UserMessagingPlatform.getConsentInformation(this).getConsentStatus();
        // Shown only for REQUIRED or OBTAINED; other consent states hide it.
        m.findItem(R.id.consent).setVisible(cs == ConsentInformation.ConsentStatus.REQUIRED || cs == ConsentInformation.ConsentStatus.OBTAINED);
        // Shown only for the device makers autostartcomponent has a settings screen for.
        m.findItem(R.id.autostart).setVisible(autostartcomponent() != null);
        // A logged-out parent (id "0") sees neither change password nor logout.
        m.findItem(R.id.changepassword).setVisible(!struserid.equals("0"));
        m.findItem(R.id.logout).setVisible(!struserid.equals("0"));
        popup.setOnMenuItemClickListener(this::onmoreitem);
        popup.show();
    }

    boolean onmoreitem(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.consent) {
            // Consent is reset and the app restarts from AppopensplashActivity, finishing home.
            GoogleMobileAdsConsentManager.getInstance(getApplicationContext()).resetconsent();
            startActivity(new Intent(this, AppopensplashActivity.class));
            finish();
        } else if (id == R.id.shareapp) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.strsharesubject));
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elsatia.navigation");
            startActivity(Intent.createChooser(i, getString(R.string.strshareoption)));
        } else if (id == R.id.rateapp) {
            trackaphonebynumber.showRateDialog(this, getSharedPreferences("apprater", 0).edit(), false);
        } else if (id == R.id.autostart) {
            showautostartwindow();
        } else if (id == R.id.changepassword || id == R.id.privacypolicy || id == R.id.logout || id == R.id.myprofile) {
            // These four skip the router for every account type.
            gotonextpage(id == R.id.changepassword ? "changepassword" : id == R.id.logout ? "logout" : id == R.id.myprofile ? "profile" : "privacy");
        } else {
            // Whatever remains maps to editdelchild, fencesetting or terms, and any other item id
            // to faq; these go through the free/premium check.
            showintertitialsads(id == R.id.editdelchild ? "editdelchild" : id == R.id.fencesetting ? "fencesetting" : id == R.id.termsncondition ? "terms" : "faq");
        }
        return true;
    }

    /** Free users pass through the router; premium users go straight to the page. */
    void showintertitialsads(String page) {
        // Free accounts go through the router and home is finished here; premium accounts are
        // finished inside gotonextpage.
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            route(page);
            finish();
        } else {
            gotonextpage(page);
        }
    }

    void gotonextpage(String page) {
        Class<?> c = null;
        // An unknown key leaves c null, so nothing starts and home only finishes; logout calls
        // logoutUser and starts no page from here.
        switch (page) {
            case "premium": c = realtimegpstracking.class; break;
            case "places": c = nearbyplacescategoryActivity.class; break;
            case "addplaces": c = AddplacesActivity.class; break;
            case "editdelchild": c = Bestgpstrackerfree.class; break;
            case "fencesetting": c = AddedplaceslistActivity.class; break;
            case "changepassword": c = mobilephonetracking.class; break;
            case "terms": c = locationsharing.class; break;
            case "faq": c = trackcellphonefamily.class; break;
            case "privacy": c = gpslocator.class; break;
            // Login is checked again at tap time: logged out opens numbertracker, logged in opens
            // findmyfriends.
            case "profile": c = "0".equals(userid(this)) ? numbertracker.class : findmyfriends.class; break;
            case "logout": new SessionManager(getApplicationContext()).logoutUser(); break;
        }
        if (c != null) {
            Intent i = new Intent(this, c);
            i.putExtra("goto", page);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
        }
        // Home finishes in every case, including an unknown key or logout.
        finish();
    }

    /** The vendor's auto-start settings screen, for the makers that have one; else null. */
    ComponentName autostartcomponent() {
        // Each maker match ignores case and returns that maker's auto-start settings screen; there
        // are five makers, and any other gives null, which hides the menu item.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) return new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        if ("oppo".equalsIgnoreCase(manufacturer)) return new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        if ("vivo".equalsIgnoreCase(manufacturer)) return new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        if ("Letv".equalsIgnoreCase(manufacturer)) return new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
        if ("Honor".equalsIgnoreCase(manufacturer)) return new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
        return null;
    }

    void showautostartwindow() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_autostartinstlayout);
        ((TextView) dialog.findViewById(R.id.autoinstline)).setText(getString(R.string.strAutostartpermissiondetails).replace("Xiaomi", manufacturer));
        dialog.findViewById(R.id.gotosettingbtn).setOnClickListener(v -> {
            Intent intent = new Intent().setComponent(autostartcomponent()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The activity is only started if a matching component resolves, which avoids an
            // ActivityNotFoundException; the dialog closes either way.
            if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) startActivity(intent);
            dialog.dismiss();
        });
        dialog.show();
    }
}
