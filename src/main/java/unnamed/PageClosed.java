package unnamed;

/**
 * The MAIN device closed its score: the partner closes its too.
 */
public final class PageClosed extends ClientMessage {
    public static final PageClosed INSTANCE = new PageClosed();

    private PageClosed() {
    }

    @Override
    public final String toString() {
        return "PageClosed";
    }
}
