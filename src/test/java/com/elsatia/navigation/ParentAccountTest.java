/*
 * Drives parent sign-up, login, forgot password, the home splash, the back-button loaders and the
 * terms, privacy and FAQ pages under Robolectric against the local backend. Before each test
 * server() starts the backend, loads the remote-config defaults and grants the two install-time
 * permissions. Tests that need an existing parent first sign up with a fresh address from email(),
 * then drain the started intents so later nextScreen checks see only what the step under test
 * starts. awaitReply waits on each screen's progress bar instead of a fixed delay, since replies
 * arrive over a real connection.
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
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

/** Parent sign-up, login, forgot password, the home splash, the loaders and the terms/privacy/FAQ pages. */
@RunWith(RobolectricTestRunner.class)
public class ParentAccountTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        backend.BackendServer.start();
        // Without the defaults the screens would read remote-config values that were never set.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults); // as the chooser does on start
        // A device grants these normal permissions at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.RECEIVE_BOOT_COMPLETED);
    }

    private static String email() {
        // nanoTime gives an address no earlier call in the run produced, so a sign-up isn't
        // refused as already existing.
        return "p" + System.nanoTime() + "@mail.example";
    }

    private static String nextScreen() {
        Intent intent = Host.next();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void drain() {
        // Empties the started-intent queue, leaving it empty for the next nextScreen or Host.next
        // check.
        while (Host.next() != null) {
        }
    }

    /** Lets time pass until the screen's progress bar is gone again: the server has answered. */
    private static void awaitReply(Activity screen, int progressBar) {
        // Stops when the bar is missing or no longer visible; the cap is 1000 steps of 0.1 s, and
        // a timeout isn't reported here.
        for (int i = 0; i < 1000 && screen.findViewById(progressBar) != null && screen.findViewById(progressBar).getVisibility() == View.VISIBLE; i++) {
            Host.settle(0.1);
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity screen, int id) {
        // Null when the field has no error set, which tests use to tell validation apart from a
        // server reply.
        return ((EditText) screen.findViewById(id)).getError();
    }

    /** The login screen as the chooser opens it, then its sign-up link. */
    private static Activity signUpScreen() {
        // The sign-up link on the login screen starts numbertracker, which follow then opens.
        Host.launch(findmylocation.class).findViewById(R.id.signuptxt).performClick();
        return Host.follow();
    }

    /** Fills the sign-up form (DOB through its picker) and submits it. */
    private static void signUp(Activity screen, String email, String password) {
        type(screen, R.id.parentnametxt, "Pat");
        type(screen, R.id.parentemailtxt, email);
        type(screen, R.id.parentpwdtxt, password);
        type(screen, R.id.parentmobiletxt, "+1 555 0100");
        screen.findViewById(R.id.parentdobtxt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 4 is May and the field later reads "05/17/1980".
        picker.updateDate(1980, 4, 17);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // With zero seconds the loop doesn't run, and only the final idle runs the picker's
        // pending callbacks.
        Host.settle(0);
        screen.findViewById(R.id.signup_btn).performClick();
        awaitReply(screen, R.id.signupprogressBar);
    }

    private static Activity login(String email, String password) {
        Activity screen = Host.launch(findmylocation.class);
        type(screen, R.id.loginutxt, email);
        type(screen, R.id.loginpwdtxt, password);
        screen.findViewById(R.id.loginbtn).performClick();
        awaitReply(screen, R.id.loginprogressBar);
        return screen;
    }

    @Test
    public void signUpCreatesTheParentAndOpensTheHomeSplash() throws Exception {
        Activity screen = signUpScreen();
        assertTrue(screen instanceof numbertracker);
        signUp(screen, email(), "secret1");
        // The backend keeps the last request line; the password must travel in the body, not the
        // URL.
        assertFalse(backend.BackendServer.lastRequestLine.contains("secret1"));   // the password is in the form body
        assertEquals("05/17/1980", ((TextView) screen.findViewById(R.id.parentdobtxt)).getText().toString());
        assertEquals(HomesplashActivity.class.getName(), nextScreen());
        // After sign-up the session's email detail holds the numeric id from the server's reply.
        assertTrue(new SessionManager(app).getUserDetails().get("email").matches("\\d+"));
        assertEquals("parent", new String(Files.readAllBytes(app.getFileStreamPath("mlapptype").toPath())));
    }

    @Test
    public void signUpRefusesEmptyFieldsAndAnExistingEmail() {
        Activity screen = signUpScreen();
        // Submitting the empty form shows the form error toast, marks the email field and starts
        // no screen.
        screen.findViewById(R.id.signup_btn).performClick();
        Host.settle(1);
        assertEquals(app.getString(R.string.AppSignup_formerror), ShadowToast.getTextOfLatestToast());
        assertNotNull(error(screen, R.id.parentemailtxt));
        assertNull(Host.next());

        String email = email();
        signUp(screen, email, "secret1");
        // Discards the home-splash start from the first sign-up, so the refused second attempt can
        // be shown to start nothing.
        drain();
        Activity again = Host.launch(numbertracker.class);
        signUp(again, email, "secret1");
        // The server refuses the repeated address, the toast says so and the button is enabled
        // again for another try.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("exist"));
        assertTrue(again.findViewById(R.id.signup_btn).isEnabled());
        assertNull(Host.next());
    }

    @Test
    public void signUpLinksOpenTermsAndPrivacyThatCloseOnBack() {
        Activity screen = signUpScreen();
        Spanned text = (Spanned) ((TextView) screen.findViewById(R.id.termcondtextView)).getText();
        // The first clickable span opens terms and the second opens privacy, in that order.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(screen.findViewById(R.id.termcondtextView));
        Intent terms = Host.next();
        assertEquals(locationsharing.class.getName(), terms.getComponent().getClassName());
        links[1].onClick(screen.findViewById(R.id.termcondtextView));
        Activity privacy = Host.follow();
        assertTrue(privacy instanceof gpslocator);
        privacy.onBackPressed();
        // Back on privacy finishes it and starts nothing, returning to the sign-up screen below.
        assertTrue(privacy.isFinishing());
        assertNull(Host.next());

        screen.findViewById(R.id.login_txt).performClick();
        assertEquals(findmylocation.class.getName(), nextScreen());
    }

    @Test
    public void loginOpensTheHomeSplash() {
        String email = email();
        signUp(signUpScreen(), email, "secret1");
        String uid = new SessionManager(app).getUserDetails().get("email");
        // Logs out so the login has to restore the session; drain then drops whatever sign-up and
        // logout started.
        new SessionManager(app).logoutUser();
        drain();

        Activity screen = login(email, "secret1");
        assertFalse(backend.BackendServer.lastRequestLine.contains("secret1"));   // the password is in the form body
        assertEquals(HomesplashActivity.class.getName(), nextScreen());
        assertEquals(uid, new SessionManager(app).getUserDetails().get("email"));
        // The login screen's ad container stays empty during the test.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void loginShowsAWrongPasswordAndBlocksAnInvalidEmail() {
        String email = email();
        signUp(signUpScreen(), email, "secret1");
        drain();

        Activity screen = login(email, "wrong12");
        // A wrong password gets the server's message as a toast; the button is enabled again and
        // nothing is started.
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.loginbtn).isEnabled());
        assertNull(Host.next());

        screen = login("not-an-email", "secret1");
        // An address without a valid form is stopped by the screen's own check, shown as a field
        // error, before any request.
        assertEquals(app.getString(R.string.validation_email), error(screen, R.id.loginutxt));
        assertNull(Host.next());
    }

    @Test
    public void forgotPasswordSendsTheEmailAndLeadsBackToLogin() {
        String email = email();
        signUp(signUpScreen(), email, "secret1");
        drain();

        Host.launch(findmylocation.class).findViewById(R.id.fpwdtxtview).performClick();
        Activity screen = Host.follow();
        // The forgot-password link opens a screen carrying goto=fwdpassword, which tells it what
        // to show.
        assertEquals("fwdpassword", screen.getIntent().getStringExtra("goto"));
        screen.findViewById(R.id.fpwdsubmitbtn).performClick();
        assertNotNull(error(screen, R.id.fpwdtxt));
        // An address ending in "@" fails the email check, unlike the empty field, which only gets
        // an error set.
        type(screen, R.id.fpwdtxt, "nobody@");
        screen.findViewById(R.id.fpwdsubmitbtn).performClick();
        assertEquals(app.getString(R.string.validation_email), error(screen, R.id.fpwdtxt));

        type(screen, R.id.fpwdtxt, email);
        screen.findViewById(R.id.fpwdsubmitbtn).performClick();
        awaitReply(screen, R.id.fwpwdpprogressBar);
        screen.findViewById(R.id.floginbtn).performClick();
        assertEquals(findmylocation.class.getName(), nextScreen());
    }

    @Test
    public void homeSplashOpensTheParentHomeAfterTheInterstitial() {
        // A logged-in session is needed for the splash to move on to the parent home after the
        // interstitial.
        new SessionManager(app).createLoginSession("uid", "1000");
        Activity splash = Host.launch(HomesplashActivity.class);
        Host.settle(1);
        assertEquals(findmyphone.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backFromLoginAndSignUpPassesTheLoadersToTheirTargets() {
        // Calls the back button's handler directly, with no view, which returns to the chooser.
        Host.launch(findmylocation.class).mbackbtn_submit(null);
        assertEquals(findmyiphone.class.getName(), nextScreen());

        Host.launch(findmylocation.class).onBackPressed();
        // Back from login goes through findmylocationloading, which goes on to sign-up, while back
        // from sign-up goes through findmyiphoneloading to the parent home.
        Activity loader = Host.follow();
        assertTrue(loader instanceof findmylocationloading);
        assertEquals(numbertracker.class.getName(), nextScreen());

        Host.launch(numbertracker.class).onBackPressed();
        loader = Host.follow();
        assertTrue(loader instanceof findmyiphoneloading);
        assertEquals(findmyphone.class.getName(), nextScreen());
    }

    @Test
    public void parentTermsPrivacyAndFaqGoBackToTheParentHome() {
        for (Class<? extends Activity> page : new Class[]{locationsharing.class, gpslocator.class, trackcellphonefamily.class}) {
            // Each page is opened with goto=terms, and back from any of the three returns to the
            // parent home and finishes the page.
            Activity screen = Host.launch(page, new Intent(app, page).putExtra("goto", "terms"));
            screen.onBackPressed();
            assertEquals(findmyphone.class.getName(), nextScreen());
            assertTrue(screen.isFinishing());
        }
    }
}
