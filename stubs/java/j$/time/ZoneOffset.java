// Stand-in for the desugared JDK's j$.time.ZoneOffset (the j$ classes are made by the Android build), over java.time.
package j$.time;

public final class ZoneOffset {
    public static final ZoneOffset UTC = new ZoneOffset(java.time.ZoneOffset.UTC);

    final java.time.ZoneOffset offset;

    private ZoneOffset(java.time.ZoneOffset offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        return offset.toString();
    }
}
