/*
 * Decides for each score's personal and conductor note files whether to upload, download or leave
 * them alone, using the server's notes index and the sync state stored inside each local file.
 * syncNotes walks the records and sets the conductor flag first, then hands each file to
 * uploadOne, which picks a path. uploadNotes performs the PUT and its conflict retries. Every
 * write goes through commitRevision, which checks under NoteStore.lock that the file still holds
 * the content read before the network call, so edits made meanwhile are not overwritten.
 * hasPendingChanges repeats the same decisions without writing anything.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * 악보 필기를 서버와 동기화합니다.
 *
 * 업로드 여부는 기기에 기록된 마지막 동기화 리비전과 필기 내용을 함께 비교해 결정합니다.
 * 업로드에는 낙관적 동시성(`base_revision`)을 사용하고, 409 응답 시 서버의 최신 리비전을
 * 다시 확인해 병합한 뒤 재시도합니다. 지휘자 필기 업로드가 거부되면 로컬 파일을 백업하고
 * 서버 사본을 다시 내려받습니다.
 */
class ScoreNoteSync(val apiClient: ApiClient, val notesDir: PathFile?) {

    companion object {
        /**
         * One parser is shared by every instance, because it lives in the companion object.
         */
        val notesParser = NotesIndexParser()

        /**
         * Local sync metadata is stripped with withSync(null), so a server payload never brings
         * its own sync state. A missing "revision" field makes the !! throw.
         */
        fun parseRevision(json: JsonBuilder): RevisionState<NoteState> {
            val state = NoteStore.parseState(json.toString()).withSync(null)
            val revision = json.get("revision")!!.asInt()
            return RevisionState(revision, state)
        }

        /**
         * The whole body must be one JSON value. An empty or whitespace-only body becomes
         * JsonNull, and text after the value makes the parser fail.
         */
        fun parseRevisionBody(s: String): RevisionState<NoteState> {
            val parser = JsonParser(s, 0)
            parser.skipWhitespace()
            val root: JsonValue
            if (parser.atEnd()) {
                root = JsonNull.INSTANCE
            } else {
                root = parser.parseValue()
                parser.skipWhitespace()
                if (!parser.atEnd()) {
                    parser.fail("\ub4a4\uc5d0 \ub0a8\uc740 \uae00")
                }
            }
            return parseRevision(root.asObject())
        }

        /**
         * A missing file is created only when conductor is true, at revision 0 with empty keys, so
         * it still counts as never synced. An unreadable file (readState returns null) is left as
         * it is. An existing file is rewritten only when the flag actually changes.
         */
        fun setConductorFlag(file: PathFile, conductor: Boolean) {
            synchronized(NoteStore.lock) {
                if (!file.exists()) {
                    if (conductor) {
                        NoteStore.writeState(file, NoteState().withSync(SyncState(0, emptySet<String>(), true)))
                    }
                } else {
                    val state = NoteStore.readState(file)
                    if (state != null) {
                        val sync = state.sync ?: SyncState()
                        if (sync.conductor != conductor) {
                            NoteStore.writeState(
                                file,
                                state.withSync(SyncState(sync.revision, sync.contentKeys, conductor))
                            )
                        }
                    }
                }
            }
        }

        // 파일 내용이 expected와 같을 때만 incoming과 새 리비전을 기록합니다.
        fun commitRevision(file: PathFile, expected: NoteState, incoming: NoteState, revision: Int): Boolean {
            // A missing file counts as an empty NoteState, so an expected empty state matches it.
            // Only contentKeys are compared; sync data is not. The stored conductor flag is kept,
            // and scoreName falls back to the current one when incoming has none.
            synchronized(NoteStore.lock) {
                val current = if (file.exists()) {
                    NoteStore.readState(file) ?: return false
                } else {
                    NoteState()
                }
                if (current.contentKeys != expected.contentKeys) return false
                val conductor = current.sync?.conductor ?: false
                NoteStore.writeState(
                    file,
                    incoming.copy(
                        incoming.scoreName ?: current.scoreName,
                        SyncState(revision, incoming.contentKeys, conductor)
                    )
                )
                return true
            }
        }
    }

    /**
     * The millisecond timestamp in the name keeps repeated backups of the same record from
     * replacing each other. Nothing is copied when notesDir is null or the file is not a regular
     * file.
     */
    fun backupUnsentNotes(record: RemoteRecord, file: PathFile) {
        synchronized(NoteStore.lock) {
            val dir = notesDir
            if (dir != null && file.isFile()) {
                dir.mkdirs()
                val name = "${record.id}.conductor-unsent-${System.currentTimeMillis()}.notes.json"
                file.copyTo(PathFile(dir, name), true)
            }
        }
    }

    /**
     * Returns false when the index cannot be fetched. Otherwise it mirrors uploadOne's choices:
     * server revision 5 with local 5 and no edits is skipped; server 6 with local 5 is pending; no
     * server revision with local revision 0 and edits is pending.
     */
    suspend fun hasPendingChanges(records: List<RemoteRecord>): Boolean {
        val parser = notesParser
        val body = apiClient.fetchNotes() ?: return false
        val index = parser.parse(body)
        for (record in records) {
            if (record.deleted) continue
            val scoreFile = PathFile(record.filePath)
            if (!scoreFile.isFile()) continue

            // Personal notes are always uploadable. Conductor notes are uploadable only when the
            // index lists this score id.
            val targets = buildList {
                add(Triple("personal", NoteStore.personalNotesFile(scoreFile), true))
                if (record.conductor != null) {
                    add(
                        Triple(
                            "conductor",
                            NoteStore.conductorNotesFile(scoreFile),
                            index.conductorScoreIds.contains(record.id)
                        )
                    )
                }
            }
            for ((kind, notesFile, canUpload) in targets) {
                val state = synchronized(NoteStore.lock) { NoteStore.readState(notesFile) }
                val sync = state?.sync ?: SyncState()
                // A conductor flag that differs from the server's permission counts as pending,
                // unless the file is missing and upload is not allowed, because then
                // setConductorFlag would write nothing.
                if (kind == "conductor" && canUpload != sync.conductor && (state != null || canUpload)) {
                    return true
                }
                // A missing file never counts as changed here, unlike in uploadOne, which treats
                // it as an empty state.
                val changed = canUpload && state != null && state.contentKeys != sync.contentKeys
                val serverRevision = index.revisions[record.id to kind]
                if (serverRevision == null) {
                    if (!changed || sync.revision != 0) continue
                } else {
                    if (serverRevision == sync.revision && !changed) continue
                }
                return true
            }
        }
        return false
    }

    @Throws(SyncException::class)
    suspend fun downloadNotes(record: RemoteRecord, kind: String, file: PathFile, expected: NoteState) {
        val response = apiClient.fetchScoreNotes(record.id, kind)
        val code = response.code
        if (code != 200) {
            if (code == 404) {
                commitRevision(file, expected, NoteState(), 0)
            }
        } else {
            val remote = parseRevisionBody(response.body)
            commitRevision(file, expected, remote.state, remote.revision)
        }
    }

    /**
     * Failures are collected per file, so one bad score does not stop the rest.
     */
    suspend fun syncNotes(records: List<RemoteRecord>): NotesScoreSyncResult {
        val body = apiClient.fetchNotes() ?: return NotesScoreSyncResult()
        val index = notesParser.parse(body)
        val errors = ArrayList<UiText>()
        var uploaded = 0
        var downloaded = 0
        for (record in records) {
            if (record.deleted) continue
            val scoreFile = PathFile(record.filePath)
            if (!scoreFile.isFile()) continue

            val targets = buildList {
                add(Triple("personal", NoteStore.personalNotesFile(scoreFile), true))
                if (record.conductor != null) {
                    add(
                        Triple(
                            "conductor",
                            NoteStore.conductorNotesFile(scoreFile),
                            index.conductorScoreIds.contains(record.id)
                        )
                    )
                }
            }
            for ((kind, notesFile, canUpload) in targets) {
                try {
                    if (kind == "conductor") {
                        // This runs before uploadOne, so a file that newly gained upload
                        // permission exists with the flag set.
                        setConductorFlag(notesFile, canUpload)
                    }
                    val serverRevision = index.revisions[record.id to kind]
                    when (uploadOne(record, kind, notesFile, serverRevision, canUpload)) {
                        UploadOutcome.UPLOADED -> uploaded++
                        UploadOutcome.DOWNLOADED -> downloaded++
                        UploadOutcome.NONE -> Unit
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that coroutine cancellation is not reported as a
                    // sync error.
                    throw e
                } catch (e: Exception) {
                    val label = if (kind == "conductor") {
                        SyncStrings.conductorNotesSyncFailed
                    } else {
                        SyncStrings.personalNotesSyncFailed
                    }
                    errors.add(UiText(label, record.title, errorText(e)))
                }
            }
        }
        return NotesScoreSyncResult(uploaded, downloaded, errors)
    }

    /**
     * Reads the local file once; that snapshot is the expected state for every later commit. An
     * unreadable file throws instead of being treated as empty.
     */
    suspend fun uploadOne(
        record: RemoteRecord,
        kind: String,
        file: PathFile,
        serverRevision: Int?,
        canUpload: Boolean
    ): UploadOutcome {
        val local = synchronized(NoteStore.lock) {
            if (file.exists()) {
                NoteStore.readState(file) ?: throw SyncException(UiText(SyncStrings.notesUnreadable))
            } else {
                NoteState()
            }
        }
        val sync = local.sync ?: SyncState()

        // 업로드 권한 없이 바뀐 지휘자 필기는 백업한 뒤 서버 사본으로 되돌립니다.
        if (kind == "conductor" && !canUpload && local.contentKeys != sync.contentKeys && local.contentKeys.isNotEmpty()) {
            backupUnsentNotes(record, file)
            // local is passed as expected, so the restore happens only if the file has not changed
            // again since it was read.
            downloadNotes(record, kind, file, local)
            throw SyncException(UiText(SyncStrings.conductorNotesRestored))
        }

        // Changes count only when upload is allowed. Edits to a conductor file without permission
        // are handled above or are overwritten by a download.
        val changed = canUpload && local.contentKeys != sync.contentKeys
        // The server has no copy. Only a file that has never been synced (revision 0) is uploaded,
        // with base 0. A file synced before is left as it is.
        if (serverRevision == null) {
            if (sync.revision == 0 && changed) {
                return uploadNotes(record, kind, file, local, local, sync, 0)
            }
            return UploadOutcome.NONE
        }
        if (serverRevision == sync.revision) {
            if (changed) {
                return uploadNotes(record, kind, file, local, local, sync, sync.revision)
            }
            return UploadOutcome.NONE
        }

        // The server and local revisions differ, so the server copy is fetched before deciding.
        val response = apiClient.fetchScoreNotes(record.id, kind)
        val code = response.code
        if (code != 404) {
            if (code == 200) {
                val remote = parseRevisionBody(response.body)
                val merged = if (canUpload) {
                    // Local edits are merged onto the server state, with the last synced keys as
                    // the reference.
                    NoteStore.merge(remote.state, local, sync.contentKeys)
                } else {
                    remote.state
                }
                // If merging adds nothing beyond the server copy, the server copy is adopted
                // without uploading. Returns NONE when the file changed in the meantime.
                if (merged.contentKeys == remote.state.contentKeys) {
                    if (commitRevision(file, local, remote.state, remote.revision)) {
                        return UploadOutcome.DOWNLOADED
                    }
                    return UploadOutcome.NONE
                }
                return uploadNotes(record, kind, file, local, merged, sync, remote.revision)
            }
            throw SyncException(UiText(SyncStrings.downloadFailed, response.code))
        }
        // The index listed a revision, but the fetch returned 404. Edits are uploaded as a fresh
        // copy with base 0.
        if (!changed) {
            return UploadOutcome.NONE
        }
        return uploadNotes(record, kind, file, local, local, sync, 0)
    }

    /**
     * Makes at most three PUTs. expected stays the snapshot read by uploadOne, and each 409 merges
     * again from that snapshot onto the server's latest copy.
     */
    suspend fun uploadNotes(
        record: RemoteRecord,
        kind: String,
        file: PathFile,
        expected: NoteState,
        pending: NoteState,
        sync: SyncState,
        baseRevision: Int
    ): UploadOutcome {
        var toUpload = pending
        var base = baseRevision
        val maxAttempts = 3
        var attempt = 0

        while (true) {
            if (attempt >= maxAttempts) {
                throw SyncException(UiText(SyncStrings.tooManyConflicts))
            }
            // The score name comes from the record, and sync data is left out of the payload.
            val json = NoteStore.toJson(toUpload.copy(record.scoreName, null), false)
            json.put("base_revision", base)
            val body = json.toString()
            val path = "/api/v1/scores/${record.id}/notes/$kind/"
            val response = apiClient.request("PUT", path, body)

            val code = response.code
            val responseBody = response.body
            if (code == 200) {
                val saved = parseRevisionBody(responseBody)
                // The commit result is ignored. If the file changed during the upload, UPLOADED is
                // still returned and the new edits stay unsynced.
                commitRevision(file, expected, saved.state, saved.revision)
                return UploadOutcome.UPLOADED
            }
            if (code != 403) {
                if (code == 409) {
                    // 서버의 최신 리비전과 병합한 뒤 다시 시도합니다.
                    val parser = JsonParser(responseBody, 0)
                    parser.skipWhitespace()
                    val root: JsonValue
                    if (parser.atEnd()) {
                        root = JsonNull.INSTANCE
                    } else {
                        root = parser.parseValue()
                        parser.skipWhitespace()
                        if (!parser.atEnd()) {
                            parser.fail("\ub4a4\uc5d0 \ub0a8\uc740 \uae00")
                        }
                    }
                    // Without a "current" object the same content is retried with base 0.
                    val current = root.asObject().get("current") as? JsonBuilder
                    if (current == null) {
                        base = 0
                    } else {
                        val latest = parseRevision(current)
                        toUpload = NoteStore.merge(latest.state, expected, sync.contentKeys)
                        base = latest.revision
                    }
                    // Example: conflicts on attempts 0, 1 and 2 bring attempt to 3, and the next
                    // pass throws tooManyConflicts.
                    attempt++
                    continue
                }
                throw SyncException(UiText(SyncStrings.uploadFailed, response.code))
            }

            // 403: 지휘자 필기는 백업 후 서버 사본으로 되돌립니다.
            if (kind != "conductor") {
                break
            }
            backupUnsentNotes(record, file)
            // The flag is cleared before downloading, so later syncs treat this file as read-only
            // conductor notes.
            setConductorFlag(file, false)
            downloadNotes(record, kind, file, expected)
            break
        }
        throw SyncException(UiText(SyncStrings.uploadRejected))
    }
}
