package unnamed;

/**
 * Foundation's LazyListState under the short names ComposeHelpers.visitAncestors uses: h() is its
 * current layout info, g() its first visible item index.
 */
public final class LazyListState {

    public final androidx.compose.foundation.lazy.LazyListState state;

    public LazyListState(androidx.compose.foundation.lazy.LazyListState state) {
        this.state = state;
    }

    public LazyLayoutInfo h() {
        return new LazyLayoutInfo(this.state.getLayoutInfo());
    }

    public int g() {
        return this.state.getFirstVisibleItemIndex();
    }
}
