package unnamed;

/** A page's size in whole PDF points, as PageSizePrefetcher caches it (ActionDispatcher kind 18). */
public final class PageDimensions {
    public final Integer width;
    public final Integer height;

    public PageDimensions(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageDimensions)) return false;
        PageDimensions o = (PageDimensions) other;
        return width.equals(o.width) && height.equals(o.height);
    }

    @Override
    public final int hashCode() {
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public final String toString() {
        return "PageDimensions(width=" + width + ", height=" + height + ")";
    }
}
