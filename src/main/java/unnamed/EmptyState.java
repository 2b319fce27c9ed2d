package unnamed;

/**
 * The shared "no value" marker of DefaultValues: a value means empty when it is this very object
 * (compared by identity), so it has no state of its own.
 */
public final class EmptyState {
}
