// Stand-in for a desugared-JDK query class (the j$ classes are made by the Android build): one of the six queries an Instant answers with null (zone id, chronology, zone, offset, local date, local time).
package j$.time.temporal;

public final class TemporalQueries$$ExternalSyntheticLambda4 implements TemporalQuery<Object> {
    public static final TemporalQueries$$ExternalSyntheticLambda4 INSTANCE = new TemporalQueries$$ExternalSyntheticLambda4();

    /** The temporal answers this query itself. */
    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        return temporal.query(this);
    }
}
