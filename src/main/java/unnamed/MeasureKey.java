package unnamed;

/**
 * The key an entry of a {@link MeasureContext}'s table is cached under (TaggedTask kind 9, whose
 * origin is not pinned: a callback gets the entry and its key after the entry is reset).
 */
public interface MeasureKey {
}
