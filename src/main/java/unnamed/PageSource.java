package unnamed;

/**
 * The MAIN device's current screen: which score (id and name, page count) and which pages of the
 * spread it shows (0-based, right is null on a single page). The partner shows the facing page.
 * sequence grows with every screen sent, so a partner can drop stale ones.
 */
public final class PageSource extends ClientMessage {
    public final long sequence;
    public final String id;
    public final String name;
    public final int pageCount;
    public final Integer left;
    public final Integer right;
    /** The same pages as a span (start = left, end = right), as the partner's relay reads them. */
    public final PageSpan range;

    public PageSource(long sequence, String id, String name, int pageCount, Integer left, Integer right) {
        id.getClass();
        this.sequence = sequence;
        this.id = id;
        this.name = name;
        this.pageCount = pageCount;
        this.left = left;
        this.right = right;
        this.range = new PageSpan(left != null ? left.intValue() : 0, right);
    }

    /** The page the device showing side shows: left or right of the spread. */
    public final Integer pageFor(Side side) {
        return side == Side.LEFT ? left : right;
    }

    @Override
    public final String toString() {
        return "PageSource(sequence=" + sequence + ", id=" + id + ", name=" + name + ", pageCount=" + pageCount
                + ", left=" + left + ", right=" + right + ")";
    }
}
