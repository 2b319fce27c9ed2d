package unnamed;

/**
 * An entry queued in a PendingBuffer's items: its kind and the value it carries (null when the
 * entry is a bare signal, as the buffer's close step queues with kind 2).
 */
public final class PendingItem {
    public final int kind;
    public final Object value;

    public PendingItem(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
