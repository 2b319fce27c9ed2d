/*
 * Value key made of a page number, a PageRef and two ints, used for equality and hashing.
 */
package unnamed;

public final class HalfPageKey {
    public final int page;
    public final PageRef next;
    public final int cut;
    public final int split;

    public HalfPageKey(int page, PageRef pageRef, int cut, int split) {
        this.page = page;
        this.next = pageRef;
        this.cut = cut;
        this.split = split;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HalfPageKey)) {
            return false;
        }
        HalfPageKey halfPageKey = (HalfPageKey) obj;
        // next is compared with equals, so it must not be null.
        return this.page == halfPageKey.page && this.next.equals(halfPageKey.next) && this.cut == halfPageKey.cut && this.split == halfPageKey.split;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the page hash by 31, adds next's hash and multiplies by 31 again;
        // DbUtils.combineHash then folds in cut, and split's hash is added last.
        return Integer.hashCode(this.split) + DbUtils.combineHash(this.cut, (this.next.hashCode() + (Integer.hashCode(this.page) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "HalfPage(page=" + this.page + ", next=" + this.next + ", cut=" + this.cut + ", split=" + this.split + ")";
    }
}
