package unnamed;

/**
 * Declares no members, so it carries only what Callback2 itself defines.
 */
public final class NoOpHandler implements Callback2 {
}
