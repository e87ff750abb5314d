// Stand-in for Google Analytics' Tracker: keeps its parameters (&tid, &cid, &cd) and writes each
// hit, merged with them, to Logcat (tag GoogleAnalytics) instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId, String clientId) {
        params.put("&tid", trackingId);
        params.put("&cid", clientId);
    }

    public String get(String key) { return params.get(key); }

    public void setScreenName(String screenName) { params.put("&cd", screenName); }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(params);
        all.putAll(hit);
        Log.i("GoogleAnalytics", "hit " + all);
    }
}
