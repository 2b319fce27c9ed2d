/*
 * Serializable mutable box whose text form is its value's, or "null" when empty.
 */
package unnamed;

import java.io.Serializable;

public final class DiscoveryHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
