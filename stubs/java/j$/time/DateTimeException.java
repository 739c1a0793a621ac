// Stand-in for the desugared JDK's j$.time.DateTimeException (the j$ classes are made by the Android build).
package j$.time;

public class DateTimeException extends RuntimeException {
    public DateTimeException(String message) {
        super(message);
    }

    public DateTimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
