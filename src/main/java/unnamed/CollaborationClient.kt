package unnamed

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.readUTF8Line
import io.ktor.utils.io.writeStringUtf8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.StringResource

/**
 * A performer's connection to its conductor's [CollaborationServer]: introduces itself with
 * "client_connect" and hands each message the conductor broadcasts to the matching callback.
 * A "metronome_run" message is handed on as received, for the metronome to read. When the
 * conductor's ensemble version differs from this app's, a notice for the user goes to onItem.
 */
class CollaborationClient(
    private val onMessage: (String) -> Unit,
    private val onPageChange: (SessionEvent.PageChange) -> Unit,
    private val onConnectionChanged: (Boolean) -> Unit,
    private val onFollowPosition: (Int) -> Unit,
    private val onMetronomeRun: (JsonObject) -> Unit,
    private val onFileChange: (SessionEvent.FileChange) -> Unit,
    private val onModeChanged: (String) -> Unit,
    private val onError: (String) -> Unit,
    private val onPerformers: (List<String>) -> Unit,
    private val onItem: (UiText) -> Unit,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val writeLock = Mutex()

    @Volatile private var socket: Socket? = null
    @Volatile private var output: ByteWriteChannel? = null
    @Volatile private var job: Job? = null
    @Volatile private var connected = false

    fun isConnected(): Boolean = connected

    /** The conductor's clock as measured by clock_ping/clock_pong after connecting. */
    val clock = ClockSync()

    /** The clock offset as first-commit Java reads it (ValueFactory2 kind 22: flow.currentValue). */
    @JvmField val flow: SharedFlow2 = clock

    /** How this client names itself to the conductor: the device name of the last connect(). */
    @Volatile var id: String? = null
        private set

    /** Connects in the background; the connection callback reports the outcome. */
    fun connect(host: String, port: Int, deviceName: String) {
        job?.cancel()
        id = deviceName
        clock.reset()
        job = scope.launch {
            try {
                val s = aSocket(SocketSelectors.manager()).tcp().connect(InetSocketAddress(host, port))
                socket = s
                val out = s.openWriteChannel(autoFlush = false)
                output = out
                val input = s.openReadChannel()
                connected = true
                onConnectionChanged(true)
                val hello = JsonObject()
                hello.addProperty("action", "client_connect")
                hello.addProperty("device_name", deviceName)
                hello.addProperty("app_version", DeviceUtils.versionName())
                hello.addProperty("ensemble_version", ENSEMBLE_VERSION)
                hello.addProperty("timestamp", System.currentTimeMillis())
                send(hello.toString())
                val ping = JsonObject()
                ping.addProperty("action", "clock_ping")
                ping.addProperty("t0", System.nanoTime())
                send(ping.toString())
                while (true) {
                    val line = input.readUTF8Line() ?: break
                    if (line.isNotBlank()) handleMessage(line)
                }
            } catch (e: Exception) {
                if (job?.isCancelled != true) onError("connection to $host:$port failed: ${e.message ?: e}")
            } finally {
                close()
            }
        }
    }

    suspend fun send(text: String) {
        val out = output ?: return
        writeLock.withLock {
            out.writeStringUtf8(text + "\n")
            out.flush()
        }
    }

    fun disconnect() {
        job?.cancel()
        job = null
        close()
    }

    private fun close() {
        socket?.close()
        socket = null
        output = null
        if (connected) {
            connected = false
            onConnectionChanged(false)
        }
    }

    private fun handleMessage(text: String) {
        try {
            val json = JsonParser.parseString(text).asJsonObject
            onMessage(text)
            when (json.string("action")) {
                "page_change" -> onPageChange(
                    SessionEvent.PageChange(
                        json.get("page").asInt,
                        json.string("file") ?: "",
                        json.get("timestamp")?.asLong ?: System.currentTimeMillis(),
                        json.get("turn_at")?.takeIf { !it.isJsonNull }?.asLong,
                        json.get("roll")?.asBoolean ?: false,
                        json.get("roll_start")?.asBoolean ?: false,
                    )
                )
                "follow_position" -> onFollowPosition(json.get("measure").asInt)
                "metronome_run" -> onMetronomeRun(json)
                "file_change" -> onFileChange(
                    SessionEvent.FileChange(
                        json.string("file") ?: "",
                        json.get("page")?.asInt ?: 0,
                        json.get("timestamp")?.asLong ?: System.currentTimeMillis(),
                        json.string("file_server_url"),
                        json.string("sha256"),
                    )
                )
                "performers" -> onPerformers(json.getAsJsonArray("performers").map { it.asString })
                // The conductor ended the ensemble: this device leaves performer mode
                // (LazyServiceProvider 4 launches EnsembleSessionCoroutine step 3).
                "session_end" -> {
                    onModeChanged("none")
                    LazyServiceProvider(4.toByte()).invoke()
                }
                "connect_response" -> {
                    log("conductor: $text")
                    versionNotice(json.string("ensemble_version"))?.let(onItem)
                }
                "heartbeat_response" -> log("conductor: $text")
                "clock_pong" -> clock.onPong(json.get("t0").asLong, json.get("server_ns").asLong)
                else -> log("Unknown action from conductor: $text")
            }
        } catch (e: Exception) {
            onError("bad message from conductor: ${e.message ?: e}")
        }
    }

    /**
     * The notice for a conductor on another ensemble version than [ENSEMBLE_VERSION]: one that
     * reports none, an older one, or a newer one (then this app should be updated); null when
     * both are the same.
     */
    private fun versionNotice(conductorVersion: String?): UiText? {
        if (conductorVersion == null) return UiText(StringResourceProvider(12.toByte()).get() as StringResource)
        val order = compareVersions(conductorVersion, ENSEMBLE_VERSION)
        return when {
            order < 0 -> UiText(StringResourceFactory(20.toByte()).invoke() as StringResource)
            order > 0 -> UiText(StringResourceProvider(1.toByte()).get() as StringResource)
            else -> null
        }
    }

    /** Compares dotted versions ("0.4.0", "v0.3") part by part; a missing part counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val left = a.removePrefix("v").split('.').map { it.toIntOrNull() ?: 0 }
        val right = b.removePrefix("v").split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val order = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
            if (order != 0) return order
        }
        return 0
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun log(message: String) {
        try {
            Log.d("CollaborationClient", message)
        } catch (e: RuntimeException) {
            println("D/CollaborationClient: $message")
        }
    }

    companion object {
        /** The ensemble protocol version this app speaks; conductor and performers should match. */
        const val ENSEMBLE_VERSION = "0.4.0"
    }
}
