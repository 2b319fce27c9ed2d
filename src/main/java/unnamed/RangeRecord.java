package unnamed;

/** One glyph range of a format-2 CoverageTable (fontbox's RangeRecord). */
public final class RangeRecord {
    public int startGlyph;
    public int endGlyph;
    public int startCoverageIndex;
}
