package unnamed;

/** The feature table a FeatureRecord names (fontbox's GSUB FeatureTable); nothing of it is read here. */
public final class FeatureParams {
}
