/*
 * ShapeType value that names a target page. Equality, hashCode and toString all derive from the
 * page number alone, so two actions for the same page are interchangeable.
 */
package unnamed;

public final class GotoPageAction extends ShapeType {
    public final int page;

    public GotoPageAction(int page) {
        super();
        this.page = page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GotoPageAction)) {
            return false;
        } else {
            GotoPageAction that = (GotoPageAction)other;
            // Only the page is compared; no state from ShapeType takes part.
            return this.page == that.page;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public final String toString() {
        return StringUtils.wrap("GotoPage(page=", this.page, ")");
    }
}
