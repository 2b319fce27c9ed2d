package unnamed;

/**
 * A merged holder; kind 18 is compose ui's InternalPointerEvent as the pointer-event copy in
 * Typeface2 returns it: the changes by pointer id (PointerChangeData) and the input event they were
 * made from. No other kind is created anywhere in the app.
 */
public final class PointerEventBatch {
    public final GestureState changes;
    public final ClipOwner input;
    public final byte kind;

    public PointerEventBatch(GestureState changes, ClipOwner input, byte kind) {
        this.changes = changes;
        this.input = input;
        this.kind = kind;
    }
}
