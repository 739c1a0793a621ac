// Stand-in for the desugared JDK's j$.time.temporal.TemporalQuery (the j$ classes are made by the Android build).
package j$.time.temporal;

public interface TemporalQuery<R> {
    R queryFrom(TemporalAccessor temporal);
}
