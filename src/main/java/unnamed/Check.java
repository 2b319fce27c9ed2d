package unnamed;

/**
 * What SwitchFunction's case 0 tests: a missing check, or one whose state is not 2, passes. Nothing in the app creates
 * that case or a Check, and the library it was copied from is not pinned (no served lambda matches), so only the
 * state the test reads is kept.
 */
public final class Check {
    public int state;
}
