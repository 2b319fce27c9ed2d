/*
 * Pattern option flags, each holding one bit that is stored as both value and mask in shorts and
 * returned as an int.
 */
package unnamed;

public enum PatternFlag {
    IGNORE_CASE(0x0002),
    MULTILINE(0x0008),
    LITERAL(0x0010),
    UNIX_LINES(0x0001),
    COMMENTS(0x0004),
    DOT_MATCHES_ALL(0x0020),
    CANON_EQ(0x0080);

    public final short value;
    public final short mask;

    PatternFlag(int value) {
        this.value = (short) value;
        this.mask = (short) value;
    }

    public int getValue() {
        return value;
    }

    public int getMask() {
        return mask;
    }

    public static LanguageEntries getEntries() {
        return entries;
    }

    /**
     * Built from values(), so entries follow declaration order, not bit order.
     */
    public static final LanguageList entries = new LanguageList(values());
}
