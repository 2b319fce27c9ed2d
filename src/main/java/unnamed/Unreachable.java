package unnamed;

/**
 * The throw Kotlin puts where a `when` matched no branch (and after a call that never returns),
 * under the names CodecUtils, PrefStateAction and IntArrays call; same as Errors.noWhenBranchMatched.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        Errors.noWhenBranchMatched();
    }

    public static void noBranch() {
        Errors.noWhenBranchMatched();
    }
}
