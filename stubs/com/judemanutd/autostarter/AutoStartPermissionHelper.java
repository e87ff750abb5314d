// Stand-in for the autostarter library's AutoStartPermissionHelper (vendor auto-start settings):
// no vendor auto-start screen is known here, so it answers false (not available).
package com.judemanutd.autostarter;

import android.content.Context;

public class AutoStartPermissionHelper {
    public static final Companion Companion = new Companion();

    private AutoStartPermissionHelper() {}

    public boolean getAutoStartPermission(Context context, boolean open, boolean newTask) { return false; }

    public static final class Companion {
        private static final AutoStartPermissionHelper INSTANCE = new AutoStartPermissionHelper();

        public AutoStartPermissionHelper getInstance() { return INSTANCE; }
    }
}
