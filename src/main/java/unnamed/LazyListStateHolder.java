package unnamed;

/**
 * Foundation's LazyListBeyondBoundsState as ComposeHelpers.visitAncestors reads it: a is the list
 * state whose layout info the beyond-bounds search measures.
 */
public final class LazyListStateHolder {

    public final LazyListState a;

    public LazyListStateHolder(androidx.compose.foundation.lazy.LazyListState state) {
        this.a = new LazyListState(state);
    }
}
