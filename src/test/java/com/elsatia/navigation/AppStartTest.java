/*
 * Robolectric tests of app start: each launches a screen through Host and checks which activity it
 * asked for next, by class name. Returning-user routes are set up beforehand by writing the app's
 * internal files (mlapptype, childinfo) or a login session. The chooser tests click its buttons
 * and also check what it stores and how it handles back.
 */
package com.elsatia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/** The launcher, the chooser, a returning user's route and the chooser's own duties. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * MODE_PRIVATE replaces any earlier content, so the file holds exactly the given text.
     */
    private void write(String file, String text) throws IOException {
        try (FileOutputStream out = app.openFileOutput(file, Context.MODE_PRIVATE)) {
            out.write(text.getBytes());
        }
    }

    private static String nextScreen() {
        Intent intent = Host.next();
        // Yields null when nothing was started; otherwise the full class name, which matches
        // Class.getName() in the assertions.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launcherGathersConsentThenOpensTheChooser() {
        Activity splash = Host.launch(AppopensplashActivity.class);
        assertEquals(findmyiphone.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void chooserSendsParentsToTheInformativeScreen() {
        Activity chooser = Host.launch(findmyiphone.class);
        chooser.findViewById(R.id.btnone).performClick();
        Host.settle(1);
        assertEquals(InformativeActivity.class.getName(), nextScreen());
    }

    @Test
    public void chooserSendsChildrenToThePinScreenInChildMode() throws Exception {
        Activity chooser = Host.launch(findmyiphone.class);
        chooser.findViewById(R.id.btnthree).performClick();
        Host.settle(1);
        assertEquals(phonenumbertracker.class.getName(), nextScreen());
        // The child button leaves the bare text "child" in the mlapptype file, compared here byte
        // for byte.
        assertEquals("child", new String(java.nio.file.Files.readAllBytes(app.getFileStreamPath("mlapptype").toPath())));
    }

    @Test
    public void returningLinkedChildGoesToTheChildHome() throws Exception {
        write("mlapptype", "child");
        write("childinfo", "1");
        Host.launch(findmyiphone.class);
        assertEquals(parentstrackmyiphone.class.getName(), nextScreen());
    }

    @Test
    public void returningLoggedInParentGoesToTheHomeSplash() throws Exception {
        write("mlapptype", "parent");
        // A stored login session is enough for the chooser to send a parent straight on.
        new SessionManager(app).createLoginSession("uid", "1000");
        Host.launch(findmyiphone.class);
        assertEquals(HomesplashActivity.class.getName(), nextScreen());
    }

    @Test
    public void chooserStoresTheDeviceIdAndAsksBeforeExiting() {
        Activity chooser = Host.launch(findmyiphone.class);
        // Merely opening the chooser stores the device id under "deviceid" in the app's settings
        // file.
        assertEquals(Host.DEVICE_ID, app.getSharedPreferences("com.example.mlapp", 0).getString("deviceid", ""));

        // Back asks for confirmation instead of leaving; cancel keeps the chooser open.
        chooser.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Button) dialog.findViewById(R.id.cancelbtn)).performClick();
        assertFalse(chooser.isFinishing());

        // A second back shows a new dialog, and its OK button is what finishes the chooser.
        chooser.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((Button) dialog.findViewById(R.id.okbtn)).performClick();
        assertTrue(chooser.isFinishing());
    }
}
