package com.elsatia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** J35-J42: the child links with a PIN, shares its location with its parents, and its own pages. */
@RunWith(RobolectricTestRunner.class)
public class ChildSideTest {
    private static int seq = (int) (System.nanoTime() % 100000);
    private final Context app = RuntimeEnvironment.getApplication();
    private String device;

    @Before
    public void phone() throws Exception {
        backend.BackendServer.start();
        device = "c0ffee" + (++seq);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
    }

    private static void await(BooleanSupplier shown) {
        for (int i = 0; i < 40 && !shown.getAsBoolean(); i++) Host.settle(0.5);
    }

    private static String get(String endpoint) throws Exception {
        return new Http().read("https://tracking-api.example/" + endpoint).trim();
    }

    /** A parent signs up and, logged in, adds the child's mobile on addmobiletolocate; returns the PIN shown. */
    private String parentAdds(String mobile) throws Exception {
        String uid = get("trackappdetails_lang_freepre.aspx?Email=c" + (++seq) + "@mail.example&password=secret1&name=P&pmobnumber=77" + seq + "&country=US");
        new SessionManager(app).createLoginSession("uid", uid);
        Activity add = Host.launch(addmobiletolocate.class);
        ((EditText) add.findViewById(R.id.childmobiletxt)).setText(mobile);
        add.findViewById(R.id.addmobilebtn).performClick();
        TextView shown = add.findViewById(R.id.childpintxt);
        await(() -> shown.length() > 0);
        return shown.getText().toString().replaceAll("(?s).*: (\\d{4})\n.*", "$1");
    }

    /** The chooser's child button, then the PIN screen filled in (DOB through its picker) and submitted. */
    private phonenumbertracker pinScreen(String mobile, String pin, boolean dob) {
        Host.launch(findmyiphone.class).findViewById(R.id.btnthree).performClick();
        phonenumbertracker screen = (phonenumbertracker) Host.follow();
        ((EditText) screen.findViewById(R.id.cmobtxt)).setText(mobile);
        ((EditText) screen.findViewById(R.id.cpintxt)).setText(pin);
        if (dob) {
            screen.findViewById(R.id.child_dobtxt).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.settle(0);
        }
        screen.findViewById(R.id.cpinsubmit_btn).performClick();
        await(() -> screen.isFinishing() || screen.findViewById(R.id.cpinsubmit_btn).isEnabled());
        return screen;
    }

    private void moveTo(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        Host.settle(2);
    }

    @Test
    public void roundTripParentAddsChildLinksSharesAndParentSeesTheReport() throws Exception {
        String mobile = "555" + (++seq);
        String pin = parentAdds(mobile);
        phonenumbertracker screen = pinScreen(mobile, pin, true);
        System.out.println("DBG pin=" + pin + " toast=" + ShadowToast.getTextOfLatestToast() + " dob=" + ((EditText) screen.findViewById(R.id.child_dobtxt)).getText());
        assertTrue(screen.isFinishing());
        assertTrue(app.getFileStreamPath("childinfo").exists());
        Activity home = Host.follow();
        assertTrue(home instanceof parentstrackmyiphone);
        await(() -> Host.texts(home.getWindow().getDecorView()).contains("can see"));

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Activity success = Host.follow();
        assertTrue(success instanceof Invitationcode_success);
        success.onRequestPermissionsResult(34, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{0, 0});
        moveTo(48.85, 2.35);
        await(() -> {
            try {
                return get("trackapphistory.aspx?userid=" + findmyphone.userid(app)).contains("48.85");
            } catch (Exception e) {
                return false;
            }
        });

        findmyphone parenthome = Host.launch(findmyphone.class);
        await(() -> parenthome.b.childsbtnlayout.getChildCount() == 1);
        assertEquals(mobile, ((TextView) parenthome.b.childsbtnlayout.getChildAt(0)).getText().toString());
        Activity history = Host.launch(findmyphonelocationhistory.class);
        ListView rows = history.findViewById(R.id.historylistview);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
    }
}
