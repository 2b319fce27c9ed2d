package kr.caldavel.notavela

import androidx.room.Room
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.caldavel.notavela.database.MusicDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextHolder
import unnamed.DisplayMode
import unnamed.Orientation2
import unnamed.PdfFileInfo
import unnamed.PageRepository
import unnamed.PlayController
import unnamed.UserPreferences
import unnamed.ViewerController

/** The viewer's START plays clicks at the score's stored tempo (user_preferences); STOP ends the writing. */
@RunWith(RobolectricTestRunner::class)
class MetronomePlayTest {
    @Test
    fun clicksFallAtTheStoredTempo() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).allowMainThreadQueries().build()
        MusicDatabase.instance = db
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewer = ViewerController(listOf(File.createTempFile("score", ".pdf").path), 0, PageRepository(db), scope, { }, null, false)
        viewer.label = "score-1"
        db.getPdfFileDao().insert(PdfFileInfo("score-1", "score.pdf", viewer.currentPath, 1, Orientation2.PORTRAIT, 595f, 842f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        db.getUserPreferencesDao().insert(UserPreferences("score-1", DisplayMode.AUTO, 1, "", 0f, 0f, 0f,
            90, 3, 4, false, null, null, null, 0L))
        val play = PlayController(viewer, scope) { _, _ -> }
        runBlocking { play.prepareMetronomeFile("score-1") }

        play.refreshMeasures() // START: no measures stored, so the plain metronome
        Thread.sleep(2500)
        play.stopPlayback()
        Thread.sleep(300) // a chunk being written when STOP came still lands
        val written = AudioOutputShadow.last.samples()
        Thread.sleep(300)
        assertEquals(written.size, AudioOutputShadow.last.samples().size)

        // 90 bpm at 44100 frames a second: a click every 29400 frames
        val onsets = AudioOutputShadow.onsets(written, 2000, 2000)
        assertTrue(onsets.size >= 3)
        for (i in 1 until onsets.size) assertEquals(29400.0, (onsets[i] - onsets[i - 1]).toDouble(), 2.0)
    }
}
