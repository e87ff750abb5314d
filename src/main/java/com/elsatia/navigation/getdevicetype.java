package com.elsatia.navigation;

import android.content.Context;

/** Device facts asked for by name; DEVICE_TYPE answers "tablet" (smallest width 600dp and more) or "phone". */
public class getdevicetype {
    public enum Device {
        DEVICE_TYPE
    }

    public static String getDeviceInfo(Context context, Device device) {
        if (device == Device.DEVICE_TYPE) {
            return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "phone";
        }
        return "";
    }
}
