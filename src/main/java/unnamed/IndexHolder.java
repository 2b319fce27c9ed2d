package unnamed;

import java.util.List;

/** A list of Integer values looked up by index; ActionDispatcher kind 21 is its bound lookup (null outside the list). */
public final class IndexHolder {
    public final List values;

    public IndexHolder(List values) {
        this.values = values;
    }
}
