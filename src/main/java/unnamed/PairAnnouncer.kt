package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.io.readByteArray

/**
 * Finds the two devices of a pair on the LAN over UDP 9094: the MAIN device [announce]s its name,
 * side and pairing code every 1500 ms ([UdpAnnouncer]); a partner [discover]s the announcements
 * and gets each MAIN device as a [HostInfo] (session port 9093).
 */
class PairAnnouncer(@JvmField val log: (String) -> Unit) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var registrationJob: Job? = null
    var discoveryJob: Job? = null

    /** Starts announcing, replacing an earlier announcement. */
    fun announce(name: String, side: Side, code: String) {
        registrationJob?.cancel()
        val json = JsonObject()
        json.addProperty("service", "notavela-pair")
        json.addProperty("name", name)
        json.addProperty("side", side.wire)
        json.addProperty("code", code)
        json.addProperty("port", 9093)
        json.addProperty("version", 3)
        val payload = json.toString().encodeToByteArray()
        log("announce: $name $side $code")
        // UdpAnnouncer sends it every 1500 ms to every broadcast address on port 9094.
        @Suppress("UNCHECKED_CAST")
        registrationJob = scope.launch(block = UdpAnnouncer(this, payload, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Listens for MAIN devices until stopped; [onFound] runs once per address, port and code,
     * [onStop] when listening fails without being stopped (as DiscoveryManager.discover).
     */
    @JvmOverloads
    fun discover(onFound: (HostInfo) -> Unit, onStop: () -> Unit = {}) {
        discoveryJob?.cancel()
        discoveryJob = scope.launch {
            val seen = mutableSetOf<String>()
            try {
                val host = NetworkInfo.bindHost()
                aSocket(SocketSelectors.manager()).udp().bind(InetSocketAddress(host, 9094)) {
                    reuseAddress = true
                }.use { socket ->
                    while (isActive) {
                        val datagram = socket.receive()
                        val sender = datagram.address as? InetSocketAddress
                        val address = sender?.resolveAddress()?.let { NetworkInfo.formatAddress(it) } ?: sender?.hostname
                        val found = parse(datagram.packet.readByteArray().decodeToString(), address) ?: continue
                        if (seen.add("${found.address}:${found.port}:${found.code}")) {
                            log("found: $found")
                            onFound(found)
                        }
                    }
                }
            } catch (e: Exception) {
                if (isActive) {
                    log("discovery failed: ${e.message}")
                    onStop()
                }
            }
        }
    }

    private fun parse(text: String, address: String?): HostInfo? = try {
        val json = JsonParser.parseString(text).asJsonObject
        fun string(name: String): String? = json.get(name)?.takeIf { !it.isJsonNull }?.asString
        val side = Side.parse(string("side"))
        if (address == null || side == null || string("service") != "notavela-pair") {
            null
        } else {
            HostInfo(string("name") ?: address, address, json.get("port")?.asInt ?: 9093, side,
                json.get("version")?.asInt ?: 0, string("code"))
        }
    } catch (e: Exception) {
        null
    }
}
