package unnamed;

import java.util.NoSuchElementException;

/** The collection errors that iterators and searches throw (kotlin's NoSuchElementException). */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** An iterator past its end. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** No element matched, with the message given. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
