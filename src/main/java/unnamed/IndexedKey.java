package unnamed;

public final class IndexedKey extends Iterables {
    public final int index;
    public final Iterables key;

    public IndexedKey(Iterables key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IndexedKey) {
            IndexedKey multiMapKey = (IndexedKey) o;
            if (multiMapKey.key.equals(key) && multiMapKey.index == index) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches equals, which checks both key and index. Example: a key hash of 7 with index 2 gives
     * 7 + 62 = 69.
     */
    @Override
    public final int hashCode() {
        return key.hashCode() + (index * 31);
    }

    /** The app's build has no body for it here either (nothing calls it): a call fails as the JVM's would. */
    @Override public final Processor2 provideRootNode() { throw new AbstractMethodError("IndexedKey.provideRootNode"); }
}
