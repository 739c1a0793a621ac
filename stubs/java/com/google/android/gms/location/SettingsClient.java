// Stand-in for Play services' SettingsClient (not served here): checks the LocationManager's provider state.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** High-accuracy requests need the GPS provider, others location switched on; otherwise a resolvable failure. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean ok = request.needsGps() ? gps : locationManager.isLocationEnabled();
        if (!ok) return Task.forException(new ResolvableApiException("6: RESOLUTION_REQUIRED"));
        return Task.forResult(new LocationSettingsResponse("gpsUsable=" + gps + ", locationUsable=true"));
    }
}
