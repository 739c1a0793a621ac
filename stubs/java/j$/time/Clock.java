// Stand-in for the desugared JDK's j$.time.Clock (the j$ classes are made by the Android build): its system clock.
package j$.time;

final class Clock {
    private Clock() {
    }

    static final class SystemClock {
        private final ZoneOffset zone;

        SystemClock(ZoneOffset zone) {
            this.zone = zone;
        }

        /** The current instant, to the millisecond; the zone does not affect it. */
        Instant instant() {
            return Instant.ofEpochMilli(System.currentTimeMillis());
        }
    }
}
