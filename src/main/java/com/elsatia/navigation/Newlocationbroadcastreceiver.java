/*
 * Runs for each batch of location updates. After the action and sharing checks, it posts every
 * location with the stored deviceid from a worker thread. The broadcast is held open until that
 * thread ends.
 */
package com.elsatia.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.io.IOException;

/**
 * Receives the location updates that familycellphonetracking and Invitationcode_success request,
 * and reports each location of this device to the server while sharing with a parent is on
 * (childtopone/childtoptwo_permission_location "Active", as the child screens store it).
 */
public class Newlocationbroadcastreceiver extends BroadcastReceiver {

    static final String ACTION_PROCESS_UPDATES = "com.elsatia.navigation.action.PROCESS_UPDATES";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_PROCESS_UPDATES.equals(intent.getAction())) return;
        final LocationResult result = LocationResult.extractResult(intent);
        SharedPreferences prefs = context.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        boolean sharing = "Active".equals(prefs.getString("childtopone_permission_location", ""))
                || "Active".equals(prefs.getString("childtoptwo_permission_location", ""));
        // A null result means the intent carried no location data, so nothing is sent.
        if (result == null || !sharing) return;
        final String deviceid = prefs.getString("deviceid", "none");
        // goAsync keeps the broadcast alive after onReceive returns so the network thread can run.
        // The finally block ends it whether the requests succeed or throw.
        final PendingResult pending = goAsync();
        new Thread(() -> {
            try {
                // One request is sent per location in the batch, in order. An IOException leaves
                // the loop, so the remaining locations are not sent.
                for (Location location : result.getLocations()) {
                    new Http().read("https://tracking-api.example/trackapplocationupdate.aspx?deviceid=" + deviceid
                            + "&lat=" + location.getLatitude() + "&lon=" + location.getLongitude());
                }
            } catch (IOException ignored) {
            } finally {
                pending.finish();
            }
        }).start();
    }
}
