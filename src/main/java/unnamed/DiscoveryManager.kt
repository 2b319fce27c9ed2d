package unnamed

import android.util.Log
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.io.readByteArray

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
     * Listens for conductor announcements for 12 s. [onFound] runs once per host:port, [onStop]
     * when listening ends without being stopped.
     */
    fun discover(onFound: (ConductorInfo) -> Unit, onStop: () -> Unit) {
        stopDiscovery()
        discoveryJob = scope.launch {
            val timeoutMillis = 12000L
            val seen = mutableSetOf<String>()
            try {
                val host = if (NetworkInfo.isLoopbackOnly()) NetworkInfo.LOOPBACK else "0.0.0.0"
                aSocket(SocketSelectors.manager()).udp().bind(InetSocketAddress(host, 9091)) {
                    reuseAddress = true
                }.use { socket ->
                    val start = System.currentTimeMillis()
                    while (isActive) {
                        val remaining = timeoutMillis - (System.currentTimeMillis() - start)
                        if (remaining <= 0) break
                        val datagram = withTimeoutOrNull(remaining.coerceAtLeast(1L)) { socket.receive() } ?: break
                        val text = datagram.packet.readByteArray().decodeToString()
                        val sender = (datagram.address as? InetSocketAddress)?.hostname
                        val conductor = parseAnnouncement(text, sender) ?: continue
                        if (seen.add("${conductor.host}:${conductor.port}")) {
                            log("Found new conductor: ${conductor.name} at ${conductor.host}:${conductor.port}")
                            onFound(conductor)
                        }
                    }
                }
                if (isActive) onStop()
            } catch (e: Exception) {
                if (isActive) {
                    log("Error in conductor discovery — $e")
                    onStop()
                }
            }
        }
    }

    fun stopDiscovery() {
        discoveryJob?.cancel()
        discoveryJob = null
    }

    private fun log(message: String) {
        try {
            Log.d("ConductorDiscovery", message)
        } catch (e: RuntimeException) {
            println("D/ConductorDiscovery: $message")
        }
    }
}
