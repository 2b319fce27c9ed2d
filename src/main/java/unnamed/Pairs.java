package unnamed;

/**
 * kotlin's infix "to": builds a pair.
 */
public final class Pairs {
    private Pairs() {
    }

    public static final Pair of(Object first, Object second) {
        return new Pair(first, second);
    }
}
