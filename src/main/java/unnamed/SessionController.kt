package unnamed

import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object SessionController {
    @JvmField var session: SessionChannel? = null
    /** The partner screen's listener for session events (voice relay, command handler). */
    @JvmField var listener: ClientListener? = null
    var restored = false
    var partnerJob: Job? = null
    @Volatile @JvmField var hostAddress: String? = null
    var fileServer: FileServerManager? = null
    var lastInfo: SessionInfo? = null
    @JvmField var mainScreen: PageSource? = null
    @JvmField var partnerScreen: PartnerPage? = null
    @JvmField var reopenPending = false

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val partnerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val logger: (String) -> Unit = { message -> Log.d("SessionController", message) }
    @JvmField val announcer = PairAnnouncer(logger)

    val prefs: PreferenceStore by lazy { PreferenceStore.open("session") }

    val state = MutableStateFlow(PairState())
    val stateFlow = state.asStateFlow()

    fun clearPrefs() {
        for (key in listOf("role", "side", "host_name", "host_address", "host_port")) {
            prefs.shared.edit().remove(key).apply()
        }
    }

    fun reset() {
        // Background jobs are cancelled first so announcement, discovery and partner connection
        // stop before the channel they use is closed.
        announcer.registrationJob?.cancel(null)
        announcer.registrationJob = null
        announcer.discoveryJob?.cancel(null)
        announcer.discoveryJob = null
        partnerJob?.cancel(null)
        partnerJob = null
        val s = session
        session = null
        // Read before the state is replaced, because the new SessionState() would always report
        // inactive.
        val wasActive = state.value.active
        state.value = PairState()
        mainScreen = null; partnerScreen = null; reopenPending = false
        hostAddress = null
        // References are cleared before stop() and close() run, so the fields never point at a
        // server or channel that is shutting down.
        val server = fileServer
        fileServer = null
        server?.stop()
        s?.close()
        if (wasActive) scope.launch { }
    }

    @JvmStatic val role: SessionRole? get() = state.value.role
    @JvmStatic val side: DeviceSide? get() = state.value.side
    @JvmStatic val isActive: Boolean get() = state.value.active

    suspend fun startAsMain(localSide: DeviceSide): Boolean {
        reset()
        val s = SessionChannel(logger)
        session = s
        s.onMessage = { message -> RemoteEvents.handle(s, message) }
        // If port 9093 cannot be bound, the channel is closed and cleared so no half-open session
        // stays in place.
        if (!s.listen(9093)) { s.close(); session = null; return false }
        val code = PairingCodes.range.random().toString()
        state.value = PairState(role = SessionRole.MAIN, side = localSide, code = code)
        DeviceInfo.ensureLoaded()
        val model = Build.MODEL
        // A blank device model falls back to a fixed display name so the announcement always
        // carries one.
        announcer.announce(if (model.isBlank()) "Notavela" else model, localSide, code)
        val fileServer = FileServerManager(9095)

        // A file server failure does not fail the session. fileServer stays null, and only the log
        // records it.
        val started = fileServer.start()
        if (!started) logger("file server 9095 failed")
        this.fileServer = if (started) fileServer else null
        // Clearing first removes host_* keys left by an earlier partner session before the MAIN
        // role is saved.
        clearPrefs()
        prefs.putString("role", "MAIN")
        prefs.putString("side", localSide.wire)
        return true
    }

    fun connectAsPartner(host: HostInfo) {
        reset()
        // A partner always takes the side opposite the host's.
        state.value = PairState(role = SessionRole.PARTNER, side = host.side.other)
        hostAddress = host.address
        val s = SessionChannel(logger)
        session = s
        s.onMessage = { message -> RemoteEvents.handle(s, message) }
        clearPrefs()
        prefs.putString("role", "PARTNER"); prefs.putString("side", host.side.other.wire)
        prefs.putString("host_name", host.name); prefs.putString("host_address", host.address)
        prefs.putInt(host.port, "host_port")
        // The connection runs on the IO scope, and its job is kept so reset() can cancel it.
        partnerJob = partnerScope.launch { s.connect(host) }
    }

    @JvmStatic
    fun stopSession() {
        // Captured before the state reset, which would clear the active flag that decides whether
        // a stop message is sent.
        val s = session; val wasActive = isActive
        clearPrefs(); state.value = PairState()
        // The MAIN's announcement and its file server (9095) end with the session.
        announcer.registrationJob?.cancel(); announcer.registrationJob = null
        fileServer?.stop(); fileServer = null
        scope.launch { if (wasActive) s?.sendStop(); s?.close(); session = null }
    }

    /** Sends one message to the paired device from the IO scope, while a session exists. */
    @JvmStatic
    fun send(message: ClientMessage) {
        val s = session ?: return
        partnerScope.launch { s.send(message) }
    }

    @JvmStatic
    fun onScreenChanged(page: ClientMessage) {
        if (role == SessionRole.MAIN) {
            if (page is PageSource) mainScreen = page
            if (page is PartnerPage) partnerScreen = page
            if (page is PageClosed) { mainScreen = null; partnerScreen = null }
            // reopenPending becomes true only when the page closes while no session is active. A
            // new source page clears it.
            if (page is PageSource || page is PageClosed) reopenPending = (page is PageClosed && !isActive)
        }
        val s = session ?: return
        // Pages are forwarded only while a session exists and is active. Otherwise the change is
        // only recorded locally.
        if (!isActive) return
        partnerScope.launch { s.send(page) }
    }
}
