package unnamed;

/**
 * The per-thread bookkeeping of derived-state calculations (Compose's DerivedState.kt top level):
 * the nesting level (a NestingCounter, created on first use) and the thread's calculation
 * observers. The served runtime keeps its own for its own derived states.
 */
public final class CalculationTracking {
    public static final LocalValue nesting = new LocalValue();

    private static final ThreadLocal<ObserverVector> OBSERVERS = ThreadLocal.withInitial(ObserverVector::new);

    private CalculationTracking() {
    }

    public static ObserverVector observers() {
        return OBSERVERS.get();
    }
}
