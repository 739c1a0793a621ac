// Stand-in for the desugared JDK's j$.time.temporal.TemporalUnit (the j$ classes are made by the Android build).
package j$.time.temporal;

public interface TemporalUnit {
    Temporal addTo(Temporal temporal, long amount);
}
