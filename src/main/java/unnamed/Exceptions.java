package unnamed;

import java.util.NoSuchElementException;

/** Throw helpers of the inlined kotlin collection functions. */
public final class Exceptions {
    private Exceptions() {
    }

    /** Throws NoSuchElementException with the message (first() or last() of an empty array). */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
