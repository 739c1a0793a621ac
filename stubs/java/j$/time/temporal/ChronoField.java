// Stand-in for the desugared JDK's j$.time.temporal.ChronoField (the j$ classes are made by the Android build):
// the fields Instant uses, with java.time's ranges and names.
package j$.time.temporal;

public enum ChronoField implements TemporalField {
    NANO_OF_SECOND,
    MICRO_OF_SECOND,
    MILLI_OF_SECOND,
    EPOCH_DAY,
    INSTANT_SECONDS;

    private java.time.temporal.ChronoField jdk() {
        return java.time.temporal.ChronoField.valueOf(name());
    }

    public ValueRange range() {
        java.time.temporal.ValueRange r = jdk().range();
        return ValueRange.of(r.getMinimum(), r.getMaximum());
    }

    public long checkValidValue(long value) {
        return range().checkValidValue(value, this);
    }

    public int checkValidIntValue(long value) {
        return range().checkValidIntValue(value, this);
    }

    @Override
    public boolean isSupportedBy(TemporalAccessor temporal) {
        return temporal.isSupported(this);
    }

    @Override
    public ValueRange rangeRefinedBy(TemporalAccessor temporal) {
        // Ignores the temporal and returns the fixed range, whereas java.time asks the temporal
        // for it through range(field).
        return range();
    }

    @Override
    public long getFrom(TemporalAccessor temporal) {
        return temporal.getLong(this);
    }

    @Override
    public Temporal adjustInto(Temporal temporal, long newValue) {
        return temporal.with(this, newValue);
    }

    @Override
    public String toString() {
        return jdk().toString();
    }
}
