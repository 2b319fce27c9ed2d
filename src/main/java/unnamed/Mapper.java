package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class of lazy-list per-index functions over a list, chosen by kind; only kind 1 is
 * known: the content type of the item at an index for items(list, key, itemContent) without a
 * contentType argument, whose default gives every item the content type null.
 */
public final class Mapper implements Function1 {
    public final List items;
    public final byte kind;

    public Mapper(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 1:
                this.items.get(((Number) index).intValue());
                return null;
            default:
                throw new IllegalStateException("Mapper kind " + this.kind + " is not recovered");
        }
    }
}
