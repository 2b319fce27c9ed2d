package unnamed.r8

import kr.caldavel.notavela.database.MusicDatabase
import unnamed.Api
import unnamed.MeasureService
import unnamed.PathFile
import unnamed.ScoreAnalysis
import unnamed.ScoreLayoutStore
import unnamed.SingletonJobHolder

/*
 * The shrunk names of ResumableTask's cases 10 and 15 that name pending classes.
 *
 * Case 10 (the library list's per-item layout analysis) calls the measure layout
 * store the way PlayController.fetchMeasureList does (Api.measureService().client, the file's
 * PathFile, ScoreLayoutStore.loadLayout with its analyser): the same R8 shapes under their shrunk
 * names. Pending, next to ScoreLayoutStore and PlayControllerCalls (pending) which it names.
 */

/** Api.measureService: the score database as the measure fetch's client. */
fun Api.e(): MeasureService = measureService()

/** MeasureService.client, the score database. */
val MeasureService.a: MusicDatabase get() = client

/** The store's INSTANCE. */
val ScoreLayoutStore.a: ScoreLayoutStore get() = this

/** The store's analyser (callback: a PDF to its layout). */
val ScoreLayoutStore.c: (PathFile) -> ScoreAnalysis? get() = callback

/** loadLayout in its JVM suspend form: the measures stored or newly analysed for scoreId (null when the record is missing or belongs to another file). */
fun ScoreLayoutStore.a(
    database: MusicDatabase,
    scoreId: String,
    file: PathFile,
    analyze: (PathFile) -> ScoreAnalysis?,
    completion: ee0,
): Any? = unnamed.callSuspend(completion) { loadLayout(database, scoreId, file, analyze) }

/**
 * Case 15's holder: SingletonJobHolder, whose shared job the case is (d = isRunningState, cleared
 * when the block ends; f = countState, the number of finished runs).
 */
object gx2 {
    @JvmStatic val d: kotlinx.coroutines.flow.MutableStateFlow<Any?>
        @Suppress("UNCHECKED_CAST") get() = SingletonJobHolder.isRunningState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    @JvmStatic val f: kotlinx.coroutines.flow.MutableStateFlow<Any?>
        @Suppress("UNCHECKED_CAST") get() = SingletonJobHolder.countState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
}
