/*
 * Retrofit interface for an IP geolocation service: getGeoApiService builds a client with Gson
 * conversion, and getLocation sends a GET to BASE_URL plus "json" and parses the reply into
 * GeoResponse.
 */
package com.elsatia.navigation.locationbyip;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/** The IP geolocation service: where this device's internet connection appears to be. */
public interface LocationApiService {
    String BASE_URL = "https://ipgeo.example/";

    @GET("json")
    Call<GeoResponse> getLocation();

    /**
     * Builds a new Retrofit instance on every call.
     */
    static LocationApiService getGeoApiService() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LocationApiService.class);
    }
}
