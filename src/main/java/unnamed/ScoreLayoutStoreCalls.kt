package unnamed

import androidx.room.Transactor
import kotlinx.coroutines.sync.Mutex
import kr.caldavel.notavela.database.MusicDatabase

/*
 * What ScoreLayoutStore (the measure/staff layout store over score_measures and score_staves)
 * calls, under the names it uses.
 */

/** The suspending lock ScoreLayoutStore holds for a whole load: kotlinx.coroutines' Mutex (PdfFileSyncer's). */
fun SuspendLock(): Mutex = Mutex()

/** A measure box of a score as loadLayout returns it: one score_measures row. */
typealias NovsPageData = ScoreMeasure

/** The file a pdf_files row was read from (its filePath); a record is only analysed for that file. */
val PdfFileInfo.fileKey: String get() = filePath

/** This file's key as pdf_files stores it (filePath): the path text. */
val PathFile.key: String get() = path

/** The name the layout logs show for a file: its file name. */
fun PathFile.displayName(): String = name()

/** Where a score file really lies. */
object PathFiles {
    /** The file behind symlinks and relative parts (PathFile.canonicalPath; the normalized path if missing). */
    @JvmStatic
    fun resolve(file: PathFile): PathFile = PathFile(file.canonicalPath())
}

/**
 * ScoreLayoutStore's transaction body (a merged suspend lambda, kind 6): replaces the stored
 * measures and staves of scoreId with a new analysis and stamps the record's scoreAnalyzedAt,
 * all inside one immediate transaction on the writer connection AppUtils.runInTransaction hands
 * it. insertAll is INSERT OR ABORT, so the old rows go first.
 */
@Suppress("UNUSED_PARAMETER")
fun StateMachineLambda(
    database: MusicDatabase,
    scoreId: String,
    measures: List<ScoreMeasure>,
    staves: List<ScoreStaffEntity>,
    completion: Any?,
    kind: Int,
): TransactionBlock = { transactor ->
    transactor.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE) {
        val measureDao = database.getScoreMeasureDao()
        val staveDao = database.getScoreStaveDao()
        measureDao.deleteByScore(scoreId)
        staveDao.deleteByScore(scoreId)
        measureDao.insertAll(measures)
        staveDao.insertAll(staves)
        database.getPdfFileDao().updateScoreAnalyzedAt(scoreId, System.currentTimeMillis())
    }
}
