// Stand-in for the desugared JDK's j$.time.temporal.TemporalQueries (the j$ classes are made by the Android build):
// the shared queries, each answered by the temporal itself.
package j$.time.temporal;

public final class TemporalQueries {
    private static final TemporalQuery<Object> ZONE_ID = new Query();
    private static final TemporalQuery<Object> CHRONO = new Query();
    private static final TemporalQuery<Object> PRECISION = new Query();
    private static final TemporalQuery<Object> ZONE = new Query();
    private static final TemporalQuery<Object> OFFSET = new Query();
    private static final TemporalQuery<Object> LOCAL_DATE = new Query();
    private static final TemporalQuery<Object> LOCAL_TIME = new Query();

    private TemporalQueries() {
    }

    public static TemporalQuery<Object> zoneId() {
        return ZONE_ID;
    }

    public static TemporalQuery<Object> chronology() {
        return CHRONO;
    }

    public static TemporalQuery<Object> precision() {
        return PRECISION;
    }

    public static TemporalQuery<Object> zone() {
        return ZONE;
    }

    public static TemporalQuery<Object> offset() {
        return OFFSET;
    }

    public static TemporalQuery<Object> localDate() {
        return LOCAL_DATE;
    }

    public static TemporalQuery<Object> localTime() {
        return LOCAL_TIME;
    }

    private static final class Query implements TemporalQuery<Object> {
        /** The temporal answers this query itself. */
        @Override
        public Object queryFrom(TemporalAccessor temporal) {
            return temporal.query(this);
        }
    }
}
