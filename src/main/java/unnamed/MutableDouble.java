package unnamed;

import java.io.Serializable;

/**
 * Serializable mutable box for one double; toString prints its current value.
 */
public final class MutableDouble implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
