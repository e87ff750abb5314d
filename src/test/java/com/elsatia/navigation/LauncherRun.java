package com.elsatia.navigation;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The start command's host (scripts/start.sh): starts the backend stand-in, launches the app's launcher under
 * Robolectric and prints each screen the app opens on its own, with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {
    @Test
    public void run() throws Exception {
        BackendServer.start();
        Activity screen = Host.launch(AppopensplashActivity.class);
        for (int i = 0; screen != null && i < 5; i++) {
            Host.settle(3);
            System.out.println("=== " + screen.getClass().getSimpleName());
            System.out.print(Host.texts(screen.getWindow().getDecorView()));
            screen = Host.follow();
        }
    }
}
