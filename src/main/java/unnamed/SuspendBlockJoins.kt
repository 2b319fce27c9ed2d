package unnamed

import kotlinx.coroutines.CoroutineScope
import kr.caldavel.notavela.database.MusicDatabase
import org.jetbrains.compose.resources.StringResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * SuspendBlock case 2 (the partner following the MAIN's screen; launched by
 * VoiceCommandHandler.onResult with the screen message, the follower state, this device's side,
 * the dispatcher and the open file's path): the names it reads, on the classes that hold them.
 * Pending, next to ProcessorState (pending) which it names.
 */

/** The screen message's place in the MAIN's sequence (VoiceCommandHandler drops older ones). */
val PageSource.generation: Long get() = sequence

/** The newest sequence the follower accepted; a message whose sequence differs is stale. */
val ProcessorState.generation: Long get() = lastSpreadId

/** The viewer the follower turns. */
val ProcessorState.viewer: ViewerController get() = channelSource

/** The MAIN score name last reported as differing, so it is asked once in a row (reset clears it). */
var ProcessorState.lastName: String?
    get() = selectedTurnId
    set(value) {
        selectedTurnId = value
    }

/** The open file the page-count mismatch notice was last shown for. */
var ProcessorState.lastMismatchKey: String?
    get() = spreadId
    set(value) {
        spreadId = value
    }

/**
 * SuspendBlock's kind 4 (the viewer menu's METRONOME_SETTINGS): the metronome settings the dialog
 * opens with, resolved for the score (null too: then the running or default settings).
 */
suspend fun PlayController.load(fileId: String?): TempoSettings = resolveMetronomeFile(fileId)

/*
 * SuspendBlock's kind 1: the library list loader (the LaunchedEffect keyed on the refresh count
 * and the sort key; ComposeHelpers hands the same captures, repository, sort key and item list,
 * to SortLoader). The list entry it calls PageRange is the library item (LibraryItem).
 */

/** Refreshes the setlist state first: the sign-in (syncing) the folder scan then reads, and both setlist lists. */
suspend fun SetlistSyncRepository.sync() = loadSetlists()

/** The library folder's scores as list items (LibrarySyncCoroutine), recursing into the synced folders when recursive. */
class SetlistFetchTask(private val recursive: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = LibrarySyncCoroutine(recursive).invoke(scope)
}

/**
 * The per-item refresh: ResumableTask's kind 10 (the item's layout analysis: the item again with
 * hasTimeSignature set, or null without a record or when the analysis failed) as a suspend block.
 */
class RefreshTask(private val item: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            ResumableTask(item, null, kind.toByte()).invoke(scope, continuation)
        }
}

/** The items the loader analyses: those with a pdf_files record, the only ones a layout can be stored for (NOT PINNED). */
val LibraryItem.visible: Boolean get() = contentHash != null

/** What identifies a list item when its analysed copy replaces it: its file path. */
val LibraryItem.id: String get() = path

/*
 * SuspendBlock's kind 4 (METRONOME_SETTINGS): before the dialog opens with the score's metronome
 * settings, an IO check whether a measure layout is stored for the score; when none is, the
 * dialog pair shows "Reading the meter from file…" (as PlayController.refreshMeasures does when
 * no measures are loaded).
 */

/** Kind 6: whether score_measures rows are stored for the score id (false while no database is open). */
class StringCheckTask(private val scoreId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        MusicDatabase.instance?.getScoreMeasureDao()?.getByScore(scoreId)?.isNotEmpty() == true
}

/** The message kind 4 shows while no measure layout is stored (SuspendBlock imports it as ResourceEntry2). */
object MetronomeNotice {
    /** viewer_metronome_reading_meter. */
    val empty: StringResource get() = ScoreStrings.loadingMeasures.value
}
