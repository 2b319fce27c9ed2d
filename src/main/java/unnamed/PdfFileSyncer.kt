/*
 * Keeps a stored PDF record in step with its file. It looks the record up by path and returns it
 * unchanged when it looks current. Otherwise it reads document info through the callback and
 * inserts either a new row or a merge of the old and new rows. syncLocked wraps this work in one
 * shared mutex so that syncs run one at a time.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.Mutex

object PdfFileSyncer {
    val mutex = Mutex()

    suspend fun syncLocked(repo: PdfFileDao, file: FileHandle, readDocInfo: (FileHandle) -> PdfFileInfo?): PdfFileInfo? {
        // The lock is taken before the try, so unlock runs only once the lock is held.
        mutex.lock()
        return try {
            syncDocument(repo, file, readDocInfo)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun syncDocument(repo: PdfFileDao, file: FileHandle, readDocInfo: (FileHandle) -> PdfFileInfo?): PdfFileInfo? {
        val existing = repo.findByPath(file.path)

        if (existing != null) {
            val existingDocInfoReadAt = existing.docInfoReadAt
            val existingCreatedAt = existing.createdAt
            val fileLen = file.length()
            // Skips the read when doc info was read before and createdAt equals the file's current
            // length.
            if (existingDocInfoReadAt != null && existingCreatedAt == fileLen) return existing
        }

        // A null read writes nothing and returns the old row, or null for a file that has no
        // record.
        val docInfo = readDocInfo.invoke(file) as PdfFileInfo?
        if (docInfo == null) return existing

        val name = file.name()
        val title = docInfo.title
        val author = docInfo.author
        // If Log throws a RuntimeException, as it can off-device, the line goes to stdout instead;
        // any other error propagates.
        runCatching { Log.i("PdfFileSync", "문서 정보: $name title=$title author=$author") }
            .getOrElse { e ->
                if (e is RuntimeException) println("I/PdfFileSync: 문서 정보: $name title=$title author=$author")
                else throw e
            }

        if (existing == null) {
            repo.insert(docInfo)
            return docInfo
        }

        // Keeps the old id and the old composer, key, tempo, genre and difficulty; every other
        // field, timestamps included, comes from the fresh read.
        val merged = PdfFileInfo(
            existing.id,
            docInfo.filename,
            docInfo.filePath,
            docInfo.totalPages,
            docInfo.orientation,
            docInfo.width,
            docInfo.height,
            docInfo.title,
            docInfo.author,
            existing.composer,
            existing.key,
            existing.tempo,
            existing.genre,
            existing.difficulty,
            docInfo.docInfoReadAt,
            docInfo.scoreAnalyzedAt,
            docInfo.createdAt,
            docInfo.updatedAt,
        )
        repo.insert(merged)
        return merged
    }
}
