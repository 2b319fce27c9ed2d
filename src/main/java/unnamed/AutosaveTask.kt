package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The debounced note sync after an edit (NotesEditorController.commitEditing launches it, and
 * restarts it on every commit): persistNotes has already written the notes file, so after
 * [delayMs] this uploads the open score's notes with the note sync (ScoreNoteSync.syncNotes for
 * the score's server record, both its personal and conductor notes). A score that is not a synced
 * one (no server record for its path) is left alone. Failures are logged; the next sync run
 * retries them.
 */
class AutosaveTask(
    private val delayMs: Long,
    private val controller: NotesEditorController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        delay(delayMs)
        val path = controller.filePath ?: return
        try {
            val records = (AppServices.providerLazy.value as SyncSource).list().filter { it.filePath == path }
            if (records.isEmpty()) return
            val sync = ScoreNoteSync(AppServices.getConfig(), PathFile(AppServices.getDeviceInfo(), ".NotavelaNotes"))
            for (error in sync.syncNotes(records).errors) {
                Log.w("NotesController", "메모 동기화 실패: " + error.resolve())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("NotesController", "메모 동기화 실패: $path", e)
        }
    }
}
