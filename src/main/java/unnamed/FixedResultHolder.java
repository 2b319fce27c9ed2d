/*
 * Holds a NodeList fixed at construction; always reports itself inactive and returns that same
 * list as its status.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public final class FixedResultHolder implements StatusSource {

    public final NodeList value;

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final NodeList getStatus() {
        return this.value;
    }

    public FixedResultHolder(final NodeList value) {
        this.value = value;
    }
}
