package unnamed;

/**
 * The pages of a MAIN screen as a span: start is its left page, end its right page (null on a
 * single page).
 */
public final class PageSpan {
    public final int start;
    public final Integer end;

    public PageSpan(int start, Integer end) {
        this.start = start;
        this.end = end;
    }
}
