package kr.caldavel.notavela

import androidx.room.Room
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kr.caldavel.notavela.database.MusicDatabase
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextHolder
import unnamed.AppServices
import unnamed.SessionStore
import unnamed.SyncClient

/**
 * Library sync against the stand-in server: the server's PDFs are downloaded into the library, a
 * score changed on the server is downloaded again, and a download whose checksum differs is not kept.
 */
@RunWith(RobolectricTestRunner::class)
class LibrarySyncTest {
    private var server: Process? = null

    @After
    fun tearDown() {
        server?.destroy()
    }

    @Test
    fun changedScoreIsDownloadedAgainAndBadChecksumIsNotKept() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        MusicDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).build()
        val data = Files.createTempDirectory("sync").toFile()
        val scores = File(data, "scores").apply { mkdirs() }
        File(scores, "1.pdf").writeBytes(pdf("first"))
        File(scores, "1.json").writeText("""{"title":"Etude"}""")
        val (process, port) = startStandInServer(data.path)
        server = process
        // AppServices keeps its store for the process; HttpRequest reads the server from a new one.
        for (store in listOf(AppServices.getSettings(), SessionStore())) store.prefs.putString("server", "http://127.0.0.1:$port")
        val api = AppServices.getConfig()
        runBlocking {
            val code = api.requestDeviceCode("Test", "Robolectric", "1.0")
            api.pollToken(code.deviceCode)
            api.pollToken(code.deviceCode)
        }
        fun sync() = runBlocking { withTimeout(30000) { SyncClient.sync() } }
        fun pdfs() = AppServices.getDeviceInfo().let { File(it.path) }.walk().filter { it.isFile && ".pdf" in it.name }.toList()

        assertEquals(1, sync().downloaded)
        val etude = pdfs().single { it.name.startsWith("Etude") }
        assertArrayEquals(pdf("first"), etude.readBytes())

        File(scores, "1.pdf").writeBytes(pdf("second"))
        sync()
        assertArrayEquals(pdf("second"), etude.readBytes())

        File(scores, "2.pdf").writeBytes(pdf("bad"))
        File(scores, "2.json").writeText("""{"title":"Sonata","sha256":"${"0".repeat(64)}"}""")
        val report = sync()
        assertEquals(1, report.errors.size)
        assertTrue(pdfs().none { it.name.startsWith("Sonata") })
    }

    private fun pdf(text: String) = "%PDF-1.4\n% $text\n%%EOF\n".toByteArray()
}
