/*
 * Opens a Ktor TCP connection to host and port and returns the connected socket; SwitchFunction is
 * applied to the socket options inside the configure block.
 */
package unnamed

import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import kotlinx.coroutines.CoroutineScope

class ConnectSocket(
    private val host: String,
    private val port: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Socket =
        aSocket(SocketSelectors.manager()).tcp().connect(InetSocketAddress(host, port)) { SwitchFunction(26).invoke(this) }
}
