// Stand-in for Google Maps' Marker: a marker placed on a GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {
    final LatLng position;
    final BitmapDescriptor icon;
    final float alpha, anchorU, anchorV;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        alpha = options.alpha;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }
}
