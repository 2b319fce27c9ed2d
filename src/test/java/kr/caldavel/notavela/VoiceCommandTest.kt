package kr.caldavel.notavela

import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.room.Room
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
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
import unnamed.LayoutCallback
import unnamed.PathFile
import unnamed.staves
import unnamed.Orientation2
import unnamed.PageFactory
import unnamed.PageRepository
import unnamed.PdfFileInfo
import unnamed.PlayController
import unnamed.PreferenceStore
import unnamed.ScoreMeasure
import unnamed.ViewerController
import unnamed.VoiceCommandRunner
import unnamed.VoiceListening

/** Recognized phrases move the viewer through the voice language's parser and the command handler. */
@RunWith(RobolectricTestRunner::class)
class VoiceCommandTest {
    @Test
    fun phrasesTurnAndJumpPagesAndAnUnknownOneSaysWhy() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        val file = File.createTempFile("score", ".pdf")
        PDDocument().use { doc -> repeat(5) { doc.addPage(PDPage()) }; doc.save(file) }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val db = Room.inMemoryDatabaseBuilder(app, MusicDatabase::class.java).allowMainThreadQueries().build()
        MusicDatabase.instance = db
        val viewer = ViewerController(listOf(file.path), 0, PageRepository(db), scope, { }, null, false)
        viewer.pageSource = PageFactory.fromPath(file.path)
        viewer.pageCount = viewer.pageSource!!.pageCount
        viewer.setViewWidth(400)
        viewer.setViewHeight(800)
        viewer.seekTo(0)
        viewer.label = "score-1"
        db.getPdfFileDao().insert(PdfFileInfo("score-1", "score.pdf", file.path, 5, Orientation2.PORTRAIT, 595f, 842f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        var shown = ""
        val runner = VoiceCommandRunner(viewer, PlayController(viewer, scope) { _, _ -> }, scope) { shown = it }
        val prefs = PreferenceStore.open("pdf_viewer_prefs")

        prefs.putString("voice_language", "ko")
        runner.run(listOf("다음 페이지"))
        assertEquals(1, viewer.spreadIndex)
        runner.run(listOf("다음"))
        assertEquals(2, viewer.spreadIndex)
        runner.run(listOf("템포 72"))
        assertEquals(72, db.getUserPreferencesDao().get("score-1")!!.metronomeBpm)
        prefs.putString("voice_language", "en")
        runner.run(listOf("previous page"))
        assertEquals(1, viewer.spreadIndex)
        runner.run(listOf("go to page 5"))
        assertEquals(4, viewer.spreadIndex)
        runner.run(listOf("tempo 90"))
        assertEquals(90, db.getUserPreferencesDao().get("score-1")!!.metronomeBpm)
        runner.run(listOf("tempo 300"))
        assertEquals(90, db.getUserPreferencesDao().get("score-1")!!.metronomeBpm)
        assertTrue(shown, shown.startsWith("\ud83c\udf99 \u201ctempo 300\u201d\n\u2717 Tempo must be"))
        runner.run(listOf("banana"))
        assertEquals(4, viewer.spreadIndex)
        assertTrue(shown, shown.startsWith("\ud83c\udf99 \u201cbanana\u201d\n\u2717 "))
    }

    @Test
    fun measurePhrasesJumpToTheMeasureOfTheLayout() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        val db = Room.inMemoryDatabaseBuilder(app, MusicDatabase::class.java).allowMainThreadQueries().build()
        MusicDatabase.instance = db
        val file = File.createTempFile("score", ".pdf")
        PDDocument().use { doc -> repeat(8) { doc.addPage(PDPage()) }; doc.save(file) }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewer = ViewerController(listOf(file.path), 0, PageRepository(db), scope, { }, null, false)
        viewer.pageSource = PageFactory.fromPath(file.path)
        viewer.pageCount = viewer.pageSource!!.pageCount
        viewer.seekTo(0)
        viewer.label = "score-1"
        db.getPdfFileDao().insert(PdfFileInfo("score-1", "score.pdf", viewer.currentPath, 8, Orientation2.PORTRAIT, 595f, 842f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        // The layout analysis's measures: four to a page.
        db.getScoreMeasureDao().insertAll((1..32).map { n ->
            ScoreMeasure("score-1", n, (n - 1) / 4, (n - 1) % 4, 60f, 100f + (n - 1) % 4 * 170f, 540f, 130f + (n - 1) % 4 * 170f, 595f, 842f, 4, 4)
        })
        val play = PlayController(viewer, scope) { _, _ -> }
        var shown = ""
        val runner = VoiceCommandRunner(viewer, play, scope) { shown = it }
        val prefs = PreferenceStore.open("pdf_viewer_prefs")

        prefs.putString("voice_language", "en")
        runner.run(listOf("measure 12"))
        assertEquals(shown, 2, viewer.spreadIndex)
        assertEquals(12, play.getActiveMeasure()?.measureNumber)
        prefs.putString("voice_language", "ko")
        runner.run(listOf("20\ub9c8\ub514"))
        assertEquals(shown, 4, viewer.spreadIndex)
        assertEquals(20, play.getActiveMeasure()?.measureNumber)
        play.stopPlayback()
    }

    @Test
    fun partNamesReadFromTheLayoutSelectAPart() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        val db = Room.inMemoryDatabaseBuilder(app, MusicDatabase::class.java).allowMainThreadQueries().build()
        MusicDatabase.instance = db
        // A system of two staves (6 pt apart, four measures) named Violin and Piano at their left.
        val file = File.createTempFile("duet", ".pdf")
        PDDocument().use { doc ->
            val page = PDPage(PDRectangle(595f, 842f)).also { doc.addPage(it) }
            PDPageContentStream(doc, page).use { out ->
                for ((staff, name) in listOf("Violin", "Piano").withIndex()) {
                    val top = 722f - staff * 60f
                    for (l in 0..4) { out.moveTo(60f, top - l * 6f); out.lineTo(540f, top - l * 6f); out.stroke() }
                    for (m in 0..4) { out.moveTo(60f + m * 120f, top); out.lineTo(60f + m * 120f, top - 24f); out.stroke() }
                    out.beginText(); out.setFont(PDType1Font.HELVETICA, 9f); out.newLineAtOffset(8f, top - 15f); out.showText(name); out.endText()
                }
            }
            doc.save(file)
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewer = ViewerController(listOf(file.path), 0, PageRepository(db), scope, { }, null, false)
        viewer.label = "score-1"
        db.getPdfFileDao().insert(PdfFileInfo("score-1", "duet.pdf", viewer.currentPath, 1, Orientation2.PORTRAIT, 595f, 842f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        db.getScoreStaveDao().insertAll(LayoutCallback(1)(PathFile(file.path))!!.staves("score-1"))
        val play = PlayController(viewer, scope) { _, _ -> }
        var shown = ""
        val runner = VoiceCommandRunner(viewer, play, scope) { shown = it }
        PreferenceStore.open("pdf_viewer_prefs").putString("voice_language", "en")

        runner.run(listOf("violin"))
        assertEquals("\ud83c\udf99 \u201cviolin\u201d\n\u2713", shown)
        assertEquals(setOf(0), play.enabledMeasures)
        assertEquals(1L, db.getUserPreferencesDao().get("score-1")?.partStavesMask)
    }

    @Test
    fun aWakeWordGatesContinuousListening() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        val file = File.createTempFile("score", ".pdf")
        PDDocument().use { doc -> repeat(5) { doc.addPage(PDPage()) }; doc.save(file) }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val db = Room.inMemoryDatabaseBuilder(app, MusicDatabase::class.java).allowMainThreadQueries().build()
        val viewer = ViewerController(listOf(file.path), 0, PageRepository(db), scope, { }, null, false)
        viewer.pageSource = PageFactory.fromPath(file.path)
        viewer.pageCount = viewer.pageSource!!.pageCount
        viewer.seekTo(0)
        var shown = ""
        val listening = VoiceListening(VoiceCommandRunner(viewer, PlayController(viewer, scope) { _, _ -> }, scope) { shown = it }, scope) { }
        val prefs = PreferenceStore.open("pdf_viewer_prefs")
        prefs.putString("voice_language", "en")
        prefs.putString("voice_wake_words", "maestro")
        fun hear(text: String) = listening.onResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })

        hear("next page")
        assertEquals(0, viewer.spreadIndex)
        hear("Maestro, next page")
        assertEquals(1, viewer.spreadIndex)
        hear("maestro")
        assertTrue(shown, shown.startsWith("\ud83d\udc42 "))
        hear("next page")
        assertEquals(2, viewer.spreadIndex)
    }
}
