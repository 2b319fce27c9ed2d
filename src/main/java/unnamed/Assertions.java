package unnamed;

import java.io.IOException;

/**
 * Throw helpers that the libraries' require, check and error calls were outlined into. None of
 * them returns normally; callers still write a return or throw after them.
 */
public final class Assertions {

    private Assertions() {
    }

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * checkNotNull with a message, which fails with IllegalStateException.
     */
    public static final void failNull(String message) {
        throw new IllegalStateException(message);
    }

    public static final void g(String message) {
        throw new IllegalStateException(message);
    }

    public static final void u(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The message is the prefix followed by the value, e.g. the context that lacks a Job.
     */
    public static final void p(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static final void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A malformed frame is an IOException, as in okhttp's HTTP/2 reader; it is thrown without a
     * throws clause, the way Kotlin code throws it.
     */
    public static final void failProtocol(String message) {
        Assertions.<RuntimeException>throwUnchecked(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
