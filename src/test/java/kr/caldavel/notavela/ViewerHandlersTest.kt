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
import unnamed.UserPreferences
import unnamed.DisplayMode
import unnamed.Ping
import unnamed.PlayController
import unnamed.PlaybackState
import unnamed.PointerDragHandler
import unnamed.PracticeSession
import unnamed.MeasureInfo
import unnamed.Note
import unnamed.ScoreData
import unnamed.ProcessorState
import unnamed.QuadFunction
import unnamed.RemoteEvents
import unnamed.ScoreMeasure
import unnamed.SessionChannel
import unnamed.SessionController
import unnamed.SessionRole
import unnamed.Side
import unnamed.SwitchLambda
import unnamed.MenuAction
import unnamed.MenuActionHandler
import unnamed.MetronomeRun
import unnamed.MicFollowController
import unnamed.OverlayStringRegistry
import unnamed.PartStringRegistry
import unnamed.PlayStrings
import unnamed.PageFrame
import unnamed.SavedPage
import unnamed.loadPageAt
import androidx.compose.ui.geometry.Offset
import unnamed.Coroutines
import unnamed.RunPhase
import unnamed.BeatTimeline
import unnamed.ConstantRegistry
import unnamed.ScoreStaffEntity
import unnamed.StaffEntry
import unnamed.TempoSettings
import unnamed.ViewerState
import unnamed.Pair as Message
import unnamed.ToolSpec
import unnamed.TypeKinds
import unnamed.ViewerController
import unnamed.VoiceCommandHandler
import unnamed.VoiceCommandRunner

/**
 * The viewer's first-commit handlers as ViewerScreen joins them: the score view's pointer input
 * (PointerDragHandler: taps and long presses), the pair listener (VoiceCommandHandler), the
 * clipping apply (DragGestureHandler) and the menus' items (MenuActionHandler).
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
    // The menu handler's states, as ViewerScreen holds them: the message line (a Pair of a text and
    // its arguments) and its counter, the dialogs, the viewer's state, the measure of a measure menu.
    private val message = mutableStateOf<Any?>(null)
    private val messageCount = Counter(0)
    private val clipping = mutableStateOf(false)
    private val rotation = mutableStateOf(false)
    private val viewerState = mutableStateOf(ViewerState(false))
    private val metronomeSettings = mutableStateOf<Any?>(null)
    private val parts = mutableStateOf<Any?>(null)
    private val menuMeasure = mutableStateOf<Int?>(null)

    /** A 4-page A4 score "score-1" whose first page has measures 1-4 side by side, 100 pt wide from x 100, y 100 to 140; others follow it in the viewer. */
    private fun open(others: List<String> = emptyList()) {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        val file = File.createTempFile("score", ".pdf")
        PDDocument().use { doc -> repeat(4) { doc.addPage(PDPage(PDRectangle(595f, 842f))) }; doc.save(file) }
        db = Room.inMemoryDatabaseBuilder(app, MusicDatabase::class.java).allowMainThreadQueries().build()
        MusicDatabase.instance = db
        db.getPdfFileDao().insert(PdfFileInfo("score-1", "score.pdf", file.path, 4, Orientation2.PORTRAIT, 595f, 842f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        db.getScoreMeasureDao().insertAll((0 until 4).map { ScoreMeasure("score-1", it + 1, 0, 0, 100f + it * 100f, 100f, 200f + it * 100f, 140f, 595f, 842f, 4, 4) })
        viewer = ViewerController(listOf(file.path) + others, 0, PageRepository(db), scope, { }, null, false)
        viewer.pageSource = PageFactory.fromPath(file.path)
        viewer.pageCount = 4
        viewer.label = "score-1"
        play = PlayController(viewer, scope) { text, args -> message.value = Message(text, args) }
        runBlocking { play.loadMeasures("score-1") }
        practice = MicFollowController(play, scope, null, { text, arg -> message.value = Message(text, listOfNotNull(arg)); Unit }, { Unit })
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
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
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
        assertEquals(MenuAction.MEASURE_START, (shown.items[0] as ToolSpec).mode)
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
        controller.pause().stop().destroy() // a screen left open works on into the next test
        idle(500)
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
            .apply(0.1f, 0.1f, 0.05f)
        waitFor { db.getUserPreferencesDao().get("score-1")?.topClippingPercent == 0.1f }
        val stored = db.getUserPreferencesDao().get("score-1")!!
        assertEquals(0.1f, stored.bottomClippingPercent)
        assertEquals(0.05f, stored.centerPadding)
        assertEquals(0.1f, viewer.zoomConfig.marginX)
        assertEquals(0.1f, viewer.zoomConfig.marginY)
        assertFalse(dialogShown.value as Boolean)
        assertTrue(menu.value is Menu)
        // Measure 3's box is drawn on the cut page where a tap reads measure 3.
        val notes = NotesEditorController(viewer, SettingsScope(ContextChain.of(scope.coroutineContext)),
            object : MessageCallback { override fun invoke(text: Any?, args: Any?): Any? = Unit })
        val frame = notes.getPageLayouts().single() as PageFrame
        val drawn = Offset(frame.toScreenX(350f), frame.toScreenY(120f)).packedValue
        assertEquals(3, Coroutines.findMeasureAt(play.getCurrentMeasures(),
            Coroutines.toScorePoint(notes.toolState, viewer, 0.1f, 0.1f, 0.05f, FloatState(0f), drawn), viewer))
        // The score opened again is laid out with its stored clipping.
        val again = ViewerController(listOf(viewer.currentPath), 0, PageRepository(db), scope, { }, null, false)
        runBlocking { again.loadPageAt(0, SavedPage) }
        assertEquals(0.05f, again.zoomConfig.gap)
    }

    /** The viewer menu's MenuActionHandler with ViewerScreen's arguments. */
    private fun menuHandler(): MenuActionHandler {
        val notes = NotesEditorController(viewer, SettingsScope(ContextChain.of(scope.coroutineContext)),
            object : MessageCallback { override fun invoke(text: Any?, args: Any?): Any? { message.value = Message(text, args); return Unit } })
        return MenuActionHandler(viewer, follower, PairDialogState(), play, notes, scope, practice as MicFollowController, { _: Any? -> Unit },
            menu, message, messageCount, clipping, viewerState, rotation, false, null, false, null, mutableStateOf(true), null,
            metronomeSettings, parts, mutableStateOf(false), menuMeasure)
    }

    private fun shownText(): Any? = (message.value as? Message)?.first ?: (message.value as? kotlin.Pair<*, *>)?.first

    private fun items(): List<MenuAction> = (menu.value as Menu).items.map { (it as ToolSpec).mode }

    @Test
    fun theMenuTogglesTheMeasureBoxesAndTheNotesAndTwoPagesAndRebuildsItself() {
        open()
        val handler = menuHandler()
        // Two pages or one, on a landscape view.
        viewer.setViewWidth(800)
        viewer.setViewHeight(400)
        handler.invoke(MenuAction.TWO_PAGE)
        waitFor { viewer.isDoublePage() }
        handler.invoke(MenuAction.TWO_PAGE)
        waitFor { !viewer.isDoublePage() }
        handler.invoke(MenuAction.MEASURE_BOXES)
        assertTrue(play.isScoreOverlayEnabled())
        assertTrue(play.preferences.prefs.getBoolean("score_overlay_enabled", false))
        assertEquals(OverlayStringRegistry.overlayShown.value, shownText())
        // The menu stays open, rebuilt: the measure boxes' line now says on.
        val boxes = (menu.value as Menu).items.first { (it as ToolSpec).mode == MenuAction.MEASURE_BOXES } as ToolSpec
        assertEquals("viewer_menu_on", boxes.message!!.callId.key)
        handler.invoke(MenuAction.SHOW_NOTES)
        assertEquals(ConstantRegistry.notesHidden.value, shownText())
        assertFalse(play.preferences.prefs.getBoolean("show_score_notes", true))
        assertTrue(menu.value is Menu)
    }

    @Test
    fun theMenuOpensItsDialogsWithTheScoresSettingsAndParts() {
        open()
        db.getScoreStaveDao().insertAll(listOf(ScoreStaffEntity("score-1", 0, 0, 0, 100f, 140f, "Violin"),
            ScoreStaffEntity("score-1", 0, 0, 1, 170f, 210f, "Cello")))
        runBlocking { play.setTempo(90) }
        val handler = menuHandler()
        handler.invoke(MenuAction.CLIPPING)
        assertTrue(clipping.value)
        // While a pair runs the phone is not turned: the message says so and the dialog stays shut.
        viewerState.value = ViewerState(true)
        handler.invoke(MenuAction.PHONE_ROTATION)
        assertEquals(ConstantRegistry.rotationUnavailable.value, shownText())
        assertEquals(1, messageCount.get())
        assertFalse(rotation.value)
        viewerState.value = ViewerState(false)
        handler.invoke(MenuAction.PHONE_ROTATION)
        assertTrue(rotation.value)
        handler.invoke(MenuAction.METRONOME_SETTINGS)
        waitFor { metronomeSettings.value != null }
        assertEquals(90, (metronomeSettings.value as TempoSettings).bpm)
        handler.invoke(MenuAction.PART_VIEW)
        assertEquals(PartStringRegistry.partViewOpening.value, shownText())
        waitFor { parts.value != null }
        assertEquals(listOf("Violin", "Cello"), (parts.value as List<*>).map { (it as StaffEntry).name })
    }

    @Test
    fun thePlayItemsStartPauseChooseTheStartAgainAndStop() {
        open()
        val handler = menuHandler()
        handler.invoke(MenuAction.START)
        waitFor { play.getPlayState() == PlaybackState.PLAYING && play.isFollowing() }
        play.pauseFromPlaying()
        handler.invoke(MenuAction.SHOW_NOTES)
        assertTrue(items().containsAll(listOf(MenuAction.RESUME, MenuAction.RESELECT, MenuAction.STOP)))
        // Choosing the start again keeps the paused measure as the one picked.
        val paused = play.currentMeasure()!!.measureNumber
        handler.invoke(MenuAction.RESELECT)
        assertEquals(PlaybackState.SELECTING, play.getPlayState())
        assertEquals(paused, play.getMeasures()[play.getMeasureIndex()].measureNumber)
        handler.invoke(MenuAction.START_SELECTED)
        waitFor { play.getPlayState() == PlaybackState.PLAYING && play.isFollowing() }
        handler.invoke(MenuAction.STOP)
        assertEquals(PlaybackState.OFF, play.getPlayState())
        assertTrue(menu.value == null)
    }

    @Test
    fun aScoreOpenedWhileAnotherPlaysStopsItAndTakesItsStoredParts() {
        val other = File.createTempFile("other", ".pdf")
        PDDocument().use { doc -> doc.addPage(PDPage(PDRectangle.A4)); doc.save(other) }
        open(listOf(other.path))
        db.getPdfFileDao().insert(PdfFileInfo("score-2", "other.pdf", other.path, 1, Orientation2.PORTRAIT, 595f, 842f,
            null, null, null, null, null, null, null, null, null, 0L, 0L))
        db.getUserPreferencesDao().insert(UserPreferences("score-2", DisplayMode.AUTO, 1, "", 0f, 0f, 0f, null, null, null, null, null, null, 1L, 0L))
        menuHandler().invoke(MenuAction.START)
        waitFor { play.getPlayState() == PlaybackState.PLAYING && play.metronome.running }
        runBlocking { viewer.loadPageAt(1, SavedPage) }
        assertEquals(PlaybackState.OFF, play.getPlayState())
        assertFalse(play.metronome.running)
        waitFor { play.getPartMask() == 1L }
        // Back at the first score, the part choice is its own again (none stored: AUTO).
        runBlocking { viewer.loadPageAt(0, SavedPage) }
        waitFor { play.getCurrentMeasures().size == 4 }
        assertEquals(null, play.getPartMask())
    }

    @Test
    fun aMeasureMenuStartsFromItsMeasureAndListensFromItAfterASelection() {
        open()
        val handler = menuHandler()
        menuMeasure.value = 3
        handler.invoke(MenuAction.MEASURE_START)
        waitFor { play.getPlayState() == PlaybackState.PLAYING && play.isFollowing() }
        assertEquals(3, play.currentMeasure()!!.measureNumber)
        play.stopPlayback()
        // Listening from a measure ends a selection first (the score has no MusicXML, which the practice says).
        val measures = play.getCurrentMeasures()
        runBlocking { play.selectMeasure("score-1", measures, measures[0]) }
        handler.invoke(MenuAction.MEASURE_LISTEN)
        assertEquals(PlaybackState.OFF, play.getPlayState())
        assertEquals(TypeKinds.kindUpperD0.value, shownText())
    }

    @Test
    fun aPracticeStoppedWhileItsFramesAreBuiltNeverStarts() {
        open()
        val measures = (0 until 400).map { MeasureInfo(it, 4, 4, (it + 1).toString()) }
        val notes = (0 until 400).flatMap { m -> (0 until 4).map { Note(m, it.toDouble(), 1.0, 60 + (m + it) % 12, 0.8f, 1.0f) } }
        play.scoreDataState.value = ScoreData(listOf("Piano"), measures, listOf(notes), emptyList())
        var started = false
        practice.selectMeasure({ started = true; Unit }, null)
        assertTrue(practice.isPlaying())
        // The mic button again, before the score's frames are built.
        practice.selectMeasure({ Unit }, null)
        waitFor { !practice.isPlaying() }
        idle(500)
        assertFalse(started)
    }

    @Test
    fun theEnsembleItemsLeaveTheConductorsRunFollowItAgainAndToggleTheSound() {
        open()
        val handler = menuHandler()
        val run = MetronomeRun("r1", "score.pdf", RunPhase.PLAYING, BeatTimeline(0L, 100), play.metronome.meter, false)
        play.previousRun = run
        handler.invoke(MenuAction.DETACH)
        assertEquals("r1", play.detachedFileId)
        assertEquals(PlayStrings.leftRun.value, shownText())
        // Following again clears the run left and joins it (which first waits for the conductor's clock).
        handler.invoke(MenuAction.REJOIN)
        assertEquals(null, play.detachedFileId)
        assertEquals(PlayStrings.waitingForClock.value, shownText())
        handler.invoke(MenuAction.ENSEMBLE_SOUND)
        assertTrue(play.preferences.prefs.getBoolean("ensemble_metronome_sound", false))
        assertEquals(ConstantRegistry.ensembleSoundOn.value, shownText())
    }

    @Test
    fun onAPairsPartnerScreenThePlayItemsGoToTheMainInsteadOfPlayingHere() {
        open()
        SessionController.state.value = PairState(SessionRole.PARTNER, Side.RIGHT, true, "1234")
        menu.value = "open"
        menuHandler().invoke(MenuAction.START)
        assertTrue(menu.value == null)
        Thread.sleep(300)
        assertEquals(PlaybackState.OFF, play.getPlayState())
        assertFalse(play.isFollowing())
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
 * none again while it thinks one is pending. Running its dispatches once frees it, so the long
 * press's timeout (a coroutine on that dispatcher) and a screen's first effects run.
 */
internal fun freeComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    AndroidUiDispatcher::class.java.getDeclaredMethod("performTrampolineDispatch").apply { isAccessible = true }.invoke(dispatcher)
    // Its frame dispatch likewise: a frame it waits for may have been the earlier test's.
    AndroidUiDispatcher::class.java.getDeclaredMethod("performFrameDispatch", Long::class.javaPrimitiveType).apply { isAccessible = true }.invoke(dispatcher, System.nanoTime())
}
