package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class LibrarySyncCoroutine(
    private val recursive: Boolean,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<LibraryItem> {
        val root = AppServices.getDeviceInfo()

        // A failed or empty record load leaves every item without custom fields, and
        // hasUnsavedAnnotations is then always false.
        val byKey: Map<String, PdfRecord> = try {
            AppServices.recordStore.loadAll().filter { !it.isDeleted }.associateBy { it.path }
        } catch (e: Exception) {
            emptyMap()
        }

        // Returns before any favorites or PDF work when the library root is not a directory.
        if (!root.isDirectory()) {
            return emptyList()
        }

        val favoriteIds: Set<String> = try {
            AppServices.repository().loadFavoriteIds()
        } catch (e: Exception) {
            emptySet()
        }

        val pdfs: List<PathFile> =
            if (!root.isDirectory()) {
                emptyList()
            } else if (!recursive) {
                (root.listFiltered { it.isFile() && it.extension().equals("pdf", true) } ?: emptyArray()).toList()
            } else {
                // Recursive mode only looks one level down: PDFs in the sub-folders of "Notavela",
                // not files in that folder itself.
                val folders = PathFile(root, "Notavela").list()
                    ?.filter { it.isDirectory() }
                    ?.toTypedArray()
                    ?: emptyArray()
                folders.flatMap { folder ->
                    (folder.listFiltered { it.isFile() && it.extension().equals("pdf", true) } ?: emptyArray()).toList()
                }
            }

        // Each PDF is synced on its own; a failure is logged and leaves synced null, so that item
        // shows a page count of 0, no title, author or content hash, and no thumbnail.
        return pdfs.map { file ->
            val synced: SyncedRecord? = try {
                val repository = AppServices.repository()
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

            // Both annotation keys are read under one lock so the primary and secondary entries
            // are seen together.
            val annotationState = synchronized(NoteStore.lock) {
                val primary = NoteStore.readState(NoteStore.personalNotesFile(file))
                val secondary = NoteStore.readState(NoteStore.conductorNotesFile(file))
                val primaryChanged = if (primary != null) {
                    primary.getContentKeys() != (primary.sync?.getContentKeys() ?: emptySet<Any>())
                } else {
                    false
                }
                val saved = secondary?.sync
                // The secondary entry counts as changed only while its saved state is pending; a
                // missing saved state on the primary instead compares against an empty set.
                val secondaryChanged = secondary != null && saved != null && saved.writable &&
                        secondary.getContentKeys() != saved.getContentKeys()
                val hasAnnotations = (primary?.getContentKeys() ?: emptySet()).isNotEmpty() ||
                        (secondary?.getContentKeys() ?: emptySet()).isNotEmpty()
                AnnotationState(hasAnnotations, primaryChanged || secondaryChanged)
            }

            // Records are keyed by path; when two non-deleted records share a path, associateBy
            // keeps the last one.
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
                    if (parent.parent()?.canonicalPath() == PathFile(root, "Notavela").canonicalPath()) {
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
