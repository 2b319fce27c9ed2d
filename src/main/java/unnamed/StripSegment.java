package unnamed;

/**
 * One strip of a part: a slice of one system of the score, cut from page startPage of the score
 * (system systemIndex there) and placed on page pageIndex of the part at top. left and right are
 * the slice's edges across the cut (its start and end in score points), so the strip's bottom on
 * the part page is top + (right - left).
 */
public final class StripSegment {
    public final int startPage;
    public final int systemIndex;
    public final float left;
    public final float right;
    public final int pageIndex;
    public final float top;

    public StripSegment(int startPage, int systemIndex, float left, float right, int pageIndex, float top) {
        this.startPage = startPage;
        this.systemIndex = systemIndex;
        this.left = left;
        this.right = right;
        this.pageIndex = pageIndex;
        this.top = top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StripSegment)) return false;
        StripSegment o = (StripSegment) other;
        return this.startPage == o.startPage && this.systemIndex == o.systemIndex
                && Float.compare(this.left, o.left) == 0 && Float.compare(this.right, o.right) == 0
                && this.pageIndex == o.pageIndex && Float.compare(this.top, o.top) == 0;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.startPage) * 31;
        result = DbUtils.hashInt(this.systemIndex, result, 31);
        result = DbUtils.hashFloat(this.left, result, 31);
        result = DbUtils.hashFloat(this.right, result, 31);
        result = DbUtils.hashInt(this.pageIndex, result, 31);
        return Float.hashCode(this.top) + result;
    }

    @Override
    public String toString() {
        return "StripSegment(startPage=" + this.startPage + ", systemIndex=" + this.systemIndex + ", left=" + this.left
                + ", right=" + this.right + ", pageIndex=" + this.pageIndex + ", top=" + this.top + ")";
    }
}
