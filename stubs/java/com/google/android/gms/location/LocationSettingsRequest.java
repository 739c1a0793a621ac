// Stand-in for Play services' LocationSettingsRequest (not served here): the requests whose settings are checked.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequest {
    private final List<LocationRequest> requests;

    private LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    /**
     * A check that only this stub has, used by SettingsClient: only PRIORITY_HIGH_ACCURACY counts
     * as needing GPS.
     */
    boolean needsGps() {
        for (LocationRequest r : requests) {
            if (r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) return true;
        }
        return false;
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(new ArrayList<>(requests));
        }
    }
}
