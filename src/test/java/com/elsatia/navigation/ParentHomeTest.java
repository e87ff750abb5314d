/*
 * Drives the parent side of the app under Robolectric against a locally started backend: each test
 * gets a fresh parent account made over HTTP and a logged-in session, launches screens, clicks
 * their views and checks which screen the app starts next. The helpers build on each other: get
 * reads one backend endpoint, report plays the child's three calls through it, next turns the next
 * started Intent into a short "class:goto" string, tab and more drive the bottom bar and its
 * popup, and open launches the sibling screens with place extras. The static seq counter keeps
 * emails, mobiles and device ids distinct.
 */
package com.elsatia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The parent home, its menus, the router and the parent's own screens. */
@RunWith(RobolectricTestRunner.class)
public class ParentHomeTest {
    /**
     * Seeded from the nano clock modulo 100000 and pre-incremented at each use, so every email,
     * mobile and device id made in one run differs; being static it carries on from test to test
     * rather than restarting.
     */
    private static int seq = (int) (System.nanoTime() % 100000);
    private final Context app = RuntimeEnvironment.getApplication();
    private String uid, email;

    /**
     * The reply is trimmed, so a body such as "42" followed by a newline compares equal to "42" in
     * the asserts.
     */
    private static String get(String endpoint) throws Exception {
        return new Http().read("https://tracking-api.example/" + endpoint).trim();
    }

    /**
     * Runs before every test: the backend must be up before the sign-up call, whose reply body is
     * the new parent's uid, kept both in the field and in the login session.
     */
    @Before
    public void parent() throws Exception {
        backend.BackendServer.start();
        email = "p" + (++seq) + "@mail.example";
        uid = get("trackappdetails_lang_freepre.aspx?Email=" + email + "&password=secret1&name=P&pmobnumber=1&country=US");
        new SessionManager(app).createLoginSession("uid", uid);
        // Without this pref a launch of findmyphone goes on to the fresh paywall, so setting it
        // keeps next() limited to what each test's clicks start.
        app.getSharedPreferences("com.example.mlapp", 0).edit().putString("freshpremiumseen", "yes").commit(); // its one showing: PaywallTest
    }

    /** The child's side as its screens send it: PIN check, sharing on, one location report. */
    private String report(String mobile, String pin, String device, double lat, double lon) throws Exception {
        // encryptString is private and static on phonenumbertracker, so it is reached by
        // reflection and invoked with a null receiver; mobile and PIN go to the server encrypted
        // as the child's screens send them.
        Method enc = phonenumbertracker.class.getDeclaredMethod("encryptString", String.class);
        enc.setAccessible(true);
        // The device id links the three calls and pid ties the sharing to this parent; the three
        // trimmed replies are concatenated, which on success reads as digits followed by "success"
        // twice.
        return get("trackappchkpin_mobile_withdeviceid_Android.aspx?childmobile=" + enc.invoke(null, mobile) + "&childpin=" + enc.invoke(null, pin) + "&IMEI=" + device)
                + get("trackappupdatec.aspx?Action=Active&IMEI=" + device + "&pid=" + uid)
                + get("trackapplocationupdate.aspx?deviceid=" + device + "&lat=" + lat + "&lon=" + lon);
    }

    /** The next screen the app started, as "class" or "class:goto", or the action of an intent with no class. */
    private static String next() {
        // Null when nothing was started; an Intent without a component, such as a chooser or a
        // view URL, is reported by its action instead.
        Intent i = Host.next();
        if (i == null || i.getComponent() == null) return i == null ? null : i.getAction();
        // The short class name starts with the dot before the package-relative name, which
        // substring(1) drops; for example findmyfriendsloading started with goto "main" gives
        // "findmyfriendsloading:main".
        return i.getComponent().getShortClassName().substring(1) + (i.hasExtra("goto") ? ":" + i.getStringExtra("goto") : "");
    }

    /**
     * Pending Intents are drained first so that next() after the tab reports only what this
     * selection started; settling once then lets the selection's work run.
     */
    private static void tab(Activity a, int item) {
        while (Host.next() != null) ;
        ((BottomNavigationView) a.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        Host.settle(1);
    }

    /**
     * The four screens whose bottom bar and more-popup are checked in loops; in both loops
     * nearbyplacescategoryActivity is the one whose destination differs from the router route the
     * others take.
     */
    private static final List<Class<? extends Activity>> SIBLINGS = List.of(realtimegpstracking.class, familylocatorgpstrackerusa.class,
            AddedPlaceswithchilddetailsActivity.class, nearbyplacescategoryActivity.class);

    /** Launches a screen with the extras a place row gives (only AddedPlaceswithchilddetailsActivity reads them). */
    private Activity open(Class<? extends Activity> c) {
        // lat and lon are strings while radius is an int, matching what a place row puts in the
        // Intent.
        return Host.launch(c, new Intent(app, c).putExtra("name", "Home").putExtra("lat", "1").putExtra("lon", "2").putExtra("radius", 500));
    }

    /** Opens the more-popup and taps the item with id pick (0: none); returns the titles shown. */
    private static List<String> more(Activity a, int pick) {
        tab(a, R.id.bmmore);
        // The popup's content view wraps its list; the loop below descends through first children
        // until it reaches the ListView.
        View v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        while (!(v instanceof ListView)) v = ((ViewGroup) v).getChildAt(0);
        ListView list = (ListView) v;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            MenuItem item = (MenuItem) list.getItemAtPosition(i);
            titles.add(item.getTitle().toString());
            // Resource ids are never 0, so pick 0 clicks nothing and only the titles are gathered;
            // titles of items after the clicked one are still collected.
            if (item.getItemId() == pick) list.performItemClick(null, i, i);
        }
        Host.settle(1);
        return titles;
    }

    @Test
    public void addedChildGetsAPinTheChildSideAccepts() throws Exception {
        // With the mobile field empty, pressing add sets an error on it and no PIN is produced.
        Activity add = Host.launch(addmobiletolocate.class);
        add.findViewById(R.id.addmobilebtn).performClick();
        Host.settle(1);
        assertTrue(((EditText) add.findViewById(R.id.childmobiletxt)).getError() != null);
        assertEquals("", ((TextView) add.findViewById(R.id.childpintxt)).getText().toString());

        // addChild returns the PIN the server issued for the mobile; the report below then proves
        // the child's side accepts exactly that PIN.
        String mobile = "555" + (++seq), pin = Host.addChild(mobile);
        assertTrue(pin.matches("\\d{4}"));
        assertTrue(report(mobile, pin, "dev" + seq, 1, 2).matches("\\d+successsuccess"));
    }

    @Test
    public void homeShowsTheChildrenWhereTheyReportedAndItsButtonsWork() throws Exception {
        // With no child yet, the home's first load shows the no-child toast.
        findmyphone home = Host.launch(findmyphone.class);
        assertEquals(app.getString(R.string.pchild_nochild), ShadowToast.getTextOfLatestToast());
        String mobile = "556" + (++seq);
        report(mobile, Host.addChild(mobile), "dev" + seq, 40.5, -73.5);
        // Refresh reloads the list from the server; the child's button appears asynchronously,
        // hence the await for exactly one.
        home.b.refreshbtn.performClick();
        Host.await(() -> home.b.childsbtnlayout.getChildCount() == 1);
        assertEquals(mobile, ((TextView) home.b.childsbtnlayout.getChildAt(0)).getText().toString());
        assertEquals(1, app.getSharedPreferences("com.example.mlapp", 0).getInt("PchildCount", 0));
        // Clicking the child's button moves the camera to the reported 40.5, -73.5.
        home.b.childsbtnlayout.getChildAt(0).performClick();
        assertEquals(new LatLng(40.5, -73.5), home.gmap.getCameraPosition().target);

        // The own-location button needs the fine location permission and reads the GPS last known
        // fix, so both are set before the click centres the map on 51.5, -0.1.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location me = new Location(LocationManager.GPS_PROVIDER);
        me.setLatitude(51.5);
        me.setLongitude(-0.1);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, me);
        home.b.mybtn.performClick();
        Host.settle(1);
        assertEquals(new LatLng(51.5, -0.1), home.gmap.getCameraPosition().target);
        // The satellite button toggles: the first click gives satellite, the second returns to
        // normal.
        home.b.Satellitebtn.performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, home.gmap.getMapType());
        home.b.Satellitebtn.performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, home.gmap.getMapType());

        // Each button is checked on its own, so the unspecified iteration order of Map.of does not
        // matter.
        for (Map.Entry<View, String> e : Map.of(home.b.Addchild, "findmyfriendsloading:addmobile", home.b.LochistoryBtn, "findmyfriendsloading:myhistory",
                home.b.fencebtn, "familylocatorgpstrackerusa", home.b.sharemylocbtn, "SharemylocationinfoActivity").entrySet()) {
            e.getKey().performClick();
            assertEquals(e.getValue(), next());
        }
        assertEquals(View.GONE, home.b.playgamebtn.getVisibility());
    }

    @Test
    public void historyListsReportsNewestFirstAndLeavesThroughItsLoader() throws Exception {
        // Two reports from the same device, 10,20 then 11,21; newest first means row 0 holds the
        // second.
        String mobile = "557" + (++seq), pin = Host.addChild(mobile);
        report(mobile, pin, "dev" + seq, 10, 20);
        report(mobile, pin, "dev" + seq, 11, 21);
        Host.launch(findmyphone.class).b.LochistoryBtn.performClick();
        // The history button opens a loading screen first; the second follow reaches the history
        // list.
        Host.follow();
        Activity history = Host.follow();
        ListView rows = history.findViewById(R.id.historylistview);
        Host.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        View row = rows.getAdapter().getView(0, null, rows);
        assertTrue(((TextView) row.findViewById(R.id.item)).getText().toString().startsWith(mobile + "\n"));
        // The time cell holds ten digits or dashes, a space, then eight digits or colons, as in a
        // year-month-day date and hour:minute:second time.
        assertTrue(((TextView) row.findViewById(R.id.itemtime)).getText().toString().matches("[-0-9]{10} [:0-9]{8}"));
        // The map button opens a maps place URL built from row 0's coordinates, 11.0,21.0.
        row.findViewById(R.id.mapviewbtn).performClick();
        assertEquals("https://www.google.com/maps/place/11.0,21.0", Host.next().getDataString());
        // The first back goes to the history loader; the second, once followed through, lands on
        // findmyphone.
        history.onBackPressed();
        assertEquals("findmyphonelocationhistoryloading", next());
        history.onBackPressed();
        Host.follow();
        assertEquals("findmyphone", next());
    }

    @Test
    public void bottomBarsPassFreeUsersThroughTheRouterAndPremiumUsersStraight() {
        // A free user's home tab from the first three siblings passes through the router with goto
        // "main"; from nearbyplacescategoryActivity it starts findmyphone directly.
        for (Class<? extends Activity> c : SIBLINGS) {
            tab(open(c), R.id.bmhome);
            assertEquals(c.getName(), c == nearbyplacescategoryActivity.class ? "findmyphone" : "findmyfriendsloading:main", next());
        }
        tab(Host.launch(findmyphone.class), R.id.bmplaces);
        assertEquals("findmyfriendsloading:places", next());
        // With PAcStatus set to "premium" the same tabs start their screens directly, each still
        // carrying its goto extra.
        app.getSharedPreferences("com.example.mlapp", 0).edit().putString("PAcStatus", "premium").commit();
        for (Map.Entry<Integer, String> e : Map.of(R.id.bmplaces, "nearbyplacescategoryActivity:places", R.id.bmaddplaces, "AddplacesActivity:addplaces",
                R.id.bmpurchases, "realtimegpstracking:premium").entrySet()) {
            tab(Host.launch(findmyphone.class), e.getKey());
            assertEquals(e.getValue(), next());
        }
        // The home tab from realtimegpstracking goes through the router for a free user but
        // straight to findmyphone once premium.
        tab(Host.launch(realtimegpstracking.class), R.id.bmhome);
        assertEquals("findmyphone", next());
    }

    @Test
    public void morePopupShowsItemsByTheRules() {
        // Logged out, the five account-only items are missing from the popup.
        new SessionManager(app).logoutUser();
        List<String> shown = more(Host.launch(findmyphone.class), 0);
        for (int id : new int[]{R.string.ui_menu_editdelchild, R.string.ui_menu_consent, R.string.strautostartper, R.string.ui_menu_changepassword, R.string.ui_menu_logout}) {
            assertFalse(shown.contains(app.getString(id)));
        }
        // Logging back in, adding a child, setting the consent library's status and the device
        // manufacturer together make both screens show 12 items.
        new SessionManager(app).createLoginSession("uid", uid);
        Host.addChild("560" + (++seq));
        app.getSharedPreferences("com.google.android.ump", 0).edit().putInt("consent_status", 2).commit();
        ShadowBuild.setManufacturer("Xiaomi");
        for (Class<? extends Activity> c : List.of(findmyphone.class, realtimegpstracking.class)) {
            assertEquals(c.getName(), 12, more(Host.launch(c), 0).size());
        }
    }

    @Test
    public void morePopupItemsReachTheirPages() {
        // The share item starts a chooser with no component, which next() reports by its action.
        for (Map.Entry<Integer, String> e : Map.of(R.id.termsncondition, "findmyfriendsloading:terms", R.id.privacypolicy, "gpslocator:privacy",
                R.id.changepassword, "mobilephonetracking:changepassword", R.id.shareapp, Intent.ACTION_CHOOSER,
                R.id.fencesetting, "findmyfriendsloading:fencesetting", R.id.myprofile, "findmyfriends:profile").entrySet()) {
            more(Host.launch(findmyphone.class), e.getKey());
            assertEquals(e.getValue(), next());
        }
        for (Class<? extends Activity> c : SIBLINGS) {
            more(open(c), R.id.helpnfaq);
            assertEquals(c.getName(), c == nearbyplacescategoryActivity.class ? "trackcellphonefamily" : "findmyfriendsloading:faq", next());
        }
        // Logout clears the session's email and starts findmylocation.
        more(Host.launch(findmyphone.class), R.id.logout);
        assertEquals("findmylocation", next());
        assertNull(new SessionManager(app).getUserDetails().get("email"));
        // With consent status 3 the consent item opens AppopensplashActivity and resets the stored
        // status to 0.
        app.getSharedPreferences("com.google.android.ump", 0).edit().putInt("consent_status", 3).commit();
        more(Host.launch(familylocatorgpstrackerusa.class), R.id.consent);
        assertEquals("AppopensplashActivity", next());
        assertEquals(0, app.getSharedPreferences("com.google.android.ump", 0).getInt("consent_status", 0));
    }

    @Test
    public void routerOpensEachDestinationAndLogsOut() throws Exception {
        // Every goto key the router accepts while logged in, with the screen it starts.
        Map<String, String> dest = Map.ofEntries(Map.entry("main", "findmyphone"), Map.entry("profile", "findmyfriends"), Map.entry("places", "nearbyplacescategoryActivity"),
                Map.entry("privacy", "gpslocator"), Map.entry("premium", "PremiumpaywallActivity"), Map.entry("faq", "trackcellphonefamily"),
                Map.entry("terms", "locationsharing"), Map.entry("myhistory", "findmyphonelocationhistory"), Map.entry("addmobile", "addmobiletolocate"),
                Map.entry("fencesetting", "AddedplaceslistActivity"), Map.entry("addplaces", "AddplacesActivity"),
                Map.entry("changepassword", "mobilephonetracking"), Map.entry("editdelchild", "Bestgpstrackerfree"));
        for (Map.Entry<String, String> e : dest.entrySet()) {
            Host.launch(findmyfriendsloading.class, new Intent(app, findmyfriendsloading.class).putExtra("goto", e.getKey()));
            assertEquals(e.getKey(), e.getValue(), next());
        }
        // goto "logout" finishes the router at once, clears the session and starts findmylocation.
        Activity router = Host.launch(findmyfriendsloading.class, new Intent(app, findmyfriendsloading.class).putExtra("goto", "logout"));
        assertTrue(router.isFinishing());
        assertNull(new SessionManager(app).getUserDetails().get("email"));
        assertEquals("findmylocation", next());
        // After logout these two destinations send the guest to numbertracker instead.
        for (String page : new String[]{"addmobile", "profile"}) {
            Host.launch(findmyfriendsloading.class, new Intent(app, findmyfriendsloading.class).putExtra("goto", page));
            assertEquals("numbertracker", next());
        }
        // The app-type file holds "parent" here; with the session logged out, back from the home
        // passes through findmyphoneloading and, after three settles, reaches findmyiphone with
        // nothing started after it.
        app.openFileOutput("mlapptype", 0).write("parent".getBytes());
        Host.launch(findmyphone.class).onBackPressed();   // a guest's back from the home: the loader, then the chooser
        assertTrue(Host.follow() instanceof findmyphoneloading);
        Host.settle(3);
        assertTrue(Host.follow() instanceof findmyiphone);
        assertNull(next());
    }

    @Test
    public void childIsDeletedAfterConfirmation() throws Exception {
        // Two children; a is added first and so appears in the first row.
        String a = "558" + (++seq), b = "559" + seq;
        Host.addChild(a);
        Host.addChild(b);
        Bestgpstrackerfree edit = Host.launch(Bestgpstrackerfree.class);
        // The rows load asynchronously; in each row the second child view is the delete control,
        // and the positive button of the confirmation dialog performs the delete.
        Host.await(() -> edit.b.ChildDetails.getChildCount() == 2);
        ((ViewGroup) edit.b.ChildDetails.getChildAt(0)).getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.await(() -> edit.b.ChildDetails.getChildCount() == 1);
        // The stored child count drops to 1 and the server list, whose mobiles sit between
        // asterisks, keeps b and loses a.
        assertEquals(1, app.getSharedPreferences("com.example.mlapp", 0).getInt("PchildCount", 0));
        assertTrue(get("trackappchildlist.aspx?userid=" + uid).contains("*" + b + "*"));
        assertFalse(get("trackappchildlist.aspx?userid=" + uid).contains("*" + a + "*"));
    }

    @Test
    public void passwordChangesOnlyWhenTheFormIsRight() throws Exception {
        // The show toggle makes the old password field display its text.
        mobilephonetracking form = Host.launch(mobilephonetracking.class);
        form.b.showoldpwd.performClick();
        assertTrue(form.b.oldpasswordtxt.getTransformationMethod() instanceof android.text.method.HideReturnsTransformationMethod);
        // Empty old and new fields both get errors before anything is sent.
        form.b.updatepwdbtn.performClick();
        assertTrue(form.b.oldpasswordtxt.getError() != null && form.b.newpasswordtxt.getError() != null);
        form.b.oldpasswordtxt.setText("wrong12");
        form.b.newpasswordtxt.setText("newpass1");
        form.b.confirmpasswordtxt.setText("newpass2");
        form.b.updatepwdbtn.performClick();
        // Differing new and confirm fields give the mismatch error on the confirm field.
        assertEquals(app.getString(R.string.changepwd_mismatch), form.b.confirmpasswordtxt.getError().toString());
        form.b.confirmpasswordtxt.setText("newpass1");
        form.b.updatepwdbtn.performClick();
        // A wrong old password brings a toast from the server round-trip and leaves the form open.
        Host.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(form.isFinishing());
        // With the right old password the form finishes, toasts success and returns home; the
        // server then accepts only the new password.
        form.b.oldpasswordtxt.setText("secret1");
        form.b.updatepwdbtn.performClick();
        Host.await(form::isFinishing);
        assertEquals(app.getString(R.string.changepwd_done), ShadowToast.getTextOfLatestToast());
        assertEquals("findmyphone", next());
        assertEquals(uid, get("trackapplogin_withdid.aspx?Email=" + email + "&password=newpass1"));
        assertEquals("Invalid password", get("trackapplogin_withdid.aspx?Email=" + email + "&password=secret1"));
        // Cancel returns home without a change.
        Host.launch(mobilephonetracking.class).b.cancelbtn.performClick();
        assertEquals("findmyphone", next());
    }

    @Test
    public void rateDialogRecordsStarsAndTopChoiceOpensTheStore() {
        // Three-to-four stars records "3-4" and starts nothing.
        findmyphone home = Host.launch(findmyphone.class);
        home.b.ratebtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.threetofourstars).performClick();
        assertEquals("3-4", app.getSharedPreferences("apprater", 0).getString("stars", ""));
        assertNull(Host.next());
        // Five stars, here reached from the more-popup, records "5" and opens the app's store
        // page.
        more(home, R.id.rateapp);
        ShadowDialog.getLatestDialog().findViewById(R.id.fivestars).performClick();
        assertEquals("5", app.getSharedPreferences("apprater", 0).getString("stars", ""));
        assertEquals("market://details?id=com.elsatia.navigation", Host.next().getDataString());
    }
}
