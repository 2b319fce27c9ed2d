package kr.caldavel.notavela

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kr.caldavel.notavela.database.MusicDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import unnamed.AppContextHolder
import unnamed.ChannelSource
import unnamed.Entry
import unnamed.LibraryItem
import unnamed.PathFile
import unnamed.PickerCallback
import unnamed.PrefStateAction
import unnamed.PreferenceStore
import unnamed.SetlistSyncRepository
import unnamed.SortLoader
import unnamed.TaggedTask

/** The library's jobs: its sort orders, an import through the document picker, and a recording's share. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir: File get() = app.getExternalFilesDir(null)!!

    @Before
    fun setUp() {
        AppContextHolder.context = app
    }

    @Test
    fun sortChipsOrderTheListByNameOrNewestFirst() {
        MusicDatabase.instance = Room.inMemoryDatabaseBuilder(app, MusicDatabase::class.java).build()
        // Natural name order is a, b9, b10; newest first is b10, a, b9.
        for ((name, modified) in listOf("b10.pdf" to 3_000_000L, "a.pdf" to 2_000_000L, "b9.pdf" to 1_000_000L)) {
            val file = File(dir, name)
            PDDocument().use { it.addPage(PDPage()); it.save(file) }
            file.setLastModified(modified)
        }
        val sortKey = mutableStateOf("name")
        val items = mutableStateOf<List<LibraryItem>?>(null)
        val loader = SortLoader(SetlistSyncRepository(CoroutineScope(Dispatchers.Unconfined), ChannelSource { Unit }), sortKey, items, null)

        PrefStateAction(sortKey, 11).invoke()
        assertEquals("time", PreferenceStore.open("pdf_viewer_prefs").sharedPreferences.getString("sort_by", null))
        runBlocking { loader.invoke(this) }
        assertEquals(listOf("b10.pdf", "a.pdf", "b9.pdf"), items.value!!.map { it.name })

        PrefStateAction(sortKey, 10).invoke()
        assertEquals("name", PreferenceStore.open("pdf_viewer_prefs").sharedPreferences.getString("sort_by", null))
        runBlocking { loader.invoke(this) }
        assertEquals(listOf("a.pdf", "b9.pdf", "b10.pdf"), items.value!!.map { it.name })
    }

    @Test
    fun importOfATakenNameIsNumbered() {
        File(dir, "Etude.pdf").writeText("already here")
        val picked = Uri.parse("content://com.android.providers.downloads.documents/document/42")
        val resolver = shadowOf(app.contentResolver)
        resolver.registerInputStreamSupplier(picked) { "picked".byteInputStream() }
        resolver.setCursor(picked, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getString(column: Int) = "Etude.pdf"
            override fun close() {}
        })
        val imported = CompletableDeferred<Any?>()

        PickerCallback(CoroutineScope(Dispatchers.Unconfined), { paths -> imported.complete(paths) }, dir.path, 7).invoke(listOf(picked))

        val paths = runBlocking { withTimeout(10_000) { imported.await() } } as List<*>
        assertEquals(listOf(File(dir, "Etude (2).pdf").absolutePath), paths)
        assertEquals("picked", File(dir, "Etude (2).pdf").readText())
        assertEquals("already here", File(dir, "Etude.pdf").readText())
    }

    @Test
    fun shareAttachesTheRecordingsFileUris() {
        val wav = File(dir, "take.wav").apply { writeText("wav") }
        val json = File(dir, "take.json").apply { writeText("{}") }
        val entry = Entry(PathFile(wav.path), PathFile(json.path), "take", null, false, 1.0, 3L, null)

        TaggedTask(entry, "Share", null, 14).invoke()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        @Suppress("DEPRECATION")
        assertEquals(
            listOf("content://kr.caldavel.notavela.fileprovider/library/take.wav", "content://kr.caldavel.notavela.fileprovider/library/take.json"),
            send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.toString() })
    }
}
