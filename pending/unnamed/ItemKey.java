package unnamed;

/**
 * A merged lambda class of lazy-list item keys of (index, item), chosen by kind; only kind 29 is
 * known: the key of a score row (SelectionSyncAction's list, via SwitchLambda2 kind 15), the score's id
 * (the same id ScoreItemComposable compares with the selected one). New class; waits in pending/
 * because ScoreEntry is not written yet.
 */
public final class ItemKey implements IndexedItemContent {
    public final byte kind;

    public ItemKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        switch (this.kind) {
            case 29:
                return ((ScoreEntry) item).id;
            default:
                throw new IllegalStateException("ItemKey kind " + this.kind + " is not recovered");
        }
    }
}
