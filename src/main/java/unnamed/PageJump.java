package unnamed;

/**
 * The follower found the player on another page (held there for a second) and asks the viewer
 * to show it; page is 0-based.
 */
public final class PageJump extends PageEvent {
    public final int page;

    public PageJump(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PageJump && ((PageJump) other).page == this.page);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return "PageJump(page=" + this.page + ")";
    }
}
