package unnamed;

/**
 * Wraps one CallContext.
 */
public final class ItemHolder {
    public final CallContext item;

    public ItemHolder(CallContext item) {
        this.item = item;
    }
}
