package unnamed;

/**
 * A plain lock (kotlin-reflect's SimpleLock, as its storage manager takes one): lock blocks until
 * the lock is held, unlock releases it.
 */
public interface LockHandle {
    void lock();

    void unlock();
}
