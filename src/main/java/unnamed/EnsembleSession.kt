/*
 * Holds one app-wide collaboration session in which this device is either the conductor or a
 * performer. Every start first tears down whatever session was running, and `sessionMutex`
 * serializes starts and stops. The conductor opens a collaboration server on port 9090 and a file
 * server on port 8090, then advertises itself. A performer builds a client and runs discovery.
 * Client callbacks become `SessionEvent`s on a shared flow or updates to `_state`, while the
 * `send*` methods build JSON messages and broadcast them only while a server exists.
 */
package unnamed

import android.os.Build
import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object EnsembleSession {

    /**
     * The `SupervisorJob` keeps one failed child coroutine from cancelling the rest of this scope.
     */
    @JvmField val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * `Mutex` is not reentrant, so code holding this lock must not call `startPerformer`,
     * `startConductor` or `stopSession` directly.
     */
    private val sessionMutex = Mutex()

    // Conductor-side state
    private var collaborationServer: CollaborationServer? = null
    internal var fileServer: FileServerManager? = null

    // Discovery holder for either role
    private var connectionManager: DiscoveryManager? = null

    // Performer-side state
    @JvmField internal var collaborationClient: CollaborationClient? = null

    // --- Mode-agnostic shared state ---
    private val lock = Any()
    /**
     * Records every item already published so that repeats can be filtered out. It is guarded by
     * `lock` because `publishItem` can run from client callbacks outside any coroutine.
     */
    private val knownItems = mutableSetOf<UiText>()
    /**
     * Holds the most recent newly seen item and stays null until the first one is published.
     */
    private val itemState = MutableStateFlow<UiText?>(null)
    val items: StateFlow<UiText?> = itemState.asStateFlow()

    // --- Session state ---
    internal val _state = MutableStateFlow(SessionStateValue())
    val state: kotlinx.coroutines.flow.StateFlow<SessionStateValue> = _state.asStateFlow()
    /** The session state, as the Kotlin composables read it (AppHelpers.renderConductorPanel). */
    val sessionState: kotlinx.coroutines.flow.StateFlow<SessionStateValue> get() = state
    /** The conductor's session server while this device conducts (AppHelpers.notifyFileChanged sends file_change on it). */
    val sessionClient: CollaborationServer? get() = collaborationServer

    // --- Event broadcasting ---
    private val _events = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 64)
    /**
     * Has no replay and 64 extra buffer slots, so a collector only sees events emitted after it
     * subscribes.
     */
    val events: kotlinx.coroutines.flow.SharedFlow<SessionEvent> = _events.asSharedFlow()
    /** How many collectors are subscribed to [events] now. */
    @JvmStatic val eventSubscriptionCount: kotlinx.coroutines.flow.StateFlow<Int> get() = _events.subscriptionCount

    /** Replaces the state the screens observe, e.g. with [InactiveState] once the conductor ends it. */
    fun updateState(value: SessionStateValue) {
        _state.value = value
    }

    @JvmStatic fun emitEvent(event: SessionEvent) {
        // `tryEmit` never suspends. With no collectors the event is simply lost, and when all 64
        // slots are held by slow collectors it returns false and the event is dropped.
        _events.tryEmit(event)
    }

    var restored = false

    /**
     * Because it is lazy, the store is created on first use, which is the first start or teardown
     * that writes `collaboration_mode`.
     */
    val collaborationPrefs = lazy {
        PreferenceStore(
            "ensemble_sheet_prefs"
        )
    }

    // region Broadcasts to performers

    fun sendFollowPosition(measure: Int, file: String) {
        // Does nothing unless this device is conducting; the same guard opens every broadcast
        // below.
        val server = collaborationServer ?: return
        val json = JsonObject()
        json.addProperty("action", "follow_position")
        json.addProperty("file", file)
        json.addProperty("measure", measure)
        server.broadcast(json.toString())
    }

    fun sendMetronomeRun(run: MetronomeRun) {
        val server = collaborationServer ?: return
        val json = JsonObject()
        json.addProperty("action", "metronome_run")
        json.addProperty("run_id", run.id)
        json.addProperty("file", run.fileId)
        json.addProperty("state", run.state.wire)
        val anchor = run.beat
        json.addProperty("anchor_beat", anchor.beat)
        json.addProperty("anchor_ns", anchor.nanos)
        json.addProperty("bar_beat", anchor.barBeat)
        json.addProperty("bpm", anchor.bpm)
        val timeSignature = run.meter
        json.addProperty("num", timeSignature.numerator)
        json.addProperty("den", timeSignature.denominator)
        // The `dotted` key carries `run.useSample`.
        json.add("dotted", JsonPrimitive(run.useSample))
        // Each optional field is omitted from the message when it is null, rather than being sent
        // as JSON null.
        run.start?.let { json.addProperty("start_measure", it) }
        run.selected?.let { json.addProperty("focus_measure", it) }
        run.measures?.let { json.add("tempo_sections", tempoSectionsToJson(it)) }
        json.addProperty("count_in_bars", run.countInBars)
        server.broadcast(json.toString())
    }

    fun sendPageChange(
        page: Int,
        file: String,
        turnAt: Long? = null,
        roll: Boolean = false,
        rollStart: Boolean = false
    ) {
        val server = collaborationServer ?: return
        // The timestamp comes from the conductor's wall clock at send time.
        val timestamp = System.currentTimeMillis()
        val json = JsonObject()
        json.addProperty("action", "page_change")
        json.addProperty("page", page)
        json.addProperty("file", file)
        json.addProperty("timestamp", timestamp)
        if (turnAt != null) {
            json.addProperty("turn_at", turnAt)
        }
        // `roll_start` is only written together with `roll`: with `roll=false` and
        // `rollStart=true`, neither key is added.
        if (roll) {
            json.add("roll", JsonPrimitive(true))
        }
        if (roll && rollStart) {
            json.add("roll_start", JsonPrimitive(true))
        }
        server.broadcast(json.toString())
    }

    // endregion

    // region Connection management

    suspend fun startPerformer(): Boolean {
        return sessionMutex.withLock {
            // Tearing down first means that switching from conductor to performer closes the old
            // server before the new client exists.
            tearDown()
            _state.value = SessionStateValue(role = Role.PERFORMER)
            collaborationPrefs.value.putString("collaboration_mode", "performer")
            collaborationClient = createClient()
            connectionManager = DiscoveryManager()
            // The performer looks for its conductor (UDP 9091, 12 s) and joins the first one found
            // (TaggedLambda 26: connectToConductor, then clearSession ends the scan); a search
            // that ends with none found says so (main_conductor_not_found) and ends performer mode.
            _state.value = _state.value.copy(isScanning = true)
            val found = TaggedLambda(26.toByte())
            connectionManager!!.discover({ found.invoke(it) }, {
                // The failure callback launches a new coroutine instead of calling `stopSession`
                // directly, so `stopSession` queues for the mutex instead of needing it while
                // `startPerformer` may still hold it.
                scope.launch { MessageBar.show(FieldTypeConstants.SOURCE_FIELD_27.value()); stopSession() }
            })
            // Returns true as soon as discovery has begun, whether or not a conductor is ever
            // found.
            true
        }
    }

    suspend fun startConductor(): Boolean {
        return sessionMutex.withLock {
            tearDown()
            _state.value = SessionStateValue(role = Role.CONDUCTOR)
            collaborationPrefs.value.putString("collaboration_mode", "conductor")
            val success = startServer()
            // If the server does not start, state and prefs are put back to "no session", so the
            // caller sees a plain false.
            if (!success) {
                _state.value = SessionStateValue()
                collaborationPrefs.value.putString("collaboration_mode", "none")
            }
            success
        }
    }

    suspend fun stopSession() {
        sessionMutex.withLock {
            tearDown()
        }
    }

    private suspend fun tearDown() {
        try {
            val server = collaborationServer
            if (server != null) {
                // Performers are told the session is ending, and the 200 ms pause comes before
                // `stop`, which closes the server. A failure here is logged and does not block the
                // rest of the teardown.
                server.notifySessionEnd()
                delay(200L)
            }
        } catch (e: Exception) {
            // Falls back to stdout when android.util.Log is not available
            try {
                Log.w("EnsembleSession", "합주 끝 알림 실패", e)
            } catch (logError: RuntimeException) {
                println("W/EnsembleSession: 합주 끝 알림 실패 — $e")
            }
        }
        collaborationPrefs.value.putString("collaboration_mode", "none")

        val server = collaborationServer
        if (server != null) {
            server.stop()
            // The server's own coroutine scope is cancelled as well, so its jobs do not outlive
            // the session.
            server.scope.cancel()
        }
        collaborationServer = null

        fileServer?.stop()
        fileServer = null

        collaborationClient?.disconnect()
        collaborationClient = null

        connectionManager?.let { holder ->
            holder.stopAdvertising()
            holder.stopDiscovery()
        }
        connectionManager = null
        // Every teardown ends at the default state, even when nothing was running.
        _state.value = SessionStateValue()
    }

    private suspend fun startServer(): Boolean {
        val server = CollaborationServer()
        // Messages and transitions arriving from one performer are relayed to all connected
        // performers. Changes to the performer list become events for the conductor's own screens.
        server.messageHandler = { message -> server.broadcast(message) }
        server.transitionHandler = { transition -> server.broadcast(transition.toString()) }
        server.performerHandler = { performers -> emitEvent(SessionEvent.PerformersChanged(performers)) }
        // On failure the server is stopped and its scope cancelled, and the server is never
        // stored.
        if (!server.start(9090)) {
            try {
                Log.e("EnsembleSession", "Failed to start collaboration server", null)
            } catch (e: RuntimeException) {
                println("E/EnsembleSession: Failed to start collaboration server")
            }
            server.stop()
            server.scope.cancel()
            return false
        }
        collaborationServer = server

        val files = FileServerManager(8090)
        // A file server that fails to start is only logged. Conducting still goes ahead and
        // `fileServer` is still assigned.
        if (!files.start()) {
            try {
                Log.e("EnsembleSession", "파일 서버를 열지 못함 — 없는 악보 받기는 안 된다", null)
            } catch (e: RuntimeException) {
                println("E/EnsembleSession: 파일 서버를 열지 못함 — 없는 악보 받기는 안 된다")
            }
        }
        fileServer = files

        val holder = DiscoveryManager()
        // Blank parts are dropped before joining. For example, manufacturer "A" with a blank model
        // gives "A (지휘자)".
        val serverName = listOf(Build.MANUFACTURER, Build.MODEL)
            .filter { !it.isBlank() }
            .joinToString(" ") + " (지휘자)"
        holder.advertise(serverName)
        connectionManager = holder
        return true
    }

    /**
     * The callbacks are positional, so their order must match the client's constructor parameters.
     */
    fun createClient(): CollaborationClient = CollaborationClient(
        { message -> emitEvent(SessionEvent.MessageReceived(message)) },
        { page -> emitEvent(SessionEvent.PageChanged(page)) },
        { connected -> _state.value = _state.value.copy(connectedToConductor = connected) },
        { measure -> emitEvent(SessionEvent.FollowPosition(measure)) },
        { run -> emitEvent(SessionEvent.MetronomeRunReceived(run)) },
        { file -> emitEvent(SessionEvent.FileOffered(file)) },
        { mode -> emitEvent(SessionEvent.ModeChanged(mode)) },
        { error -> emitEvent(SessionEvent.Error(error)) },
        { performers -> emitEvent(SessionEvent.PerformersChanged(performers)) },
        { item -> publishItem(item) },
    )

    fun currentRole(): Role? {
        return _state.value.role
    }

    // endregion

    // region Shared item/session data

    @JvmStatic fun publishItem(item: UiText) {
        // `add` returns false for an item equal to one already seen, so a repeat neither updates
        // `items` nor emits an event.
        val added = synchronized(lock) { knownItems.add(item) }
        if (!added) return
        itemState.value = item
        emitEvent(SessionEvent.ItemEvent(item))

    }

    // endregion

    // region Client connection (performer side)

    @JvmStatic fun connectToConductor(targetIp: String, port: Int = 9090): Boolean {
        val displayName = listOf(Build.MANUFACTURER, Build.MODEL)
            .filter { !it.isBlank() }
            .joinToString(" ") + " (연주자)"
        // Returns false when no performer client exists, for example before `startPerformer` or
        // after a teardown.
        val client = collaborationClient ?: return false

        client.connect(targetIp, port, displayName)

        // Bridge client state to the session state
        _state.value = _state.value.copy(
            connectedToConductor = client.isConnected()
        )
        return true
    }

    // endregion

    // region Session clear
    @JvmStatic fun clearSession() {
        // Only discovery is stopped and the scanning flag cleared. This runs outside
        // `sessionMutex` and leaves the client and any connection in place.
        connectionManager?.stopDiscovery()

        _state.value = _state.value.copy(
            isScanning = false
        )
    }
    // endregion
}
