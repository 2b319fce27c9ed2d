package unnamed;

/**
 * A value kept in a coroutine's state fields (a JobRef, when it links to the parent coroutine).
 */
public interface StateValue {
}
