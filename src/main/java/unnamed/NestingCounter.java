package unnamed;

/** The calculation nesting level of the current thread (Compose's IntRef for derived states). */
public final class NestingCounter {
    public int depth;
}
