// Stand-in for the desugared JDK's j$.time.temporal.TemporalAdjusters (the j$ classes are made by the Android build):
// holds TemporalAccessor's desugared default range() as $default$range.
package j$.time.temporal;

public final class TemporalAdjusters {
    private TemporalAdjusters() {
    }

    public static ValueRange $default$range(TemporalAccessor temporal, TemporalField field) {
        if (field instanceof ChronoField) {
            if (temporal.isSupported(field)) return ((ChronoField) field).range();
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(temporal);
    }
}
