package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;

/**
 * One visible item of foundation's LazyListLayoutInfo as ComposeHelpers.visitAncestors reads it:
 * a is its index, k its size along the main axis.
 */
public final class LazyItemInfo {

    public final LazyListItemInfo item;
    public final int a;
    public final int k;

    public LazyItemInfo(LazyListItemInfo item) {
        this.item = item;
        this.a = item.getIndex();
        this.k = item.getSize();
    }
}
