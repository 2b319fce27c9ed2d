package unnamed;

/** One CID range of a CMap (fontbox's CIDRange): the codes start..end map to startCode onwards. */
public final class CMapRange {
    public final char start;
    public final char end;
    public final int startCode;

    public CMapRange(char start, char end, int startCode) {
        this.start = start;
        this.end = end;
        this.startCode = startCode;
    }
}
