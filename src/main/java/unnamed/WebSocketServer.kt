package unnamed

import android.util.Log
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.ServerSocket
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.readUTF8Line
import io.ktor.utils.io.writeStringUtf8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

/**
 * One connected performer: its id ("client-1", ...) and its socket. Messages are text lines, one
 * JSON object each.
 */
class ClientSession(@JvmField val id: String, private val socket: Socket, private val output: ByteWriteChannel) {
    private val writeLock = Mutex()

    /** The channel messages to this performer are written to. */
    val channel: ByteWriteChannel get() = output

    /** The performer's address, or null once the socket is gone. */
    val peer: io.ktor.network.sockets.SocketAddress? get() = try { socket.remoteAddress } catch (e: Exception) { null }

    suspend fun send(text: String) {
        writeLock.withLock {
            output.writeStringUtf8(text + "\n")
            output.flush()
        }
    }

    fun close() {
        socket.close()
    }
}

/**
 * The conductor's session socket: a TCP server whose connections carry one JSON text message per
 * line. Each connection runs in its own child coroutine of [scope].
 */
class WebSocketServer(
    private val onOpen: (ClientSession) -> Unit,
    private val onText: (ClientSession, String) -> Unit,
    private val onClose: (ClientSession) -> Unit,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var serverSocket: ServerSocket? = null
    private val ids = AtomicInteger()

    /** False when the port cannot be bound. */
    suspend fun start(port: Int): Boolean {
        return try {
            // Listens on loopback only while NetworkInfo keeps the session on this machine.
            val host = NetworkInfo.bindHost()
            val socket = aSocket(SocketSelectors.manager()).tcp().bind(InetSocketAddress(host, port)) { reuseAddress = true }
            serverSocket = socket
            scope.launch { acceptLoop(scope, socket) }
            true
        } catch (e: Exception) {
            log("bind $port failed: $e")
            false
        }
    }

    suspend fun handleConnection(socket: Socket) {
        val session = ClientSession("client-" + ids.incrementAndGet(), socket, socket.openWriteChannel(autoFlush = false))
        val input = socket.openReadChannel()
        onOpen(session)
        try {
            while (true) {
                val line = input.readUTF8Line() ?: break
                if (line.isNotBlank()) onText(session, line)
            }
        } catch (e: Exception) {
            log("connection ${session.id} ended: $e")
        } finally {
            socket.close()
            onClose(session)
        }
    }

    fun stop() {
        try {
            serverSocket?.close()
        } catch (e: Exception) {
            log("close failed: $e")
        }
        serverSocket = null
        scope.coroutineContext.cancelChildren()
    }

    private fun log(message: String) {
        try {
            Log.w("WebSocketServer", message)
        } catch (e: RuntimeException) {
            println("W/WebSocketServer: $message")
        }
    }
}
