package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A pair partner's transport request on the MAIN device (VoiceCommandHandler.onRoomUpdate, run by
 * SuspendStateMachine step 9), done as the viewer's menu does the same item: kind 0 (START) plays the
 * score (PlayController.refreshMeasures: from its first measure, or the plain metronome without
 * measures), 1 (LISTEN) follows it through the microphone from the page shown (PracticeSession), 2
 * (STOP) ends the metronome.
 */
class SpreadTask(private val state: ProcessorState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> state.turnsRepository.refreshMeasures()
            1 -> state.pagerState.selectMeasure({ Unit }, null)
            else -> state.turnsRepository.stopPlayback()
        }
    }
}
