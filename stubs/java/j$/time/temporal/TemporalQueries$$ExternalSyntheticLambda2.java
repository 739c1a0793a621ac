// Stand-in for a desugared-JDK query class (the j$ classes are made by the Android build): the precision query (an Instant answers NANOS).
package j$.time.temporal;

public final class TemporalQueries$$ExternalSyntheticLambda2 implements TemporalQuery<Object> {
    public static final TemporalQueries$$ExternalSyntheticLambda2 INSTANCE = new TemporalQueries$$ExternalSyntheticLambda2();

    /** The temporal answers this query itself. */
    @Override
    public Object queryFrom(TemporalAccessor temporal) {
        return temporal.query(this);
    }
}
