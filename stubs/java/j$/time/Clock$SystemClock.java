// Stand-in for the desugared JDK's system clock j$.time.Clock$SystemClock (the j$ classes are made by the Android build).
package j$.time;

final class Clock$SystemClock {
    private final ZoneOffset zone;

    Clock$SystemClock(ZoneOffset zone) {
        this.zone = zone;
    }

    /** The current instant, to the millisecond; the zone does not affect it. */
    Instant instant() {
        return Instant.ofEpochMilli(System.currentTimeMillis());
    }
}
