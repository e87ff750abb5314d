package com.elsatia.navigation;

import android.app.Activity;
import android.content.Intent;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The parent's privacy page: childgpslocator with the parent's back. From sign-up (camefrom=reg)
 * back only closes the page, as it does on a child's phone; otherwise it goes to the parent home.
 */
public class gpslocator extends childgpslocator {

    @Override
    public void onBackPressed() {
        back(this, strcamefrom);
    }

    /** Back of the parent's privacy, terms and FAQ pages; on a child's phone it only closes the page. */
    static void back(Activity page, String camefrom) {
        if (!"reg".equalsIgnoreCase(camefrom) && !childphone(page)) {
            Intent intent = new Intent(page, findmyphone.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            page.startActivity(intent);
        }
        page.finish();
    }

    /** True when mlapptype, as the chooser writes it, marks this phone as a child's. */
    static boolean childphone(Activity page) {
        try (FileInputStream in = page.openFileInput("mlapptype")) {
            return new String(in.readAllBytes()).equals("child");
        } catch (IOException e) {
            return false;
        }
    }
}
