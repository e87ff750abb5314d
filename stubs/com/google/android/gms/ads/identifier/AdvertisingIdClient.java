// Stand-in for Google Play services' AdvertisingIdClient: a random id made once and stored
// on the device (no network, no Play services).
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) {
        SharedPreferences p = context.getSharedPreferences("com.google.android.gms.ads.identifier", 0);
        String id = p.getString("adid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            p.edit().putString("adid", id).apply();
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        Info(String id) { this.id = id; }

        public String getId() { return id; }
    }
}
