package unnamed

import io.ktor.network.sockets.SocketOptions

/**
 * Socket option blocks handed to ktor's socket builders, selected by [kind]:
 * 24 = a UDP socket that may send to broadcast addresses.
 */
class SocketConfigurer(private val kind: Int) : (SocketOptions.UDPSocketOptions) -> Unit {
    override fun invoke(options: SocketOptions.UDPSocketOptions) {
        when (kind) {
            24 -> options.broadcast = true
            else -> throw IllegalArgumentException("socket options $kind")
        }
    }
}
