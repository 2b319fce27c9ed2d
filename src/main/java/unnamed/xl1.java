package unnamed;

/**
 * Keys shared by the semantics nodes.
 */
public final class xl1 {
    /** Traverse key of the conditional semantics handlers: nodes of that kind find each other by it. */
    public static final Object h0 = new Object() {
        @Override
        public String toString() {
            return "ConditionalHandlerKey";
        }
    };

    private xl1() {
    }
}
