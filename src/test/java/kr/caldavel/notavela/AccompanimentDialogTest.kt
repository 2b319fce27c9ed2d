package kr.caldavel.notavela

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import java.io.File
import kr.caldavel.notavela.database.MusicDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContextHolder
import unnamed.DeviceUtils
import unnamed.Orientation2
import unnamed.PdfFileInfo
import unnamed.PreferenceStore
import unnamed.TriFunction
import unnamed.ViewerScreen

/**
 * The viewer menu's accompaniment dialog (the first commit's SelectionListContent) over a score of
 * two parts with its MusicXML: its switch turns the accompaniment off, and CUSTOM with one part
 * ticked stores that part alone for the score.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AccompanimentDialogTest {
    @Test
    fun theSwitchTurnsItOffAndCustomWithOnePartStoresThatPart() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        val score = File(DeviceUtils.storageDir(), "Duet.pdf").apply { parentFile!!.mkdirs() }
        PDDocument().use { it.addPage(PDPage(PDRectangle.A4)); it.save(score) }
        File(score.parentFile, "Duet.musicxml").writeText("<score-partwise><part-list>" +
            "<score-part id=\"P1\"><part-name>Violin</part-name></score-part><score-part id=\"P2\"><part-name>Piano</part-name></score-part></part-list>" +
            listOf("P1" to "C5", "P2" to "C3").joinToString("") { (id, note) ->
                "<part id=\"$id\"><measure number=\"1\"><attributes><divisions>1</divisions><time><beats>4</beats><beat-type>4</beat-type></time></attributes>" +
                    "<note><pitch><step>${note[0]}</step><octave>${note[1]}</octave></pitch><duration>4</duration><type>whole</type></note></measure></part>"
            } + "</score-partwise>")
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).allowMainThreadQueries().build()
        MusicDatabase.instance = db
        db.getPdfFileDao().insert(PdfFileInfo("score-1", "Duet.pdf", score.path, 1, Orientation2.PORTRAIT, 595f, 842f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        freeComposeMainDispatcher()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { ViewerScreen(listOf(score.path), 0, null, TriFunction { _, _, _ -> Unit }) }
        val screen = controller.get().window.decorView
        settle(3000)
        drag(screen, 300f, 20f) // the menu
        drag(screen, 180f, 440f, 180f, 20f) // to its end
        drag(screen, 110f, 345f) // Accompaniment: its dialog
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView

        drag(dialog, 277f, 88f) // the accompaniment's switch
        assertFalse(PreferenceStore.open("pdf_viewer_prefs").prefs.getBoolean("metronome_accompaniment", true))
        drag(dialog, 80f, 332f) // Choose parts
        drag(dialog, 80f, 364f) // Piano off
        for (i in 0 until 50) if (db.getUserPreferencesDao().get("score-1")?.accompanimentParts != 1L) settle(50) // stored on an IO thread
        assertEquals(1L, db.getUserPreferencesDao().get("score-1")?.accompanimentParts)
        controller.pause().stop().destroy() // a screen left open works on into the next test
        settle(500)
    }
}
