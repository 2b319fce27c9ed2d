package unnamed;

import java.util.ArrayList;

public final class RangeFormat extends BaseFormat {
    public int format;
    public ArrayList ranges;

    public RangeFormat(boolean endBytetoEndBit) {
        super(endBytetoEndBit);
    }

    // maps a code inside one of the ranges to its index; other codes fall back to the base format
    @Override
    public final int getIndex(int code) {
        for (CodeRange range : (ArrayList<CodeRange>) ranges) {
            int start = range.start;
            int end = range.end;
            // Ranges are inclusive and checked in list order, so the first match wins. With start
            // 10, end 20 and firstIndex 5, code 13 maps to 8.
            if (code >= start && code <= end) {
                return code - start + range.firstIndex;
            }
        }
        return super.getIndex(code);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(RangeFormat.class.getName());
        builder.append("[format=");
        return Formatter.format(builder, format, "]");
    }
}
