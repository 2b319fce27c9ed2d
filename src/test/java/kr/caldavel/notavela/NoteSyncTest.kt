package kr.caldavel.notavela

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiClient
import unnamed.AppContextHolder
import unnamed.ConnectedState
import unnamed.NoteState
import unnamed.NoteStore
import unnamed.PathFile
import unnamed.ScoreNoteSync
import unnamed.ServerScoreEntity
import unnamed.SessionStore
import unnamed.SyncState
import unnamed.TextNote
import unnamed.UploadOutcome

/** A notes upload that meets a newer server copy (409) is merged and sent again on that revision. */
@RunWith(RobolectricTestRunner::class)
class NoteSyncTest {
    private var server: Process? = null

    @After
    fun tearDown() {
        server?.destroy()
    }

    @Test
    fun conflictIsRetriedOnTheNewRevision() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        val data = Files.createTempDirectory("sync")
        val stored = NoteStore.toJson(NoteState(listOf<Any>(TextNote("a", 0, 0, 12f, 1f, 1f, "server", null, null)), "Etude", null), false)
        stored.putNumber("revision", 3)
        val serverFile = data.resolve("notes").resolve("7.personal.json")
        Files.createDirectories(serverFile.parent)
        Files.writeString(serverFile, stored.toString())

        val (process, port) = startStandInServer(data.toString())
        server = process
        val store = SessionStore()
        store.prefs.putString("server", "http://127.0.0.1:$port")
        val api = ApiClient(store)
        runBlocking {
            val code = api.requestDeviceCode("Test", "Robolectric", "1.0")
            api.pollToken(code.deviceCode)
            assertTrue(api.pollToken(code.deviceCode) is ConnectedState)
        }

        // Notes written here, never synced (revision 0), while the server is at revision 3.
        val score = PathFile(Files.createTempDirectory("library").resolve("Etude.pdf").toString())
        val notesFile = NoteStore.personalNotesFile(score)
        val local = NoteState(listOf<Any>(TextNote("b", 0, 0, 12f, 2f, 2f, "local", null, null)), null, SyncState())
        NoteStore.writeState(notesFile, local)
        val record = ServerScoreEntity(7L, score.path, 1, "", "Etude", "", "", null, null, false, 0L, "", false, 0L)

        val outcome = runBlocking { ScoreNoteSync(api, null).uploadNotes(record, "personal", notesFile, local, local, SyncState(), 0) }

        assertEquals(UploadOutcome.UPLOADED, outcome)
        val onServer = NoteStore.parseState(Files.readString(serverFile))
        assertEquals(2, onServer.notes.size)
        assertTrue(Files.readString(serverFile).contains("\"revision\":4"))
        assertEquals(4, NoteStore.readState(notesFile)!!.sync.revision)
    }
}
