package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getPluralString

/*
 * The library sync as the library screen's Kotlin parts name it (SetlistSyncRepository,
 * SyncManager): the pieces are the sync server's client (ApiClient), the session (SessionStore),
 * the server-score records (ServerScoreEntity) and the note sync (ScoreNoteSync).
 */

/** The transient message line (MessageBar) under the name the sync code shows its notices by. */
typealias UserNotice = MessageBar

/** A text key plus arguments, resolved at use time (UiText), as the sync code names it. */
typealias UiMessage = UiText

/** A synced server score's local record (server_scores), as the sync code names it. */
typealias RecordEntry = ServerScoreEntity

/** The note sync of the synced scores (ScoreNoteSync), as SyncManager names it. */
typealias AnnotationSync = ScoreNoteSync

/** The text of a failed server call (ApiException.uiText) under the sync code's name. */
val ApiException.uiMessage: UiText
    get() = uiText

/**
 * The records of the scores sync brought from the server: listed, saved (insert or replace),
 * removed by server id; the library's file records follow moved and deleted paths.
 */
interface SyncSource {
    suspend fun list(): List<RecordEntry>

    suspend fun upsert(entry: RecordEntry)

    suspend fun delete(id: Long)

    suspend fun deleteByPath(path: String)

    suspend fun movePath(from: String, to: String)
}

/**
 * What one sync run did (SyncManager.performSync): counts of PDFs downloaded, moved, removed and
 * skipped, of MusicXML and layout files downloaded, of records updated; whether the setlists
 * changed; the failures met on the way; and the notes uploaded and downloaded.
 */
data class SyncReport(
    val downloaded: Int,
    val moved: Int,
    val removed: Int,
    val skipped: Int,
    val musicXmlDownloaded: Int,
    val secondaryDownloaded: Int,
    val updated: Int,
    val setlistsChanged: Boolean,
    val errors: List<UiMessage>,
    val notesUploaded: Int,
    val notesDownloaded: Int,
) {
    /** New scores on the device (SetlistSyncRepository's name for downloaded). */
    val added: Int get() = downloaded

    /** Scores whose record or file changed (updated). */
    val changed: Int get() = updated

    /** Notes uploaded to the server. */
    val sent: Int get() = notesUploaded

    /** Notes downloaded from the server. */
    val received: Int get() = notesDownloaded

    /** Scores moved to another folder. */
    val merged: Int get() = moved

    /** The setlists were replaced by the server's. */
    val fullRefresh: Boolean get() = setlistsChanged

    /** The failures to show. */
    val conflicts: List<UiMessage> get() = errors
}

/** A sync failure the user must see even on a quiet (forced) run, such as a lost link. */
class CriticalSyncException(userMessage: UiText) : SyncException(userMessage)

/** The linked sync account: its session store (tokens, prefs "notavela"). */
object SyncAccount {
    /** Whether the device is linked (tokens stored). */
    fun isSignedIn(): Boolean = AppServices.getIsSettingsSet()

    fun store(): SessionStore = AppServices.getSettings()
}

/** The stored access tokens, null while not linked. */
fun SessionStore.token(): AuthTokens? = tokens

/** The server-score records the last sync stored (the library screen's remote setlist rows). */
object SetlistRemote {
    suspend fun fetchAll(): List<RecordEntry> = (AppServices.providerLazy.value as SyncSource).list()
}

/** Which pair connection is open. */
enum class ConnectionKind {
    NONE,
    PAIRED,
}

/** The pair session's connection (SessionController), which sync must not run beside. */
object PairStatus {
    fun current(): ConnectionKind = if (SessionController.isActive) ConnectionKind.PAIRED else ConnectionKind.NONE
}

/** Whether a sync is running (paused for new requests), as the sync button and screen watch it. */
class SyncStatus {
    val paused = MutableStateFlow(false)
}

/**
 * The one sync at a time: sync() runs SyncManager.runSync (built by AppServices) on the IO dispatcher while the status
 * reads paused, and hands a failed server call on as a SyncException with its text.
 */
object SyncClient {
    val status = SyncStatus()

    suspend fun sync(): SyncReport {
        status.paused.value = true
        try {
            // The run reads and writes the database with blocking calls (the DAOs are not
            // suspending), so it runs off the main thread whoever starts it.
            return withContext(Dispatchers.IO) { AppServices.createRepository().runSync() }
        } catch (e: ApiException) {
            throw SyncException(e.uiText)
        } finally {
            status.paused.value = false
        }
    }
}

/** The library sync's own notices. */
object SyncMessages {
    /** main_sync_already_running. */
    val unavailableMessage: StringResource by lazy { ResourceEntryFactory(18.toByte()).invoke() as StringResource }

    /** main_sync_no_changes. */
    val upToDateMessage: StringResource by lazy { StringResourceEntry2(10.toByte()).produce() as StringResource }
}

/** A string resource's text outside composition (ResourceStrings.getString). */
object ResourceText {
    suspend fun get(resource: StringResource): String = ResourceStrings.getString(resource, emptyArray())

    /** The resource formatted with its arguments, for a hand-written state machine (SettingsLoadLambda). */
    fun load(text: StringResource, args: Array<Any?>, completion: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(completion) { org.jetbrains.compose.resources.getString(text, *args.map { it ?: "null" }.toTypedArray()) }
}

/** The text of a sync run's report: one part per non-zero count, null when nothing happened. */
object SyncSummary {
    suspend fun describe(result: SyncReport): String? {
        val parts = ArrayList<String>()
        suspend fun count(resource: Any?, n: Int) {
            if (n > 0) parts.add(getPluralString(resource as PluralStringResource, n, n))
        }
        count(ResourceEntryFactory2(0.toByte()).invoke(), result.downloaded)
        count(ValueFactory2(26.toByte()).invoke(), result.updated)
        count(ResourceEntryFactory2(2.toByte()).invoke(), result.moved)
        count(ValueFactory2(25.toByte()).invoke(), result.removed)
        count(ResourceEntryFactory2(3.toByte()).invoke(), result.musicXmlDownloaded)
        count(ResourceEntryFactory2(1.toByte()).invoke(), result.secondaryDownloaded)
        count(ResourceEntryFactory2(5.toByte()).invoke(), result.notesUploaded)
        count(ResourceEntryFactory2(4.toByte()).invoke(), result.notesDownloaded)
        if (result.setlistsChanged) {
            // notavela_summary_setlists counts the setlists the device now holds (the run stored them).
            val setlists = unnamed.Dispatchers.parseSetlists(AppServices.getSettings().prefs.preferences.getString("setlists", null)).size
            parts.add(ResourceStrings.getString(StringResourceEntry2(28.toByte()).produce(), arrayOf<Any?>(setlists)))
        }
        for (error in result.errors) {
            parts.add(error.resolve())
        }
        return if (parts.isEmpty()) null else parts.joinToString("\n")
    }
}

/** Whether notes wait to be uploaded for the synced scores (ScoreNoteSync.hasPendingChanges). */
object MemoSync {
    suspend fun hasPendingChanges(): Boolean {
        val records = (AppServices.providerLazy.value as SyncSource).list()
        return ScoreNoteSync(AppServices.getConfig(), PathFile(AppServices.getDeviceInfo(), ".NotavelaNotes")).hasPendingChanges(records)
    }
}

/**
 * The sync's records on the app's database: the server scores (server_scores) and, for moved and
 * deleted files, the library's file records (pdf_files).
 */
class DatabaseSyncSource : SyncSource {
    private val database get() = kr.caldavel.notavela.database.MusicDatabase.instance!!

    override suspend fun list(): List<RecordEntry> = database.getServerScoreDao().getAll()

    override suspend fun upsert(entry: RecordEntry) = database.getServerScoreDao().insert(entry)

    override suspend fun delete(id: Long) = database.getServerScoreDao().deleteById(id)

    override suspend fun deleteByPath(path: String) = database.getPdfFileDao().deleteByPath(path)

    /** The file record follows its file to the new path (same id, new path and name). */
    override suspend fun movePath(from: String, to: String) {
        val dao = database.getPdfFileDao()
        val old = dao.findByPath(from) ?: return
        dao.deleteByPath(from)
        dao.insert(
            PdfFileInfo(
                old.id, java.io.File(to).name, to, old.totalPages, old.orientation, old.width, old.height, old.title,
                old.author, old.composer, old.key, old.tempo, old.genre, old.difficulty, old.docInfoReadAt,
                old.scoreAnalyzedAt, old.createdAt, System.currentTimeMillis()
            )
        )
    }
}

/*
 * A server score's local record (ServerScoreEntity) under SyncManager's names, in constructor
 * order: id, path, revision, checksum, title, artist (composer), composer (part name), folderId
 * (ensemble id), folderName (ensemble name), isDetached (hidden), syncedAt, description
 * (arranger), sessionOnly (session), sessionOpenedAt (session access time). The id is
 * RemoteRecord.kt's.
 */
val ServerScoreEntity.path: String get() = filePath
val ServerScoreEntity.revision: Int get() = versionNumber
val ServerScoreEntity.checksum: String get() = sha256
val ServerScoreEntity.artist: String? get() = composer
val ServerScoreEntity.folderId: Long? get() = ensembleId
val ServerScoreEntity.folderName: String? get() = ensembleName
val ServerScoreEntity.isDetached: Boolean get() = hidden
val ServerScoreEntity.description: String? get() = arranger
val ServerScoreEntity.sessionOnly: Boolean get() = session
val ServerScoreEntity.sessionOpenedAt: Long get() = sessionAccessAt

fun ServerScoreEntity.copy(
    id: Long = serverId,
    path: String = filePath,
    revision: Int = versionNumber,
    checksum: String? = sha256,
    title: String? = this.title,
    artist: String? = this.composer,
    composer: String? = partName,
    folderId: Long? = ensembleId,
    folderName: String? = ensembleName,
    isDetached: Boolean = hidden,
    syncedAt: Long = this.syncedAt,
    description: String? = arranger,
    sessionOnly: Boolean = session,
    sessionOpenedAt: Long = sessionAccessAt,
): ServerScoreEntity = ServerScoreEntity(
    id, path, revision, checksum, title, artist, composer, folderId, folderName, isDetached, syncedAt, description,
    sessionOnly, sessionOpenedAt
)

/* A server's score (RemoteScore) under SyncManager's names. */
val RemoteScore.artist: String? get() = composer
val RemoteScore.folderId: Long? get() = ensembleId
val RemoteScore.folderName: String? get() = ensembleName
val RemoteScore.description: String? get() = arranger
val RemoteScore.secondaryFile: RemoteFile? get() = layout

/** What downloadFile did with one score's PDF. */
enum class DownloadResult {
    NONE,
    DOWNLOADED,
    MOVED,
    UPDATED,
}

/** A sync run stopped midway (the device was unlinked or sync turned off); it is not retried. */
class SyncAbortedException(userMessage: UiText) : SyncException(userMessage)

/** The server no longer accepts the stored sync cursor: the run starts over from the beginning. */
class InvalidCursorException(message: String?) : Exception(message)

/** One page of the server's score changes from [cursor] on (ApiClient.fetchScores). */
suspend fun ApiClient.fetchChanges(cursor: String?): ScoresPage = fetchScores(cursor)

/** The notes sync of [records] (ScoreNoteSync.syncNotes), as SyncManager calls it. */
suspend fun ScoreNoteSync.sync(records: List<RecordEntry>): NotesScoreSyncResult = syncNotes(records)

/** The file's SHA-256 in lower-case hex (PathFile.digestHex), as the sync compares checksums. */
fun PathFile.checksum(): String = digestHex()

/** The directory's entries (PathFile.list), null when it is not a readable directory. */
fun PathFile.listFiles(): Array<PathFile>? = list()

/** The file name without its extension (PathFile.stem). */
fun PathFile.nameWithoutExtension(): String = stem()

/** A synced score's file name before collisions are settled: its folder and base name. */
data class ScoreFileName(val id: Long, val folder: String, val name: String)

/**
 * name made safe as one file or folder name: characters file systems reject (path separators,
 * : * ? " < > | and control characters) become '_', surrounding spaces and dots are dropped, and
 * the result is cut to 120 characters; an empty result becomes "_".
 */
fun sanitizeFileName(name: String): String {
    val replaced = buildString {
        for (c in name) {
            append(if (c < ' ' || c in "/\\:*?\"<>|") '_' else c)
        }
    }
    val trimmed = replaced.trim().trim('.').trim().take(120)
    return trimmed.ifEmpty { "_" }
}

/** Whether any synced score has note changes to exchange (ScoreNoteSync.hasPendingChanges), as SyncManager asks it. */
suspend fun ScoreNoteSync.collect(records: List<RecordEntry>): Boolean = hasPendingChanges(records)

/*
 * The files that travel with a synced score's PDF "a.pdf" in its folder: the MusicXML asset
 * ("a.musicxml"), the page-layout asset ("a.layout.json") and the notes (NoteStore's
 * "a.notes.json" and "a.conductor.notes.json").
 */

/** Where the score's MusicXML asset is kept beside [pdf]. */
fun musicXmlFileFor(pdf: PathFile): PathFile = PathFile(pdf.parent(), pdf.stem() + ".musicxml")

/** Where the score's page-layout asset (RemoteScore.secondaryFile) is kept beside [pdf]. */
fun secondaryFileFor(pdf: PathFile): PathFile = PathFile(pdf.parent(), pdf.stem() + ".layout.json")

/**
 * Every file that belongs to [pdf], in a fixed order (SyncManager.moveCompanionFiles pairs the
 * lists of two PDFs by position): MusicXML, layout, personal notes, conductor notes.
 */
fun companionFiles(pdf: PathFile): List<PathFile> = listOf(
    musicXmlFileFor(pdf),
    secondaryFileFor(pdf),
    NoteStore.personalNotesFile(pdf),
    NoteStore.conductorNotesFile(pdf),
)

/**
 * The files of [pdf] that sync can fetch again from the server (its MusicXML and layout assets),
 * dropped when the score leaves sync; the notes stay, SyncManager keeps a copy of them first.
 */
fun cacheFiles(pdf: PathFile): List<PathFile> = listOf(musicXmlFileFor(pdf), secondaryFileFor(pdf))

/*
 * The library scan (LibrarySyncCoroutine) under its own names: the library folder's files
 * (LibraryFile), the synced scores' records keyed by path (PdfRecord), the notes files
 * (AnnotationStore) and the pdf_files row kept in step with each PDF (PdfRecordSync).
 */

/** A file or folder of the library folder (PathFile), as the library scan names it. */
typealias LibraryFile = PathFile

/** Whether this is a file ending in ".pdf" (any case). */
fun PathFile.isPdfFile(): Boolean = isFile() && extension().equals("pdf", true)

/** The path made absolute against the working directory (java.io.File.getAbsolutePath). */
fun PathFile.absolutePath(): String = java.io.File(path).absolutePath

/**
 * A synced score's record (server_scores) as the library list reads it: the row shows the server's
 * title, composer (main_composer), arranger (main_arranger) and part name for a synced score, and
 * hidden (detached) scores count as having no record.
 */
typealias PdfRecord = ServerScoreEntity

val ServerScoreEntity.isDeleted: Boolean get() = hidden
val ServerScoreEntity.customTitle: String? get() = title
val ServerScoreEntity.customAuthor: String? get() = composer
val ServerScoreEntity.category: String? get() = partName
val ServerScoreEntity.coverUri: String? get() = arranger

/** The folder a synced score belongs to: its ensemble's name on the server, when it has one. */
object FolderResolver {
    fun folderName(record: PdfRecord): String? = record.ensembleName?.takeIf { it.isNotBlank() }
}

/** The notes files of a score (NoteStore) under the library scan's names. */
object AnnotationStore {
    val lock: Any get() = NoteStore.lock

    fun read(file: PathFile): NoteState? = NoteStore.readState(file)

    /** The score's own notes ("a.notes.json"). */
    fun primaryKey(score: PathFile): PathFile = NoteStore.personalNotesFile(score)

    /** The conductor's shared notes ("a.conductor.notes.json"). */
    fun secondaryKey(score: PathFile): PathFile = NoteStore.conductorNotesFile(score)
}

/** The notes' content keys now (NoteState.contentKeys). */
fun NoteState.currentIds(): Set<String> = contentKeys

/** The sync state saved with the notes, null before the first sync. */
val NoteState.saved: SyncState? get() = sync

/** The content keys of the notes as last synced. */
@Suppress("UNCHECKED_CAST")
val SyncState.ids: Set<String> get() = contentKeys as Set<String>

/** Whether this device's conductor notes still wait to be uploaded (SyncState.writable). */
val SyncState.isPending: Boolean get() = writable

/** The library's pdf_files records and the app context the PDF reader needs. */
object LibraryRepository {
    val context: android.content.Context get() = AppContextHolder.context!!

    val dao: PdfFileDao get() = kr.caldavel.notavela.database.MusicDatabase.instance!!.getPdfFileDao()

    // Nothing in the app stores favourites (no table, column or preferences key), so no id is one.
    fun loadFavoriteIds(): Set<String> = emptySet()
}

/** A synced score's note: server_scores has no note column, so a record never carries one. */
val ServerScoreEntity.note: String? get() = null

/**
 * How far a score was read: the last page shown (user_preferences.lastPageNumber, 1-based) against
 * the score's page count (pdf_files.totalPages), both found through the file's pdf_files row.
 */
class ReadingState(private val lastPageNumber: Int?, private val pageCount: Int?) {
    /** Whether the last page shown is the score's last page. */
    fun isFinished(): Boolean = lastPageNumber != null && lastPageNumber == pageCount

    companion object {
        fun of(file: PathFile): ReadingState {
            val database = kr.caldavel.notavela.database.MusicDatabase.instance!!
            val row = database.getPdfFileDao().findByPath(file.path) ?: return ReadingState(null, null)
            return ReadingState(database.getUserPreferencesDao().get(row.id)?.lastPageNumber, row.totalPages)
        }
    }
}

/** Thumbnails as the library scan asks for them. */
object ThumbnailCache {
    // No thumbnail cache exists in the app (and nothing reads LibraryItem.hasThumbnail), so none is fresh.
    fun isFresh(key: String, file: PathFile): Boolean = false
}

/**
 * Brings one PDF's pdf_files row in step with the file (PdfFileSyncer, under its shared lock) and
 * gives what the list shows of it. The document info is read with pdfbox only when the row is new
 * or the file changed: page count and first page size (wider than high is LANDSCAPE), the
 * document's title and author, the file's SHA-256 as the row id; createdAt holds the file length,
 * which is what PdfFileSyncer compares to tell a changed file.
 */
object PdfRecordSync {
    suspend fun sync(context: android.content.Context, file: PathFile, dao: PdfFileDao): SyncedRecord? {
        val info = PdfFileSyncer.syncLocked(dao, FileHandle(file.path)) { readDocInfo(context, it) } ?: return null
        return SyncedRecord(info.totalPages, info.title, info.author, info.id, info.id)
    }

    fun readDocInfo(context: android.content.Context, file: FileHandle): PdfFileInfo? {
        PageReader.startResourceLoader(context)
        return try {
            com.tom_roush.pdfbox.pdmodel.PDDocument.load(java.io.File(file.path)).use { document ->
                val box = if (document.numberOfPages > 0) document.getPage(0).mediaBox else null
                val width = box?.width ?: 0f
                val height = box?.height ?: 0f
                val docInfo = document.documentInformation
                val now = System.currentTimeMillis()
                PdfFileInfo(
                    PathFile(file.path).digestHex(), file.name(), file.path, document.numberOfPages,
                    if (width > height) Orientation2.LANDSCAPE else Orientation2.PORTRAIT, width, height,
                    docInfo?.title, docInfo?.author, null, null, null, null, null, now, null, file.length(), now,
                )
            }
        } catch (e: java.io.IOException) {
            null
        }
    }
}
