// Stand-in for android.net.sip.SipException (not in the SDK 35 platform that Robolectric runs).
package android.net.sip;

public class SipException extends Exception {
    public SipException(String message) {
        super(message);
    }
}
