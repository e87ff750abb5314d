// Stand-in for Google Maps' Circle: a circle drawn on a GoogleMap until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    final LatLng center;
    final double radius;
    final int strokeColor, fillColor;
    private final List<Circle> map;

    public Circle(CircleOptions options, List<Circle> map) {
        center = options.center;
        radius = options.radius;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
