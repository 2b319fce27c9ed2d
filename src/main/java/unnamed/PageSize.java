package unnamed;

/** The size of one PDF page in whole points (OpenedPdf.pageSize). */
public final class PageSize {
    public final int width;
    public final int height;

    public PageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageSize)) return false;
        PageSize o = (PageSize) other;
        return width == o.width && height == o.height;
    }

    @Override
    public final int hashCode() {
        return width * 31 + height;
    }

    @Override
    public final String toString() {
        return "PageSize(width=" + width + ", height=" + height + ")";
    }
}
