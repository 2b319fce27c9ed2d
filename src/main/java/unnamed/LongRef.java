package unnamed;

import java.io.Serializable;

/**
 * Mutable long holder (kotlin's Ref.LongRef as the files see it); toString prints the bare number.
 */
public final class LongRef implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
