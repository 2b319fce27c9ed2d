/*
 * Loads the measure layout of a score, and only one call runs at a time because of a shared mutex.
 * The stored record must exist and its key must match the file. Otherwise the result is null. If
 * the file has not changed since the last analysis, the cached measures are returned. If it has
 * changed, the file is analyzed again, the measures and staves are written in one transaction, and
 * the result is logged. refreshLayout calls loadLayout and then reads the stored staves.
 */
package unnamed

import android.util.Log
import kr.caldavel.notavela.database.MusicDatabase
import unnamed.AppUtils.runInTransaction

object ScoreLayoutStore {
    val mutex = SuspendLock()
    val callback = LayoutCallback(1)
    private const val TAG = "ScoreLayoutStore"

    suspend fun loadLayout(
        database: MusicDatabase,
        scoreId: String,
        file: PathFile,
        analyze: (PathFile) -> ScoreAnalysis?,
    ): List<NovsPageData>? {
        // The lock is taken before try, and finally unlocks it, so each early return releases it
        // too.
        mutex.lock()
        try {
            val record = database.getPdfFileDao().findById(scoreId)
                ?: return null

            if (record.fileKey != file.key) {
                val message = "레코드와 파일이 다름 — 분석하지 않음: ${record.fileKey} ≠ ${file.key}"
                try {
                    // If android.util.Log throws a RuntimeException, for example on a plain JVM,
                    // the message goes to stdout instead.
                    Log.w(TAG, message, null)
                } catch (e: RuntimeException) {
                    println("W/$TAG: $message")
                }
                return null
            }

            if (!isExpired(record.scoreAnalyzedAt, file)) {
                return database.getScoreMeasureDao().getByScore(scoreId)
            }

            val analysis = analyze(file)
            // A null analysis gives empty lists, which are still written and returned.
            val pages = analysis?.measures(scoreId) ?: emptyList()
            val fingerprint = analysis?.staves(scoreId) ?: emptyList()

            runInTransaction(database, StateMachineLambda(database, scoreId, pages, fingerprint, null, 6))
            val message = "마디 ${pages.size}개 · 보표 ${fingerprint.size}개 저장: ${file.displayName()} — 파트 ${IntArrays.toText(IntArrays.of(fingerprint))}"
            try {
                Log.i(TAG, message)
            } catch (e: RuntimeException) {
                println("I/$TAG: $message")
            }
            return pages
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun refreshLayout(
        database: MusicDatabase,
        scoreId: String,
        file: PathFile,
        analyze: (PathFile) -> ScoreAnalysis?,
    ): Any? {
        // A null here means no record or a key mismatch. An empty list still goes on to read the
        // staves.
        loadLayout(database, scoreId, file, analyze)
            ?: return null
        return database.getScoreStaveDao().getByScore(scoreId)
    }

    @JvmStatic
    fun isExpired(size: Long?, file: PathFile): Boolean {
        if (size != null) {
            val resolved = PathFiles.resolve(file)
            if (!resolved.isFile || resolved.lastModified() <= size) {
                return false
            }
        }
        return true
    }
}
