package unnamed;

/** What CoverageTable extends (fontbox's GSUB CoverageTable): its format and a glyph's coverage index. */
public abstract class CoverageTableBase {
    public int coverageFormat;

    public abstract int getCoverageIndex(int glyphId);
}
