// Stand-in for Play services' LocationSettingsResponse (not served here).
package com.google.android.gms.location;

public class LocationSettingsResponse {
    private final String states;

    LocationSettingsResponse(String states) {
        this.states = states;
    }

    /** A readable summary of the location settings that were checked. */
    public String getLocationSettingsStates() {
        return states;
    }
}
