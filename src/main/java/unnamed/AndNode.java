package unnamed;

/**
 * "left and right" in a plural rule.
 */
public final class AndNode extends FilterNode {
    public final FilterNode left;
    public final FilterNode right;

    public AndNode(FilterNode left, FilterNode right) {
        this.left = left;
        this.right = right;
    }

}
