package unnamed

import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Dispatchers.parseSetlists
import unnamed.NotesScoreSyncResult as AnnotationSyncResult
import unnamed.RemoteScore as StoredRecord
import unnamed.ScoresPage as SyncResult

/**
 * When enabledFlag returns false, session-only records are kept in the session directory instead
 * of at their library path (see performSync and storeInSession).
 */
class SyncManager(
    val remoteApi: ApiClient,
    val localStore: SessionStore,
    val remoteSource: SyncSource,
    val fileSource: SyncSource,
    val rootDir: PathFile,
    val enabledFlag: () -> Boolean,
) {

    /**
     * Source of every timestamp written here (syncedAt, sessionOpenedAt) and of the age cutoff in
     * trimSession.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * performSync takes no lock of its own, so calling it directly bypasses the serialization this
     * wrapper provides.
     */
    suspend fun runSync(): SyncReport {
        SyncManager.syncMutex.withLock {
            return performSync()
        }
    }

    suspend fun performSync(): SyncReport {
        val prefs = localStore.prefs
        // A stored format below 3 drops the cursor, which forces a full fetch;
        // setSyncFormatDefault at the end runs only after an error-free pass, so a failing pass
        // keeps fetching from the start.
        if (localStore.getSyncFormat() < 3) {
            prefs.putString("sync_cursor", null)
        }
        val pages = try {
            fetchAllPages(prefs.preferences.getString("sync_cursor", null))
        } catch (e: InvalidCursorException) {
            // The stored cursor is no longer accepted: start over from the beginning
            localStore.prefs.putString("sync_cursor", null)
            fetchAllPages(null)
        }

        // Later pages overwrite earlier versions of the same id, while the linked map keeps the
        // first-seen order; for example, id 7 at revision 2 on page 1 and revision 4 on page 3
        // leaves revision 4 in page 1's position.
        val byId = linkedMapOf<Long, StoredRecord>()
        pages.forEach { page ->
            page.items.forEach { record ->
                byId[record.id] = record
            }
        }
        // The last page's activeIds is treated as the full set of live ids; every local entry
        // outside it is deleted near the end of this method.
        val activeIds = pages.last().activeIds
        val errors = ArrayList<UiMessage>()
        var downloaded = 0
        var moved = 0
        var removed = 0
        var skipped = 0
        var musicXmlDownloaded = 0
        var secondaryDownloaded = 0
        var updated = 0

        // Snapshot taken before any upsert in this pass; later steps call list() again when they
        // need the updated state.
        val localById = remoteSource.list().associateBy { it.id }
        val removedEntries = localById.values.filter { it.id !in activeIds }
        val presentEntries = LinkedHashMap<Long, RecordEntry>()
        for ((id, entry) in localById) {
            if (id in activeIds) {
                presentEntries[id] = entry
            }
        }
        // Paths are computed over both the kept local entries and the changed records, so name
        // collisions between the two are detected.
        val pathById = buildFileNames(presentEntries, byId)

        for (record in byId.values) {
            if (record.id !in activeIds) {
                continue
            }
            val path = pathById[record.id] ?: continue
            val local = presentEntries[record.id]
            // For a detached entry only the record's metadata is updated; its path and file are
            // left alone.
            if (local != null && local.isDetached) {
                // Detached files stay where they are; only their metadata follows the server
                remoteSource.upsert(
                    local.copy(
                        title = record.title,
                        artist = record.artist,
                        composer = record.partName,
                        folderId = record.folderId,
                        folderName = record.folderName,
                        description = record.description,
                    )
                )
                continue
            }
            // Lower-cased so it compares with PathFile.checksum(); a record without a checksum is
            // counted as skipped and its local file is left untouched.
            val checksum = record.checksum?.lowercase(Locale.ROOT)
            if (checksum == null) {
                skipped++
                continue
            }
            // Session-only records are parked while the flag is off; they count as removed only
            // when a local file was actually moved into the session directory.
            if (record.sessionOnly && !enabledFlag()) {
                if (storeInSession(record, checksum, local, PathFile(path))) {
                    removed++
                }
                continue
            }
            // Brings a matching session copy back to the entry's path first, so downloadFile sees
            // the same checksum and skips the download; a mismatching session copy is deleted by
            // restoreFromSession.
            if (local != null && (record.sessionOnly || local.sessionOnly)) {
                restoreFromSession(local, checksum)
            }
            try {
                when (downloadFile(record, checksum, local, PathFile(path))) {
                    DownloadResult.DOWNLOADED -> downloaded++
                    DownloadResult.MOVED -> moved++
                    DownloadResult.UPDATED -> updated++
                    else -> {}
                }
                // Attachments are fetched after the main file, so an attachment failure is
                // reported as an item error even though the main file was already counted.
                if (downloadAttachment(record.musicXml, musicXmlFileFor(PathFile(path)), "MusicXML")) {
                    musicXmlDownloaded++
                }
                if (downloadAttachment(
                        record.secondaryFile,
                        secondaryFileFor(PathFile(path)),
                        UiMessage(SyncStrings.secondaryFileLabel),
                    )
                ) {
                    secondaryDownloaded++
                }
            } catch (e: SyncAbortedException) {
                throw e
            } catch (e: Exception) {
                errors.add(UiMessage(SyncStrings.itemSyncFailed, record.title, errorText(e)))
            }
        }

        // Entries that did not change on the server may still need a new place on disk
        for (entry in presentEntries.values) {
            // Records that changed on the server were handled in the loop above, and detached
            // entries never move.
            if (byId.containsKey(entry.id) || entry.isDetached) {
                continue
            }
            val path = pathById[entry.id]
            if (path == null || path == entry.path) {
                continue
            }
            try {
                val folderId = entry.folderId
                // Prefers the folder name carried by any changed record with the same folderId and
                // falls back to the name stored in the entry.
                val folderName = folderId?.let { folderNameFor(it, byId) } ?: entry.folderName
                // moveEntry upserts the copy, so the refreshed folder name is stored along with
                // the new path.
                moveEntry(entry.copy(folderName = folderName), PathFile(path))
                moved++
            } catch (e: Exception) {
                errors.add(UiMessage(SyncStrings.itemSyncFailed, entry.title, errorText(e)))
            }
        }

        if (!enabledFlag()) {
            // list() is read again because the loop above may have upserted entries; records in
            // this batch were already handled by storeInSession.
            val sessionEntries = remoteSource.list().filter { it.sessionOnly && !byId.containsKey(it.id) }
            removed += moveToSession(sessionEntries)
        }
        // Runs on every pass, so age and size limits apply even when nothing was parked.
        trimSession()

        // Removed entries keep their notes: copyNotes moves them into the notes directory by id,
        // where restoreNotes finds them if the id comes back.
        for (entry in removedEntries) {
            if (!entry.isDetached) {
                PathFile(entry.path).delete()
            }
            copyNotes(entry.id, PathFile(entry.path))
            cacheFiles(PathFile(entry.path)).forEach { it.delete() }
            deleteFilesFor(entry.id)
            remoteSource.delete(entry.id)
            removed++
        }

        removeEmptyDirs()
        // The cursor advances only when every item succeeded, so failed items arrive again next
        // pass; setlist and annotation errors are added after this check and do not hold the
        // cursor back.
        if (errors.isEmpty()) {
            // A last page without a cursor keeps the previously stored one.
            val cursor = pages.last().cursor ?: localStore.prefs.preferences.getString("sync_cursor", null)
            localStore.prefs.putString("sync_cursor", cursor)
            localStore.setSyncFormatDefault()
        }

        var setlistsChanged = false
        try {
            val json = remoteApi.fetchSetlists()
            val setlists = parseSetlists(json)
            // Parsed values are compared, so JSON that differs only in formatting is not reported
            // as a change; the raw JSON is stored either way.
            if (setlists != parseSetlists(localStore.prefs.preferences.getString("setlists", null))) {
                setlistsChanged = true
            }
            localStore.setSetlists(json)
        } catch (e: SyncAbortedException) {
            throw e
        } catch (e: ApiException) {
            errors.add(UiMessage(SyncStrings.setlistSyncFailed, e.uiMessage))
        }

        var annotationResult = AnnotationSyncResult()
        try {
            val annotationSync = AnnotationSync(remoteApi, notesDir())
            // Reads the list again so annotation sync sees the paths written by this pass.
            annotationResult = annotationSync.sync(remoteSource.list())
            errors.addAll(annotationResult.errors)
        } catch (e: SyncAbortedException) {
            throw e
        } catch (e: ApiException) {
            errors.add(UiMessage(SyncStrings.annotationSyncFailed, e.uiMessage))
        }

        return SyncReport(
            downloaded,
            moved,
            removed,
            skipped,
            musicXmlDownloaded,
            secondaryDownloaded,
            updated,
            setlistsChanged,
            errors,
            annotationResult.uploaded,
            annotationResult.downloaded,
        )
    }

    /**
     * Only session-only entries match; the new timestamp shields the file from trimSession's age
     * cutoff and moves it later in the size eviction order.
     */
    suspend fun markOpened(path: String) {
        val entry = remoteSource.list().firstOrNull { it.sessionOnly && it.path == path } ?: return
        remoteSource.upsert(entry.copy(sessionOpenedAt = clock()))
    }

    /**
     * Deletes only the records, not the files, and clears the cursor so the next sync fetches
     * every record from the start.
     */
    suspend fun removeDetachedEntries(): Int {
        val detached = remoteSource.list().filter { it.isDetached }
        for (entry in detached) {
            remoteSource.delete(entry.id)
        }
        localStore.prefs.putString("sync_cursor", null)
        return detached.size
    }

    /**
     * Returns NONE when nothing changed, UPDATED for metadata-only changes, MOVED when the same
     * bytes only change path, and DOWNLOADED both when bytes were fetched and when a matching file
     * already sat at the destination.
     */
    suspend fun downloadFile(
        record: StoredRecord,
        checksum: String,
        local: RecordEntry?,
        destination: PathFile,
    ): DownloadResult {
        val path = destination.path
        val now = clock()
        val sessionOnly = record.sessionOnly
        // A positive opening time kept by the local entry is preserved; otherwise a session-only
        // entry counts as opened now, and a normal entry stores 0.
        val sessionOpenedAt = if (sessionOnly) {
            local?.sessionOpenedAt?.takeIf { it > 0L } ?: clock()
        } else {
            0L
        }
        val entry = RecordEntry(
            record.id,
            path,
            record.revision,
            checksum,
            record.title,
            record.artist,
            record.partName,
            record.folderId,
            record.folderName,
            false,
            now,
            record.description,
            sessionOnly,
            sessionOpenedAt,
        )
        val current = if (local != null) PathFile(local.path) else null

        // current is non-null whenever local is, which makes the !! hold.
        if (local != null && local.checksum == checksum && current!!.isFile()) {
            if (current.path == path) {
                // Compared with syncedAt ignored, so only a real field change causes a write; for
                // example, a new title on the server gives UPDATED.
                if (local == entry.copy(syncedAt = local.syncedAt)) {
                    return DownloadResult.NONE
                }
                remoteSource.upsert(entry)
                return DownloadResult.UPDATED
            }
            moveEntry(local, destination)
            remoteSource.upsert(entry)
            return DownloadResult.MOVED
        }

        // The expected file is already in place: adopt it instead of downloading again
        if (destination.isFile() && destination.checksum() == checksum) {
            if (current != null) {
                val oldPath = current.path
                if (oldPath != path) {
                    current.delete()
                    fileSource.deleteByPath(oldPath)
                }
            }
            remoteSource.upsert(entry)
            restoreNotes(record.id, destination)
            return DownloadResult.DOWNLOADED
        }

        // The download goes to a sibling ".part" file so the existing destination is not touched
        // until the checksum has been verified.
        val part = PathFile(path + ".part")
        destination.parent()?.mkdirs()
        remoteApi.download(record.downloadUrl, part)
        if (part.checksum() != checksum) {
            part.delete()
            throw ApiException(UiMessage(SyncStrings.checksumMismatch))
        }
        // A previous file at another path is recorded as moved in fileSource, deleted together
        // with its cache files, and its companions are carried over to the new name.
        if (current != null && current.path != destination.path && current.isFile()) {
            fileSource.movePath(current.path, destination.path)
            current.delete()
            cacheFiles(current).forEach { it.delete() }
            moveCompanionFiles(current, destination)
        }
        // If the first rename fails, the existing destination is deleted and the rename is tried
        // once more before giving up.
        if (!part.renameTo(destination)) {
            destination.delete()
            if (!part.renameTo(destination)) {
                throw ApiException(UiMessage(SyncStrings.moveFailed))
            }
        }
        remoteSource.upsert(entry)
        restoreNotes(record.id, destination)
        return DownloadResult.DOWNLOADED
    }

    /**
     * A null remoteFile deletes the local attachment; returns true only when new bytes were
     * installed, and label is used only in error messages.
     */
    suspend fun downloadAttachment(remoteFile: RemoteFile?, target: PathFile, label: Any): Boolean {
        if (remoteFile == null) {
            target.delete()
            return false
        }
        val checksum = remoteFile.checksum.lowercase(Locale.ROOT)
        if (target.isFile() && target.checksum() == checksum) {
            return false
        }
        val part = PathFile(target.path + ".part")
        remoteApi.download(remoteFile.url, part)
        if (part.checksum() != checksum) {
            part.delete()
            throw ApiException(UiMessage(SyncStrings.attachmentChecksumMismatch, label))
        }
        if (!part.renameTo(target)) {
            target.delete()
            if (!part.renameTo(target)) {
                throw ApiException(UiMessage(SyncStrings.attachmentMoveFailed, label))
            }
        }
        return true
    }

    /**
     * Maps each id to rootDir/Notavela/<folder>/<name>.pdf, where names are compared
     * case-insensitively within a folder; for example, ids 4 and 9 both titled "Ave" in one folder
     * become "Ave [#4].pdf" and "Ave [#9].pdf".
     */
    fun buildFileNames(
        localById: LinkedHashMap<Long, RecordEntry>,
        remoteById: LinkedHashMap<Long, StoredRecord>,
    ): HashMap<Long, String> {
        val folderNames = HashMap<Long, String?>()
        for (entry in localById.values) {
            val folderId = entry.folderId
            if (folderId != null) {
                folderNames[folderId] = entry.folderName
            }
        }
        // Remote records run last, so their folder names override those stored locally for the
        // same folderId.
        for (record in remoteById.values) {
            val folderId = record.folderId
            if (folderId != null) {
                folderNames[folderId] = record.folderName
            }
        }

        // Set plus Set gives a union, so an id present in both maps yields a single name.
        val names = (localById.keys + remoteById.keys).map { id ->
            val record = remoteById[id]
            val entry = localById[id]
            // A present remote record decides the folder, even when its folderId is null.
            val folderId = if (record != null) record.folderId else entry?.folderId
            val folderName = if (folderId != null) folderNames[folderId] else null
            // A missing or blank folder name falls back to the fixed default folder literal below.
            val folder = if (folderName != null && !folderName.isBlank()) {
                sanitizeFileName(folderName)
            } else {
                "\ub0b4 \uc545\ubcf4"
            }
            // The !! holds because every id comes from one of the two maps; a blank title is
            // replaced by a fixed placeholder literal.
            var title = if (record != null) record.title else entry!!.title
            val composer = if (record != null) record.partName else entry!!.partName
            if (title.isBlank()) {
                title = "\uc81c\ubaa9 \uc5c6\uc74c"
            }
            var name = sanitizeFileName(title)
            if (!composer.isBlank()) {
                // The composer is appended in parentheses and sanitized again, so "Ave" with
                // "Alto" becomes "Ave (Alto)".
                name = sanitizeFileName("$name ($composer)")
            }
            ScoreFileName(id, folder, name)
        }

        val localPaths = localById.values.map { it.path }.toSet()
        val result = HashMap<Long, String>()
        // Names that collide within a folder get the id appended
        val groups = names.groupBy { Pair(it.folder, it.name.lowercase(Locale.ROOT)) }
        for ((_, group) in groups) {
            for (item in group) {
                val folderDir = PathFile(PathFile(rootDir, "Notavela"), item.folder)
                var name = item.name
                val file = PathFile(folderDir, "$name.pdf")
                var taken = false
                if (file.exists()) {
                    val path = file.path
                    // An existing file counts as taken only when no local entry owns that path and
                    // its content does not match this record's checksum.
                    if (path !in localPaths && localById[item.id]?.path != path) {
                        val checksum = remoteById[item.id]?.checksum?.lowercase(Locale.ROOT)
                        // A foreign file with the expected content may be reused
                        if (!(checksum != null && file.checksum() == checksum)) {
                            taken = true
                        }
                    }
                }
                // Every member of a colliding group gets the id suffix, and so does a lone name
                // whose file is taken.
                if (group.size > 1 || taken) {
                    name = "$name [#${item.id}]"
                }
                result[item.id] = PathFile(folderDir, "$name.pdf").path
            }
        }
        return result
    }

    /**
     * Session copies are named by id only, which lets trimSession and removeAll recover the id
     * from the file name.
     */
    fun pdfFileFor(id: Long): PathFile {
        return PathFile(sessionDir(), "$id.pdf")
    }

    /**
     * Does nothing when neither the session PDF nor any of its companions exists; otherwise the
     * notes are saved to the notes directory before the PDF and its cache files are deleted.
     */
    fun deleteFilesFor(id: Long) {
        val stale = pdfFileFor(id)
        if (!stale.isFile() && companionFiles(stale).none { it.isFile() }) {
            return
        }
        copyNotes(id, stale)
        stale.delete()
        cacheFiles(stale).forEach { it.delete() }
    }

    /**
     * Parks every session-only file regardless of enabledFlag, trims the session directory, and
     * returns how many files were moved.
     */
    suspend fun archiveSessionEntries(): Int {
        syncMutex.withLock {
            val sessionEntries = remoteSource.list().filter { it.sessionOnly }
            val count = moveToSession(sessionEntries)
            trimSession()
            return count
        }
    }

    /**
     * Follows cursors until a page reports no more; the result always holds at least one page,
     * which performSync relies on when it calls pages.last(), and appending a 101st page throws.
     */
    suspend fun fetchAllPages(cursor: String?): List<SyncResult> {
        val pages = mutableListOf<SyncResult>()
        var next = cursor
        while (true) {
            val page = remoteApi.fetchChanges(next)
            pages += page
            if (pages.size > 100) {
                throw ApiException(UiMessage(SyncStrings.tooManyPages))
            }
            if (!page.hasMore) {
                return pages
            }
            next = page.cursor
        }
    }

    /**
     * First puts back the session copies whose file is missing, then, if session-only entries
     * exist, fetches the full list and downloads them; only DOWNLOADED results are counted.
     */
    suspend fun restoreSessionFiles(): Int {
        syncMutex.withLock {
            var restored = 0
            val missing = remoteSource.list().filter {
                it.sessionOnly && !it.isDetached && !PathFile(it.path).isFile()
            }
            for (entry in missing) {
                if (restoreFromSession(entry, entry.checksum)) {
                    restored++
                }
            }

            val sessionEntries = remoteSource.list().filter { it.sessionOnly && !it.isDetached }.associateBy { it.id }
            if (sessionEntries.isEmpty()) {
                return restored
            }
            val records = try {
                val pages = fetchAllPages(null)
                val items = ArrayList<StoredRecord>()
                for (page in pages) {
                    items.addAll(page.items)
                }
                items
            } catch (e: SyncAbortedException) {
                throw e
            } catch (e: Exception) {
                // Without the server only the locally kept copies can be restored
                return restored
            }

            for (record in records) {
                val entry = sessionEntries[record.id] ?: continue
                val checksum = record.checksum?.lowercase(Locale.ROOT) ?: continue
                // Records that are no longer session-only on the server are left to the regular
                // sync.
                if (!record.sessionOnly) {
                    continue
                }
                val file = PathFile(entry.path)
                try {
                    if (downloadFile(record, checksum, entry, file) == DownloadResult.DOWNLOADED) {
                        restored++
                    }
                    downloadAttachment(record.musicXml, musicXmlFileFor(file), "MusicXML")
                    downloadAttachment(
                        record.secondaryFile,
                        secondaryFileFor(file),
                        UiMessage(SyncStrings.secondaryFileLabel),
                    )
                } catch (e: SyncAbortedException) {
                    throw e
                } catch (e: Exception) {
                    // A failing item does not stop the others
                }
            }
            return restored
        }
    }

    /**
     * With deleteFiles the library files, their companions and fileSource records are deleted;
     * without it each file is moved to rootDir under a free name. Every record is removed either
     * way.
     */
    suspend fun removeAll(deleteFiles: Boolean) {
        for (entry in remoteSource.list()) {
            if (!entry.isDetached) {
                val file = PathFile(entry.path)
                if (deleteFiles) {
                    file.delete()
                    for (companion in companionFiles(file)) {
                        companion.delete()
                    }
                    fileSource.deleteByPath(entry.path)
                } else if (file.isFile()) {
                    moveToRoot(file)
                }
            }
            remoteSource.delete(entry.id)
        }

        removeEmptyDirs()
        val libraryDir = PathFile(rootDir, "Notavela")
        if (libraryDir.isDirectory()) {
            val children = libraryDir.listFiles()
            if (children != null && children.isEmpty()) {
                libraryDir.delete()
            }
        }

        val sessionFiles = sessionDir().listFiles()
        if (sessionFiles != null) {
            // Ids come from the text before the first dot, so a PDF and its companions collapse to
            // one id.
            val ids = sessionFiles.mapNotNull { it.name().substringBefore('.').toLongOrNull() }
            for (id in ids.toSet()) {
                deleteFilesFor(id)
            }
        }
        // deleteFilesFor has already saved notes by this point; the notes directory itself is kept
        // unless deleteFiles is set.
        sessionDir().deleteRecursively()
        if (deleteFiles) {
            notesDir().deleteRecursively()
        }
    }

    fun notesDir(): PathFile = PathFile(rootDir, ".NotavelaNotes")

    fun sessionDir(): PathFile = PathFile(rootDir, ".NotavelaSession")

    /**
     * Personal notes are always moved when present; conductor notes are kept only when there is no
     * sync state and some content keys exist, or when the saved state is a conductor one whose
     * content keys differ from the current ones.
     */
    fun copyNotes(id: Long, file: PathFile) {
        replaceFile(NoteStore.personalNotesFile(file), PathFile(notesDir(), "$id.notes.json"))
        val conductorFile = NoteStore.conductorNotesFile(file)
        // The conductor state is read while holding NoteStore.lock.
        val hasConductorNotes = synchronized(NoteStore.lock) {
            val document = NoteStore.readState(conductorFile)
            if (document == null) {
                false
            } else {
                val saved = document.sync
                if (saved == null) {
                    document.contentKeys.isNotEmpty()
                } else {
                    saved.conductor && document.contentKeys != saved.contentKeys
                }
            }
        }
        if (hasConductorNotes) {
            replaceFile(conductorFile, PathFile(notesDir(), "$id.conductor.notes.json"))
        }
    }

    /**
     * The file stays where it is; from now on performSync only refreshes its metadata, so its
     * notes are saved now and its cache files dropped.
     */
    suspend fun detachFile(path: String): Boolean {
        val entry = remoteSource.list().firstOrNull { it.path == path && !it.isDetached } ?: return false
        remoteSource.upsert(entry.copy(isDetached = true))
        copyNotes(entry.id, PathFile(path))
        cacheFiles(PathFile(path)).forEach { it.delete() }
        return true
    }

    /**
     * A missing source returns without an upsert, and an existing destination is an error rather
     * than being overwritten.
     */
    suspend fun moveEntry(entry: RecordEntry, destination: PathFile) {
        val path = entry.path
        val source = PathFile(path)
        if (!source.isFile()) {
            return
        }
        if (destination.exists()) {
            throw ApiException(UiMessage(SyncStrings.destinationExists, destination.name()))
        }
        destination.parent()?.mkdirs()
        // The move is recorded in fileSource before the rename and reverted below if the rename
        // fails.
        fileSource.movePath(path, destination.path)
        if (source.renameTo(destination)) {
            moveCompanionFiles(source, destination)
            remoteSource.upsert(entry.copy(path = destination.path))
            return
        }
        // Undo the path change recorded before the failed rename
        fileSource.movePath(destination.path, source.path)
        throw ApiException(UiMessage(SyncStrings.renameFailed))
    }

    /**
     * Overwrites destination; when the rename fails, copy-then-delete is used instead, for example
     * across file systems. It creates notesDir, which is the destination directory in every call
     * shown here.
     */
    fun replaceFile(source: PathFile, destination: PathFile) {
        if (source.isFile()) {
            notesDir().mkdirs()
            destination.delete()
            if (!source.renameTo(destination)) {
                source.copyTo(destination, true)
                source.delete()
            }
        }
    }

    /**
     * Picks a free name in rootDir, such as "a.pdf", then "a (2).pdf", then "a (3).pdf"; a failed
     * rename reverts the fileSource record and leaves the file in place without raising.
     */
    suspend fun moveToRoot(file: PathFile) {
        var target = PathFile(rootDir, file.name())
        var index = 2
        while (target.exists()) {
            target = PathFile(rootDir, "${file.nameWithoutExtension()} ($index).${file.extension()}")
            index++
        }
        fileSource.movePath(file.path, target.path)
        if (file.renameTo(target)) {
            moveCompanionFiles(file, target)
            return
        }
        fileSource.movePath(target.path, file.path)
    }

    suspend fun collectAnnotations(): Any? {
        val annotationSync = AnnotationSync(remoteApi, null)
        return annotationSync.collect(remoteSource.list())
    }

    /**
     * The entry is stored with the library path as its path, so restoreFromSession later puts the
     * file back there. The opening time keeps a positive stored value, otherwise becomes now if a
     * file was moved, otherwise stays 0; for example, a record with no local file is stored with 0
     * and the call returns false.
     */
    suspend fun storeInSession(
        record: StoredRecord,
        checksum: String,
        local: RecordEntry?,
        file: PathFile,
    ): Boolean {
        val moved = if (local == null) 0 else moveToSession(listOf(local.copy(sessionOnly = true)))
        val existing = remoteSource.list().firstOrNull { it.id == record.id }
        val openedAt = existing?.sessionOpenedAt ?: 0L
        val sessionOpenedAt = if (openedAt > 0L) openedAt else if (moved > 0) clock() else 0L
        remoteSource.upsert(
            RecordEntry(
                record.id,
                file.path,
                record.revision,
                checksum,
                record.title,
                record.artist,
                record.partName,
                record.folderId,
                record.folderName,
                false,
                local?.syncedAt ?: 0L,
                record.description,
                true,
                sessionOpenedAt,
            )
        )
        return moved > 0
    }

    /**
     * First deletes session files that were not opened recently or have no session-only entry,
     * then evicts the least recently opened ids until the total size fits.
     */
    suspend fun trimSession() {
        val files = sessionDir().listFiles() ?: return
        // Session files not opened within the last 30 days are dropped
        val cutoff = clock() - 2592000000L
        val sessionEntries = remoteSource.list().filter { it.sessionOnly }.associateBy { it.id }
        val ids = ArrayList<Long>()
        for (file in files) {
            // Files whose name does not start with a numeric id are deleted on the spot.
            val id = file.name().substringBefore('.').toLongOrNull()
            if (id == null) {
                file.delete()
            }
            if (id != null) {
                ids.add(id)
            }
        }
        for (id in ids.toSet()) {
            val entry = sessionEntries[id]
            if (entry != null && entry.sessionOpenedAt >= cutoff) {
                continue
            }
            deleteFilesFor(id)
        }

        val remaining = sessionDir().listFiles() ?: emptyArray<PathFile>()
        // The null group, built from non-numeric names, is left out of the size count.
        val filesById = remaining.groupBy { it.name().substringBefore('.').toLongOrNull() }
        val sizeById = LinkedHashMap<Long, Long>()
        for ((id, group) in filesById) {
            if (id != null) {
                sizeById[id] = group.sumOf { it.length() }
            }
        }
        var total = sizeById.values.sum()
        // Keep the session cache within 500 MiB
        for (id in sizeById.keys.sortedWith(compareBy<Long> { sessionEntries[it]?.sessionOpenedAt ?: 0L })) {
            if (total <= 524288000L) {
                break
            }
            deleteFilesFor(id)
            total -= sizeById.getValue(id)
        }

        val dir = sessionDir()
        if (dir.isDirectory()) {
            val children = dir.listFiles()
            if (children != null && children.isEmpty()) {
                dir.delete()
            }
        }
    }

    /**
     * Only removes folders one level below the library directory that are empty.
     */
    fun removeEmptyDirs() {
        val folders = PathFile(rootDir, "Notavela").listFiles() ?: return
        for (folder in folders) {
            if (folder.isDirectory()) {
                val children = folder.listFiles()
                if (children != null && children.isEmpty()) {
                    folder.delete()
                }
            }
        }
    }

    /**
     * Moves the session copy back only when the target is missing and the checksum matches; in
     * every other case the session copy is discarded through deleteFilesFor and false is returned.
     */
    fun restoreFromSession(entry: RecordEntry, checksum: String): Boolean {
        val id = entry.id
        val sessionFile = pdfFileFor(id)
        if (!sessionFile.isFile()) {
            return false
        }
        val target = PathFile(entry.path)
        if (!target.isFile() && sessionFile.checksum() == checksum.lowercase(Locale.ROOT)) {
            target.parent()?.mkdirs()
            if (!sessionFile.renameTo(target)) {
                sessionFile.copyTo(target, true)
                sessionFile.delete()
            }
            moveCompanionFiles(sessionFile, target)
            val dir = sessionDir()
            val children = dir.listFiles()
            if (children != null && children.isEmpty()) {
                dir.delete()
            }
            return true
        }
        deleteFilesFor(id)
        return false
    }

    /**
     * Existing notes next to the file win over the saved copies, which are then dropped; the notes
     * directory is removed once it is empty.
     */
    fun restoreNotes(id: Long, file: PathFile) {
        moveFileOverwrite(PathFile(notesDir(), "$id.notes.json"), NoteStore.personalNotesFile(file))
        moveFileOverwrite(PathFile(notesDir(), "$id.conductor.notes.json"), NoteStore.conductorNotesFile(file))
        val dir = notesDir()
        val children = dir.listFiles()
        if (children != null && children.isEmpty()) {
            dir.delete()
        }
    }

    /**
     * Skips detached entries and missing files and overwrites any older session copy. The entry
     * keeps its library path, so it can be restored later.
     */
    suspend fun moveToSession(entries: List<RecordEntry>): Int {
        var moved = 0
        for (entry in entries) {
            if (entry.isDetached) {
                continue
            }
            val file = PathFile(entry.path)
            if (!file.isFile()) {
                continue
            }
            val target = pdfFileFor(entry.id)
            sessionDir().mkdirs()
            target.delete()
            if (!file.renameTo(target)) {
                file.copyTo(target, true)
                file.delete()
            }
            moveCompanionFiles(file, target)
            // Stamping the parking time lets trimSession age the copy from this moment.
            if (entry.sessionOpenedAt == 0L) {
                remoteSource.upsert(entry.copy(sessionOpenedAt = clock()))
            }
            moved++
        }
        if (moved > 0) {
            removeEmptyDirs()
        }
        return moved
    }

    companion object {
        /**
         * A companion object, so one lock is shared by every SyncManager instance.
         */
        val syncMutex = Mutex()

        /**
         * Returns the folder name of the first record, in map order, that has this folderId.
         */
        fun folderNameFor(folderId: Long, records: LinkedHashMap<Long, StoredRecord>): String? {
            return records.values.firstOrNull { it.folderId == folderId }?.folderName
        }

        /**
         * Companions are paired by position in the two lists and zip stops at the shorter one;
         * each existing source overwrites its target and the rename result is ignored.
         */
        fun moveCompanionFiles(source: PathFile, destination: PathFile) {
            for ((from, to) in companionFiles(source).zip(companionFiles(destination))) {
                if (from.isFile()) {
                    to.delete()
                    from.renameTo(to)
                }
            }
        }

        // Moves source onto destination unless destination already exists, in which case source is dropped
        fun moveFileOverwrite(source: PathFile, destination: PathFile) {
            if (source.isFile()) {
                if (destination.exists()) {
                    source.delete()
                    return
                }
                if (!source.renameTo(destination)) {
                    // The copy fallback does not overwrite, which matches the existence check
                    // above.
                    source.copyTo(destination, false)
                    source.delete()
                }
            }
        }
    }
}
