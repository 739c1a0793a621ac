// Stand-in for the desugared JDK's j$.time.format.DateTimeFormatter (the j$ classes are made by the Android build):
// ISO_INSTANT, formatting through java.time.
package j$.time.format;

import j$.time.temporal.ChronoField;
import j$.time.temporal.TemporalAccessor;

public final class DateTimeFormatter {
    public static final DateTimeFormatter ISO_INSTANT = new DateTimeFormatter(java.time.format.DateTimeFormatter.ISO_INSTANT);

    private final java.time.format.DateTimeFormatter formatter;

    private DateTimeFormatter(java.time.format.DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /** Formats the instant the temporal names (its INSTANT_SECONDS and NANO_OF_SECOND). */
    public String format(TemporalAccessor temporal) {
        return formatter.format(java.time.Instant.ofEpochSecond(
                temporal.getLong(ChronoField.INSTANT_SECONDS), temporal.getLong(ChronoField.NANO_OF_SECOND)));
    }
}
