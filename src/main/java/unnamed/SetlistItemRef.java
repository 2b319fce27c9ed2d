package unnamed;

/**
 * A setlist entry joined to the local file that holds its score: the path is null when the
 * score has no synced record or its file is gone.
 */
public final class SetlistItemRef {
    public final SetlistItem a;
    /** The local PDF path, or null when unresolved. */
    public final String b;

    public SetlistItemRef(SetlistItem item, String path) {
        this.a = item;
        this.b = path;
    }
}
