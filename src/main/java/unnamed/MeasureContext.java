package unnamed;

/**
 * What TaggedTask kind 9 caches entries in: a table, made on first use, of {@link MeasureEntry}
 * by {@link MeasureKey}.
 */
public final class MeasureContext {
    public LookupTable lookupTable;
}
