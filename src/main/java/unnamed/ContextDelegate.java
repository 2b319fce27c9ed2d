package unnamed;

/**
 * What a ContextElement carries in the coroutine context (its delegate field); the code reads
 * nothing from it through this type.
 */
public interface ContextDelegate {
}
