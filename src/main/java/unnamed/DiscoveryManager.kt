package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The ensemble's discovery object (the kind-2 holder of the session): on the conductor it
 * advertises the session with [BroadcastDiscovery] (UDP 9091, every 2 s); on a performer it
 * listens on UDP 9091 for 12 s and reports each conductor once.
 */
class DiscoveryManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile private var advertiseJob: Job? = null
    @Volatile private var discoveryJob: Job? = null

    /** Starts announcing [name] (e.g. "Samsung SM-X710 (지휘자)"), replacing an earlier announcement. */
    fun advertise(name: String) {
        stopAdvertising()
        val broadcaster = BroadcastDiscovery(name)
        advertiseJob = scope.launch { with(broadcaster) { discover() } }
    }

    fun stopAdvertising() {
        advertiseJob?.cancel()
        advertiseJob = null
    }

    /**
     * Listens for conductor announcements for 12 s ([ConductorDiscoveryJob]). [onFound] runs once
     * per host:port, [onStop] when listening ends without being stopped.
     */
    fun discover(onFound: (ConductorInfo) -> Unit, onStop: () -> Unit) {
        stopDiscovery()
        discoveryJob = scope.launch { ConductorDiscoveryJob(onFound, onStop).run(this) }
    }

    fun stopDiscovery() {
        discoveryJob?.cancel()
        discoveryJob = null
    }
}
