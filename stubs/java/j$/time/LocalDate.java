// Stand-in for the desugared JDK's j$.time.LocalDate (the j$ classes are made by the Android build): a date as an adjuster.
package j$.time;

import j$.time.temporal.ChronoField;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAdjuster;

public final class LocalDate implements TemporalAdjuster {
    private final long epochDay;

    private LocalDate(long epochDay) {
        this.epochDay = epochDay;
    }

    public static LocalDate ofEpochDay(long epochDay) {
        return new LocalDate(epochDay);
    }

    /** Sets the temporal's date (an Instant has none and refuses). */
    @Override
    public Temporal adjustInto(Temporal temporal) {
        return temporal.with(ChronoField.EPOCH_DAY, epochDay);
    }
}
