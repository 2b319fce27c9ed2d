/*
 * Static helpers that build a message by appending values to a prefix and throw it; each is
 * declared void but never returns normally. The IOException variants rethrow the checked exception
 * through sneakyThrow, so callers need not declare IOException. An instance only holds a byte
 * value.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class ThrowHelper {

    public static final int ZERO = 0;

    public final byte value;

    public ThrowHelper(byte value) {
        this.value = value;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateWithValue(int v, String prefix) {
        // The message is the prefix then the value; prefix "size " with 7 gives "size 7".
        String str = new StringBuilder(prefix).append(v).toString();
        throw new IllegalStateException(str.toString());
    }

    public static void throwUnsupported(Object value, String prefix) {
        String str = new StringBuilder(prefix).append(value).toString();
        throw new UnsupportedOperationException(str);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * Same result as throwUnsupportedWithMessage: an UnsupportedOperationException with the given
     * message.
     */
    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }


    public static void throwIllegalArgumentWithValues(String prefix, Object a, Object b) {
        // Values are appended with no separator, so prefix "x" with 1 and 2 gives "x12".
        String str = new StringBuilder(prefix).append(a).append(b).toString();
        throw new IllegalArgumentException(str.toString());
    }

    public static void throwIllegalStateWithValues(String prefix, Object a, Object b, Object c) {
        String message = new StringBuilder(prefix).append(a).append(b).append(c).toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        String str = new StringBuilder(prefix).append(value).toString();
        // The original throwable is kept as the cause.
        throw new RuntimeException(str, cause);
    }

    public static void throwIOException(Object value, String prefix) {
        // The IOException is thrown inside try and caught at once so sneakyThrow can rethrow it
        // unchanged while the method declares no checked exception.
        try {
            String str = new StringBuilder(prefix).append(value).toString();
            throw new IOException(str);
        } catch (Throwable e) {
            // sneakyThrow itself throws, so this throw never completes; it only marks the path as
            // ending.
            throw sneakyThrow(e);
        }
    }
    public static void throwUnsupportedWithMessage(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    public static void throwIOExceptionWithValues(String prefix, Object a, Object b, Object c) {
        try {
            String str = new StringBuilder(prefix).append(a).append(b).append(c).toString();
            throw new IOException(str);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original exception
        // object is thrown as is.
        throw (T) thrown;
    }
}
