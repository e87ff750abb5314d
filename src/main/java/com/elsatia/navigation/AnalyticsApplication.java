/*
 * Firebase is initialised in onCreate, before any activity runs; the analytics tracker is created
 * lazily on the first getDefaultTracker call and reused after that.
 */
package com.elsatia.navigation;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;

/** The application object (manifest android:name): starts Firebase and holds the one analytics tracker. */
public class AnalyticsApplication extends Application {
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }

    /**
     * Synchronized so that concurrent first calls create only one tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId));
        }
        return mTracker;
    }
}
