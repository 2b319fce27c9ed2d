package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The pair session's TCP link (port 9093): the MAIN device [listen]s, its partner [connect]s and
 * introduces itself with the pairing code. Messages are JSON objects, one a line; each received
 * one goes to [onMessage], and a lost link is reported as [PairLost]. One partner at a time: a
 * new connection replaces the old one.
 */
class SessionChannel(private val log: (String) -> Unit) : SessionHandle {
    var onMessage: ((ClientMessage) -> Unit)? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val writeLock = Mutex()
    @Volatile private var server: ServerSocket? = null
    @Volatile private var peer: Socket? = null
    @Volatile private var output: ByteWriteChannel? = null
    @Volatile private var closed = false

    /** Opens the listening socket; false when the port cannot be bound. */
    suspend fun listen(port: Int): Boolean {
        val socket = try {
            val host = NetworkInfo.bindHost()
            aSocket(SocketSelectors.manager()).tcp().bind(InetSocketAddress(host, port)) { reuseAddress = true }
        } catch (e: Exception) {
            log("listen $port failed: ${e.message}")
            return false
        }
        server = socket
        scope.launch {
            try {
                while (isActive) {
                    val client = socket.accept()
                    log("partner connected: ${client.remoteAddress}")
                    scope.launch { serve(client, null) }
                }
            } catch (e: Exception) {
                if (!closed) log("accept failed: ${e.message}")
            }
        }
        return true
    }

    /** Connects to the MAIN device and sends the code; returns when the link ends. */
    suspend fun connect(host: HostInfo) {
        val socket = try {
            aSocket(SocketSelectors.manager()).tcp().connect(InetSocketAddress(host.address, host.port))
        } catch (e: Exception) {
            log("connect ${host.address}:${host.port} failed: ${e.message}")
            if (!closed) onMessage?.invoke(PairLost.INSTANCE)
            return
        }
        serve(socket, PairedMessage(host.code ?: "", host.side.other, 3))
    }

    private suspend fun serve(socket: Socket, hello: PairedMessage?) {
        val previous = peer
        peer = socket
        previous?.close()
        val out = socket.openWriteChannel(autoFlush = false)
        output = out
        try {
            if (hello != null) send(hello)
            val input = socket.openReadChannel()
            while (true) {
                val line = input.readUTF8Line() ?: break
                if (line.isBlank()) continue
                val message = decode(line)
                if (message == null) {
                    log("unknown message: $line")
                    continue
                }
                onMessage?.invoke(message)
            }
        } catch (e: Exception) {
            if (!closed) log("link failed: ${e.message}")
        } finally {
            socket.close()
            // Only the current link's end counts; a replaced one ends quietly.
            if (peer === socket) {
                peer = null
                output = null
                if (!closed) onMessage?.invoke(PairLost.INSTANCE)
            }
        }
    }

    /** Sends to the other device; nothing happens while no device is linked. */
    suspend fun send(message: ClientMessage) {
        val out = output ?: return
        val text = encode(message) ?: return
        try {
            writeLock.withLock {
                out.writeStringUtf8(text + "\n")
                out.flush()
            }
        } catch (e: Exception) {
            log("send failed: ${e.message}")
        }
    }

    /** Tells the other device that this one ended the pair. */
    suspend fun sendStop() = send(PartnerEnded.INSTANCE)

    /** Drops the linked device (for instance one that gave a wrong code) and keeps listening. */
    fun dropPeer() {
        val socket = peer
        peer = null
        output = null
        socket?.close()
    }

    fun close() {
        closed = true
        dropPeer()
        server?.close()
        server = null
        scope.cancel()
    }

    private fun encode(message: ClientMessage): String? {
        val json = JsonObject()
        when (message) {
            is PairedMessage -> {
                json.addProperty("type", "paired")
                json.addProperty("code", message.code)
                json.addProperty("side", message.side.wire)
                json.addProperty("version", message.version)
            }
            is PageSource -> {
                json.addProperty("type", "page")
                json.addProperty("sequence", message.sequence)
                json.addProperty("id", message.id)
                message.name?.let { json.addProperty("name", it) }
                json.addProperty("page_count", message.pageCount)
                message.left?.let { json.addProperty("left", it) }
                message.right?.let { json.addProperty("right", it) }
            }
            is PartnerPage -> {
                json.addProperty("type", "partner_page")
                json.addProperty("id", message.id)
                json.addProperty("page", message.page)
            }
            is PageClosed -> json.addProperty("type", "closed")
            is SelectEvent -> {
                json.addProperty("type", "select")
                json.addProperty("mode", message.mode.name)
                message.index?.let { json.addProperty("index", it) }
            }
            is Ping -> json.addProperty("type", "ping")
            is PartnerEnded -> json.addProperty("type", "end")
            else -> {
                log("not sent: $message")
                return null
            }
        }
        return json.toString()
    }

    private fun decode(line: String): ClientMessage? = try {
        val json = JsonParser.parseString(line).asJsonObject
        fun string(name: String): String? = json.get(name)?.takeIf { !it.isJsonNull }?.asString
        fun int(name: String): Int? = json.get(name)?.takeIf { !it.isJsonNull }?.asInt
        when (string("type")) {
            "paired" -> Side.parse(string("side"))?.let { PairedMessage(string("code") ?: "", it, int("version") ?: 0) }
            "page" -> PageSource(
                json.get("sequence")?.asLong ?: 0L,
                string("id") ?: "",
                string("name"),
                int("page_count") ?: 0,
                int("left"),
                int("right"),
            )
            "partner_page" -> PartnerPage(string("id") ?: "", int("page") ?: 0)
            "closed" -> PageClosed.INSTANCE
            "select" -> SelectMode.entries.firstOrNull { it.name == string("mode") }?.let { SelectEvent(it, int("index")) }
            "ping" -> Ping.INSTANCE
            "end" -> PartnerEnded.INSTANCE
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}
