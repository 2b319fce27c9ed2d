package kr.caldavel.notavela

import androidx.room.Room
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.File
import java.nio.file.Files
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
import unnamed.PreferenceStore
import unnamed.ScoreMeasure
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

    @Test
    fun theHighlightedMeasureFollowsTheMeasuresPlayed() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).allowMainThreadQueries().build()
        MusicDatabase.instance = db
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        // Minuet: 2 pages of 4 systems of 4 measures, and its MusicXML of 32 measures of quarter notes beside it
        val pdf = File(Files.createTempDirectory("minuet").toFile(), "Minuet.pdf")
        PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(pdf) }
        File(pdf.parentFile, "Minuet.musicxml").writeText("<score-partwise><part-list><score-part id=\"P1\"><part-name>Piano</part-name></score-part></part-list><part id=\"P1\">" +
            (1..32).joinToString("") { m -> "<measure number=\"$m\">" + (if (m == 1) "<attributes><divisions>1</divisions><time><beats>4</beats><beat-type>4</beat-type></time></attributes>" else "") +
                "CDEF".map { "<note><pitch><step>$it</step><octave>4</octave></pitch><duration>1</duration><type>quarter</type></note>" }.joinToString("") + "</measure>" } + "</part></score-partwise>")
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewer = ViewerController(listOf(pdf.path), 0, PageRepository(db), scope, { }, null, false)
        viewer.label = "minuet"
        db.getPdfFileDao().insert(PdfFileInfo("minuet", "Minuet.pdf", pdf.path, 2, Orientation2.PORTRAIT, 612f, 792f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        db.getUserPreferencesDao().insert(UserPreferences("minuet", DisplayMode.AUTO, 1, "", 0f, 0f, 0f,
            240, 4, 4, false, null, null, null, 0L))
        db.getScoreMeasureDao().insertAll((0 until 32).map {
            ScoreMeasure("minuet", it + 1, it / 16, it / 4 % 4, 50f + it % 4 * 130f, 80f + it / 4 % 4 * 170f, 180f + it % 4 * 130f, 180f + it / 4 % 4 * 170f, 612f, 792f, 4, 4)
        })
        PreferenceStore.open("pdf_viewer_prefs").prefs.edit().putInt("metronome_count_in_bars", 1).commit()
        val play = PlayController(viewer, scope) { _, _ -> }
        runBlocking { play.prepareMetronomeFile("minuet") }
        play.onFileOpened()
        Thread.sleep(300)

        play.refreshMeasures() // START: from measure 1 after a bar of count-in, a bar a second
        val seen = ArrayList<Int>()
        repeat(45) { Thread.sleep(100); play.currentMeasure()?.measureNumber?.let { if (seen.lastOrNull() != it) seen.add(it) } }
        play.stopPlayback()
        assertTrue(play.getScoreData() != null)
        assertEquals((1..seen.size).toList(), seen)
        assertTrue(seen.toString(), seen.size >= 3)
    }
}
