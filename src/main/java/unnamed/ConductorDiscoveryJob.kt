/*
 * Listens for UDP announcements on port 9091 for up to 12 seconds and reports each announced
 * conductor to the listener once. Each datagram is decoded as text and parsed together with the
 * sender's address. The loop ends on any of three conditions: the scope is cancelled, the deadline
 * passes, or IntArrays.withTimeoutOrNull yields null. onStop runs after a normal end or an
 * exception, but only while the scope is still active. The finally block closes the socket kept in
 * DiscoveryHolder and the StringsHelper resource whether the run ends normally or with an
 * exception.
 */
package unnamed

import android.util.Log
import io.ktor.network.sockets.BoundDatagramSocket
import io.ktor.network.sockets.Datagram
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ConductorDiscoveryJob(
    private val listener: (ConductorInfo) -> Unit, // Called for every distinct conductor found.
    private val onStop: () -> Unit     // Called when discovery ends while the scope is still active.
) {

    suspend fun run(scope: CoroutineScope) {
        val scopeClosable = StringsHelper.createResource()
        val timeoutMillis = 12000L
        val holder = DiscoveryHolder()

        try {
            try {
                holder.value = aSocket(scopeClosable)
                    .udp()
                    .bind(InetSocketAddress(NetworkInfo.bindHost(), 9091)) { ByteConfigB(8).invoke(this) }
                val seenAddresses = mutableSetOf<String>()

                val startTime = System.currentTimeMillis()

                while (scope.isActive && (System.currentTimeMillis() - startTime) < timeoutMillis) {
                    // Keeps the wait at least 1 ms. For example, if 12000 ms have already elapsed
                    // by this line, the difference is 0 and the wait becomes 1.
                    val remainingMillis = max(1L, timeoutMillis - (System.currentTimeMillis() - startTime))
                    val timeoutHandler = remainingMillis
                    val packetResult: Datagram? = IntArrays.withTimeoutOrNull(timeoutHandler, DelayedAction(holder, null, 0))
                    // A null result ends discovery at once rather than retrying, so control falls
                    // through to the onStop check below.
                    if (packetResult == null) break

                    val packet = packetResult.packet
                    val bytes = IntArrays.readBytes(packet, -1)
                    val str = bytes.decodeToString()

                    val senderAddress = packetResult.address as? InetSocketAddress
                    // Uses the formatted resolved address when one resolves and falls back to the
                    // hostname otherwise. It is null when the sender is not an InetSocketAddress.
                    val senderIp = senderAddress?.let { it.resolveAddress()?.let { NetworkInfo.formatAddress(it) } ?: it.hostname }

                    val parsed = AnnouncementUtils.parseAnnouncement(str, senderIp)
                    if (parsed != null) {
                        val addrKey = "${parsed.host}:${parsed.port}"
                        // The add call returns false for a key already seen, so repeated
                        // announcements are reported once. The port is part of the key, so two
                        // conductors on one host stay distinct.
                        if (seenAddresses.add(addrKey)) {
                            val message = "Found new conductor: ${parsed.name} at $addrKey"
                            // Fall back to stdout where android.util.Log is not available
                            try {
                                Log.d("ConductorDiscovery", message)
                            } catch (logError: RuntimeException) {
                                println("D/ConductorDiscovery: $message")
                            }
                            listener(parsed)
                        }
                    }
                }
                // Skips onStop when the loop ended because the scope was cancelled.
                if (scope.isActive) {
                    onStop()
                }
            } catch (e: Exception) {
                if (scope.isActive) {
                    try {
                        Log.e("ConductorDiscovery", "Error in conductor discovery", e)
                    } catch (logError: RuntimeException) {
                        println("E/ConductorDiscovery: Error in conductor discovery \u2014 $e")
                    }
                    onStop()
                }
            }
        } finally {
            (holder.value as BoundDatagramSocket?)?.close()
            scopeClosable?.close()
        }
    }
}
