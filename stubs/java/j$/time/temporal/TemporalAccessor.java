// Stand-in for the desugared JDK's j$.time.temporal.TemporalAccessor (the j$ classes are made by the Android build).
package j$.time.temporal;

public interface TemporalAccessor {
    boolean isSupported(TemporalField field);

    default ValueRange range(TemporalField field) {
        if (field instanceof ChronoField) {
            if (isSupported(field)) return ((ChronoField) field).range();
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(this);
    }

    int get(TemporalField field);

    long getLong(TemporalField field);

    Object query(TemporalQuery<?> query);
}
