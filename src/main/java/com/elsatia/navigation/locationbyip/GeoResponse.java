package com.elsatia.navigation.locationbyip;

/** The IP geolocation reply: JSON fields lat, lon, isp and countryCode. */
public class GeoResponse {
    private double lat;
    private double lon;
    private String isp;
    private String countryCode;

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lon;
    }

    public String getIsp() {
        return isp;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
