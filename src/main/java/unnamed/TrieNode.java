package unnamed;

/**
 * One node of a CCITT fax decoder's binary code tree (as pdfbox's CCITTFaxDecoderStream builds
 * it): {@link #zero} and {@link #one} are the children for the next code bit, a leaf carries the
 * decoded value in {@link #code}, and {@link #zeroPath} marks nodes on the all-zero code, where
 * fill bits may run.
 */
public final class TrieNode {
    public TrieNode zero;
    public TrieNode one;
    public int code;
    public boolean leaf;
    public boolean zeroPath;

    @Override
    public String toString() {
        return "[leaf=" + this.leaf + ", value=" + this.code + ", canBeFill=" + this.zeroPath + "]";
    }
}
