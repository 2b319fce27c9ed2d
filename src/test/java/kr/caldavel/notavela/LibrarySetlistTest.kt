package kr.caldavel.notavela

import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.caldavel.notavela.database.MusicDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextHolder
import unnamed.AppServices
import unnamed.ChannelSource
import unnamed.LibraryItem
import unnamed.ServerScoreEntity
import unnamed.SessionStore
import unnamed.Setlist
import unnamed.SetlistItem
import unnamed.SetlistSyncRepository
import unnamed.SortLoader

/**
 * A linked library's setlists: the sync button's sync refreshes the list, whose loader reads the
 * synced setlists and the server's scores, so each setlist item resolves to its downloaded file.
 */
@RunWith(RobolectricTestRunner::class)
class LibrarySetlistTest {
    private var server: Process? = null

    @After
    fun tearDown() {
        // Signed out again: the app's stores outlive a test in this process.
        runBlocking { AppServices.getConfig().deleteCurrentDevice() }
        server?.destroy()
    }

    @Test
    fun afterSyncTheSetlistsScoresList() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        MusicDatabase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).build()
        val data = Files.createTempDirectory("sync").toFile()
        val scores = File(data, "scores").apply { mkdirs() }
        for ((id, title) in listOf(1 to "Etude", 2 to "Sonata", 3 to "Minuet")) {
            File(scores, "$id.pdf").writeText("%PDF-1.4\n% $title\n%%EOF\n")
            File(scores, "$id.json").writeText("""{"title":"$title"}""")
        }
        File(data, "setlists.json").writeText(
            """{"setlists":[{"id":7,"title":"Concert","items":[{"score_id":3,"position":1},{"score_id":1,"position":2}]}]}""")
        val (process, port) = startStandInServer(data.path)
        server = process
        for (store in listOf(AppServices.getSettings(), SessionStore())) store.prefs.putString("server", "http://127.0.0.1:$port")
        val api = AppServices.getConfig()
        runBlocking {
            val code = api.requestDeviceCode("Test", "Robolectric", "1.0")
            api.pollToken(code.deviceCode)
            api.pollToken(code.deviceCode)
        }
        var refreshes = 0
        val repository = SetlistSyncRepository(CoroutineScope(Dispatchers.Unconfined), ChannelSource { refreshes++ })
        val items = mutableStateOf<List<LibraryItem>?>(null)

        runBlocking { repository.syncSetlists(false, false) }
        assertEquals(1, refreshes)
        runBlocking { SortLoader(repository, mutableStateOf("name"), items, null).invoke(this) }

        val setlist = repository.localSetlists.value.single() as Setlist
        val paths = repository.remoteSetlists.value.associate { (it as ServerScoreEntity).serverId to it.filePath }
        val listed = items.value!!.map { it.path }.toSet()
        assertEquals(listOf("Minuet.pdf", "Etude.pdf"),
            setlist.d.map { File(paths[(it as SetlistItem).a]!!).name })
        assertEquals(true, setlist.d.all { paths[(it as SetlistItem).a] in listed })
    }
}
