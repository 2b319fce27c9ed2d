package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A state list's addAll(index, elements) run on the mutable copy the list hands it; gives whether
 * the copy changed.
 */
public final class InsertAllOp implements Function1 {
    public final int index;
    public final Collection elements;

    public InsertAllOp(int index, Collection elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object list) {
        return Boolean.valueOf(((List) list).addAll(this.index, this.elements));
    }
}
