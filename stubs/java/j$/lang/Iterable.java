// Stand-in for the desugared-JDK helper j$.lang.Iterable (desugar_jdk_libs' j$ classes are made by the Android build):
// the exact long arithmetic that j$.time.Instant calls as m, m$1, m$2, m$3.
package j$.lang;

public final class Iterable {
    private Iterable() {
    }

    /** Math.addExact. */
    public static long m(long a, long b) {
        return Math.addExact(a, b);
    }

    /** Math.floorMod. */
    public static long m$1(long a, long b) {
        return Math.floorMod(a, b);
    }

    /** Math.floorDiv. */
    public static long m$2(long a, long b) {
        return Math.floorDiv(a, b);
    }

    /** Math.multiplyExact. */
    public static long m$3(long a, long b) {
        return Math.multiplyExact(a, b);
    }
}
