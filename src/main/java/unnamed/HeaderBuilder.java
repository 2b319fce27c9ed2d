package unnamed;

import java.util.ArrayList;

/**
 * okhttp's Headers.Builder as Iterables' header helpers hold it: the names and values added so
 * far, alternating in one list (name at 2i, value at 2i + 1), until build makes a HeaderList of
 * them. kind is the case number R8's merged class was created with (1 for the header builder).
 */
public final class HeaderBuilder {
    public final byte kind;
    public final ArrayList namesAndValues = new ArrayList(20);

    public HeaderBuilder(byte kind) {
        this.kind = kind;
    }
}
