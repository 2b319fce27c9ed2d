package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The viewer menu's launches (MenuActionHandler) whose bodies are in no file, written from their
 * captures: MEASURE_START's (a DownloadRequest of kind 13, another shape than the download request
 * of that name) and PART_VIEW's (FlowCollectCoroutine's resolveAndLoad, which waits in pending/
 * with the parts it calls). METRONOME_SETTINGS' is SuspendBlock's kind 4.
 */

/** MEASURE_START: plays score fileId from measure, over the score's measures. */
class MeasureStartJob(
    private val player: PlayController,
    private val fileId: String,
    private val measures: List<ScoreMeasure>,
    private val measure: ScoreMeasure,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.playMeasure(fileId, measures, measure)
    }
}

/**
 * PART_VIEW: the parts of score scoreId (its stored staves, by their labels) for the part view to
 * choose from go to parts; when it has none to choose from (no staves, a single staff, or systems
 * of differing staff counts, or the score is no longer open), the message line says the part view
 * could not be built (viewer_part_build_failed), the counter bumped so a repeat shows again.
 */
class PartViewLoad(
    private val scoreId: String,
    private val viewer: ViewerController,
    private val player: PlayController,
    private val parts: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val counter: Counter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listing = if (viewer.currentFileId() == scoreId) VoiceScoreRepository(player).fetchPartList() else PartListMissing
        if (listing is PartListLoaded) {
            parts.value = listing.parts
        } else {
            message.value = Pair(ConstantRegistry.viewerSource28.value, emptyList<Any?>())
            counter.set(counter.get() + 1)
        }
    }
}
