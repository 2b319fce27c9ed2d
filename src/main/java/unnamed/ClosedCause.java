package unnamed;

/**
 * The reason a byte channel was closed (ktor's CloseToken): the throwable it was closed with,
 * null for a normal close.
 */
public final class ClosedCause {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }
}
