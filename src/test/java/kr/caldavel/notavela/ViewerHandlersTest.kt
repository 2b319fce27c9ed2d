package kr.caldavel.notavela

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.room.Room
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.caldavel.notavela.database.MusicDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ActionRunner
import unnamed.AppContextHolder
import unnamed.ContextChain
import unnamed.Counter
import unnamed.DragGestureHandler
import unnamed.EdgeSpec
import unnamed.FloatState
import unnamed.Menu
import unnamed.MessageCallback
import unnamed.NotesEditorController
import unnamed.Orientation2
import unnamed.PageFactory
import unnamed.PageRepository
import unnamed.PageSource
import unnamed.PairDialogState
import unnamed.PairState
import unnamed.PdfFileInfo
import unnamed.Ping
import unnamed.PlayController
import unnamed.PlaybackState
import unnamed.PointerDragHandler
import unnamed.PracticeSession
import unnamed.ProcessorState
import unnamed.QuadFunction
import unnamed.RemoteEvents
import unnamed.ScoreMeasure
import unnamed.SessionChannel
import unnamed.SessionController
import unnamed.SessionRole
import unnamed.Side
import unnamed.SwitchLambda
import unnamed.ToolMode
import unnamed.ToolSpec
import unnamed.ViewerController
import unnamed.VoiceCommandHandler
import unnamed.VoiceCommandRunner

/**
 * The viewer's first-commit handlers as ViewerScreen joins them: the score view's pointer input
 * (PointerDragHandler: taps and long presses), the pair listener (VoiceCommandHandler) and the
 * clipping apply (DragGestureHandler).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerHandlersTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var db: MusicDatabase
    private lateinit var viewer: ViewerController
    private lateinit var play: PlayController
    private lateinit var practice: PracticeSession
    private lateinit var follower: ProcessorState
    private val menu = mutableStateOf<Any?>(null)

    /** A 4-page A4 score "score-1" whose first page has measures 1-4 side by side, 100 pt wide from x 100, y 100 to 140. */
    private fun open() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        val file = File.createTempFile("score", ".pdf")
        PDDocument().use { doc -> repeat(4) { doc.addPage(PDPage(PDRectangle(595f, 842f))) }; doc.save(file) }
        db = Room.inMemoryDatabaseBuilder(app, MusicDatabase::class.java).allowMainThreadQueries().build()
        MusicDatabase.instance = db
        db.getPdfFileDao().insert(PdfFileInfo("score-1", "score.pdf", file.path, 4, Orientation2.PORTRAIT, 595f, 842f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        db.getScoreMeasureDao().insertAll((0 until 4).map { ScoreMeasure("score-1", it + 1, 0, 0, 100f + it * 100f, 100f, 200f + it * 100f, 140f, 595f, 842f, 4, 4) })
        viewer = ViewerController(listOf(file.path), 0, PageRepository(db), scope, { }, null, false)
        viewer.pageSource = PageFactory.fromPath(file.path)
        viewer.pageCount = 4
        viewer.label = "score-1"
        play = PlayController(viewer, scope) { _, _ -> }
        runBlocking { play.loadMeasures("score-1") }
        practice = PracticeSession(play, scope, null, { _, _ -> Unit }, { Unit })
        val voice = VoiceCommandRunner(viewer, play, scope) { }
        follower = ProcessorState(viewer, play, practice, voice.handler, voice, scope)
    }

    @After
    fun tearDown() {
        if (::play.isInitialized) play.stopPlayback()
        SessionController.reset()
        if (::db.isInitialized) db.close()
    }

    @Test
    fun tapsTurnPagesAndPickTheStartMeasureAndALongPressOpensTheMeasureMenu() {
        open()
        val notes = NotesEditorController(viewer, SettingsScope(ContextChain.of(scope.coroutineContext)),
            object : MessageCallback { override fun invoke(text: Any?, args: Any?): Any? = Unit })
        val chrome = mutableStateOf(true)
        val menuMeasure = mutableStateOf<Int?>(null)
        val taps = PointerDragHandler(viewer, practice, notes.toolState, 0f, 0f, 0f, FloatState(0f), notes, play,
            menuMeasure, chrome, menu, false, null, false, EdgeSpec(), null, null, null, false, null, null, follower,
            mutableStateOf(true), Counter(0), chrome)
        freeComposeMainDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Box(Modifier.fillMaxSize().pointerInput(Unit) { with(taps) { invoke() } }) }
        idle(100)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        viewer.setViewWidth(content.width)
        viewer.setViewHeight(content.height)
        viewer.seekTo(0)
        val spread = viewer.pageLayout!!
        val scale = spread.left.bitmap.width / 595f
        val at = IntArray(2).also { content.getLocationInWindow(it) }
        val decor = activity.window.decorView
        fun x(pt: Float) = at[0] + spread.leftX + pt * scale
        fun y(pt: Float) = at[1] + spread.leftY + pt * scale

        // A side third beside the measures turns the page forward or back.
        tap(decor, at[0] + content.width * 0.9f, y(600f))
        assertEquals(1, viewer.spreadIndex)
        tap(decor, at[0] + content.width * 0.1f, y(600f))
        assertEquals(0, viewer.spreadIndex)

        // A long press on measure 3 opens its menu: start from it.
        press(decor, x(350f), y(120f), 3000) { menu.value != null }
        val shown = menu.value as Menu
        assertEquals(listOf<Any?>(3), shown.title.arguments)
        assertEquals(ToolMode.MEASURE_START, (shown.items[0] as ToolSpec).mode)
        assertEquals(3, menuMeasure.value)

        // While a start measure is being picked, a tap picks the measure under it, and a second tap starts there.
        val measures = play.getCurrentMeasures()
        runBlocking { play.selectMeasure("score-1", measures, measures[0]) }
        assertEquals(PlaybackState.SELECTING, play.getPlayState())
        tap(decor, x(250f), y(120f))
        assertEquals(1, play.getMeasureIndex())
        tap(decor, x(250f), y(120f))
        assertEquals(PlaybackState.PLAYING, play.getPlayState())
        assertEquals(2, play.currentMeasure()!!.measureNumber)
    }

    @Test
    fun thePartnersListenerFollowsTheMainSpreadAndItsPingRebuildsTheMenu() {
        open()
        viewer.setViewWidth(400)
        viewer.setViewHeight(800)
        viewer.seekTo(0)
        SessionController.state.value = PairState(SessionRole.PARTNER, Side.RIGHT, true, "1234")
        val channel = SessionChannel { }
        SessionController.session = channel
        val handler = VoiceCommandHandler(PairDialogState(), scope, follower, ActionRunner(viewer, follower, play, practice, menu, 0),
            QuadFunction { _, _, _, _ -> Unit }, VoiceCommandRunner(viewer, play, scope) { },
            ActionRunner(viewer, follower, play, practice, menu, 1), { _: Any? -> Unit }, { _: Any? -> Unit })
        val installed = SwitchLambda(handler, follower, 5.toByte()).invoke(DisposableEffectScope()) as DisposableEffectResult
        assertTrue(SessionController.listener === handler)

        // The MAIN shows pages 3 and 4; this right-hand screen shows page 4 (index 3).
        RemoteEvents.handle(channel, PageSource(10L, "score.pdf", null, 4, 2, 3))
        waitFor { viewer.spreadIndex == 3 }
        // An older spread is dropped.
        RemoteEvents.handle(channel, PageSource(5L, "score.pdf", null, 4, 0, 1))
        Thread.sleep(300)
        assertEquals(3, viewer.spreadIndex)

        // The MAIN's ping rebuilds the menu that shows.
        menu.value = "open"
        RemoteEvents.handle(channel, Ping.INSTANCE)
        assertTrue(menu.value is Menu)
        installed.dispose()
        assertTrue(SessionController.listener == null)
    }

    @Test
    fun theClippingApplyLaysTheScoreOutWithTheSharesAndStoresThem() {
        open()
        viewer.setViewWidth(400)
        viewer.setViewHeight(800)
        viewer.seekTo(0)
        val dialogShown = mutableStateOf<Any?>(true)
        DragGestureHandler(viewer, dialogShown, play, false, null, false, follower, null, null, null, null, null, menu)
            .apply(0.1f, 0.2f, 0.05f)
        waitFor { db.getUserPreferencesDao().get("score-1")?.topClippingPercent == 0.1f }
        val stored = db.getUserPreferencesDao().get("score-1")!!
        assertEquals(0.2f, stored.bottomClippingPercent)
        assertEquals(0.05f, stored.centerPadding)
        assertEquals(0.1f, viewer.zoomConfig.marginX)
        assertEquals(0.2f, viewer.zoomConfig.marginY)
        assertFalse(dialogShown.value as Boolean)
        assertTrue(menu.value is Menu)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle(16)
            Thread.sleep(16)
        }
    }

    private fun tap(decor: View, x: Float, y: Float) = press(decor, x, y, 50) { false }

    /** A press held for up to ms, or until done (in real time too: Compose times a long press on the coroutines' clock). */
    private fun press(decor: View, x: Float, y: Float, ms: Long, done: () -> Boolean) {
        val start = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        var held = 0L
        while (held < ms && !done()) {
            idle(16)
            Thread.sleep(16)
            held += 16
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idle(400)
    }
}

/**
 * Robolectric empties the main looper between tests, so a dispatch that Compose's main
 * dispatcher (one for the process) posted for an earlier test class can be lost, and it posts
 * none again while it thinks one is pending. Running its dispatch once frees it, so the long
 * press's timeout (a coroutine on that dispatcher) and a screen's first effects run.
 */
internal fun freeComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    AndroidUiDispatcher::class.java.getDeclaredMethod("performTrampolineDispatch").apply { isAccessible = true }.invoke(dispatcher)
}
