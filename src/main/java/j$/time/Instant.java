/*
 * Represents a point in time as a count of epoch seconds plus a nanosecond-of-second kept between
 * 0 and 999,999,999. The ofEpochSecond and ofEpochMilli factories normalise with floor division,
 * so negative inputs still give a non-negative nano part, and they build instances through create.
 * create reuses EPOCH for zero and rejects seconds outside a fixed range. plus(amount, unit)
 * converts ChronoUnits into a seconds-and-nanos pair for the private plus, and the with methods
 * rebuild through create. isSupported accepts four ChronoFields, and other fields are handed to
 * the field's own methods.
 */
package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQueries;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;

import java.io.Serializable;

public final class Instant implements Temporal, TemporalAdjuster, Comparable, Serializable {
    /**
     * This is a shared zero instance. create returns it whenever both parts are zero, so
     * ofEpochSecond(0) gives this same object.
     */
    public static final Instant EPOCH = new Instant(0L, 0);
    /**
     * The value may be negative. For example, -1.5 s is stored as seconds -2 and nanos
     * 500,000,000.
     */
    private final long seconds;
    private final int nanos;

    static {
        ofEpochSecond(-31557014167219200L, 0L);
        ofEpochSecond(31556889864403199L, 999999999L);
    }

    public static Instant from(TemporalAccessor temporal) {
        if (temporal instanceof Instant) {
            return (Instant)temporal;
        }
        try {
            // Reads the two fields from the source. A DateTimeException from either read is
            // rewrapped with the source's type name.
            return Instant.ofEpochSecond(temporal.getLong(ChronoField.INSTANT_SECONDS), temporal.get(ChronoField.NANO_OF_SECOND));
        } catch (DateTimeException ex) {
            throw new DateTimeException("Unable to obtain Instant from TemporalAccessor: " + temporal + " of type " + temporal.getClass().getName(), ex);
        }
    }

    public static Instant now() {
        return new Clock.SystemClock(ZoneOffset.UTC).instant();
    }

    public static Instant ofEpochMilli(long epochMilli) {
        // floorDiv and floorMod keep the millisecond remainder positive. For -1500 ms this gives
        // seconds -2 and nanos 500,000,000.
        return create(Math.floorDiv(epochMilli, 1000L), (int)Math.floorMod(epochMilli, 1000L) * 1000000);
    }

    public static Instant ofEpochSecond(long epochSecond) {
        return create(epochSecond, 0);
    }

    public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
        // Whole seconds are carried out of nanoAdjustment, so (10, -1) gives 9 s and 999,999,999
        // ns. addExact throws ArithmeticException instead of overflowing.
        return create(Math.addExact(epochSecond, Math.floorDiv(nanoAdjustment, 1000000000L)),
                (int)Math.floorMod(nanoAdjustment, 1000000000L));
    }

    public int compareTo(Object other) {
        Instant instant = (Instant)other;
        int compare = Long.compare(this.seconds, instant.seconds);
        // Nano values differ by at most 999,999,999, so this subtraction cannot overflow an int.
        return compare == 0 ? this.nanos - instant.nanos : compare;
    }

    public int get(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField)field) {
                case NANO_OF_SECOND:
                    return this.nanos;
                case MICRO_OF_SECOND:
                    return this.nanos / 1000;
                case MILLI_OF_SECOND:
                    return this.nanos / 1000000;
                case INSTANT_SECONDS:
                    ChronoField.INSTANT_SECONDS.checkValidIntValue(this.seconds);
                    break;
                default:
                    break;
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return range(field).checkValidIntValue(field.getFrom(this), field);
    }

    public Temporal plus(long amountToAdd, TemporalUnit unit) {
        long secondsToAdd;
        if (!(unit instanceof ChronoUnit)) {
            return (Instant)unit.addTo(this, amountToAdd);
        }
        switch ((ChronoUnit)unit) {
            case NANOS:
                return plus(0L, amountToAdd);
            case MICROS:
                // Splits the amount into whole seconds and leftover nanos. For example, 2,500,000
                // µs becomes 2 s plus 500,000,000 ns.
                return plus(amountToAdd / 1000000, (amountToAdd % 1000000) * 1000);
            case MILLIS:
                return plus(amountToAdd / 1000, (amountToAdd % 1000) * 1000000);
            case SECONDS:
                return plus(amountToAdd, 0L);
            case MINUTES:
                // multiplyExact throws ArithmeticException rather than wrapping around for huge
                // counts.
                secondsToAdd = Math.multiplyExact(amountToAdd, 60L);
                break;
            case HOURS:
                secondsToAdd = Math.multiplyExact(amountToAdd, 3600L);
                break;
            case HALF_DAYS:
                secondsToAdd = Math.multiplyExact(amountToAdd, 43200L);
                break;
            case DAYS:
                secondsToAdd = Math.multiplyExact(amountToAdd, 86400L);
                break;
            default:
                throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
        }
        return plusSeconds(secondsToAdd);
    }

    public Temporal with(TemporalAdjuster adjuster) {
        return (Instant)adjuster.adjustInto(this);
    }

    public Temporal with(TemporalField field, long newValue) {
        if (field instanceof ChronoField) {
            ChronoField chronoField = (ChronoField)field;
            // Rejects values outside the field's range before converting them, which keeps the int
            // casts below within range.
            chronoField.checkValidValue(newValue);
            switch (chronoField) {
                case NANO_OF_SECOND:
                    // Returns this unchanged instead of allocating when the value is already set.
                    if (newValue != this.nanos) {
                        return create(this.seconds, (int)newValue);
                    }
                    return this;
                case MICRO_OF_SECOND:
                    int nanosFromMicros = (int)newValue * 1000;
                    if (nanosFromMicros != this.nanos) {
                        return create(this.seconds, nanosFromMicros);
                    }
                    return this;
                case MILLI_OF_SECOND:
                    int nanosFromMillis = (int)newValue * 1000000;
                    if (nanosFromMillis != this.nanos) {
                        return create(this.seconds, nanosFromMillis);
                    }
                    return this;
                case INSTANT_SECONDS:
                    if (newValue != this.seconds) {
                        return create(newValue, this.nanos);
                    }
                    return this;
                default:
                    throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
            }
        }
        return (Instant)field.adjustInto(this, newValue);
    }

    private Instant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    private static Instant create(long seconds, int nanoOfSecond) {
        // The bitwise OR is zero only when both seconds and nanos are zero.
        if ((nanoOfSecond | seconds) == 0L) {
            return EPOCH;
        }
        // Only seconds are range-checked, because callers already keep nanos normalised.
        if (seconds < -31557014167219200L || seconds > 31556889864403199L) {
            throw new DateTimeException("Instant exceeds minimum or maximum instant");
        }
        return new Instant(seconds, nanoOfSecond);
    }

    private Instant plus(long secondsToAdd, long nanosToAdd) {
        if ((secondsToAdd | nanosToAdd) == 0L) {
            return this;
        }
        // Whole seconds inside nanosToAdd are folded in here, and the remainder is handled below.
        long epochSecond = Math.addExact(Math.addExact(this.seconds, secondsToAdd), nanosToAdd / 1000000000L);
        long nanoRemainder = nanosToAdd % 1000000000L;
        // The nano sum may be negative or exceed one second, and ofEpochSecond normalises it. For
        // example, 900,000,000 + 200,000,000 gives one more second and 100,000,000 ns.
        return ofEpochSecond(epochSecond, this.nanos + nanoRemainder);
    }

    public Temporal adjustInto(Temporal temporal) {
        // Copies this instant's seconds and then its nanos onto the target temporal.
        return temporal.with(ChronoField.INSTANT_SECONDS, this.seconds).with(ChronoField.NANO_OF_SECOND, this.nanos);
    }

    public OffsetDateTime atOffset(ZoneOffset offset) {
        return OffsetDateTime.ofInstant(this, offset);
    }

    public int compareTo(Instant otherInstant) {
        int cmp = Long.compare(this.seconds, otherInstant.seconds);
        return cmp != 0 ? cmp : this.nanos - otherInstant.nanos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Instant) {
            Instant instant = (Instant)other;
            return this.seconds == instant.seconds && this.nanos == instant.nanos;
        }
        return false;
    }

    public long getEpochSecond() {
        return this.seconds;
    }

    public long getLong(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField)field) {
                case NANO_OF_SECOND:
                    return this.nanos;
                case MICRO_OF_SECOND:
                    return this.nanos / 1000;
                case MILLI_OF_SECOND:
                    return this.nanos / 1000000;
                case INSTANT_SECONDS:
                    return this.seconds;
                default:
                    throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
            }
        }
        return field.getFrom(this);
    }

    public int getNano() {
        return this.nanos;
    }

    @Override
    public int hashCode() {
        // Combines nanos times 51 with the 64-bit seconds folded into 32 bits.
        return (this.nanos * 51) + ((int)(this.seconds ^ (this.seconds >>> 32)));
    }

    public boolean isSupported(TemporalField field) {
        if (field instanceof ChronoField) {
            if (field == ChronoField.INSTANT_SECONDS || field == ChronoField.NANO_OF_SECOND || field == ChronoField.MICRO_OF_SECOND || field == ChronoField.MILLI_OF_SECOND) {
                return true;
            }
            return false;
        } else if (field == null || !field.isSupportedBy(this)) {
            return false;
        } else {
            return true;
        }
    }

    public Instant plusSeconds(long secondsToAdd) {
        return plus(secondsToAdd, 0L);
    }

    public Object query(TemporalQuery query) {
        // Precision is nanoseconds. Chronology, zone, offset, local date and local time queries
        // get null, and any other query is asked to compute its own answer.
        if (query == TemporalQueries.precision()) {
            return ChronoUnit.NANOS;
        }
        if (query != TemporalQueries.chronology()
                && query != TemporalQueries.zoneId()
                && query != TemporalQueries.zone()
                && query != TemporalQueries.offset()
                && query != TemporalQueries.localDate()
                && query != TemporalQueries.localTime()) {
            return query.queryFrom(this);
        }
        return null;
    }

    public ValueRange range(TemporalField field) {
        return Temporal.super.range(field);
    }

    public long toEpochMilli() {
        // Negative seconds with a fraction are handled by rounding toward zero first. Seconds -1
        // with nanos 500,000,000 gives 0 * 1000 + (500 - 1000) = -500 ms.
        if (this.seconds < 0 && this.nanos > 0) {
            return Math.addExact(Math.multiplyExact(this.seconds + 1, 1000L), (this.nanos / 1000000) - 1000);
        }
        return Math.addExact(Math.multiplyExact(this.seconds, 1000L), this.nanos / 1000000);
    }

    public String toString() {
        // Formats through the ISO instant formatter.
        return DateTimeFormatter.ISO_INSTANT.format(this);
    }
}
