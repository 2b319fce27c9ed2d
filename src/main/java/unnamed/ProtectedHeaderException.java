/*
 * An IllegalArgumentException with three constructors: one wraps header names in a fixed message,
 * one keeps the message as given, and one adds a cause.
 */
package unnamed;

public final class ProtectedHeaderException extends IllegalArgumentException {
    public ProtectedHeaderException(String message) {
        super("Header(s) " + message + " are controlled by the engine and cannot be set explicitly");
    }

    /**
     * The int argument is ignored and only selects this constructor.
     */
    public ProtectedHeaderException(String message, int i) {
        super(message);
    }

    public ProtectedHeaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
