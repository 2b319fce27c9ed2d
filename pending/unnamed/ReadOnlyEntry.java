/*
 * Read-only Map.Entry over one slot of owner.c. The key is the string form of c(index), and the
 * value is k8.G applied to the string form of f(index). setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry, oz1 {
    public final int index;
    public final kw owner;

    public ReadOnlyEntry(kw owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return this.owner.c.c(this.index).toString();
    }

    @Override
    public final Object getValue() {
        return k8.G(this.owner.c.f(this.index).toString());
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
