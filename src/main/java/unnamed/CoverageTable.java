/*
 * Looks up a glyph's coverage index in one of two layouts chosen by format. Format 0 keeps a
 * sorted glyph array in table; any other value keeps RangeRecord entries. table must hold the
 * matching type, because each call casts it.
 */
package unnamed;

import java.util.Arrays;

public final class CoverageTable extends CoverageTableBase {
    public final byte format;
    public Object table;

    public CoverageTable(byte format) {
        this.format = format;
    }

    @Override
    public int getCoverageIndex(int glyphId) {
        switch(this.format) {
            case 0:
                // The array must be sorted ascending. A missing glyph returns binarySearch's
                // negative result: in [3, 7, 9], glyph 7 gives 1 and glyph 5 gives -3.
                return Arrays.binarySearch(((int[])this.table), glyphId);
            default:
                for(RangeRecord range : ((RangeRecord[])this.table)) {
                    if(glyphId >= range.startGlyph && glyphId <= range.endGlyph) {
                        // A range 10..20 starting at index 4 maps glyph 13 to 4 + 13 - 10 = 7. The
                        // first matching range wins.
                        return range.startCoverageIndex + glyphId - range.startGlyph;
                    }
                }

                return -1;
        }
    }

    @Override
    public String toString() {
        switch(this.format) {
            case 0:
                return String.format("CoverageTableFormat1[coverageFormat=%d,glyphArray=%s]", this.coverageFormat, Arrays.toString(((int[])this.table)));
            default:
                return String.format("CoverageTableFormat2[coverageFormat=%d]", this.coverageFormat);
        }
    }
}
