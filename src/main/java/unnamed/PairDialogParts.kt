package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// The two-screen (pair) dialog of the library screen (AppUtils.StateContent, ResultListPanel,
// LoadingBox): its strings, slot contents, actions and effects. The dialog's stages are
// SyncStage (MENU, SEARCHING, RUNNING = waiting for the pair, FINISHED = pair status); the pair
// session itself is SessionController's PairState.

/** The pair dialog's strings and its header icon, as AppUtils reads them (LazyValues of resources). */
object PairStrings {
    @JvmField val searchResultsTitle = ConstantRegistry.viewerSource14 // viewer_pair_pick_code
    @JvmField val searchingTitle = ConstantRegistry.viewerSource4 // viewer_pair_finding
    @JvmField val noResultsTitle = ConstantRegistry.viewerSource9 // viewer_pair_none_found
    @JvmField val primaryOptionLabel = ConstantRegistry.viewerSource7 // viewer_pair_host_left
    @JvmField val secondaryOptionLabel = ConstantRegistry.viewerSource8 // viewer_pair_host_right
    @JvmField val tertiaryOptionLabel = ConstantRegistry.viewerSource2 // viewer_pair_find
    @JvmField val mainModeLabel = ConstantRegistry.viewerSource18 // viewer_pair_role_main
    @JvmField val otherModeLabel = ConstantRegistry.viewerSource19 // viewer_pair_role_second
    @JvmField val detailFormat = ConstantRegistry.viewerSource13 // viewer_pair_peer
    @JvmField val leftLabel = ConstantRegistry.viewerSource20 // viewer_pair_side_left
    @JvmField val rightLabel = ConstantRegistry.viewerSource21 // viewer_pair_side_right
    @JvmField val statusFormat = ConstantRegistry.viewerSource23 // viewer_pair_status
    @JvmField val findAgainLabel = ConstantRegistry.viewerSource3 // viewer_pair_find_again
    @JvmField val stopLabel = ConstantRegistry.viewerSource24 // viewer_pair_stop
    @JvmField val stopWaitingLabel = ConstantRegistry.viewerSource25 // viewer_pair_stop_waiting
    /** viewer_menu_pair ("Two-screen view."): the header button's description and the dialog title. */
    @JvmField val syncButtonDescription = LazyValue(StringResourceSource2(3.toByte()))
    @JvmField val closeLabel = LazyValue(StringResourceEntries(22.toByte())) // viewer_close
    @JvmField val cancelLabel = LazyValue(ResourceEntryFactory(4.toByte())) // cancel
    /** The pair status line once paired / while the MAIN screen waits / while a partner connects. */
    @JvmField val finishedMessage = LazyValue(PairStatusStrings(0))
    @JvmField val mainProgressMessage = LazyValue(PairStatusStrings(1))
    @JvmField val progressMessage = LazyValue(PairStatusStrings(2))
    /** drawable ic_pair_spread. */
    @JvmField val syncIcon = ControlCharSets.second
}

/** The pair session's status as the dialog reads it (PairState). */
fun PairState.isActive(): Boolean = role != null
/** Paired: the partner is connected. */
val PairState.finished: Boolean get() = active
/** The pairing code the MAIN screen shows. */
val PairState.message: String? get() = code
val PairState.mode: PartRole? get() = role
/** This device's side; a pair that has ended has none (the status may still show) and reads as left. */
val PairState.direction: Side get() = side ?: Side.LEFT
/** The partner's name, known on the partner screen (the host it connected to). */
val PairState.detail: String? get() = if (role == PartRole.PARTNER) SessionController.hostAddress else null

/** material3's AlertDialog (MaterialAlertDialog.show) as AppUtils calls it. */
fun Support.alertDialog(
    onDismissRequest: Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?,
    text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
    textContentColor: Long, properties: DialogProperties?, composer: Composer, changed: Int, defaults: Int
) = MaterialAlertDialog.show(
    onDismissRequest as Function0<*>, confirmButton as Function2<*, *, *>, modifier, dismissButton as Function2<*, *, *>?,
    title as Function2<*, *, *>?, text as Function2<*, *, *>?, shape, containerColor, iconContentColor,
    titleContentColor, textContentColor, properties, composer, changed, defaults
)

/** A composable slot body handed to Compose as its compiled (Composer, changed) form. */
abstract class PairSlot : Function2<Composer, Int, Unit> {
    protected abstract val content: @Composable () -> Unit

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun TextOf(resource: Any?, vararg args: Any) {
    Text(stringResource((resource as LazyValue).value as StringResource, *args))
}

/** The dialog title slot: "Two-screen view." (the menu and the pair status). */
class PairTitleSlot : PairSlot() {
    override val content: @Composable () -> Unit = { TextOf(PairStrings.syncButtonDescription) }
}

/** The menu's and the status' title slots. */
val Effects.menuIcon: Any get() = PairTitleSlot()
val Effects.confirmIcon: Any get() = PairTitleSlot()

/** A close or stop button of the dialog (kind 0 menu / 1 waiting: Close; 2 status: Stop the pair). */
class PairDismissContent(val state: PairDialogState, val kind: Byte) : PairSlot() {
    override val content: @Composable () -> Unit = {
        TextButton(onClick = {
            if (kind.toInt() == 2) SessionController.stopSession()
            state.dismiss()
        }) { TextOf(if (kind.toInt() == 2) PairStrings.stopLabel else PairStrings.closeLabel) }
    }
}

/**
 * The confirm slot of the waiting (kind 0: "Stop waiting", ends the session) and status (kind 1:
 * Close) stages; both close the dialog and run its onDismiss.
 */
class PairConfirmContent(val kind: Byte, val onDismiss: Action?, val state: PairDialogState) : PairSlot() {
    override val content: @Composable () -> Unit = {
        TextButton(onClick = {
            if (kind.toInt() == 0) SessionController.stopSession()
            state.dismiss()
            onDismiss?.invoke()
        }) { TextOf(if (kind.toInt() == 0) PairStrings.stopWaitingLabel else PairStrings.closeLabel) }
    }
}

/** The waiting stage's title: the pair icon and "Pair: role · side". */
class PairStatusIcon(val status: State, val kind: Byte) : PairSlot() {
    override val content: @Composable () -> Unit = {
        val pair = status.value as PairState
        Column {
            Icon(painterResource(PairStrings.syncIcon.value as DrawableResource), null)
            val role = if (pair.mode == PartRole.MAIN) PairStrings.mainModeLabel else PairStrings.otherModeLabel
            val side = if (pair.side == Side.RIGHT) PairStrings.rightLabel else PairStrings.leftLabel
            TextOf(PairStrings.statusFormat,
                stringResource((role.value as StringResource)), stringResource(side.value as StringResource))
        }
    }
}

/** The waiting stage's text: the pairing code the partner picks. */
class PairMessageContent(val message: String, val kind: Byte) : PairSlot() {
    override val content: @Composable () -> Unit = {
        Text(message, style = MaterialTheme.typography.displaySmall)
    }
}

/** The menu's rows: one text button per entry. */
class PairMenuContent(val entries: List<*>, val state: PairDialogState, val kind: Byte) : PairSlot() {
    override val content: @Composable () -> Unit = {
        Column {
            for (entry in entries) {
                val row = entry as MenuEntry
                TextButton(onClick = { row.action.invoke() }) { Text(row.label) }
            }
        }
    }
}

/**
 * The text slot: kind 7 is the search's list of found codes (a tap picks that MAIN screen);
 * the other form is the pair status (role, summary and partner line).
 */
class PairTextContent private constructor(
    val items: MutableState?, val scope: CoroutineScopeHandle?, val pick: ValueCallback?, val results: ObservableList?,
    val modeLabel: String?, val summary: String?, val detail: String?, val status: State?, val kind: Byte
) : PairSlot() {
    constructor(items: MutableState, scope: CoroutineScopeHandle, pick: ValueCallback, results: ObservableList, kind: Byte) :
        this(items, scope, pick, results, null, null, null, null, kind)

    constructor(modeLabel: String, summary: String, detail: String, status: State) :
        this(null, null, null, null, modeLabel, summary, detail, status, 0)

    override val content: @Composable () -> Unit = {
        Column {
            if (kind.toInt() == 7) {
                for (code in items!!.value as List<*>) {
                    TextButton(onClick = {
                        val host = results!!.firstOrNull { (it as HostInfo).code == code }
                        if (host != null) pick!!.invoke(host)
                    }) { Text(code.toString(), style = MaterialTheme.typography.headlineSmall) }
                }
            } else {
                Text(modeLabel!!, style = MaterialTheme.typography.titleMedium)
                Text(summary!! + detail!!)
            }
        }
    }
}

/** The search's confirm slot: "Find again", once a search has ended; it restarts the search. */
class PairSearchTitleContent(val results: ObservableList, val searching: State, val attempt: State, val kind: Byte) : PairSlot() {
    override val content: @Composable () -> Unit = {
        TextButton(enabled = !(searching.value as Boolean), onClick = {
            (attempt as MutableState).value = (attempt.value as Int) + 1
        }) { TextOf(PairStrings.findAgainLabel) }
    }
}

/** The search's dismiss slot: Cancel. */
class PairDismissButtonContent(val onCancel: Action, val kind: Byte) : PairSlot() {
    override val content: @Composable () -> Unit = {
        TextButton(onClick = { onCancel.invoke() }) { TextOf(PairStrings.cancelLabel) }
    }
}

/** The title slot showing one string resource. */
class PairIconContent(val kind: Byte, val title: StringResource) : PairSlot() {
    override val content: @Composable () -> Unit = { Text(stringResource(title)) }
}

/** The running discovery of MAIN screens (PairAnnouncer.discover on UDP 9094). */
class PairRequestHandle {
    fun start(onFound: (HostInfo) -> Unit) = SessionController.announcer.discover(onFound)

    fun stop() {
        SessionController.announcer.discoveryJob?.cancel()
        SessionController.announcer.discoveryJob = null
    }
}

/** A LaunchedEffect body: the compiled (CoroutineScope, Continuation) form of [body]. */
abstract class PairEffect : Function2<Any?, Any?, Any?> {
    protected abstract val body: suspend CoroutineScope.() -> Unit

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/**
 * The search (kind 2): looks for MAIN screens for [SEARCH_MILLIS]; each new one goes into the
 * results and its code into the listed items. Searching is false once the time is up.
 */
class PairSearchEffect(
    val searching: State, val results: ObservableList, val request: PairRequestHandle, val items: MutableState,
    val continuation: Any?, val kind: Byte
) : PairEffect() {
    override val body: suspend CoroutineScope.() -> Unit = {
        (searching as MutableState).value = true
        results.clear()
        items.value = EmptyItems.INSTANCE
        val scope = this
        request.start { host ->
            scope.launch {
                results.add(host)
                items.value = (items.value as List<*>) + host.code
            }
        }
        try {
            delay(SEARCH_MILLIS)
        } finally {
            request.stop()
            searching.value = false
        }
    }

    companion object {
        const val SEARCH_MILLIS = 5000L
    }
}

/** The header button's blink while a pair waits: the visible flag toggles every 500 ms. */
class PairVisibilityEffect(val running: Boolean, val visible: State, val continuation: Any?, val kind: Byte) : PairEffect() {
    override val body: suspend CoroutineScope.() -> Unit = {
        try {
            while (running) {
                delay(500)
                (visible as MutableState).value = !(visible.value as Boolean)
            }
        } finally {
            (visible as MutableState).value = true
        }
    }
}

/**
 * The waiting stage's effects. Kind 1, under the MAIN's code (keyed on finished): once paired the
 * dialog shows the pair status; a session that ended closes it. Kind 0, where the stage shows no
 * dialog (a partner that has picked its MAIN): the dialog closes, and the header button shows the
 * status.
 */
class PairSessionEffect(val state: PairDialogState, val status: State, val continuation: Any?, val kind: Byte) : PairEffect() {
    override val body: suspend CoroutineScope.() -> Unit = {
        val pair = status.value as PairState
        if (kind.toInt() == 0) {
            state.dismiss()
        } else if (pair.finished) {
            state.stage.value = SyncStage.FINISHED
        } else if (!pair.isActive()) {
            state.dismiss()
        }
    }
}

/** The menu's host rows (kind 0 left page, 1 right page): start the session as the MAIN screen. */
class PairMenuAction(val onOpened: Action, val scope: CoroutineScopeHandle, val state: PairDialogState, val kind: Byte) : Listener {
    override fun get(): Any {
        scope.coroutineScope.launch {
            if (SessionController.startAsMain(if (kind.toInt() == 0) Side.LEFT else Side.RIGHT)) {
                state.stage.value = SyncStage.RUNNING
                onOpened.invoke()
            } else {
                state.dismiss()
            }
        }
        return Unit
    }
}

/** The dialog's plain actions: kind 0 starts the search; the others close the dialog. */
class PairDialogAction(val state: PairDialogState, val kind: Byte) : Listener {
    override fun get(): Any {
        if (kind.toInt() == 0) state.stage.value = SyncStage.SEARCHING else state.dismiss()
        return Unit
    }
}

/** The search's pick: connect to the picked MAIN screen as its partner and wait for the pair. */
class PairSearchCallback(val state: PairDialogState, val onOpened: Action, val scope: CoroutineScopeHandle, val kind: Byte) : ValueCallback {
    override fun invoke(host: Any?): Any? {
        scope.coroutineScope.launch {
            SessionController.connectAsPartner(host as HostInfo)
            state.stage.value = SyncStage.RUNNING
            onOpened.invoke()
        }
        return Unit
    }
}

// ---- AppUtils' other small joins (no callers besides AppUtils) ----

/** A spec whose insets copyWithInsets derives from its source's horizontal and vertical insets. */
class InsetSpec(@JvmField val source: InsetSource, @JvmField val insets: InsetPair?) {
    fun newBuilder(): Builder = Builder(this)

    class Builder(spec: InsetSpec) {
        var source: InsetSource = spec.source
        var insets: InsetPair? = spec.insets

        fun build(): InsetSpec = InsetSpec(source, insets)
    }
}

/** Where an InsetSpec's insets come from. */
interface InsetSource {
    fun horizontal(): Float
    fun vertical(): Float
}

/** Horizontal and vertical insets. */
data class InsetPair(val horizontal: Float, val vertical: Float)

/** savedstate's non-Android SavedState: its values as a map (AppUtils.fromBundle). */
class SavedStateValues {
    lateinit var values: SavedStateMap
}

/** The map a SavedStateValues holds. */
class SavedStateMap(@JvmField val entries: Map<String, Any?>)

/** No saved entries. */
object SavedStateNoEntries {
    @JvmField val INSTANCE: Map<String, Any?> = emptyMap()
}

/** A map built by put calls, in insertion order. */
class SavedStateMapBuilder<K, V>(capacity: Int) {
    private val map = LinkedHashMap<K, V>(capacity)

    fun put(key: K, value: V) {
        map[key] = value
    }

    fun build(): Map<K, V> = map
}

/** A semantics node's merged configuration. */
fun androidx.compose.ui.semantics.SemanticsNode.config(): androidx.compose.ui.semantics.SemanticsConfiguration = config

/** The configuration's properties, read through its contains(key). */
val androidx.compose.ui.semantics.SemanticsConfiguration.props: androidx.compose.ui.semantics.SemanticsConfiguration get() = this

/** The semantics key AppUtils.hasBooleanFlag looks for: a traversal group. */
object FlagSemanticsKeys {
    @JvmField val flag = androidx.compose.ui.semantics.SemanticsProperties.IsTraversalGroup
}
