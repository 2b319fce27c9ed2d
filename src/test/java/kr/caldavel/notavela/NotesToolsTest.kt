package kr.caldavel.notavela

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import java.io.File
import java.time.Duration
import kr.caldavel.notavela.database.MusicDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContextHolder
import unnamed.DeviceUtils
import unnamed.Orientation2
import unnamed.PdfFileInfo
import unnamed.TriFunction
import unnamed.ViewerScreen

/**
 * The notes editor's tools as the viewer joins them (its menu, tool row, press handler and text
 * dialog): a stroke and a text note are written, the stroke is erased, the text note moved, and
 * the score's notes file says so; two fingers zoom the pages.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class NotesToolsTest {
    private fun idle(ms: Long) {
        for (t in 0 until ms step 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** Two fingers about ([x], [y]), side by side [from] pixels apart, spread to [to] apart. */
    private fun pinch(root: View, x: Float, y: Float, from: Float, to: Float) {
        val start = SystemClock.uptimeMillis()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun send(action: Int, spread: Float, count: Int = 2) {
            val coords = Array(count) { MotionEvent.PointerCoords().apply { this.x = x + (it - 0.5f) * spread; this.y = y; pressure = 1f } }
            root.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, count, props, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
        }
        send(MotionEvent.ACTION_DOWN, from, 1)
        send(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from)
        for (step in 1..10) {
            idle(16)
            send(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10)
        }
        send(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to)
        send(MotionEvent.ACTION_UP, to, 1)
        settle(300)
    }

    /** The notes file once it holds [looked]: it is saved on an IO thread. */
    private fun saved(notes: File, looked: String): String {
        repeat(100) {
            if (notes.exists() && Regex(looked).containsMatchIn(notes.readText())) return notes.readText()
            settle(50)
        }
        return notes.readText()
    }

    @Test
    fun strokeAndTextAreWrittenTheStrokeErasedAndTheTextMoved() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        val score = File(DeviceUtils.storageDir(), "Minuet.pdf").apply { parentFile!!.mkdirs() }
        PDDocument().use { it.addPage(PDPage(PDRectangle.A4)); it.save(score) }
        val notes = File(score.parentFile, "Minuet.notes.json")
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java).allowMainThreadQueries().build()
        MusicDatabase.instance = db
        // the library's row for the score, which the viewer and its notes are keyed by
        db.getPdfFileDao().insert(PdfFileInfo("score-1", "Minuet.pdf", score.path, 1, Orientation2.PORTRAIT, 595f, 842f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        freeComposeMainDispatcher()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { ViewerScreen(listOf(score.path), 0, null, TriFunction { _, _, _ -> Unit }) }
        val screen = activity.window.decorView
        settle(3000)
        drag(screen, 300f, 20f) // the menu
        drag(screen, 100f, 160f) // edit notes: the tool row shows, the pen picked
        settle(3000) // the score's notes load

        drag(screen, 60f, 200f, 250f, 230f)
        var written = saved(notes, "\"type\":\"stroke\"")
        assertTrue(written, written.contains("\"type\":\"stroke\""))

        drag(screen, 164f, 24f) // text
        drag(screen, 80f, 370f)
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.window!!.decorView
        drag(field, 156f, 43f)
        for (event in KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("Softly".toCharArray())) dialog.dispatchKeyEvent(event)
        idle(300)
        drag(field, 44f, 96f) // done
        written = saved(notes, "\"text\":\"Softly\"")
        assertTrue(written, written.contains("\"text\":\"Softly\""))

        drag(screen, 95f, 24f) // eraser
        drag(screen, 150f, 180f, 150f, 250f)
        drag(screen, 227f, 24f) // move
        drag(screen, 90f, 368f, 200f, 300f)
        written = saved(notes, "\"x\":35\\d")
        assertTrue(written, !written.contains("\"type\":\"stroke\""))
        // moved by (110, -68) view pixels: about (204, -126) page points from (149, 662)
        assertTrue(written, Regex("\"x\":35\\d\\.\\d+,\"y\":53\\d\\.\\d+,\"text\":\"Softly\"").containsMatchIn(written))
        assertEquals(1, written.split("\"type\":").size - 1)

        // Two fingers spread three times apart zoom the pages in: a pen stroke of 30 pixels spans a third of the page points it did.
        drag(screen, 28f, 24f) // pen
        pinch(screen, 160f, 220f, 60f, 180f)
        drag(screen, 100f, 420f, 130f, 420f)
        written = saved(notes, "\"type\":\"stroke\"")
        val points = Regex("\"points\":\\[([-0-9.]+),[-0-9.]+,.*?([-0-9.]+),[-0-9.]+]").find(written)!!.groupValues
        assertEquals(30f / (320f / 595f) / 3f, points[2].toFloat() - points[1].toFloat(), 1.5f)
        controller.pause().stop().destroy() // a screen left open works on into the next test
        settle(500)
    }
}

/** Lets the app's IO threads (the score's and its notes' loads and saves) work meanwhile. */
internal fun settle(ms: Long) {
    for (t in 0 until ms step 16) {
        Thread.sleep(16)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}

internal fun drag(root: View, x1: Float, y1: Float, x2: Float = x1, y2: Float = y1) {
    val start = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x1, y1, 0))
    for (step in 1..10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        root.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10, 0))
    }
    root.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0))
    settle(300)
}
