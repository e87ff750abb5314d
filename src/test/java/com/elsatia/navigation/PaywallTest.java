/*
 * Checks the paywall screens and the premium tab against the local backend and a test billing
 * store that is emptied after every test. The helpers chain: logIn makes a free account and clears
 * the app prefs, buy logs in, launches a screen, picks a plan and presses its buy button, and
 * assertPremium checks the stored status and duration, how the paywall closed and the end date the
 * profile screen shows. Tests that own no plan expect the purchase to leave the account free and
 * the screen open.
 */
package com.elsatia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;

/** The paywalls and the premium tab; the store answers unpaid unless a test makes the account own a plan. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The backend must be running for sign-up, purchase reporting and the profile's end date.
        backend.BackendServer.start();
        // As the chooser does on every run from the launcher.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
    }

    @After
    public void clearStore() {
        // Emptied after each test so a plan owned in one test does not make the next one premium.
        TestStore.clear();
    }

    private SharedPreferences prefs() {
        // The prefs file where the app keeps PAcStatus and PAcDuration.
        return app.getSharedPreferences("com.example.mlapp", 0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The last screen the app started (earlier ones drained), or null. */
    private static Intent next() {
        // Drains every pending Intent and keeps the last, so a click that starts several screens
        // is judged by the final one.
        Intent last = null;
        for (Intent i = Host.next(); i != null; i = Host.next()) last = i;
        return last;
    }

    private static String nextScreen() {
        Intent intent = next();
        // Full class names are compared here, and the Intent must name a component.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A new free parent account on the server, logged in on this phone. */
    private void logIn() throws Exception {
        // The nano clock makes each email new, so every call signs up a fresh free account; the
        // raw reply body is used as the uid.
        String url = "https://signup.example/trackappdetails_lang_freepre.aspx?Email=pay" + System.nanoTime()
                + "@mail.example&password=pw1&name=Pat&pmobnumber=5550100&country=1980";
        try (InputStream in = new URL(url).openStream()) {
            new SessionManager(app).createLoginSession("uid", new String(in.readAllBytes()));
        }
        // Clearing the prefs after login drops any premium status and the fresh-paywall-seen flag,
        // so a launch of findmyphone opens the fresh paywall again.
        prefs().edit().clear().commit();
    }

    /** Logs a new parent in, opens the screen, picks the plan (0: the default) and buys. */
    private Activity buy(Class<? extends Activity> screen, int plan, int buyButton) throws Exception {
        logIn();
        Activity paywall = Host.launch(screen);
        // No view has id 0, so plan 0 keeps the screen's default choice.
        if (plan != 0) paywall.findViewById(plan).performClick();
        paywall.findViewById(buyButton).performClick();
        Host.settle(2);
        return paywall;
    }

    /** Premium on the phone, the paywall closed home (or with result 2), and the plan's end date on the profile. */
    private void assertPremium(Activity paywall, String duration, boolean home, LocalDate end) {
        // PAcStatus must read "premium"; the premium tab stores no duration, which callers pass as
        // null.
        assertEquals("premium", prefs().getString("PAcStatus", ""));
        assertEquals(duration, prefs().getString("PAcDuration", null));
        assertTrue(paywall.isFinishing());
        // The paywalls close by starting findmyphone with camefrom "paymentdone"; the other path
        // ends with result code 2 instead.
        if (home) {
            Intent intent = next();
            assertEquals(findmyphone.class.getName(), intent.getComponent().getClassName());
            assertEquals("paymentdone", intent.getStringExtra("camefrom"));
        } else {
            assertEquals(2, shadowOf(paywall).getResultCode());
        }
        // Drains what is left so the profile launch below starts from an empty queue.
        next();
        Activity profile = Host.launch(findmyfriends.class);
        // The end date arrives after the profile starts, so the test waits for the field to fill;
        // for a quarterly plan bought today it reads today plus three months.
        Host.await(() -> text(profile, R.id.pexpdatetextView).length() > 0);
        assertEquals(end.toString(), text(profile, R.id.pexpdatetextView));
    }

    @Test
    public void premiumPaywallShowsThreePlansBuysUnpaidAndClosesHome() {
        // The router's "premium" destination leads to the premium paywall, which follow then
        // reaches.
        Host.launch(findmyfriendsloading.class, new Intent(app, findmyfriendsloading.class).putExtra("goto", "premium"));
        Activity paywall = Host.follow();
        assertTrue(paywall instanceof PremiumpaywallActivity);
        assertEquals("$9.99 per month", text(paywall, R.id.monthlytext_selected));
        // The card with the yearly ids shows the weekly price.
        assertEquals("$2.99 per week", text(paywall, R.id.yearlytext_unselected));
        assertEquals("$24.99/3 months", text(paywall, R.id.quarterlytext_unselected));
        assertEquals(9, ((ViewPager) paywall.findViewById(R.id.viewPager)).getAdapter().getCount());

        // Picking quarterly shows its selected card and hides the monthly one.
        paywall.findViewById(R.id.quarterly_card_unselected).performClick();
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.quarterly_card).getVisibility());
        assertEquals(View.GONE, paywall.findViewById(R.id.month_card_selected).getVisibility());
        // Against an unpaid store the buy leaves PAcStatus unset and starts nothing.
        paywall.findViewById(R.id.premiumbuybtn).performClick();
        Host.settle(1);
        assertNull(prefs().getString("PAcStatus", null));
        assertNull(Host.next());

        paywall.findViewById(R.id.closeimgview).performClick();
        assertEquals(findmyphone.class.getName(), nextScreen());
    }

    @Test
    public void premiumPaywallTitleByCamefromLinksAndBack() {
        // The camefrom extra picks the title; "history" instead opens a dialog carrying the
        // history alert text.
        Intent intent = new Intent(app, PremiumpaywallActivity.class).putExtra("camefrom", "sharemyloc");
        Activity paywall = Host.launch(PremiumpaywallActivity.class, intent);
        assertEquals(app.getString(R.string.ptitleforshareloc), text(paywall, R.id.Premiumtxt));
        Host.launch(PremiumpaywallActivity.class, new Intent(app, PremiumpaywallActivity.class).putExtra("camefrom", "history"));
        assertEquals(app.getString(R.string.history_premium_alert), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ratedesc)).getText().toString());

        // The privacy link opens gpslocator with camefrom "reg"; terms and FAQ open their own
        // screens.
        paywall.findViewById(R.id.privacylink).performClick();
        Intent privacy = next();
        assertEquals(gpslocator.class.getName(), privacy.getComponent().getClassName());
        assertEquals("reg", privacy.getStringExtra("camefrom"));
        paywall.findViewById(R.id.termslink).performClick();
        assertEquals(locationsharing.class.getName(), nextScreen());
        paywall.findViewById(R.id.faqlink).performClick();
        assertEquals(trackcellphonefamily.class.getName(), nextScreen());

        paywall.onBackPressed();
        assertEquals(findmyphone.class.getName(), nextScreen());
    }

    @Test
    public void freshPaywallShowsOnceSellsTwoPlansAndBackGoesHomeThroughItsLoader() {
        // A freshly logged-in home stays open while the fresh paywall opens above it.
        assertFalse(Host.launch(findmyphone.class).isFinishing());
        Activity paywall = Host.follow();
        assertTrue(paywall instanceof FreshPremiumpaywallActivity);
        assertEquals("$9.99", text(paywall, R.id.monthlytext_selected));
        assertEquals("$59.99", text(paywall, R.id.yearlytext_unselected));
        assertEquals(app.getString(R.string.ui_plan_yearly), text(paywall, R.id.yearlytext_unselected_title));
        // Only two plans are sold here, so the third plan row is hidden and the pager has five
        // pages.
        assertEquals(View.GONE, paywall.findViewById(R.id.premiumbtnslayout3).getVisibility());
        assertEquals(5, ((ViewPager) paywall.findViewById(R.id.viewPager)).getAdapter().getCount());

        View hint = paywall.findViewById(R.id.cardView1);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // The back control hides the hint card.
        paywall.findViewById(R.id.back).performClick();
        assertEquals(View.GONE, hint.getVisibility());

        paywall.findViewById(R.id.year_card_unselected).performClick();
        paywall.findViewById(R.id.premiumbuybtn).performClick();
        Host.settle(1);
        assertNull(prefs().getString("PAcStatus", null));
        // An unpaid purchase of the yearly plan leaves the paywall open.
        assertFalse(paywall.isFinishing());

        // Back goes through FreshPremiumpaywallloading and, after three settles, to a live home.
        paywall.onBackPressed();
        assertTrue(Host.follow() instanceof FreshPremiumpaywallloading);
        Host.settle(3);
        Activity home = Host.follow();
        assertTrue(home instanceof findmyphone);
        assertFalse(home.isFinishing());

        // The close menu item brings an existing screen forward, seen in the reorder-to-front
        // flag.
        shadowOf(paywall).clickMenuItem(R.id.closeButton);
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, next().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    @Test
    public void freshPaywallStopsSlidingOnceLeft() throws Exception {
        ActivityController<FreshPremiumpaywallActivity> shown = Robolectric.buildActivity(FreshPremiumpaywallActivity.class).setup();
        ViewPager pager = shown.get().findViewById(R.id.viewPager);
        shown.pause().stop().destroy();
        // Idling first lets pending posts run, so the page read next is the one the pager settled
        // on before the wait.
        shadowOf(Looper.getMainLooper()).idle();
        int page = pager.getCurrentItem();
        Thread.sleep(3000);   // the slide timer fires each 2.5 s
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, pager.getCurrentItem());
    }

    @Test
    public void popularPaywallShowsPriceAndTermsAndClosesToFindme() {
        // The same Intent is reused below so both launches start alike.
        Intent intent = new Intent(app, PopularpremiumpaywallversionsecondActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Activity paywall = Host.launch(PopularpremiumpaywallversionsecondActivity.class, intent);
        assertTrue(text(paywall, R.id.premiumdetails).contains("$9.99"));
        assertTrue(text(paywall, R.id.subscriptiondetails).contains("$9.99"));
        paywall.findViewById(R.id.premiumbuybtn).performClick();
        Host.settle(1);
        assertNull(prefs().getString("PAcStatus", null));
        assertNull(Host.next());

        paywall.findViewById(R.id.closeimgview).performClick();
        // Both close and back lead to FindmeActivity.
        assertEquals(FindmeActivity.class.getName(), nextScreen());
        Host.launch(PopularpremiumpaywallversionsecondActivity.class, intent).onBackPressed();
        assertEquals(FindmeActivity.class.getName(), nextScreen());
    }

    @Test
    public void premiumTabShowsPricesSendsGuestsToSignUpAndBuysUnpaid() throws Exception {
        Activity tab = Host.launch(realtimegpstracking.class);
        assertEquals("$9.99 per month", text(tab, R.id.monpremiumbuybtn));
        assertEquals("$59.99 per year", text(tab, R.id.yearpremiumbuybtn));
        // No one is logged in yet, so a buy button sends the guest to numbertracker to sign up.
        tab.findViewById(R.id.monpremiumbuybtn).performClick();
        assertEquals(numbertracker.class.getName(), nextScreen());

        // Logged in now, the unpaid store answers with a cancelled purchase: a toast, no premium
        // and an open screen.
        Activity paywall = buy(realtimegpstracking.class, 0, R.id.yearpremiumbuybtn);
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("PAcStatus", null));
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void paidPurchasesAreAcknowledgedMadePremiumAndSentToTheServer() throws Exception {
        // Each product id is owned unacknowledged; after the buy it reads acknowledged, and each
        // paywall maps its id to a duration and end date, e.g. the quarterly id gives "quarterly"
        // and today plus three months.
        Purchase quarterly = TestStore.own("familygpstracker_quarterly", false);
        assertPremium(buy(PremiumpaywallActivity.class, R.id.quarterly_card_unselected, R.id.premiumbuybtn), "quarterly", true, LocalDate.now().plusMonths(3));
        assertTrue(quarterly.isAcknowledged());

        TestStore.own("familygpstracker_yearly", false);
        assertPremium(buy(FreshPremiumpaywallActivity.class, R.id.year_card_unselected, R.id.premiumbuybtn), "yearly", true, LocalDate.now().plusYears(1));

        TestStore.own("monthly_introductory", false);
        assertPremium(buy(PopularpremiumpaywallversionsecondActivity.class, 0, R.id.premiumbuybtn), "monthly", true, LocalDate.now().plusMonths(1));

        Purchase monthly = TestStore.own("familygpstracker_monthly", false);
        // The premium tab stores no duration and ends with result 2 rather than starting the home.
        assertPremium(buy(realtimegpstracking.class, 0, R.id.monpremiumbuybtn), null, false, LocalDate.now().plusMonths(1));
        assertTrue(monthly.isAcknowledged());
    }

    @Test
    public void alreadyOwnedPlansCountAsPremium() throws Exception {
        // The weekly plan is already owned, so it wins over the yearly card picked: the duration
        // is "weekly" and the end is one week away.
        TestStore.own("familygpstracker_weekly", true);
        assertPremium(buy(PremiumpaywallActivity.class, R.id.year_card_unselected, R.id.premiumbuybtn), "weekly", true, LocalDate.now().plusWeeks(1));

        TestStore.own("familygpstracker_monthly", true);
        // The new login clears the prefs, so the home opens the fresh paywall; buying there while
        // owning the monthly plan closes with result 2 and leaves the home open.
        logIn();
        Activity home = Host.launch(findmyphone.class);   // the fresh paywall opens above the home and its owned exit ends there
        Activity fresh = Host.follow();
        fresh.findViewById(R.id.premiumbuybtn).performClick();
        Host.settle(2);
        assertPremium(fresh, "monthly", false, LocalDate.now().plusMonths(1));
        assertFalse(home.isFinishing());

        TestStore.own("monthly_introductory", true);
        assertPremium(buy(PopularpremiumpaywallversionsecondActivity.class, 0, R.id.premiumbuybtn), "monthly", true, LocalDate.now().plusMonths(1));

        TestStore.own("familygpstracker_yearly", true);
        assertPremium(buy(realtimegpstracking.class, 0, R.id.yearpremiumbuybtn), null, false, LocalDate.now().plusYears(1));
    }
}
