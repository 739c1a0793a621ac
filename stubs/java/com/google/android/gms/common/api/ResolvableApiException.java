// Stand-in for Play services' ResolvableApiException (not served here): resolution opens the system location settings.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

public class ResolvableApiException extends Exception {
    public ResolvableApiException(String message) {
        super(message);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
