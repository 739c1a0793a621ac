// Stand-in for the desugared JDK's j$.time.temporal.TemporalQueries (the j$ classes are made by the Android build):
// the queries themselves are the TemporalQueries$$ExternalSyntheticLambdaN classes.
package j$.time.temporal;

public final class TemporalQueries {
    /** Read to force this class's initialisation, as the desugared code does. */
    public static int $r8$clinit;

    private TemporalQueries() {
    }
}
