/*
 * Announces a message over UDP broadcast. It binds one socket, then every two seconds builds a
 * JSON announcement from the message and the current local addresses and sends it to each expanded
 * target on port 9091. The socket is closed when the loop ends.
 */
package unnamed

import android.util.Log
import io.ktor.network.sockets.BoundDatagramSocket
import io.ktor.network.sockets.Datagram
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.io.Buffer as ChannelBuffer
import unnamed.AnnouncementUtils.buildAnnouncementJson
import unnamed.AnnouncementUtils.expandAddresses

class BroadcastDiscovery(val message: String) {

    suspend fun CoroutineScope.discover() {
        val socket: BoundDatagramSocket = try {
            // Port 0 lets the system pick a free local port, and the broadcast flag must be set
            // for sends to broadcast addresses to be allowed.
            aSocket(SocketSelectors.manager()).udp().bind(
                InetSocketAddress("0.0.0.0", 0)
            ) { broadcast = true }
        } catch (e: Exception) {
            // Falls back to stdout when android.util.Log throws
            try {
                Log.e("ConductorDiscovery", "Failed to open broadcast socket", e)
            } catch (ignored: RuntimeException) {
                println("E/ConductorDiscovery: Failed to open broadcast socket — $e")
            }
            return
        }

        try {
            while (isActive) {
                // Addresses are read again on each pass, so a change in network interfaces shows
                // up in the next announcement.
                val localAddrs = StackTraces.localAddress()
                val json = buildAnnouncementJson(message, localAddrs)
                val data = json.encodeToByteArray()
                val broadcasts = StackTraces.broadcastAddresses()

                for (targetAddr in expandAddresses(localAddrs, broadcasts)) {
                    // A failed send is logged and skipped, so the remaining targets still receive
                    // the packet.
                    try {
                        socket.send(
                            Datagram(
                                packet = ChannelBuffer().apply { writeBytes(data) },
                                address = InetSocketAddress(targetAddr, 9091)
                            )
                        )
                    } catch (e: Exception) {
                        val line = "✗ Failed to send broadcast to $targetAddr: ${e.message}"
                        try {
                            Log.d("ConductorDiscovery", line)
                        } catch (ignored: RuntimeException) {
                            println("D/ConductorDiscovery: $line")
                        }
                    }
                }

                delay(2000L)
            }
        } finally {
            // The socket is also closed on cancellation, because delay throws
            // CancellationException when the scope is cancelled.
            socket.close()
        }
    }
}
