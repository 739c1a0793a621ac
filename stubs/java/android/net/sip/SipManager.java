// Stand-in for android.net.sip.SipManager (not in the SDK 35 platform that Robolectric runs; there is no PBX):
// opening a profile registers it at once, reported on the main looper.
package android.net.sip;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SipManager {
    /** Extra of an incoming-call intent: the caller's SIP URI, e.g. "sip:101@pbx". */
    public static final String EXTRA_CALLER = "android:sipCaller";
    /** Registration lifetime reported to listeners, in seconds. */
    private static final long EXPIRY_SECONDS = 3600;

    /** Profiles opened in this process, oldest first (for tests). */
    public static final List<SipProfile> OPENED = new ArrayList<>();

    private final Map<String, SipRegistrationListener> listeners = new HashMap<>();

    private SipManager() {
    }

    public static SipManager newInstance(Context context) {
        return new SipManager();
    }

    /** Registers profile; incoming calls would be sent through incomingCallPendingIntent. */
    public void open(SipProfile profile, PendingIntent incomingCallPendingIntent, SipRegistrationListener listener) throws SipException {
        final String uri = profile.getUriString();
        synchronized (OPENED) {
            OPENED.add(profile);
        }
        if (listener != null) setRegistrationListener(uri, listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            SipRegistrationListener l;
            synchronized (listeners) {
                l = listeners.get(uri);
            }
            if (l != null) {
                l.onRegistering(uri);
                l.onRegistrationDone(uri, System.currentTimeMillis() + EXPIRY_SECONDS * 1000);
            }
        });
    }

    public void setRegistrationListener(String localProfileUri, SipRegistrationListener listener) throws SipException {
        synchronized (listeners) {
            listeners.put(localProfileUri, listener);
        }
    }

    /** The call of an incoming-call intent (see EXTRA_CALLER), bound to listener, which hears it ring. */
    public SipAudioCall takeAudioCall(Intent incomingCallIntent, SipAudioCall.Listener listener) throws SipException {
        String caller = incomingCallIntent == null ? null : incomingCallIntent.getStringExtra(EXTRA_CALLER);
        if (caller == null) throw new SipException("Not an incoming call intent");
        SipProfile peer;
        try {
            peer = new SipProfile.Builder(caller).build();
        } catch (ParseException e) {
            throw new SipException("Bad caller " + caller);
        }
        SipAudioCall call = new SipAudioCall(listener);
        if (listener != null) listener.onRinging(call, peer);
        return call;
    }
}
