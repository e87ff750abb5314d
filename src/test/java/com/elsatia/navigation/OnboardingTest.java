/*
 * Drives the parent onboarding screens under Robolectric against the local backend: each test
 * launches a screen through Host, clicks its views, moves the main-looper clock with Host.settle
 * and then checks the next started intent, the saved preferences, the mode file or what the screen
 * shows. setUp runs before every test to start the backend, load the remote-config defaults and
 * pause the choreographer, so animated progress advances only when settle moves the clock.
 * clearStore empties the test billing store after each test, so a purchase marked owned in one
 * test can't complete a buy in the next. Helpers chain the chooser through to the finder, open the
 * country picker, the premium sheet and the contact picker, and PhoneBook answers the contact
 * queries the finder makes.
 */
package com.elsatia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.TestStore;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

/** Parent onboarding, the demo phone search, the premium bottom sheet and the find-me page. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The Robolectric application every helper and assertion reads preferences, files and strings
     * from.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Started before every test because the screens reach the network for the IP lookup,
        // sign-up and the premium status.
        backend.BackendServer.start();
        // As the launcher's chooser does on every run.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // Animation frames run only as the clock is moved, so the timed search can be watched step by step.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void clearStore() {
        // Runs after each test so owned products set with TestStore.own can't make a later test's
        // buy succeed.
        TestStore.clear();
    }

    /**
     * Mode 0 is MODE_PRIVATE; tests read values such as latitude, isp and PAcStatus here and write
     * PAcStatus or backbtnclicked to steer which screen comes next.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("com.example.mlapp", 0);
    }

    private String mode() throws Exception {
        // Reads the whole mlapptype file from the app's files directory; tests expect "parent"
        // once parent mode is entered and "" after back on informative, and readAllBytes throws if
        // the file was never written.
        return new String(Files.readAllBytes(app.getFileStreamPath("mlapptype").toPath()));
    }

    private static String text(Object screen, int id) {
        // Accepts an Activity or a Dialog because both have findViewById without a shared type for
        // it; any other object fails the Dialog cast, and the found view must be a TextView.
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static String nextScreen() {
        // Host.next removes the intent it returns, so two calls check two different starts; null
        // means the app started nothing since the last read.
        Intent next = Host.next();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static CameraPosition camera(Activity finder) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) finder.getFragmentManager().findFragmentById(R.id.fcmapview)).getMapAsync(m -> map[0] = m);
        // getMapAsync hands the map over through a main-looper callback, so the clock must move
        // before map[0] is set; without the settle map[0] is still null here.
        Host.settle(0.1);
        return map[0].getCameraPosition();
    }

    /** The IP lookup answers on a background thread, writing isp_countrycode last; a run's first TLS connection is slow. */
    private void awaitIpLocation() {
        // Polls up to 100 times at 0.1 s, about ten seconds of clock, and never fails itself; a
        // late reply shows up as a failed assertion afterwards.
        for (int i = 0; i < 100 && !prefs().contains("isp_countrycode"); i++) Host.settle(0.1);
    }

    /** Chooser -> parent -> informative (IP location) -> continue -> loader -> finder. */
    private Activity finderFromTheChooser() {
        // btnone on the chooser picks the parent path; follow then launches the informative screen
        // it started.
        Host.launch(findmyiphone.class).findViewById(R.id.btnone).performClick();
        Activity info = Host.follow();
        awaitIpLocation();
        info.findViewById(R.id.continuebtn).performClick();
        // This follow launches the loader, which starts the finder during launch's one-second
        // settle, so the next follow opens the finder.
        Host.follow();
        return Host.follow();
    }

    /** Opens the picker's country list, searches and taps the first match. */
    private static void pickCountry(Activity finder, String name) {
        // The click goes to rlClickConsumer inside the country picker view; the list dialog needs
        // the settle to show before getLatestDialog can return it.
        finder.findViewById(R.id.countrycodetv).findViewById(R.id.rlClickConsumer).performClick();
        Host.settle(0.5);
        Dialog list = ShadowDialog.getLatestDialog();
        ((EditText) list.findViewById(R.id.editText_search)).setText(name);
        Host.settle(0.5);
        ((RecyclerView) list.findViewById(R.id.recycler_countryDialog)).getChildAt(0).performClick();
        Host.settle(0.5);
    }

    private Dialog sheetFromSkip(Activity finder) {
        // On a phone-size screen skip shows the premium bottom sheet as a dialog, unlike the
        // sw600dp test, where it opens the paywall screen instead.
        finder.findViewById(R.id.skiptv).performClick();
        Host.settle(1);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void informativeStoresTheIpLocationAndContinuesThroughTheLoader() {
        Host.launch(findmyiphone.class).findViewById(R.id.btnone).performClick();
        Activity info = Host.follow();
        awaitIpLocation();
        // These are the values the local backend returns for the IP lookup, stored by the
        // informative screen.
        assertEquals("40.7128", prefs().getString("latitude", ""));
        assertEquals("-74.006", prefs().getString("longitude", ""));
        assertEquals("Local loopback", prefs().getString("isp", ""));
        info.findViewById(R.id.continuebtn).performClick();
        assertEquals(Informativeloading.class.getName(), nextScreen());
    }

    @Test
    public void informativeBackResetsTheModeAndPremiumSkipsTheLoader() throws Exception {
        Activity info = Host.launch(InformativeActivity.class);
        // Back from informative returns to the chooser and empties the mode file, as the next two
        // assertions show.
        info.onBackPressed();
        assertEquals(findmyiphone.class.getName(), nextScreen());
        assertEquals("", mode());

        // With PAcStatus set to premium, continue skips the loader and opens the finder directly,
        // still writing parent mode and guest email "0".
        prefs().edit().putString("PAcStatus", "premium").apply();
        info = Host.launch(InformativeActivity.class);
        info.findViewById(R.id.continuebtn).performClick();
        assertEquals(LocationfinderActivity.class.getName(), nextScreen());
        assertEquals("parent", mode());
        assertEquals("0", new SessionManager(app).getUserDetails().get("email"));
    }

    @Test
    public void loaderOpensTheFinderAsAGuestParentOrTheHomeOnceBack() throws Exception {
        Host.launch(Informativeloading.class);
        assertEquals(LocationfinderActivity.class.getName(), nextScreen());
        assertEquals("parent", mode());
        assertEquals("0", new SessionManager(app).getUserDetails().get("email"));

        // Once backbtnclicked is "yes" the loader sends the user to the home screen instead of the
        // finder.
        prefs().edit().putString("backbtnclicked", "yes").apply();
        Host.launch(Informativeloading.class);
        assertEquals(findmyphone.class.getName(), nextScreen());
    }

    @Test
    public void finderCentresOnTheIpLocationAndRunsTheTimedSearch() {
        Activity finder = finderFromTheChooser();
        Host.settle(1);
        assertEquals(40.7128, camera(finder).target.latitude, 1e-6);
        // The finder first centres on the IP location at zoom 5, before any country is picked.
        assertEquals(5, camera(finder).zoom, 0);
        // Robolectric's Geocoder finds no country by name, so the camera stays on the IP location.
        pickCountry(finder, "United Kingdom");
        assertEquals(-74.006, camera(finder).target.longitude, 1e-6);

        View findme = finder.findViewById(R.id.findmebtn);
        ((EditText) finder.findViewById(R.id.phonenumber)).setText("12");
        // Two digits leave find-me disabled, while seven digits enable it.
        assertFalse(findme.isEnabled());
        ((EditText) finder.findViewById(R.id.phonenumber)).setText("7700900");
        assertTrue(findme.isEnabled());
        findme.performClick();
        // The picked country's code prefixes the number, so United Kingdom gives "+44 7700900".
        assertEquals("+44 7700900", text(finder, R.id.enteredphonetv));
        LinearProgressIndicator progress = finder.findViewById(R.id.searchingprogress);
        String[] steps = {"Obtaining data...", "Processing data...", "Verified", "Location determined"};
        // The timed search is traced from here: 0.6 s reaches step one at 30 with "Obtaining
        // data...", then each extra second moves it to 50, 70 and 100 with the next text, 4.6 s in
        // all.
        Host.settle(0.6);
        for (int i = 0; i < 4; i++) {
            assertEquals(new int[]{30, 50, 70, 100}[i], progress.getProgress());
            assertEquals(steps[i], text(finder, R.id.searchingtv));
            Host.settle(1);
        }
        // At the end the status text turns green, the ISP from the IP lookup is shown and the
        // camera zooms to 11; one second later a dialog is showing.
        assertEquals(finder.getColor(R.color.fluorescentgreen), ((TextView) finder.findViewById(R.id.searchingtv)).getCurrentTextColor());
        assertEquals("Local loopback", text(finder, R.id.isptv));
        assertEquals(11, camera(finder).zoom, 0);
        Host.settle(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The phone's contacts: one contact whose number a test sets. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Static so the test can set it before the pick while the provider instance is created by
         * Robolectric; it stays null until a test sets it.
         */
        static String number;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Paths under /data are the phone-number lookup, answered with the set number; any
            // other path is the contact lookup, answered with one row of two values, so that
            // query's projection must have two columns.
            boolean phones = uri.getPath().startsWith("/data");
            MatrixCursor rows = new MatrixCursor(phones ? new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER} : projection);
            rows.addRow(phones ? new Object[]{number} : new Object[]{1, 7});
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private void pickContact(Activity finder, String number) {
        PhoneBook.number = number;
        finder.findViewById(R.id.addfromcontact).performClick();
        // With the permission granted the click starts an ACTION_PICK intent; receiveResult feeds
        // it back as a picked contact whose URI ends in id 7.
        Intent pick = shadowOf(finder).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(finder).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)));
    }

    @Test
    public void contactsNeedThePermissionAndAShortNumberIsRefused() {
        // Without this registration the finder's queries against the contacts authority would have
        // no provider to answer them.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        Activity finder = Host.launch(LocationfinderActivity.class);
        finder.findViewById(R.id.addfromcontact).performClick();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(finder).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is fed back as the permission result, and the finder answers it with a toast.
        finder.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You have disabled a contacts permission", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        pickContact(finder, "12");
        // A picked number of two digits is refused with a toast and the searching card stays
        // hidden, while seven digits show it.
        assertEquals("Please enter a valid phone number.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, finder.findViewById(R.id.searchingphonecardview).getVisibility());
        pickContact(finder, "5550100");
        assertEquals(View.VISIBLE, finder.findViewById(R.id.searchingphonecardview).getVisibility());
        assertTrue(text(finder, R.id.enteredphonetv).endsWith(" 5550100"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void skipOnATabletOpensThePaywallScreen() {
        Activity finder = Host.launch(LocationfinderActivity.class);
        finder.findViewById(R.id.skiptv).performClick();
        assertEquals(PopularpremiumpaywallversionsecondActivity.class.getName(), nextScreen());
        assertTrue(finder.isFinishing());
    }

    @Test
    public void premiumSheetListsPlansLoopsTestimonialsAndBuyingLeavesTheUserFree() {
        Activity finder = Host.launch(LocationfinderActivity.class);
        Dialog sheet = sheetFromSkip(finder);
        assertTrue(sheet.isShowing());
        assertTrue(text(sheet, R.id.monthlytext_selected).contains("$9.99"));
        assertTrue(text(sheet, R.id.yearlytext_unselected).contains("$2.99"));
        assertTrue(text(sheet, R.id.quarterlytext_unselected).contains("$24.99"));

        ViewPager pager = sheet.findViewById(R.id.viewPager);
        // Nine testimonial pages; dragging left from the last one lands on page 0, so the pager
        // loops.
        assertEquals(9, pager.getAdapter().getCount());
        pager.setCurrentItem(8, false);
        pager.beginFakeDrag();
        pager.fakeDragBy(-100);
        pager.endFakeDrag();
        assertEquals(0, pager.getCurrentItem());

        // With nothing owned in TestStore the buy doesn't complete: no premium status, no new
        // screen, and the sheet stays open.
        sheet.findViewById(R.id.premiumbuybtn).performClick();
        Host.settle(1);
        assertNull(prefs().getString("PAcStatus", null));
        assertTrue(sheet.isShowing());
        assertNull(nextScreen());

        // The privacy link opens gpslocator, terms opens locationsharing, and closing the sheet
        // dismisses it and starts FindmeActivity.
        sheet.findViewById(R.id.privacylink).performClick();
        assertEquals(gpslocator.class.getName(), nextScreen());
        sheet.findViewById(R.id.termslink).performClick();
        assertEquals(locationsharing.class.getName(), nextScreen());
        sheet.findViewById(R.id.closeimgview).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(FindmeActivity.class.getName(), nextScreen());
    }

    @Test
    public void paidSheetMakesTheParentPremiumOnTheServer() throws Exception {
        // A parent with an account on the server, logged in on this phone.
        try (InputStream in = new URL("https://signup.example/trackappdetails_lang_freepre.aspx?Email=onb" + System.nanoTime()
                + "@mail.example&password=pw1&name=Pat&pmobnumber=5550100&country=1980").openStream()) {
            // A fresh account from the server, made unique by nanoTime; the reply body is read as
            // ISO-8859-1 and stored through createLoginSession, so the later premium update has a
            // parent to apply to.
            new SessionManager(app).createLoginSession("uid", new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
        }
        // Marking monthly_introductory as owned lets the sheet's buy complete within the
        // two-second settle.
        TestStore.own("monthly_introductory", false);
        Dialog sheet = sheetFromSkip(Host.launch(LocationfinderActivity.class));
        sheet.findViewById(R.id.premiumbuybtn).performClick();
        Host.settle(2);
        assertEquals("premium", prefs().getString("PAcStatus", ""));
        assertEquals("monthly", prefs().getString("PAcDuration", ""));
        Intent home = Host.next();
        assertEquals(findmyphone.class.getName(), home.getComponent().getClassName());
        assertEquals("paymentdone", home.getStringExtra("camefrom"));
        Activity profile = Host.launch(findmyfriends.class);
        Host.await(() -> text(profile, R.id.pexpdatetextView).length() > 0);
        // The profile reads the expiry back from the server; one month after today shows the paid
        // monthly plan was recorded there.
        assertEquals(LocalDate.now().plusMonths(1).toString(), text(profile, R.id.pexpdatetextView));
    }

    @Test
    public void findmeShowsThePickedCountryAndBackGoesHome() {
        Activity finder = Host.launch(LocationfinderActivity.class);
        // The picked country travels on to FindmeActivity, which shows its name beside the
        // findme_info text.
        pickCountry(finder, "United Kingdom");
        sheetFromSkip(finder).findViewById(R.id.closeimgview).performClick();
        Activity findme = Host.follow();
        String shown = Host.texts(findme.getWindow().getDecorView());
        assertTrue(shown, shown.contains("United Kingdom"));
        assertTrue(shown.contains(app.getString(R.string.findme_info)));
        findme.onBackPressed();
        // Back on the find-me page leads to the home screen.
        assertEquals(findmyphone.class.getName(), nextScreen());
    }
}
