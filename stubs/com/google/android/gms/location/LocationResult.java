// Stand-in for Play services' LocationResult: the locations of one update, carried in an Intent extra.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.List;

public final class LocationResult {
    static final String EXTRA_LOCATIONS = "com.google.android.gms.location.EXTRA_LOCATION_RESULT";
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult extractResult(Intent intent) {
        // This typed extra read needs API 33; the real class has no such floor.
        List<Location> locations = intent.getParcelableArrayListExtra(EXTRA_LOCATIONS, Location.class);
        return locations == null ? null : new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
