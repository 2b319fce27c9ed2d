package unnamed

import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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

    /** Listeners the ColorStandards message handling calls: a client left, a version differs. */
    @JvmField var disconnectListener: ClickHandler? = null
    @JvmField var versionMismatchListener: ByteConfigB? = null

    /** The first-commit handling of what a performer sends and of its leaving (ColorStandards over this server). */
    private val handlers = ColorStandards(2.toByte(), this)

    private val server = WebSocketServer(::onClientConnected, ::onClientMessage, ::onClientDisconnected)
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
        handlers.onClientDisconnected(session)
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

    private fun onClientMessage(session: ClientSession, message: String) {
        val before = synchronized(lock) { deviceNames[session.id] }
        handlers.handleClientMessage(session, message)
        // A client_connect records the performer's device name; every performer hears the new list.
        if (synchronized(lock) { deviceNames[session.id] } != before) performersChanged()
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
