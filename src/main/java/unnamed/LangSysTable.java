/*
 * Holds a language system record's required feature index and its feature index list; toString
 * shows only the required index.
 */
package unnamed;

public final class LangSysTable {
    public int requiredFeatureIndex;
    public int[] featureIndices;

    @Override
    public final String toString() {
        return String.format("LangSysTable[requiredFeatureIndex=%d]", Integer.valueOf(requiredFeatureIndex));
    }
}
