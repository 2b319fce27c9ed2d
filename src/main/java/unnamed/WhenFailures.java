package unnamed;

/**
 * The throw after an exhaustive when that matched no branch, as the copied renderer names it.
 */
public final class WhenFailures {
    private WhenFailures() {
    }

    public static void noBranchMatched() {
        Errors.noWhenBranchMatched();
    }
}
