/*
 * Returns the substitute glyph id stored at a coverage index, and toString reports the format and
 * the whole substitute array.
 */
package unnamed;

import java.util.Arrays;

public final class LookupSingleSubst2 extends LookupSubstBase {
    public int[] substituteGlyphIds;

    @Override
    public final int getSubstitute(int glyphId, int coverageIndex) {
        // A negative coverage index leaves the glyph unchanged; an index past the array's end
        // throws.
        if(coverageIndex < 0) {
            return glyphId;
        }

        return this.substituteGlyphIds[coverageIndex];
    }

    @Override
    public final String toString() {
        Object[] argArray = new Object[2];
        argArray[0] = this.substFormat;
        argArray[1] = Arrays.toString(this.substituteGlyphIds);
        return String.format("LookupTypeSingleSubstFormat2[substFormat=%d,substituteGlyphIDs=%s]", argArray);
    }
}
