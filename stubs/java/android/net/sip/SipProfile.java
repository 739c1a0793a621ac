// Stand-in for android.net.sip.SipProfile (not in the SDK 35 platform that Robolectric runs): a parsed SIP account address.
package android.net.sip;

import java.text.ParseException;

/**
 * Unlike android.net.sip.SipProfile, which also has getters such as getUserName, getSipDomain,
 * getPort, getPassword and getProtocol, this stub can only be read through getUriString and
 * toString. The password and protocol set on the Builder are stored but never returned.
 */
public class SipProfile {
    private final String user;
    private final String server;
    private final int port;
    private final String password;
    private final String protocol;

    private SipProfile(Builder b) {
        user = b.user;
        server = b.server;
        port = b.port;
        password = b.password;
        protocol = b.protocol;
    }

    /** "sip:user@server:port". */
    public String getUriString() {
        return "sip:" + user + "@" + server + ":" + port;
    }

    @Override
    public String toString() {
        return getUriString() + ";transport=" + protocol;
    }

    public static class Builder {
        private final String user;
        private final String server;
        private int port = 5060;
        private String password;
        private String protocol = "UDP";

        /** Parses "sip:user@server[:port]" (the "sip:" is optional). */
        public Builder(String uriString) throws ParseException {
            if (uriString == null) throw new NullPointerException("uriString cannot be null");
            String s = uriString.startsWith("sip:") ? uriString.substring(4) : uriString;
            int at = s.indexOf('@');
            if (at <= 0 || at == s.length() - 1) throw new ParseException("Not a SIP URI: " + uriString, 0);
            user = s.substring(0, at);
            String host = s.substring(at + 1);
            int colon = host.lastIndexOf(':');
            if (colon >= 0) {
                try {
                    port = Integer.parseInt(host.substring(colon + 1));
                } catch (NumberFormatException e) {
                    throw new ParseException("Bad port in " + uriString, at + 1 + colon);
                }
                host = host.substring(0, colon);
            }
            if (host.isEmpty()) throw new ParseException("No server in " + uriString, at + 1);
            server = host;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        /** "UDP" or "TCP" (any case). */
        public Builder setProtocol(String protocol) {
            if (protocol == null) throw new NullPointerException("protocol cannot be null");
            String p = protocol.toUpperCase();
            if (!p.equals("UDP") && !p.equals("TCP")) throw new IllegalArgumentException("unsupported protocol: " + protocol);
            this.protocol = p;
            return this;
        }

        public SipProfile build() {
            return new SipProfile(this);
        }
    }
}
