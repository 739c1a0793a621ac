// Stand-in for the desugared JDK's j$.time.OffsetDateTime (the j$ classes are made by the Android build), over java.time.
package j$.time;

public final class OffsetDateTime {
    private final java.time.OffsetDateTime value;

    private OffsetDateTime(java.time.OffsetDateTime value) {
        this.value = value;
    }

    public static OffsetDateTime ofInstant(Instant instant, ZoneOffset offset) {
        return new OffsetDateTime(java.time.OffsetDateTime.ofInstant(
                java.time.Instant.ofEpochSecond(instant.getEpochSecond(), instant.getNano()), offset.offset));
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
