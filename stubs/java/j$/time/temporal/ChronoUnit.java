// Stand-in for the desugared JDK's j$.time.temporal.ChronoUnit (the j$ classes are made by the Android build): the units Instant adds.
package j$.time.temporal;

public enum ChronoUnit implements TemporalUnit {
    NANOS,
    MICROS,
    MILLIS,
    SECONDS,
    MINUTES,
    HOURS,
    HALF_DAYS,
    DAYS;

    @Override
    public Temporal addTo(Temporal temporal, long amount) {
        return temporal.plus(amount, this);
    }
}
