package unnamed;

/**
 * emoji2's TypefaceEmojiRasterizer as the emoji span reads it: the GlyphMetadata of the emoji at
 * index in its metadata repo (source). No caller creates one.
 */
public class GlyphRasterizer extends GlyphMetadata {
    public final ServiceBinding source;
    public final int index;

    public GlyphRasterizer(ServiceBinding source, int index, FlatTable table) {
        super(table);
        this.source = source;
        this.index = index;
    }

    public FlatTable metadata() {
        return table();
    }
}
