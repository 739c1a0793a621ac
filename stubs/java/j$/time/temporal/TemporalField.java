// Stand-in for the desugared JDK's j$.time.temporal.TemporalField (the j$ classes are made by the Android build).
package j$.time.temporal;

public interface TemporalField {
    boolean isSupportedBy(TemporalAccessor temporal);

    ValueRange rangeRefinedBy(TemporalAccessor temporal);

    long getFrom(TemporalAccessor temporal);

    Temporal adjustInto(Temporal temporal, long newValue);
}
