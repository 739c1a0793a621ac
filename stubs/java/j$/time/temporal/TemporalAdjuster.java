// Stand-in for the desugared JDK's j$.time.temporal.TemporalAdjuster (the j$ classes are made by the Android build).
package j$.time.temporal;

public interface TemporalAdjuster {
    Temporal adjustInto(Temporal temporal);
}
