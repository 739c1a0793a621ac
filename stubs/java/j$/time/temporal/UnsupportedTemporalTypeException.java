// Stand-in for the desugared JDK's j$.time.temporal.UnsupportedTemporalTypeException (the j$ classes are made by the Android build).
package j$.time.temporal;

import j$.time.DateTimeException;

public class UnsupportedTemporalTypeException extends DateTimeException {
    public UnsupportedTemporalTypeException(String message) {
        super(message);
    }
}
