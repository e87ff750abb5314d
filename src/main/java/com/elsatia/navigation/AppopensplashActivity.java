/*
 * Shows the splash layout and waits for ad consent gathering; its callback opens findmyiphone and
 * finishes the splash.
 */
package com.elsatia.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Launcher: the splash while consent is gathered, then the entry chooser findmyiphone. */
public class AppopensplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appopensplash);
        // The callback runs with or without an error, and either way the next screen opens.
        GoogleMobileAdsConsentManager.getInstance(getApplicationContext()).gatherConsent(this, error -> {
            Intent intent = new Intent(this, findmyiphone.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from the chooser doesn't
            // return to it.
            finish();
        });
    }
}
