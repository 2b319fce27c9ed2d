package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * One entry of a compose string resource as the resource tables write it: the qualifiers (the
 * language, or the empty set for the root values/ table), the .cvr file, and the byte offset and
 * length of the entry in it. The list helpers the tables wrap their entries with turn them into
 * the library's ResourceItem set through items(), which a StringResource reads.
 */
public class ResourceEntry {
    public final Set qualifiers;
    public final String path;
    public final long offset;
    public final long size;

    public ResourceEntry(Set qualifiers, String path, long offset, long size) {
        this.qualifiers = qualifiers;
        this.path = path;
        this.offset = offset;
        this.size = size;
    }

    /** The library's item for this entry. */
    public final ResourceItem toItem() {
        return new ResourceItem(this.qualifiers, this.path, this.offset, this.size);
    }

    /** The entries' items, in order, as kotlin's setOf gives them. */
    public static final Set<ResourceItem> items(ResourceEntry[] entries) {
        ResourceItem[] items = new ResourceItem[entries.length];
        for (int i = 0; i < entries.length; i++) {
            items[i] = entries[i].toItem();
        }
        return SetsKt.setOf(items);
    }
}
