// Stand-in for Google Maps' UiSettings: keeps the map controls and gestures the app turns on or off.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean compassEnabled, zoomControlsEnabled, myLocationButtonEnabled;
    boolean rotateGesturesEnabled = true, zoomGesturesEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
