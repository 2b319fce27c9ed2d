/*
 * Reads the owner's store once at construction and returns that object from getStore; a null owner
 * throws NullPointerException.
 */
package unnamed;

public final class StoreDelegate extends StoreBase {
    public final Context3 store;

    public StoreDelegate(StoreOwner baseStore) {
        if (baseStore != null) {
            this.store = baseStore.getStore();
            return;
        }
        throw null;
    }

    @Override
    public final Annotations getStore() {
        return this.store;
    }
}
