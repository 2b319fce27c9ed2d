package unnamed;

/**
 * The player reached the page's turn measure (and stayed a second): turn from page from to page
 * to (0-based, to = from + 1).
 */
public final class PageTurn extends PageEvent {
    public final int from;
    public final int to;

    public PageTurn(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageTurn)) {
            return false;
        }
        PageTurn turn = (PageTurn) other;
        return turn.from == this.from && turn.to == this.to;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.from) * 31) + Integer.hashCode(this.to);
    }

    @Override
    public final String toString() {
        return "PageTurn(from=" + this.from + ", to=" + this.to + ")";
    }
}
