/*
 * Robolectric tests that drive the places screens against the in-process HTTPS backend. The
 * screens covered are adding a place on the map, the saved places list, one place with its
 * children's alerts, and the nearby categories. Each test checks both what the screens show and
 * what the server then holds. setUp starts the backend, loads the remote-config defaults, grants
 * fine location and fixes the device at one point; parent() then creates an account, a session, a
 * plan and any preset places. The test and the app share the SharedPreferences file read by
 * prefs(): the plan in PAcStatus and the placescount counter.
 */
package com.elsatia.navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/** Add a place, the places list, a place with its children, nearby categories; the place limits. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Account id returned by the signup call in parent(); some endpoints take it as is, others
     * only through AddedplaceslistActivity.encryptString.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        // Runs before every test; the backend's start returns at once when it is already
        // listening, so repeated calls reuse one listener and its in-memory accounts.
        backend.BackendServer.start();
        // Gives the screens the same remote-config values they get when the app starts, since no
        // fetch happens in these tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);   // as the chooser does at start
        // With fine location granted and this fix simulated, the add-place map opens centred on
        // latitude 48.8566, which the first test asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    /**
     * Reads the whole reply body and trims it, so a bare "success" or id compares equal; a 404
     * from the backend makes getInputStream throw instead of returning text.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes()).trim();
        }
    }

    /** A signed-up, logged-in parent with the given plan and places saved on the server. */
    private void parent(String plan, int places) throws Exception {
        // A random email gives each call a fresh account, because the backend answers "Email
        // already exist" for a repeated one; the reply body is the new account id.
        uid = get("https://tracking-service.example/trackappdetails_lang_freepre.aspx?Email=" + UUID.randomUUID() + "@x.example&password=pw&name=P");
        new SessionManager(app).createLoginSession("uid", uid);
        // The plan the place limits depend on: "free" allows one place and "premium" five, as
        // freeLimitIsOnePlace and premiumLimitIsFivePlaces check.
        prefs().edit().putString("PAcStatus", plan).commit();
        // Preset places go straight to the server under distinct names Place0, Place1 and so on;
        // the backend refuses a repeated name (case-insensitively) with a message other than
        // "success", which would fail this assert.
        for (int i = 0; i < places; i++) {
            assertEquals("success", get("https://tracking-service.example/addplaces.aspx?userid=" + AddedplaceslistActivity.encryptString(uid)
                    + "&Lat=51.5&Long=-0.12&radius=1000&place_name=Place" + i));
        }
    }

    private static String screen(Activity a) {
        // Host.texts joins the texts of the view tree, each followed by a newline, so tests can
        // match whole rows such as "Home\n51.5,-0.12\n...".
        return Host.texts(a.getWindow().getDecorView());
    }

    private static String screen(Dialog d) {
        return Host.texts(d.getWindow().getDecorView());
    }

    private static String nextScreen() {
        Intent i = Host.next();
        // Class name of the next activity the app started, or null when it started none.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static <T extends Activity> T loaded(T list) {
        // A list screen is loaded once its LoadpBar progress bar is GONE; reading rows before that
        // would see an empty or stale adapter.
        Host.await(() -> list.findViewById(R.id.LoadpBar).getVisibility() == View.GONE);
        return list;
    }

    private static void ok(Dialog d) {
        // Taps the dialog's OK button, then lets the work that tap triggers run before the caller
        // checks the next screen.
        d.findViewById(R.id.okbtn).performClick();
        Host.settle(1);
    }

    private SharedPreferences prefs() {
        // Must name the same preferences file the app uses, or the plan and placescount written
        // here would not reach it.
        return app.getSharedPreferences("com.example.mlapp", 0);
    }

    /** The parent's places as the server now holds them. */
    private String places() throws Exception {
        // The backend joins places with '$' and writes each one as lat*lon*radius*name, so
        // splitting on '*' puts the longitude at index 1; no places gives "".
        return get("https://tracking-service.example/ilm_retrieveplacesdata.aspx?userid=" + AddedplaceslistActivity.encryptString(uid));
    }

    @Test
    public void addPlaceOnTheMapSavesItAndShowsTheList() throws Exception {
        parent("free", 0);
        AddplacesActivity add = Host.launch(AddplacesActivity.class, new Intent(app, AddplacesActivity.class).putExtra("goto", "addplaces"));
        // The first-time info popup appears only while the parent has no saved place;
        // freeLimitIsOnePlace checks the other case.
        ok(ShadowDialog.getLatestDialog());   // the first-time info popup
        assertEquals(48.8566, add.gmap.getCameraPosition().target.latitude, 1e-6);   // the current location
        assertNotNull(add.fencecircle);

        MapView map = add.mapview;
        // A touch 120 px right of the map centre, then a click, picks a point east of the centre
        // longitude 2.3522; the camera then moves to that point.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, map.getWidth() / 2f + 120, map.getHeight() / 2f, 0));
        map.performClick();
        double tappedLon = add.selectedlatlng.longitude;
        assertTrue(tappedLon > 2.353);
        assertEquals(add.selectedlatlng, add.gmap.getCameraPosition().target);

        // The chosen radius button turns disabled to show it is selected, and Save stays disabled
        // until a name is typed.
        add.findViewById(R.id.twentyhundredmeter).performClick();
        assertFalse(add.findViewById(R.id.twentyhundredmeter).isEnabled());
        assertFalse(add.findViewById(R.id.fencesave).isEnabled());
        ((EditText) add.findViewById(R.id.fencename)).setText("My school");
        assertTrue(add.findViewById(R.id.fencesave).isEnabled());
        add.findViewById(R.id.fencesave).performClick();
        // Saving finishes the add screen, and the app then opens the places list, which follow()
        // brings up.
        Host.await(add::isFinishing);

        Activity places = loaded(Host.follow());
        assertTrue(places instanceof AddedplaceslistActivity);
        assertTrue(screen(places), screen(places).contains("My school"));
        assertTrue(screen(places).contains("Radius: 2000 m"));
        assertEquals(1, prefs().getInt("placescount", 0));
        String[] saved = places().split("\\*");
        // Compared to 1e-9 against the tapped point, so the longitude must reach the server
        // without rounding.
        assertEquals(tappedLon, Double.parseDouble(saved[1]), 1e-9);
    }

    @Test
    public void placesListRowOpensThePlaceWithItsChildrenAndDeleteLeavesTheListEmpty() throws Exception {
        // The place name carries an encoded '&' so it stays in the place_name value instead of
        // starting a new query parameter.
        parent("premium", 0);
        get("https://tracking-service.example/addplaces.aspx?userid=" + AddedplaceslistActivity.encryptString(uid)
                + "&Lat=51.5&Long=-0.12&radius=1000&place_name=Gym%20%26%20Pool&status=On");
        get("https://tracking-service.example/trackappaddchild.aspx?userid=" + uid + "&mobile=5551234");
        // Tapping row 0 opens the detail screen for that place; the adapter filling in marks the
        // children as loaded.
        ListView rows = loaded(Host.launch(AddedplaceslistActivity.class)).findViewById(R.id.fencelistview);
        rows.getAdapter().getView(0, null, rows).performClick();
        AddedPlaceswithchilddetailsActivity detail = (AddedPlaceswithchilddetailsActivity) Host.follow();
        Host.await(() -> detail.childlistview.getAdapter() != null);

        // The detail map opens on the place itself, 51.5, -0.12, at zoom 14 with no tilt.
        Bundle camera = new Bundle();   // the map keeps its camera here: lat, lon, zoom, tilt
        detail.mapview.onSaveInstanceState(camera);
        assertArrayEquals(new double[]{51.5, -0.12, 14, 0}, camera.getDoubleArray("com.google.android.gms.maps.camera"), 1e-9);
        String shown = screen(detail);
        // A child who has not signed in yet shows as Pending; both alerts start checked because
        // the server's default for a child and place is on for both.
        assertTrue(shown, shown.contains("5551234\nPending\nEntering alert\nLeaving alert"));
        CheckBox in = detail.childlistview.getAdapter().getView(0, null, detail.childlistview).findViewById(R.id.child_fencein);
        assertTrue(in.isChecked());
        in.performClick();   // the entering alert off, kept by the server for this child and place
        // Relaunching with the same intent reloads from the server, so this proves the unchecked
        // entering alert was stored while the leaving alert stayed on.
        AddedPlaceswithchilddetailsActivity again = Host.launch(AddedPlaceswithchilddetailsActivity.class, detail.getIntent());
        Host.await(() -> again.childlistview.getAdapter() != null);
        View row = again.childlistview.getAdapter().getView(0, null, again.childlistview);
        assertFalse(((CheckBox) row.findViewById(R.id.child_fencein)).isChecked());
        assertTrue(((CheckBox) row.findViewById(R.id.child_fenceout)).isChecked());

        // Deleting the place finishes the detail screen and returns to an empty list, and the
        // server now returns no places at all.
        detail.fencedelete(null);
        Host.await(detail::isFinishing);
        Activity list = loaded(Host.follow());
        assertEquals(0, ((ListView) list.findViewById(R.id.fencelistview)).getAdapter().getCount());
        assertEquals("", places());
    }

    @Test
    public void placeWithADecimalRadiusKeepsEveryRowWithItsOwnFields() throws Exception {
        parent("premium", 0);
        get("https://tracking-service.example/addplaces.aspx?userid=" + AddedplaceslistActivity.encryptString(uid)
                + "&Lat=51.5&Long=-0.12&radius=1000.5&place_name=Home&status=On");
        get("https://tracking-service.example/addplaces.aspx?userid=" + AddedplaceslistActivity.encryptString(uid)
                + "&Lat=40.7&Long=-74.0&radius=500&place_name=Gym&status=On");
        ListView rows = loaded(Host.launch(AddedplaceslistActivity.class)).findViewById(R.id.fencelistview);
        // A 1000.5 m radius is shown as 1000 m, and the decimal does not shift any later field of
        // the row.
        assertEquals("Home\n51.5,-0.12\nRadius: 1000 m\nOn\n", Host.texts(rows.getAdapter().getView(0, null, rows)));
        View gym = rows.getAdapter().getView(1, null, rows);
        assertEquals("Gym\n40.7,-74.0\nRadius: 500 m\nOn\n", Host.texts(gym));
        gym.performClick();
        // The row's intent carries the place's own values: name and latitude as strings, radius as
        // an int.
        Intent opened = Host.next();
        assertEquals("Gym", opened.getStringExtra("name"));
        assertEquals("40.7", opened.getStringExtra("lat"));
        assertEquals(500, opened.getIntExtra("radius", 0));
    }

    @Test
    public void placeNamesInUtf8ShowAsSaved() throws Exception {
        parent("premium", 0);
        get("https://tracking-service.example/addplaces.aspx?userid=" + AddedplaceslistActivity.encryptString(uid)
                + "&Lat=51.5&Long=-0.12&radius=1000&place_name=Caf%C3%A9%20Z%C3%BCrich&status=On");
        Activity list = loaded(Host.launch(AddedplaceslistActivity.class));
        // The percent-encoded UTF-8 name is decoded by the server and shown with its accents
        // intact.
        assertTrue(screen(list), screen(list).contains("Café Zürich\n"));
    }

    @Test
    public void emptyListResetsTheCountAndAddGoesThroughTheLoader() throws Exception {
        parent("free", 0);
        // A stale count of 1 with no places on the server; the empty list must show the add-places
        // toast and reset the count.
        prefs().edit().putInt("placescount", 1).commit();   // left over from a place since deleted
        AddedplaceslistActivity list = loaded(Host.launch(AddedplaceslistActivity.class));
        assertEquals(app.getString(R.string.addplaces), ShadowToast.getTextOfLatestToast());
        // Reads with a default of -1, so the test fails if the key was removed instead of set to
        // 0.
        assertEquals(0, prefs().getInt("placescount", -1));

        // Adding from the list goes through the Addedplaceslistloading screen, which in turn
        // starts AddplacesActivity.
        list.createfencebtnclick(null);
        Activity loader = Host.follow();
        assertTrue(loader instanceof Addedplaceslistloading);
        assertEquals(AddplacesActivity.class.getName(), nextScreen());
    }

    @Test
    public void freeLimitIsOnePlace() throws Exception {
        parent("free", 1);
        AddedplaceslistActivity list = loaded(Host.launch(AddedplaceslistActivity.class));
        list.createfencebtnclick(null);
        // With the one free place used, tapping add shows the premium alert instead of opening the
        // add screen, and OK leads to the paywall.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(screen(d).contains(app.getString(R.string.addplacespremiumalert)));
        ok(d);
        assertEquals(PremiumpaywallActivity.class.getName(), nextScreen());

        // Clears earlier dialogs so the null check below sees only dialogs raised by this launch.
        ShadowDialog.reset();
        AddplacesActivity add = Host.launch(AddplacesActivity.class);
        assertNull(ShadowDialog.getLatestDialog());   // the info popup only while no place is saved
        ((EditText) add.findViewById(R.id.fencename)).setText("Second");
        // Saving a second place anyway is sent to the paywall, and the server still holds one
        // place, one '$'-separated entry.
        add.fencesave(null);
        assertEquals(PremiumpaywallActivity.class.getName(), nextScreen());
        assertEquals(1, places().split("\\$").length);
    }

    @Test
    public void premiumLimitIsFivePlaces() throws Exception {
        parent("premium", 4);
        // Four places are under the premium limit, so add still opens the add screen.
        loaded(Host.launch(AddedplaceslistActivity.class)).createfencebtnclick(null);
        assertEquals(AddplacesActivity.class.getName(), nextScreen());

        get("https://tracking-service.example/addplaces.aspx?userid=" + AddedplaceslistActivity.encryptString(uid)
                + "&Lat=1&Long=1&radius=500&place_name=Fifth");
        AddedplaceslistActivity list = loaded(Host.launch(AddedplaceslistActivity.class));
        list.createfencebtnclick(null);
        Dialog d = ShadowDialog.getLatestDialog();
        // At five places the limit dialog appears; its OK starts no screen and leaves the list
        // open.
        assertTrue(screen(d).contains(app.getString(R.string.placesmaxlimit)));
        ok(d);
        assertNull(Host.next());
        assertFalse(list.isFinishing());
    }

    @Test
    public void loggedOutSaveAsksToSignUpOrShowsTheUpsell() {
        // No parent() here, so there is no session: saving shows the sign-up bottom sheet.
        AddplacesActivity add = Host.launch(AddplacesActivity.class);
        ((EditText) add.findViewById(R.id.fencename)).setText("Home");
        add.fencesave(null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);

        // With the plan set to premium but still no session, saving shows a dialog whose OK leads
        // to the numbertracker sign-up screen.
        prefs().edit().putString("PAcStatus", "premium").commit();
        add = Host.launch(AddplacesActivity.class);
        ((EditText) add.findViewById(R.id.fencename)).setText("Home");
        add.fencesave(null);
        ok(ShadowDialog.getLatestDialog());
        assertEquals(numbertracker.class.getName(), nextScreen());
    }

    @Test
    public void nearbyListsTheCategoriesAndSearchesOne() {
        Activity nearby = Host.launch(nearbyplacescategoryActivity.class);
        ListView lv = nearby.findViewById(R.id.listView);
        assertEquals(51, lv.getAdapter().getCount());   // the ad rows stay out: no native ad fills
        // Each category row opens a map search for its name; row 0 is ATM.
        lv.getAdapter().getView(0, null, lv).performClick();
        Intent search = Host.next();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("geo:0,0?q=ATM", search.getDataString());

        ((BottomNavigationView) nearby.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bmhome);
        Host.settle(1);
        assertEquals(findmyphone.class.getName(), nextScreen());
    }
}
