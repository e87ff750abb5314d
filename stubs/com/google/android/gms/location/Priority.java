// Stand-in for Play services' location Priority: the same values as android's LocationRequest qualities.
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = android.location.LocationRequest.QUALITY_BALANCED_POWER_ACCURACY;

    private Priority() {
    }
}
