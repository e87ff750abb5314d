// Stand-in for Google Play services' InstanceID: a random id made once and stored on the device.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class InstanceID {
    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.iid", 0);
    }

    public static InstanceID getInstance(Context context) { return new InstanceID(context); }

    public String getId() {
        String id = prefs.getString("iid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
            prefs.edit().putString("iid", id).apply();
        }
        return id;
    }
}
