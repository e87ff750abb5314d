/*
 * Robolectric tests of the parent's profile (account details, battery push switch, photo, account
 * deletion), the zone-alert settings screen and sharing the parent's own location. Each test
 * starts the backend and signs up its own parent with a distinct email. The backend keeps accounts
 * in memory across tests and refuses a repeated email, so reusing one would break later signups.
 * The profile is reached through the findmyfriendsloading router, as the app's bottom bar reaches
 * it. Zone-alert values are checked by reading the backend's account list through reflection.
 */
package com.elsatia.navigation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;

/** The parent's profile, the zone-alert settings and sharing the parent's own location. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Starting is skipped when already listening, so accounts made by earlier tests stay in
        // memory across this class.
        backend.BackendServer.start();
        app.getSharedPreferences("com.example.mlapp", 0).edit().putString("freshpremiumseen", "yes").commit(); // its one showing: PaywallTest
    }

    /**
     * Returns the body untrimmed, unlike the helper in PlacesTest; the replies compared here carry
     * no trailing whitespace.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes());
        }
    }

    /** Signs a parent up on the server (as numbertracker does) and keeps the session; returns the uid. */
    private String parent(String email) throws Exception {
        // The "country" field is what the backend stores as the date of birth; prestatus=free
        // leaves the account without an expiry date. The reply is the new id.
        String uid = get("https://signup.example/trackappdetails_lang_freepre.aspx?Email=" + email
                + "&password=secret1&country=01/01/1980&pmobnumber=15550100&name=Pat&prestatus=free&pretype=monthly");
        new SessionManager(app).createLoginSession("uid", uid);
        return uid;
    }

    /** The profile as the bottom-bar screens open it: through the router with goto=profile. */
    private Activity openProfile() {
        // Drains intents left by earlier steps, so follow() below opens the router's target and
        // not a leftover screen.
        while (Host.next() != null) {
        }
        Host.launch(findmyfriendsloading.class, new Intent(app, findmyfriendsloading.class).putExtra("goto", "profile"));
        Activity profile = Host.follow();
        TextView email = profile.findViewById(R.id.pemailtextView);
        // The email is filled in from the server's reply, so an empty field means the profile has
        // not loaded yet.
        Host.await(() -> email.length() > 0);
        return profile;
    }

    @Test
    public void profileShowsTheAccountKeepsBatteryPushAndGoesBackHome() throws Exception {
        parent("pat.profile@mail.example");
        Activity profile = openProfile();
        String shown = Host.texts(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("pat.profile@mail.example") && shown.contains("15550100"));

        ((Switch) profile.findViewById(R.id.Bpushonoffbtn)).performClick();
        assertEquals("Updated successfully", ShadowToast.getTextOfLatestToast());
        profile = Host.follow();
        Switch bpush = profile.findViewById(R.id.Bpushonoffbtn);
        Host.await(bpush::isChecked);

        // With the server down the tap gives the no-response toast but keeps the account already
        // shown. The server is restarted before asserting so a failure does not leave it down for
        // later tests; its in-memory accounts survive the stop.
        backend.BackendServer.stop();
        ((Switch) profile.findViewById(R.id.Bpushonoffbtn)).performClick();
        backend.BackendServer.start();
        assertEquals(app.getString(R.string.NoResponse), ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(profile.getWindow().getDecorView()).contains("pat.profile@mail.example"));

        // Back from the profile goes to the findmyphone home screen.
        profile.onBackPressed();
        assertEquals(findmyphone.class.getName(), Host.next().getComponent().getClassName());
    }

    @Test
    public void profileOverASlowServerDoesNotHoldTheScreen() throws Exception {
        parent("pat.slow@mail.example");
        // Host.stall returns a thread that is still alive here; the screen must open while it runs
        // and fill in the email only after it ends.
        Thread stall = Host.stall();
        Activity profile = Host.launch(findmyfriends.class);
        assertTrue(stall.isAlive());   // the screen opened without waiting for the reply
        stall.join();
        Host.await(() -> Host.texts(profile.getWindow().getDecorView()).contains("pat.slow@mail.example"));
    }

    @Test
    public void photoIsTakenOrPickedCroppedStoredShownAgainAndRemoved() throws Exception {
        parent("pat.photo@mail.example");
        // Registers two apps for the image crop intent, so picking a photo leads to a chooser with
        // two entries.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (String pkg : new String[]{"org.crop.one", "org.crop.two"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Crop";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.nonLocalizedLabel = pkg;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.android.camera.action.CROP").setType("image/*"), info);
        }
        Activity profile = openProfile();

        // The photo menu's items are, in order, take a photo, pick one, and remove the current
        // one.
        profile.findViewById(R.id.childpic).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The camera is handed a FileProvider URI, and the file behind it must already exist for
        // the camera app to write into.
        Uri shot = shadowOf(profile).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.elsatia.navigation.fileprovider", shot.getAuthority());
        assertTrue(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shot.getLastPathSegment()).exists());

        profile.findViewById(R.id.childpic).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A MediaStore row serves as the picked image; returning it with RESULT_OK makes the
        // profile offer the two crop apps.
        Uri picked = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        AlertDialog cropApps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, cropApps.getListView().getAdapter().getCount());
        shadowOf(cropApps).clickOnItem(1);
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The second entry becomes an explicit crop intent to that package, carrying the picked
        // image as its data.
        assertEquals("org.crop.two", crop.getComponent().getPackageName());
        assertEquals(picked, crop.getData());
        // Writes a 300x300 JPEG where the crop intent asked for output, as a crop app would,
        // before returning RESULT_OK.
        try (OutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra("output")).getPath())) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The cropped picture is stored in the app's database under the key "user" and shown again
        // the next time the profile opens.
        assertNotNull(new DbHandlerActivity(app, null, null, 2).retreiveImageFromDB("user"));

        profile = openProfile();
        assertTrue(((ImageView) profile.findViewById(R.id.childpic)).getDrawable() instanceof BitmapDrawable);
        profile.findViewById(R.id.childpic).performClick();
        // Remove deletes the stored image and takes the bitmap off the view.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertNull(new DbHandlerActivity(app, null, null, 2).retreiveImageFromDB("user"));
        assertFalse(((ImageView) profile.findViewById(R.id.childpic)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void deletingTheAccountWipesServerPrefsAndDataSoTheChooserShowsAgain() throws Exception {
        parent("pat.delete@mail.example");
        Activity profile = openProfile();
        // For a logged-in parent this button deletes the account after the confirm dialog's
        // positive button.
        profile.findViewById(R.id.signupbtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(1);

        assertEquals(app.getString(R.string.AppMyprofile_DelConfmessage), ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        // After deletion the server no longer knows the email, the preferences file is empty and
        // the "elsatia" database is gone.
        assertEquals("Email not registered", get("https://login-api.example/trackapplogin_withdid.aspx?Email=pat.delete@mail.example&password=secret1"));
        assertTrue(app.getSharedPreferences("com.example.mlapp", 0).getAll().isEmpty());
        assertFalse(app.getDatabasePath("elsatia").exists());
        while (Host.next() != null) {
        }
        // With the session gone, the findmyiphone screen stays open instead of finishing straight
        // away.
        assertFalse(Host.launch(findmyiphone.class).isFinishing());
    }

    @Test
    public void profileWhenLoggedOutLeadsToSignUp() {
        // Without a session the router sends the profile request to numbertracker, the sign-up
        // screen.
        Host.launch(findmyfriendsloading.class, new Intent(app, findmyfriendsloading.class).putExtra("goto", "profile"));
        assertEquals(numbertracker.class.getName(), Host.next().getComponent().getClassName());

        Activity profile = Host.launch(findmyfriends.class);
        // The profile opened directly turns its button into the no-account text once it finds no
        // session; clicking it also leads to sign-up.
        Host.settle(1.5);
        Button signup = profile.findViewById(R.id.signupbtn);
        assertEquals(app.getString(R.string.AppLogin_Noaccounttext), signup.getText().toString());
        signup.performClick();
        assertEquals(numbertracker.class.getName(), Host.next().getComponent().getClassName());
    }

    private static Object field(Object owner, String name) throws Exception {
        // A Class owner means a static field, which is read with a null receiver; any other owner
        // is read as an instance.
        Field f = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner instanceof Class ? null : owner);
    }

    /** The zone-alert setting the backend stand-in keeps for this parent (no endpoint reads it back). */
    private static String serverFence(String uid) throws Exception {
        // Matches the account by its numeric id as text and returns status and frequency joined by
        // '*', or null when no account matches.
        for (Object a : (Iterable<?>) field(Class.forName("backend.BackendServer"), "accounts")) {
            if (String.valueOf(field(a, "id")).equals(uid)) return field(a, "fencestatus") + "*" + field(a, "fencefreq");
        }
        return null;
    }

    @Test
    public void zoneAlertSettingsAreKeptInSqliteAndSentToTheServer() throws Exception {
        String uid = parent("pat.fence@mail.example");
        // The zone-alert screen opens from the findmyphone screen with alerts on and a cap of 5
        // selected by default.
        Host.launch(findmyphone.class).findViewById(R.id.fencebtn).performClick();
        familylocatorgpstrackerusa fence = (familylocatorgpstrackerusa) Host.follow();
        assertTrue(((Switch) fence.findViewById(R.id.fenceonoffbtn)).isChecked());
        assertTrue(((RadioButton) fence.findViewById(R.id.fiverdobtn)).isChecked());

        fence.findViewById(R.id.tenrdobtn).performClick();
        // The update sends the values to the server, and the confirmation toast is the sign the
        // reply arrived; relaunching shows 10 again from the values kept on the device.
        fence.updatefencebtn_click(null);
        Host.await(() -> app.getString(R.string.strfenceupdatealert).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("yes*10", serverFence(uid));
        assertTrue(((RadioButton) Host.launch(familylocatorgpstrackerusa.class).findViewById(R.id.tenrdobtn)).isChecked());
    }

    @Test
    public void zoneAlertsOffDisableTheDailyCap() throws Exception {
        String uid = parent("pat.fenceoff@mail.example");
        familylocatorgpstrackerusa fence = Host.launch(familylocatorgpstrackerusa.class);
        // Turning alerts off disables the cap buttons, and the server gets "no" with the cap left
        // at 5.
        fence.findViewById(R.id.fenceonoffbtn).performClick();
        assertFalse(fence.findViewById(R.id.fifteenrdobtn).isEnabled());
        fence.updatefencebtn_click(null);
        Host.await(() -> app.getString(R.string.strfenceupdatealert).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("no*5", serverFence(uid));

        // A fresh launch keeps alerts off and the cap buttons disabled.
        fence = Host.launch(familylocatorgpstrackerusa.class);
        assertFalse(((Switch) fence.findViewById(R.id.fenceonoffbtn)).isChecked());
        assertFalse(fence.findViewById(R.id.fiverdobtn).isEnabled());
    }

    @Test
    public void zoneAlertUpdateWhileTheServerIsSlowKeepsTheScreenGoing() throws Exception {
        String uid = parent("pat.fenceslow@mail.example");
        familylocatorgpstrackerusa fence = Host.launch(familylocatorgpstrackerusa.class);
        fence.findViewById(R.id.fifteenrdobtn).performClick();
        // The tap must return while the stall thread is alive; once it ends, the 15 cap still
        // reaches the server.
        Thread stall = Host.stall();
        fence.updatefencebtn_click(null);
        assertTrue(stall.isAlive());   // the tap returned without waiting for the reply
        stall.join();
        Host.await(() -> app.getString(R.string.strfenceupdatealert).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("yes*15", serverFence(uid));
    }

    @Test
    public void freeUserSharingMyLocationIsSentToThePaywall() {
        // With no plan set the user counts as free: the share screen shows one ad, and continue
        // goes to the paywall tagged with where it came from.
        Host.launch(findmyphone.class).findViewById(R.id.sharemylocbtn).performClick();
        Activity share = Host.follow();
        assertEquals(1, ((ViewGroup) share.findViewById(R.id.adView)).getChildCount());
        share.findViewById(R.id.continuebtn).performClick();
        Intent paywall = Host.next();
        assertEquals(PremiumpaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("sharemyloc", paywall.getStringExtra("camefrom"));
    }

    @Test
    public void premiumUserSharesTheLastLocationAsAMapsLinkAndBackGoesToPlaces() {
        // Premium plus a fresh location fix lets continue build the share text.
        app.getSharedPreferences("com.example.mlapp", 0).edit().putString("PAcStatus", "premium").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8584);
        here.setLongitude(2.2945);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        Activity share = Host.launch(SharemylocationinfoActivity.class);
        share.findViewById(R.id.continuebtn).performClick();
        Host.settle(0.5);
        // The app wraps the send intent in a chooser, and the text holds a maps link built from
        // the last location's latitude and longitude.
        Intent chooser = Host.next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.google.com/maps/place/48.8584,2.2945"));

        // Back from sharing goes through GetDirectionloading to the nearby categories screen.
        share.onBackPressed();
        assertEquals(GetDirectionloading.class, Host.follow().getClass());
        assertEquals(nearbyplacescategoryActivity.class, Host.follow().getClass());
    }
}
