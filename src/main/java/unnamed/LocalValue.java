package unnamed;

/** A per-thread value (Compose's SnapshotThreadLocal): get() is null until set on this thread. */
public final class LocalValue extends ThreadLocal<Object> {
}
