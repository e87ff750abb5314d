/*
 * Robolectric tests of the child's side, run against the local backend server started before each
 * test. Each test gets its own ANDROID_ID, and mobiles and emails made unique from the shared seq
 * counter, so records left on the server by one test don't match another's. The helpers build on
 * each other: parentAdds signs a parent up on the server and returns the PIN the add-child screen
 * shows, submit fills in and sends the PIN screen, and linked chains both and opens the child
 * home. Navigation is checked by taking started intents from Host and reducing them to short class
 * names or actions.
 */
package com.elsatia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elsatia.navigation.childnearby.childnearbyplacescategoryActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The child links with a parent's PIN, shares its location, its home and its pages. */
@RunWith(RobolectricTestRunner.class)
public class ChildSideTest {
    /**
     * Seeded from the clock so numbers also differ between runs; static so every test in the JVM
     * draws from it, always by pre-increment. For example a start of 12345 makes the first mobile
     * "55512346".
     */
    private static int seq = (int) (System.nanoTime() % 100000);
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The app's own settings file, read here to check what the screens stored.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("com.example.mlapp", 0);
    private String uid;

    @Before
    public void phone() throws Exception {
        backend.BackendServer.start();
        // A different device id per test, so the server sees each test's phone as a new device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "c0ffee" + (++seq));
        grant(Manifest.permission.INTERNET, Manifest.permission.RECEIVE_BOOT_COMPLETED); // normal ones, granted at install
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static void grantLocation() {
        // All three location permissions, background included, so the tracking paths don't stop at
        // a permission check.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    private static String get(String endpoint) throws Exception {
        // Replies are trimmed before comparison, so a trailing newline or space from the server
        // doesn't break equality or regex checks.
        return new Http().read("https://tracking-api.example/" + endpoint).trim();
    }

    private static String next() {
        Intent i = Host.next();
        // Gives null when nothing was started, the action for an intent without a component, and
        // otherwise the class name with everything up to its last dot removed, e.g.
        // ".familycellphonetracking" becomes "familycellphonetracking".
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    private static void drain() {
        while (Host.next() != null) ;
    }

    private static View dialog(int id) {
        // Looks the view up in whichever dialog was shown last, so it must run right after the
        // step that opens it.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** A parent signs up and, logged in, adds the child's mobile on addmobiletolocate; returns the PIN shown. */
    private String parentAdds(String mobile) throws Exception {
        // The default email is unique per call, e.g. seq 12346 gives "c12346" at the test domain.
        return parentAdds(mobile, "c" + (++seq) + "@mail.example");
    }

    private String parentAdds(String mobile, String email) throws Exception {
        // The signup reply is the new parent's uid, kept for the server queries later tests make;
        // the email is URI-encoded so accented addresses reach the server intact.
        uid = get("trackappdetails_lang_freepre.aspx?Email=" + Uri.encode(email) + "&password=secret1&name=P&pmobnumber=77" + seq + "&country=US");
        // Logging that parent in on this same app is what lets Host.addChild act as the parent.
        new SessionManager(app).createLoginSession("uid", uid);
        return Host.addChild(mobile);
    }

    /** The PIN screen (the chooser's child button opens it when null) filled in, DOB through its picker, submitted. */
    private phonenumbertracker submit(phonenumbertracker s, String mobile, String pin, boolean dob) {
        if (s == null) {
            // Takes the route a real child would: the chooser's child button opens the PIN screen,
            // which follow returns.
            Host.launch(findmyiphone.class).findViewById(R.id.btnthree).performClick();
            s = (phonenumbertracker) Host.follow();
        }
        ((EditText) s.findViewById(R.id.cmobtxt)).setText(mobile);
        ((EditText) s.findViewById(R.id.cpintxt)).setText(pin);
        if (dob) {
            s.findViewById(R.id.child_dobtxt).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The picker's newest allowed date must lie more than 9 × 365 days, i.e.
            // 283,824,000,000 ms, before now.
            assertTrue(picker.getDatePicker().getMaxDate() < System.currentTimeMillis() - 9 * 365L * 86400000);
            // Accepting the picker's preset date is enough to fill the DOB field.
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            Host.settle(0);
        }
        View submit = s.findViewById(R.id.cpinsubmit_btn);
        submit.performClick();
        // Copied into a variable that is never reassigned, since s itself is reassigned above and
        // the lambda below can't capture it.
        phonenumbertracker screen = s;
        // Waits for either outcome: the screen finishes on a successful link, or the button
        // becomes enabled again after a refusal or error.
        Host.await(() -> screen.isFinishing() || submit.isEnabled());
        return s;
    }

    /** A parent adds this phone's mobile and the child links with the PIN; returns the child home. */
    private parentstrackmyiphone linked() throws Exception {
        String mobile = "555" + (++seq);
        // Only a finished PIN screen counts as linked, so a refused PIN fails here rather than in
        // a later step.
        assertTrue(submit(null, mobile, parentAdds(mobile), true).isFinishing());
        // The link starts screens of its own; draining them keeps them out of the caller's next()
        // checks.
        drain();
        parentstrackmyiphone home = Host.launch(parentstrackmyiphone.class);
        // The "can see" text only appears once the home has loaded the child's parents.
        Host.await(() -> Host.texts(home.parentstxt).contains("can see"));
        return home;
    }

    /** The phone moves: the location stand-in hands the update to the PendingIntent the app registered. */
    private void moveTo(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // Gives the app time to handle the update and report it before the caller queries the
        // server.
        Host.settle(3);
    }

    private static void tab(Activity a, int item) {
        // Clears older intents, so next() after the tab change sees only the tab's destination.
        drain();
        ((BottomNavigationView) a.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        Host.settle(1);
    }

    /** Opens the more-popup and taps the item with that id; returns how many items it shows. */
    private static int more(Activity a, int pick) {
        tab(a, R.id.bmmore);
        View v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        while (!(v instanceof ListView)) v = ((ViewGroup) v).getChildAt(0);
        ListView list = (ListView) v;
        // Clicks every row whose menu item has the wanted id, passing the row index as both
        // position and id.
        for (int i = 0; i < list.getCount(); i++) if (((MenuItem) list.getItemAtPosition(i)).getItemId() == pick) list.performItemClick(null, i, i);
        Host.settle(1);
        // The count lets callers check which items the popup shows, e.g. 4 without consent and 5
        // with it.
        return list.getCount();
    }

    private static String url(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.myWebView)).getLastLoadedUrl();
    }

    private static void confirm(familycellphonetracking s) {
        s.p1Btn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.await(s::isFinishing);
    }

    /** The child's settings once they show the parents the server sent. */
    private static familycellphonetracking loaded(Activity a) {
        familycellphonetracking s = (familycellphonetracking) a;
        // Loading is done once the first parent slot shows an address from the test domain.
        Host.await(() -> Host.texts(s.findViewById(R.id.pemtext1View)).contains("@mail.example"));
        return s;
    }

    @Test
    public void roundTripParentAddsChildChildLinksSharesAndParentSeesTheReport() throws Exception {
        String mobile = "555" + (++seq);
        submit(null, mobile, parentAdds(mobile), true);
        // A successful link writes the childinfo file.
        assertTrue(app.getFileStreamPath("childinfo").exists());
        // The link opens the child home first and the success screen after it, hence two follows.
        parentstrackmyiphone home = (parentstrackmyiphone) Host.follow();
        Host.await(() -> Host.texts(home.parentstxt).contains("can see"));
        Activity success = Host.follow();
        assertTrue(success instanceof Invitationcode_success);
        grantLocation();
        String[] asked = shadowOf(success).getLastRequestedPermission().requestedPermissions;
        // A fresh int array is all zeros, the value of PERMISSION_GRANTED, so this answers request
        // 34 as granted for every permission asked.
        success.onRequestPermissionsResult(34, asked, new int[asked.length]);
        assertTrue(prefs.getBoolean(Utils.KEY_REQUESTING_LOCATION_UPDATES, false));
        // This position is what the parent's map and history must show below.
        moveTo(48.85, 2.35);

        app.getSharedPreferences("com.example.mlapp", 0).edit().putString("freshpremiumseen", "yes").commit();
        findmyphone parenthome = Host.launch(findmyphone.class);
        // The parent home adds one button per linked child, so exactly one means this child
        // arrived.
        Host.await(() -> parenthome.b.childsbtnlayout.getChildCount() == 1);
        parenthome.b.childsbtnlayout.getChildAt(0).performClick();
        assertEquals(mobile, ((TextView) parenthome.b.childsbtnlayout.getChildAt(0)).getText().toString());
        // Tapping the child's button centers the map on the last reported location.
        assertEquals(new LatLng(48.85, 2.35), parenthome.gmap.getCameraPosition().target);
        ListView rows = Host.launch(findmyphonelocationhistory.class).findViewById(R.id.historylistview);
        Host.await(() -> rows.getAdapter() != null && rows.getCount() == 1);
        // The history row begins with the child's mobile.
        assertTrue(Host.texts(rows.getAdapter().getView(0, null, rows)).startsWith(mobile));
    }

    @Test
    public void pinScreenRefusesEmptyFieldsAndAWrongPinWithTheServersText() throws Exception {
        // Empty mobile and PIN are refused locally with the form-error toast.
        phonenumbertracker screen = submit(null, "", "", false);
        assertEquals(app.getString(R.string.AppSignup_formerror), ShadowToast.getTextOfLatestToast());
        String mobile = "556" + (++seq), pin = parentAdds(mobile);
        // Picks a PIN sure to differ from the real one: "1111" when the real PIN is "0000",
        // otherwise "0000".
        submit(screen, mobile, "0000".equals(pin) ? "1111" : "0000", true);
        // The toast shows the server's own refusal text.
        assertEquals("Invalid mobile number or PIN", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // A refused PIN writes no childinfo file.
        assertFalse(app.getFileStreamPath("childinfo").exists());
    }

    /** The PIN screen as the chooser's child button opens it. */
    private static phonenumbertracker pinScreen() {
        Host.launch(findmyiphone.class).findViewById(R.id.btnthree).performClick();
        return (phonenumbertracker) Host.follow();
    }

    @Test
    public void pinScreenWithTheServerDownLinksNothing() throws Exception {
        String mobile = "558" + (++seq), pin = parentAdds(mobile);
        phonenumbertracker screen = pinScreen();
        // The server goes down only after the screen is open, so the failure hits the submit
        // itself; it is restarted right after.
        backend.BackendServer.stop();
        submit(screen, mobile, pin, true);
        backend.BackendServer.start();
        assertFalse(screen.isFinishing());
        assertFalse(app.getFileStreamPath("childinfo").exists());
    }

    /** Runs the step while a server on the backend's address answers every request with a 500. */
    private static void failingServer(Runnable step) throws Exception {
        // Frees the backend's port so the failing server can bind the same address.
        backend.BackendServer.stop();
        // The keystore path comes from a system property, with a default relative path when it is
        // unset.
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin/keystore.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);
        // Binds loopback port 443 with a backlog of 50; closing it at the end of this block also
        // ends the accepting thread.
        try (ServerSocket server = tls.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                // Each connection gets its request headers read up to the blank line, then a
                // bodyless 500 with Connection: close; I/O errors on one connection are swallowed
                // so the loop goes on to the next.
                while (!server.isClosed()) {
                    try (Socket c = server.accept()) {
                        BufferedReader request = new BufferedReader(new InputStreamReader(c.getInputStream()));
                        for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) ;
                        c.getOutputStream().write("HTTP/1.1 500 Internal Server Error\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes());
                    } catch (IOException e) {
                    }
                }
            }).start();
            // The step runs while the failing server is up; the backend is restored after the
            // block.
            step.run();
        }
        backend.BackendServer.start();
    }

    @Test
    public void pinScreenShowsAServerErrorAndCanBeSentAgain() throws Exception {
        String mobile = "559" + (++seq), pin = parentAdds(mobile);
        phonenumbertracker screen = pinScreen();
        failingServer(() -> submit(screen, mobile, pin, true));
        // A 500 reply shows the NoResponse toast and leaves the screen open.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.NoResponse)));
        assertFalse(screen.isFinishing());
        // A resend works without picking the DOB again, so the field kept the date from the failed
        // attempt.
        assertTrue(submit(screen, mobile, pin, false).isFinishing());
    }

    @Test
    public void pinScreenLinksMenuAndBackByTheStoredParents() {
        phonenumbertracker screen = Host.launch(phonenumbertracker.class);
        Spanned terms = (Spanned) ((TextView) screen.findViewById(R.id.termcondtextView)).getText();
        // The first two clickable spans open the terms page and the privacy page, each carrying
        // camefrom "reg".
        ClickableSpan[] spans = terms.getSpans(0, terms.length(), ClickableSpan.class);
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(null);
            Intent page = Host.next();
            assertEquals(i == 0 ? childlocationsharing.class.getName() : childgpslocator.class.getName(), page.getComponent().getClassName());
            assertEquals("reg", page.getStringExtra("camefrom"));
        }
        // Menu item 3 opens the rating dialog, recognized by its five-star button.
        shadowOf(screen).clickMenuItem(3);
        assertNotNull(dialog(R.id.fivestars));
        shadowOf(screen).clickMenuItem(1);
        assertEquals("childlocationsharing", next());

        // With no stored parent, back returns to the chooser and empties mlapptype.
        Host.launch(phonenumbertracker.class).onBackPressed();
        assertEquals("findmyiphone", next());
        assertEquals(0, app.getFileStreamPath("mlapptype").length());
        // With a parent stored under "parentone", back leads to the settings screen instead.
        prefs.edit().putString("parentone", "5550001").commit();
        Host.launch(phonenumbertracker.class).onBackPressed();
        assertEquals("familycellphonetracking", next());
    }

    @Test
    public void stoppedSharingSendsNoReportAndTheParentSideSeesIt() throws Exception {
        grantLocation();
        tab(linked(), R.id.bmsetting);
        familycellphonetracking settings = loaded(Host.follow());
        // While sharing is on, the button offers to stop it.
        assertEquals(app.getString(R.string.Appparentdetails_stopbtn), settings.p1Btn.getText().toString());
        confirm(settings);
        // Confirming a stop returns to the child home and stores "Stopped" for the first parent.
        assertEquals("parentstrackmyiphone", next());
        assertEquals("Stopped", prefs.getString("childtopone_permission_location", ""));
        // The child stays on the parent's list: digits, a star, digits, a star, four digits, then
        // three stars.
        assertTrue(get("trackappchildlist.aspx?userid=" + uid).matches("\\d+\\*\\d+\\*\\d{4}\\*\\*\\*"));
        moveTo(40.7, -74.0);
        // While stopped, a move leaves the parent's history empty.
        assertEquals("", get("trackapphistory.aspx?userid=" + uid));

        settings = loaded(Host.launch(familycellphonetracking.class));
        // The same button now offers to start sharing again.
        assertEquals(app.getString(R.string.Appparentdetails_startbtn), settings.p1Btn.getText().toString());
        confirm(settings);
        moveTo(40.7, -74.0);
        // After restarting, a move reaches the history with its coordinates.
        assertTrue(get("trackapphistory.aspx?userid=" + uid).contains("*40.7*-74.0*"));
    }

    @Test
    public void settingsAddsASecondParentAndNoMore() throws Exception {
        tab(linked(), R.id.bmsetting);
        familycellphonetracking settings = loaded(Host.follow());
        // With one parent linked, the button for adding another is shown.
        assertEquals(View.VISIBLE, settings.addprent1.getVisibility());
        // Adding a parent goes through the PIN screen again.
        settings.addpbtn_submit(settings.addprent1);
        phonenumbertracker pinscreen = (phonenumbertracker) Host.follow();
        String mobile = "557" + (++seq);
        // parentAdds signs up a new parent and logs it in, so this PIN belongs to the second
        // parent.
        assertTrue(submit(pinscreen, mobile, parentAdds(mobile), true).isFinishing());
        settings = loaded(Host.launch(familycellphonetracking.class));
        drain();
        assertTrue(Host.texts(settings.findViewById(R.id.pemtext2View)).contains("@mail.example"));
        // With two parents the add button is hidden.
        assertEquals(View.GONE, settings.addprent.getVisibility());
        // Calling its handler anyway only shows the maximum-parents toast and starts no screen.
        settings.addpbtn_submit(settings.addprent);
        assertEquals(app.getString(R.string.Appparentdetails_maxplocateinstruction), ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void settingsOpenAndConfirmWhileTheServerIsSlowAndCarryOnWhenItAnswers() throws Exception {
        linked();
        drain();
        Thread stall = Host.stall();
        familycellphonetracking settings = Robolectric.buildActivity(familycellphonetracking.class).setup().get();
        assertTrue(stall.isAlive());   // the screen opened without waiting for the reply
        stall.join();
        loaded(settings);

        stall = Host.stall();
        settings.p1Btn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the dialog hands its click on through the main looper
        assertTrue(stall.isAlive());   // so did the confirmation
        stall.join();
        Host.await(settings::isFinishing);
        assertEquals("parentstrackmyiphone", next());
        // The slow confirmation ends the same way as a prompt one.
        assertEquals("Stopped", prefs.getString("childtopone_permission_location", ""));
    }

    @Test
    public void settingsShowAParentsAccentedEmailAsTheServerSentIt() throws Exception {
        String mobile = "558" + (++seq);
        // The accented email is URI-encoded by parentAdds on the way to the server.
        assertTrue(submit(null, mobile, parentAdds(mobile, "josé" + seq + "@mail.example"), true).isFinishing());
        drain();
        familycellphonetracking settings = loaded(Host.launch(familycellphonetracking.class));
        // The settings show the accented address as the server stored it.
        assertTrue(Host.texts(settings.findViewById(R.id.pemtext1View)).contains("josé" + seq + "@"));
    }

    @Test
    public void successScreenRunsTheServiceSendsTheClientIdOnceAndItsMenu() throws Exception {
        grantLocation();
        // The autostart dialog checked at the end quotes this manufacturer name.
        ShadowBuild.setManufacturer("Xiaomi");
        app.openFileOutput("mlapptype", 0).write("child".getBytes());   // as the chooser leaves it on a child's phone
        Invitationcode_success success = Host.launch(Invitationcode_success.class);
        // The service is built from the intent the success screen started, so it runs with that
        // screen's extras.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        LNotifytxtforegroundservice service = Robolectric.buildService(LNotifytxtforegroundservice.class, started).create().startCommand(0, 1).get();
        // Runs in the foreground under notification id 1 with the app's notification text.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(app.getString(R.string.FNotification_text), shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText());
        // Sending the client id ends with "sent" stored under ClientIDSentStatus.
        Host.await(() -> "sent".equals(prefs.getString("ClientIDSentStatus", "")));

        RoboMenu menu = new RoboMenu(success);
        success.onCreateOptionsMenu(menu);
        // The menu has five items, ids 1 to 5.
        assertEquals(5, menu.size());
        // Indexed by menu id, with slot 0 unused; ids 1 to 3 open these screens.
        String[] dest = {null, "familycellphonetracking", "locationsharing", "gpslocator"};
        for (int id = 1; id <= 3; id++) {
            shadowOf(success).clickMenuItem(id);
            assertEquals(dest[id], next());
        }
        shadowOf(success).clickMenuItem(2);
        Activity terms = Host.follow();
        terms.onBackPressed();   // back on the child's screen below: the page closes and no parent screen opens
        assertTrue(terms.isFinishing());
        assertNull(next());
        assertFalse(success.isFinishing());
        // Menu item 4 opens the rating dialog and item 5 the autostart dialog.
        shadowOf(success).clickMenuItem(4);
        assertNotNull(dialog(R.id.fivestars));
        shadowOf(success).clickMenuItem(5);
        assertTrue(Host.texts(dialog(R.id.autoinstline)).contains("Xiaomi"));
    }

    @Test
    public void successScreenOpensWhileTheServerIsSlowAndSendsTheClientIdWhenItAnswers() throws Exception {
        Thread stall = Host.stall();
        Robolectric.buildActivity(Invitationcode_success.class).setup();
        assertTrue(stall.isAlive());   // the screen opened without waiting for the reply
        stall.join();
        // The client id is still sent once the held reply comes through.
        Host.await(() -> "sent".equals(prefs.getString("ClientIDSentStatus", "")));
    }

    @Test
    public void childHomeShowsTheParentsPlaceOnTheMapAndItsBottomBar() throws Exception {
        parentstrackmyiphone home = linked();
        get("addplaces.aspx?userid=" + AddedplaceslistActivity.encryptString(uid) + "&place_name=School&Lat=40.1&Long=-73.2&radius=2000");
        home.load();
        ListView places = home.findViewById(R.id.placeslist);
        Host.await(() -> places.getCount() == 1);
        drain();
        // Tapping the row opens the place's screen, titled with its name.
        places.performItemClick(null, 0, 0);
        Activity place = Host.follow();
        assertEquals("School", place.getTitle().toString());
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) place.findViewById(R.id.fencemapView)).getMapAsync(m -> map[0] = m);
        Host.settle(1);
        assertEquals(new LatLng(40.1, -73.2), map[0].getCameraPosition().target);
        // The place's map is centered on its coordinates at zoom 13.
        assertEquals(13f, map[0].getCameraPosition().zoom, 0);
        // Back from a place goes to the loading screen rather than to the home directly.
        place.onBackPressed();
        assertEquals("childgpslocatorloading", next());
        // Each bottom-bar tab of the home is paired with the screen it must open.
        int[] tabs = {R.id.bmhelp, R.id.bmnearby, R.id.bmsetting};
        String[] dest = {"childtrackcellphonefamily", "childnearbyplacescategoryActivity", "familycellphonetracking"};
        for (int i = 0; i < 3; i++) {
            tab(home, tabs[i]);
            assertEquals(dest[i], next());
        }
    }

    @Test
    public void pagesLoadTheirUrlAndGoBackByCamefrom() {
        // Opened from registration, back just finishes the page and starts nothing.
        Activity privacy = Host.launch(childgpslocator.class, new Intent(app, childgpslocator.class).putExtra("camefrom", "reg"));
        assertTrue(url(privacy).contains("privacypolicy"));
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
        assertNull(next());
        assertTrue(url(Host.launch(childlocationsharing.class)).contains("termsandcondition"));
        // The Spanish default must be in place while the FAQ loads, since its URL picks the
        // language suffix then; the default is reset right after.
        Locale.setDefault(new Locale("es"));
        Activity faq = Host.launch(childtrackcellphonefamily.class);
        Locale.setDefault(Locale.US);
        assertEquals("https://www.app.example/faqes", url(faq));
        faq.onBackPressed();
        // Back from the FAQ goes to the loading screen.
        assertEquals("childgpslocatorloading", next());
        // The loading screen goes straight on to the child home.
        Host.launch(childgpslocatorloading.class);
        assertEquals("parentstrackmyiphone", next());
    }

    @Test
    public void nearbyCategoriesSearchTheMapAndItsBottomBarAndPopup() {
        ShadowBuild.setManufacturer("vivo");
        ListView list = Host.launch(childnearbyplacescategoryActivity.class).findViewById(R.id.listView);
        // The category list has 51 entries.
        assertEquals(51, list.getCount());
        list.getAdapter().getView(0, null, list).performClick();
        // The first category starts a map search, a geo URI whose query is the ATM string.
        assertEquals("geo:0,0?q=" + app.getString(R.string.stringatm), Host.next().getDataString());
        int[] tabs = {R.id.bmhome, R.id.bmhelp, R.id.bmsetting};
        String[] dest = {"parentstrackmyiphone", "childtrackcellphonefamily", "familycellphonetracking"};
        for (int i = 0; i < 3; i++) {
            tab(Host.launch(childnearbyplacescategoryActivity.class), tabs[i]);
            assertEquals(dest[i], next());
        }
        // Without stored consent the more-popup shows 4 items.
        assertEquals(4, more(Host.launch(childnearbyplacescategoryActivity.class), R.id.termsncondition));
        assertEquals("childlocationsharing", next());
        more(Host.launch(childnearbyplacescategoryActivity.class), R.id.privacypolicy);
        assertEquals("childgpslocator", next());
        more(Host.launch(childnearbyplacescategoryActivity.class), R.id.rateapp);
        assertNotNull(dialog(R.id.fivestars));
        more(Host.launch(childnearbyplacescategoryActivity.class), R.id.autostart);
        assertTrue(Host.texts(dialog(R.id.autoinstline)).contains("vivo"));
        // Stores an obtained consent status in the consent library's preferences, which adds a
        // fifth popup item that reopens the splash screen.
        app.getSharedPreferences("com.google.android.ump", 0).edit().putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).commit();
        assertEquals(5, more(Host.launch(childnearbyplacescategoryActivity.class), R.id.consent));
        assertEquals("AppopensplashActivity", next());
    }
}
