package unnamed

import android.util.Log

/**
 * All callers of syncLocked are serialised by one shared mutex, so concurrent syncs of different
 * files also wait.
 */
object PdfFileSyncer {
    val mutex = Mutex2()

    suspend fun syncLocked(repo: SyncTarget, file: FileHandle, readDocInfo: Callback2): PdfFileInfo? {
        // Lock is taken before try so unlock in finally only runs once the lock is held.
        mutex.lock()
        return try {
            syncDocument(repo, file, readDocInfo)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun syncDocument(repo: SyncTarget, file: FileHandle, readDocInfo: Callback2): PdfFileInfo? {
        val existing = AppHelpers.runWithRetry(
            PageIndexCalculator(file.path, repo, 7),
            repo.scope,
            true,
            false,
        ) as PdfFileInfo?

        if (existing != null) {
            val existingDocInfoReadAt = existing.docInfoReadAt
            val existingCreatedAt = existing.createdAt
            val fileLen = file.length()
            // Skips rereading when document info was already read and the stored createdAt equals
            // the current file length.
            if (existingDocInfoReadAt != null && existingCreatedAt == fileLen) return existing
        }

        // If reading fails, the stored record is returned unchanged, or null for a new file.
        val docInfo = readDocInfo.invoke(file) as PdfFileInfo?
        if (docInfo == null) return existing

        val name = file.name()
        val title = docInfo.title
        val author = docInfo.author
        // Logging falls back to stdout when the Android logger throws a runtime exception.
        runCatching { Log.i("PdfFileSync", "문서 정보: $name title=$title author=$author") }
            .getOrElse { e ->
                if (e is RuntimeException) println("I/PdfFileSync: 문서 정보: $name title=$title author=$author")
                else throw e
            }

        if (existing == null) {
            AppHelpers.runWithRetry(ScopedDispatcher(repo, docInfo, 0), repo.scope, false, true)
            return docInfo
        }

        // Fields read from the file are refreshed while user-entered fields such as composer, key,
        // tempo, genre and difficulty keep stored values.
        val merged = PdfFileInfo(
            id = existing.id,
            filename = docInfo.filename,
            filePath = docInfo.filePath,
            totalPages = docInfo.totalPages,
            orientation = docInfo.orientation,
            width = docInfo.width,
            height = docInfo.height,
            title = docInfo.title,
            author = docInfo.author,
            composer = existing.composer,
            key = existing.key,
            tempo = existing.tempo,
            genre = existing.genre,
            difficulty = existing.difficulty,
            docInfoReadAt = docInfo.docInfoReadAt,
            scoreAnalyzedAt = docInfo.scoreAnalyzedAt,
            createdAt = docInfo.createdAt,
            updatedAt = docInfo.updatedAt,
        )
        AppHelpers.runWithRetry(ScopedDispatcher(repo, merged, 1), repo.scope, false, true)
        return merged
    }
}
