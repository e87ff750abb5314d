package com.elsatia.navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * The parent's privacy page: childgpslocator with the parent's back. From sign-up (camefrom=reg)
 * back only closes the page, otherwise it goes to the parent home.
 */
public class gpslocator extends childgpslocator {

    @Override
    public void onBackPressed() {
        back(this, strcamefrom);
    }

    /** Back of the parent's privacy, terms and FAQ pages. */
    static void back(Activity page, String camefrom) {
        if (!"reg".equalsIgnoreCase(camefrom)) {
            Intent intent = new Intent(page, findmyphone.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            page.startActivity(intent);
        }
        page.finish();
    }
}
