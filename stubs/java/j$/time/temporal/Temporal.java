// Stand-in for the desugared JDK's j$.time.temporal.Temporal (the j$ classes are made by the Android build).
package j$.time.temporal;

public interface Temporal extends TemporalAccessor {
    Temporal with(TemporalField field, long newValue);

    Temporal plus(long amountToAdd, TemporalUnit unit);
}
