/*
 * Builds LibraryItem rows by scanning PDF files under the device root. The scan covers either the
 * root itself or the sub-folders of its Notavela folder. Each file is synced into a record,
 * checked for annotations and merged with a remote record matched by path and with the favourite
 * set. A failed remote fetch, favourite load or per-file sync falls back to empty or null values
 * rather than ending the scan.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class LibrarySyncCoroutine(
    private val recursive: Boolean,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<LibraryItem> {
        val root = AppServices.getDeviceInfo()

        // Deleted remote records are dropped, and when two share a path associateBy keeps the last
        // one. If the fetch fails, the map is empty, so no item gets custom fields or a
        // record-based folder.
        val byKey: Map<String, PdfRecord> = try {
            SetlistRemote.fetchAll().filter { !it.isDeleted }.associateBy { it.path }
        } catch (e: Exception) {
            emptyMap()
        }

        if (!root.isDirectory()) {
            return emptyList()
        }

        val favoriteIds: Set<String> = try {
            LibraryRepository.loadFavoriteIds()
        } catch (e: Exception) {
            emptySet()
        }

        // Non-recursive mode lists only PDFs lying directly in the root. Recursive mode ignores
        // the root's own files and reads PDFs from each immediate sub-folder of root/Notavela,
        // without going deeper.
        val pdfs: List<LibraryFile> =
            if (!root.isDirectory()) {
                emptyList()
            } else if (!recursive) {
                (root.listFiltered { (it as LibraryFile).isPdfFile() } ?: emptyArray()).toList()
            } else {
                val folders = LibraryFile(root, "Notavela").listFiles()
                    ?.filter { it.isDirectory() }
                    ?.toTypedArray()
                    ?: emptyArray()
                folders.flatMap { folder ->
                    (folder.listFiltered { (it as LibraryFile).isPdfFile() } ?: emptyArray()).toList()
                }
            }

        return pdfs.map { file ->
            val synced: SyncedRecord? = try {
                val repository = LibraryRepository
                // If the sync fails, the error is logged and the result is null. The file still
                // appears, with pageCount 0, no title, author or hash, not marked favourite and no
                // thumbnail.
                PdfRecordSync.sync(repository.context, file, repository.dao)
            } catch (e: Exception) {
                val message = "Error syncing PDF record for ".plus(file.name())
                try {
                    Log.e("LibraryLoader", message, e)
                } catch (ignored: RuntimeException) {
                    // android.util.Log is unavailable outside the device runtime
                    println("E/LibraryLoader: $message \u2014 $e")
                }
                null
            }

            val annotationState = synchronized(AnnotationStore.lock) {
                val primary = AnnotationStore.read(AnnotationStore.primaryKey(file))
                val secondary = AnnotationStore.read(AnnotationStore.secondaryKey(file))
                // The primary entry counts as changed when its current ids differ from its saved
                // ids, with a missing saved entry treated as empty. For example, current {a} with
                // nothing saved counts as changed, while current {} does not.
                val primaryChanged = if (primary != null) {
                    primary.currentIds() != (primary.saved?.ids ?: emptySet<String>())
                } else {
                    false
                }
                val saved = secondary?.saved
                // The secondary entry counts only when it has a saved entry marked pending whose
                // ids differ from the current ones.
                val secondaryChanged = secondary != null && saved != null && saved.isPending &&
                        secondary.currentIds() != saved.ids
                val hasAnnotations = (primary?.currentIds() ?: emptySet()).isNotEmpty() ||
                        (secondary?.currentIds() ?: emptySet()).isNotEmpty()
                AnnotationState(hasAnnotations, primaryChanged || secondaryChanged)
            }

            val record = byKey[file.path]
            val name = file.name()
            val path = file.path
            val size = file.length()
            val modified = file.lastModified()
            val pageCount = synced?.pageCount ?: 0
            val title = synced?.title
            val author = synced?.author

            // A file directly inside a sub-folder of the library folder takes that sub-folder's name
            val folder = record?.let { FolderResolver.folderName(it) }
                ?: file.parent()?.let { parent ->
                    if (parent.parent()?.absolutePath() == LibraryFile(root, "Notavela").absolutePath()) {
                        parent.name()
                    } else {
                        null
                    }
                }

            LibraryItem(
                name = name,
                path = path,
                size = size,
                lastModified = modified,
                pageCount = pageCount,
                title = title,
                author = author,
                folder = folder,
                customTitle = record?.customTitle,
                customAuthor = record?.customAuthor,
                category = record?.category,
                coverUri = record?.coverUri,
                note = record?.note,
                hasAnnotations = annotationState.hasAnnotations,
                hasUnsavedAnnotations = annotationState.hasUnsavedChanges && record != null,
                contentHash = synced?.contentHash,
                isFavorite = favoriteIds.contains(synced?.contentHash),
                isFinished = ReadingState.of(file).isFinished(),
                hasThumbnail = synced != null && ThumbnailCache.isFresh(synced.thumbnailKey, file),
            )
        }
    }
}
