/*
 * A mutable pair of feature tag and parameters. toString shows only the tag.
 */
package unnamed;

public final class FeatureRecord {
    public String featureTag;
    public FeatureParams featureParams;

    @Override
    public final String toString() {
        return Formatter.format("FeatureRecord[featureTag=", this.featureTag, "]");
    }
}
