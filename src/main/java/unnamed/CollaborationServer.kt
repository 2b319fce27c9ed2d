package unnamed

import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The conductor's session server (TCP 9090). Performers connect, introduce themselves with
 * "client_connect" and then receive every message the conductor broadcasts (page_change,
 * follow_position, metronome_run, file_change, session_end).
 */
class CollaborationServer {
    @JvmField val lock = Any()
    @JvmField val clients = LinkedHashMap<String, ClientSession>()
    @JvmField val deviceNames = LinkedHashMap<String, String>()

    /** Set by the session; what it relays is up to the session. */
    var messageHandler: ((String) -> Unit)? = null
    var transitionHandler: ((Any) -> Unit)? = null

    /** Called with the connected performers' device names whenever one joins or leaves. */
    var performerHandler: ((List<String>) -> Unit)? = null

    /** Listeners the merged ColorStandards copy of the message handling reads: a client left, a version differs. */
    @JvmField var disconnectListener: ClickHandler? = null
    @JvmField var versionMismatchListener: ByteConfigB? = null

    private val server = WebSocketServer(::onClientConnected, ::handleClientMessage, ::onClientDisconnected)
    @JvmField val scope = server.scope

    suspend fun start(port: Int): Boolean = server.start(port).also { isStarted = it }

    /** True from a successful start until stop. */
    @Volatile var isStarted = false
        private set

    /** The first connected performer's session, or null while none is connected. */
    val connection: ClientSession?
        get() = synchronized(lock) { clients.values.firstOrNull() }

    /** Sends one message to every connected performer (the conductor's session send). */
    fun send(message: String) = broadcast(message)

    fun stop() {
        val sessions = synchronized(lock) {
            val all = clients.values.toList()
            clients.clear()
            deviceNames.clear()
            all
        }
        for (session in sessions) session.close()
        server.stop()
        isStarted = false
        _status.value = ServerStatus()
    }

    /** Sends the message to every connected performer; a failed send only logs. */
    fun broadcast(message: String) {
        val sessions = synchronized(lock) { clients.values.toList() }
        for (session in sessions) {
            scope.launch {
                try {
                    session.send(message)
                } catch (e: Exception) {
                    log("send to ${session.id} failed: $e")
                }
            }
        }
    }

    /** Tells every performer that the conductor ended the ensemble. */
    fun notifySessionEnd() {
        val json = JsonObject()
        json.addProperty("action", "session_end")
        json.addProperty("timestamp", System.currentTimeMillis())
        broadcast(json.toString())
    }

    private fun onClientConnected(session: ClientSession) {
        synchronized(lock) { clients[session.id] = session }
        log("Client connected: ${session.id}")
    }

    private fun onClientDisconnected(session: ClientSession) {
        // The client and its device name are removed together under the lock.
        val removedDeviceName = synchronized(lock) {
            clients.remove(session.id)
            deviceNames.remove(session.id)
        }
        log("Client disconnected: ${session.id} ($removedDeviceName)")
        performersChanged()
    }

    private fun performersChanged() {
        val performers = synchronized(lock) { deviceNames.values.toList() }
        _status.value = ServerStatus(performers)
        performerHandler?.invoke(performers)
        val json = JsonObject()
        json.addProperty("action", "performers")
        val list = JsonArray()
        for (name in performers) list.add(name)
        json.add("performers", list)
        broadcast(json.toString())
    }

    private fun handleClientMessage(session: ClientSession, message: String) {
        // Taken before parsing, so server_ns in the clock pong is close to the arrival time.
        val nanoTime = System.nanoTime()
        val clientId = session.id
        try {
            val json = JsonParser.parseString(message).asJsonObject
            val action = json.get("action")?.takeIf { !it.isJsonNull }?.asString
            when (action) {
                "client_connect" -> {
                    val deviceName = json.get("device_name")?.takeIf { !it.isJsonNull }?.asString ?: "Unknown Device"
                    val appVersion = json.get("app_version")?.takeIf { !it.isJsonNull }?.asString
                    // Recorded only while the client is still registered, so a connect that races
                    // a disconnect does not bring the entry back.
                    synchronized(lock) {
                        if (clients.containsKey(clientId)) deviceNames[clientId] = deviceName
                    }
                    log("Client $clientId connected: $deviceName ($appVersion)")
                    val response = JsonObject()
                    response.addProperty("action", "connect_response")
                    response.addProperty("status", "success")
                    response.addProperty("server_version", "v0.1.5")
                    response.addProperty("app_version", DeviceUtils.versionName())
                    response.addProperty("ensemble_version", "0.4.0")
                    response.addProperty("timestamp", System.currentTimeMillis())
                    scope.launch { session.send(response.toString()) }
                    performersChanged()
                }
                "heartbeat" -> {
                    val response = JsonObject()
                    response.addProperty("action", "heartbeat_response")
                    response.addProperty("timestamp", System.currentTimeMillis())
                    scope.launch { session.send(response.toString()) }
                }
                "clock_ping" -> {
                    // No pong when t0 is absent, null or not a number.
                    val t0 = try {
                        json.get("t0")?.takeIf { !it.isJsonNull }?.asLong
                    } catch (e: Exception) {
                        null
                    }
                    if (t0 != null) {
                        val pong = JsonObject()
                        pong.addProperty("action", "clock_pong")
                        pong.addProperty("t0", t0)
                        pong.addProperty("server_ns", nanoTime)
                        scope.launch { session.send(pong.toString()) }
                    }
                }
                "request_sync" -> log("Client $clientId requested sync")
                else -> log("Unknown action from client $clientId: $action")
            }
        } catch (e: Exception) {
            log("Error handling message from client $clientId — $e")
        }
    }

    private fun log(message: String) {
        try {
            Log.d("CollaborationServer", message)
        } catch (e: RuntimeException) {
            println("D/CollaborationServer: $message")
        }
    }

    /**
     * The conductor server's state as a flow: the device names of the performers connected now.
     * One conductor server runs at a time, so the flow is shared by every instance.
     */
    companion object {
        private val _status = MutableStateFlow(ServerStatus())
        val status: StateFlow<ServerStatus> = _status.asStateFlow()
    }
}

/** What the conductor's server reports: the device names of the connected performers (peers). */
data class ServerStatus(val peers: List<String> = emptyList())
