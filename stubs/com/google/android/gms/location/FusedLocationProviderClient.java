// Stand-in for Play services' FusedLocationProviderClient: hands on to android's LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests live only in this process's LocationManager, so updates stop when the process ends,
 * whereas the real client's PendingIntent requests are held by Play services.
 */
public class FusedLocationProviderClient {
    /** Registrations by PendingIntent, shared by every client as in the real service. */
    private static final Map<PendingIntent, List<LocationListener>> registrations = new HashMap<>();
    private final Context context;
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of the enabled providers, or null. */
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** Replaces any earlier request for the same PendingIntent; each update is sent to it as a LocationResult. */
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        unregister(callbackIntent);
        List<LocationListener> listeners = new ArrayList<>();
        registrations.put(callbackIntent, listeners);
        // Only providers enabled at this moment are used, and passive is skipped; with none
        // enabled, the Task still succeeds but no update ever comes.
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocationChanged(List.of(location));
                }

                @Override
                public void onLocationChanged(List<Location> locations) {
                    Intent result = new Intent().putParcelableArrayListExtra(LocationResult.EXTRA_LOCATIONS, new ArrayList<>(locations));
                    try {
                        callbackIntent.send(context, 0, result);
                    } catch (PendingIntent.CanceledException e) {
                        unregister(callbackIntent);
                    }
                }
            };
            manager.requestLocationUpdates(provider, request.request, context.getMainExecutor(), listener);
            listeners.add(listener);
        }
        return Tasks.forResult(null);
    }

    private void unregister(PendingIntent callbackIntent) {
        List<LocationListener> listeners = registrations.remove(callbackIntent);
        if (listeners != null) {
            for (LocationListener listener : listeners) {
                manager.removeUpdates(listener);
            }
        }
    }
}
