package unnamed;

/** What LookupSingleSubst2 extends (fontbox's GSUB LookupSubTable): its format and the substitute for a covered glyph. */
public abstract class LookupSubstBase {
    public int substFormat;

    public abstract int getSubstitute(int glyphId, int coverageIndex);
}
