/*
 * Delegates every ScreenDensity member to the wrapped instance and adds two flags: cancel() sets
 * cancelled and stop() sets done, and awaitStopped reads them after waiting.
 */
package unnamed

internal class DelegatingDensity(private val d: ScreenDensity) : ScreenDensity by d {
    private var cancelled: Boolean = false
    private val j: LockSignal = LockSignal()
    private var done: Boolean = false

    fun cancel() {
        cancelled = true
        if (j.isActive())
            j.cancel(null)
    }

    fun stop() {
        done = true
        if (j.isActive())
            j.cancel(null)
    }

    // Waits for the signal, then clears both flags.
    suspend fun awaitIdle() {
        j.join()
        done = false
        cancelled = false
    }

    suspend fun awaitStopped(): Boolean {
        // If either flag is already set this returns at once, and the result is true only when
        // stop() has set done.
        if (!done && !cancelled) {
            j.join()
            j.cancel(null)
        }

        return done
    }
}
