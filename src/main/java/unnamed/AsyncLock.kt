package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine lock (kotlinx.coroutines' Mutex): acquire suspends until the lock is free. */
class AsyncLock {
    @JvmField
    val mutex: Mutex = Mutex()

    suspend fun acquire() {
        mutex.lock(null)
    }

    fun release(owner: Any?) {
        mutex.unlock(owner)
    }
}
