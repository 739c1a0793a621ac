// Stand-in for android.net.sip.SipAudioCall (not in the SDK 35 platform that Robolectric runs): an incoming call
// that can be answered and ended (no media: there is no PBX).
package android.net.sip;

public class SipAudioCall {
    private final Listener listener;
    private boolean ended;

    SipAudioCall(Listener listener) {
        this.listener = listener;
    }

    /** Accepts the ringing call; timeout is the real API's seconds to wait for the peer. */
    public void answerCall(int timeout) throws SipException {
        if (ended) throw new SipException("Call already ended");
        if (listener != null) listener.onCallEstablished(this);
    }

    public void endCall() {
        if (ended) return;
        ended = true;
        if (listener != null) listener.onCallEnded(this);
    }

    public static class Listener {
        public void onRinging(SipAudioCall call, SipProfile caller) {
        }

        public void onCallEstablished(SipAudioCall call) {
        }

        public void onCallEnded(SipAudioCall call) {
        }
    }
}
