// Stand-in for the desugared JDK's j$.time.temporal.ValueRange (the j$ classes are made by the Android build): a field's min..max.
package j$.time.temporal;

import j$.time.DateTimeException;

public final class ValueRange {
    private final long min;
    private final long max;

    private ValueRange(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public static ValueRange of(long min, long max) {
        return new ValueRange(min, max);
    }

    public long checkValidValue(long value, TemporalField field) {
        if (value < min || value > max) throw new DateTimeException(invalid(field, value));
        return value;
    }

    /** The value as an int; fails also when the range itself exceeds int. */
    public int checkValidIntValue(long value, TemporalField field) {
        if (min < Integer.MIN_VALUE || max > Integer.MAX_VALUE || value < min || value > max) {
            throw new DateTimeException(invalid(field, value));
        }
        return (int) value;
    }

    private String invalid(TemporalField field, long value) {
        return "Invalid value for " + field + " (valid values " + this + "): " + value;
    }

    @Override
    public String toString() {
        return min + " - " + max;
    }
}
