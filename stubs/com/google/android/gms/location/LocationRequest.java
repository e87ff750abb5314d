// Stand-in for Play services' LocationRequest: built straight into android's LocationRequest.
package com.google.android.gms.location;

/**
 * Needs API 31, where android's LocationRequest.Builder appeared; the Play services class has no
 * such floor.
 */
public final class LocationRequest {
    final android.location.LocationRequest request;

    private LocationRequest(android.location.LocationRequest request) {
        this.request = request;
    }

    public static final class Builder {
        private final android.location.LocationRequest.Builder builder;

        public Builder(int priority, long intervalMillis) {
            builder = new android.location.LocationRequest.Builder(intervalMillis).setQuality(priority);
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            builder.setMinUpdateIntervalMillis(minUpdateIntervalMillis);
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            builder.setMaxUpdateDelayMillis(maxUpdateDelayMillis);
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(builder.build());
        }
    }
}
