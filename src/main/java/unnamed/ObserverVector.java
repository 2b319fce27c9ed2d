package unnamed;

/**
 * The calculation observers of one thread as an array and a count (Compose's MutableVector as
 * DerivedStateImpl reads it): slots 0..size-1 hold CalculationObservers.
 */
public final class ObserverVector {
    public Object[] content = new Object[16];
    public int size;
}
