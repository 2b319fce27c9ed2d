package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/** A test on one list item; kind 4 is true for a note whose id is in the set. */
public final class TaggedPredicate implements Function1<Object, Boolean> {

    public final byte kind;

    public final Set<?> keys;

    public TaggedPredicate(byte kind, Set<?> keys) {
        this.kind = kind;
        this.keys = keys;
    }

    @Override
    public Boolean invoke(Object item) {
        return keys.contains(((NoteShape) item).getId());
    }
}
