// Stand-in for Google Analytics (Universal Analytics): activity starts and stops are written to
// Logcat (tag GoogleAnalytics); trackers get a client id made once and stored on the device.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import java.util.UUID;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final SharedPreferences prefs;

    private GoogleAnalytics(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("com.google.android.gms.analytics", 0);
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics(context);
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString();
            prefs.edit().putString("cid", cid).apply();
        }
        return new Tracker(trackingId, cid);
    }

    public void reportActivityStart(Activity activity) {
        Log.i("GoogleAnalytics", "activity start " + activity.getClass().getSimpleName());
    }

    public void reportActivityStop(Activity activity) {
        Log.i("GoogleAnalytics", "activity stop " + activity.getClass().getSimpleName());
    }
}
