package unnamed;

/**
 * The state object whose presence ColorStandards.verify checks (a null check on its target); the
 * app reads none of its members.
 */
public final class PlaceholderState {
}
