// Stand-in for android.net.sip.SipRegistrationListener (not in the SDK 35 platform that Robolectric runs).
package android.net.sip;

public interface SipRegistrationListener {
    void onRegistering(String localProfileUri);

    void onRegistrationDone(String localProfileUri, long expiryTime);

    void onRegistrationFailed(String localProfileUri, int errorCode, String errorMessage);
}
