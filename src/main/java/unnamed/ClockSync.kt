package unnamed

/**
 * A performer's estimate of its conductor's clock: offset is the conductor's System.nanoTime
 * minus this device's, in ns, or null before the first answer. The client sends "clock_ping"
 * with its own time t0; the conductor's server answers "clock_pong" with that t0 and its time
 * server_ns on arrival, which is taken to be halfway through the round trip.
 */
class ClockSync : SharedFlow2() {
    /** Kept in the inherited currentValue, where ValueFactory2 kind 22 reads it. */
    val offset: Long? get() = currentValue

    /** Takes the conductor's answer to the ping sent at t0, received at now. */
    fun onPong(t0: Long, serverNs: Long, now: Long = System.nanoTime()) {
        currentValue = serverNs - (t0 + (now - t0) / 2)
    }

    /** Forgets the estimate (a new connection). */
    fun reset() {
        currentValue = null
    }
}
