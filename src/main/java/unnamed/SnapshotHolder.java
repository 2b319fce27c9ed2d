package unnamed;

/**
 * The object ValueFactory2's kind 13 makes new on each call. No caller creates that kind, and
 * nothing of what it held survives.
 */
public final class SnapshotHolder {
}
