/*
 * A message builder base that keeps its own extension FieldSet and merges another message's
 * extensions into it.
 */
package unnamed;

import java.util.Map;

public abstract class ExtendableMessage extends MessageBuilderLike implements Completable {
    public boolean shared;
    public FieldSet extensions = FieldSet.DEFAULT;

    public final void mergeExtensions(ExtendableMessage2 other) {
        // The first merge swaps the default set for a clone and sets the flag, so later merges
        // write into this builder's copy, never into FieldSet.DEFAULT.
        if (!this.shared) {
            this.extensions = this.extensions.clone();
            this.shared = true;
        }
        FieldSet fieldSet = this.extensions;
        FieldSet fieldSet2 = other.extensions;
        fieldSet.getClass();
        // Sorted array entries merge first, then overflow entries, each through mergeEntry.
        for (int i = 0; i < fieldSet2.sorted.entries.size(); i++) {
            fieldSet.mergeEntry((Map.Entry) fieldSet2.sorted.entries.get(i));
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) fieldSet2.sorted.overflow()) {
            fieldSet.mergeEntry(entry);
        }
    }
}
