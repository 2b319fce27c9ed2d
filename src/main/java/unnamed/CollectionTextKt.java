/*
 * Joins a list into text, with defaults picked by bit flags, and offers helpers that throw
 * standard exceptions; any Throwable caught while joining is rethrown unchanged.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionTextKt {
    /**
     * Bits of i choose defaults: 1 gives separator ", ", 2 an empty prefix instead of "[\n\t", 4
     * an empty postfix instead of "\n]", and 32 no transform. Example: [1, 2] with i = 1 gives
     * "[\n\t1, 2\n]" and with i = 7 gives "1, 2". An empty list yields just prefix and postfix.
     */
    public static String joinToText$default(List list, String separator, UnaryFunction transform, int i) {
        try {
            if ((i & 1) != 0) {
                separator = ", ";
            }
            String prefix = (i & 2) != 0 ? "" : "[\n\t";
            String postfix = (i & 4) != 0 ? "" : "\n]";
            if ((i & 32) != 0) {
                transform = null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                Object element = list.get(index);
                count++;
                if (count > 1) {
                    sb.append(separator);
                }
                if (transform != null) {
                    sb.append((CharSequence) transform.invoke(element));
                } else {
                    // Null takes the CharSequence path, so StringBuilder appends the text null.
                    if (element instanceof CharSequence ? true : element == null) {
                        sb.append((CharSequence) element);
                    } else if (element instanceof Character) {
                        sb.append(((Character) element).charValue());
                    } else {
                        sb.append((CharSequence) element.toString());
                    }
                }
            }
            sb.append(postfix);
            return sb.toString();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The unchecked cast to T lets a checked Throwable propagate without wrapping and without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
