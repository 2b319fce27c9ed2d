package unnamed;

/**
 * One emoji of the metadata font (emoji2's TypefaceEmojiRasterizer): its metadata table and the
 * cached glyph flags; the low two bits are the has-glyph answer (0 unknown, 1 absent, 2 exists) and
 * bit 4 marks an excluded emoji.
 */
public class GlyphMetadata {
    private final FlatTable table;
    public volatile int flags;

    public GlyphMetadata(FlatTable table) {
        this.table = table;
    }

    public FlatTable table() {
        return this.table;
    }
}
