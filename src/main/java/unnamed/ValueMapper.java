package unnamed;

/**
 * The glyph-id to CID mapping of a CFF font's charset (fontbox's CFFCharset, as its range formats
 * extend it): enabled says whether the font is CID-keyed. The base maps no glyph, so every glyph
 * id gives CID 0 (.notdef); the range formats map the ids their ranges cover first.
 */
public abstract class ValueMapper {
    public final boolean enabled;

    public ValueMapper(boolean enabled) {
        this.enabled = enabled;
    }

    /** The CID of a glyph id; 0 when nothing maps it. */
    public int map(int value) {
        return 0;
    }
}
