package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.caldavel.notavela.SettingsScope
import kr.caldavel.notavela.database.MusicDatabase
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The viewer screen (its menu actions are known as ViewerScreen$onMenuAction): the score files
 * opened from the library, shown a spread at a time through [ViewerController] (each opens at the
 * page it was last shown at, kept in user_preferences), with the page
 * label, pedal and keyboard turns (PageDown, PageUp, the arrows and the media next/previous
 * keys) and tap zones (the left third turns back, the rest forward).
 *
 * Its menu (the two actions of ViewerScreen$onMenuAction that reach the viewer and the notes
 * editor): TWO_PAGE switches the score between one and two pages (the viewer lays out two only
 * on a landscape screen), NOTE_MODE turns the notes editor's pen on or off. While the pen is on, a
 * press on a page draws a stroke (PointerGestureHandler's DOWN, MOVE and UP for a touch with the
 * pen picked); the score's notes (its <name>.notes.json) load when it opens and are drawn over
 * the pages. START plays the metronome (PlayController: from the score's first measure when
 * its layout has measures, with the MusicXML beside it as accompaniment, the measure playing
 * boxed; else the plain metronome at the score's tempo and time signature), STOP ends it.
 * MIC_FROM_PAGE follows the score (its MusicXML) through the microphone from the page shown
 * (PracticeSession), boxing the measure heard and turning the page at the end of the last
 * system; MIC_STOP ends it and saves the recording (Recordings). Another score that a performer's
 * conductor or a pair partner's MAIN opens is opened through [onOpen] (EnsembleViewerLink).
 */
@Composable
fun ViewerScreen(paths: List<String>, index: Int, startPage: Int?, onOpen: TriFunction) {
    val scope = rememberCoroutineScope()
    val viewer = remember(paths, index) {
        ViewerController(paths, index, PageRepository(MusicDatabase.instance!!), scope, {}, startPage, false)
    }
    var message by remember { mutableStateOf<StringResource?>(null) }
    var messageArgs by remember { mutableStateOf<List<Any?>>(emptyList()) }
    val notes = remember(viewer) {
        NotesEditorController(viewer, SettingsScope(ContextChain.of(scope.coroutineContext)),
            object : MessageCallback { override fun invoke(text: Any?, args: Any?): Any? { messageArgs = emptyList(); message = text as StringResource; return Unit } })
    }
    val play = remember(viewer) { PlayController(viewer, scope) { text, args -> messageArgs = args; message = text } }
    // The mic practice control (MicFollowController): records into Recordings.dir() while it follows the score; its page events move the viewer (MultiTaskCoroutine 17).
    val practice = remember(play) {
        PracticeSession(play, scope, Recordings.dir(), { text, arg -> messageArgs = listOfNotNull(arg); message = text as StringResource; Unit }, { Unit })
    }
    LaunchedEffect(practice) { (MultiTaskCoroutine(practice, viewer, null, 17.toByte()) as suspend CoroutineScope.() -> Unit)(this) }
    DisposableEffect(practice) { onDispose { practice.stopSession(false) } }
    var menuOpen by remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    LaunchedEffect(notes, viewer.label, viewer.pageIndex) { notes.loadDocumentNotes() }
    // The open score's tempo and time signature (user_preferences) and its MusicXML, once its id is known.
    LaunchedEffect(play, viewer.label) {
        if (viewer.label != null) {
            play.reloadFile()
            play.onFileOpened()
            viewer.currentFileId()?.let { play.loadMeasures(it) } // its measure boxes, for the mic practice's pages
        }
    }
    DisposableEffect(play) { onDispose { play.stopPlayback() } }
    LaunchedEffect(viewer, viewer.pageIndex) {
        // A score opens at the page it was last shown at, unless the library asked for a page.
        val hint = viewer.startIndexHint?.takeIf { viewer.pageIndex == index }
        viewer.loadPageAt(viewer.pageIndex, if (hint != null) JumpToPage(hint) else SavedPage)
        focus.requestFocus()
    }
    EnsembleViewerLink(viewer, onOpen)
    LaunchedEffect(viewer, viewer.pageIndex, viewer.spreadIndex) {
        if (viewer.pageLayout != null) viewer.pageDecoder.loadPage(viewer.currentPath, viewer.spreadIndex + 1)
    }
    Box(
        Modifier.fillMaxSize().background(Color.White)
            .onSizeChanged { viewer.setViewWidth(it.width); viewer.setViewHeight(it.height) }
            .focusRequester(focus).focusable()
            .onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                when (event.nativeKeyEvent.keyCode) {
                    android.view.KeyEvent.KEYCODE_PAGE_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT,
                    android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_MEDIA_NEXT -> { viewer.nextPage(); true }
                    android.view.KeyEvent.KEYCODE_PAGE_UP, android.view.KeyEvent.KEYCODE_DPAD_LEFT,
                    android.view.KeyEvent.KEYCODE_DPAD_UP, android.view.KeyEvent.KEYCODE_MEDIA_PREVIOUS -> { viewer.previousPage(); true }
                    else -> false
                }
            }
            .pointerInput(viewer, notes.isPenActive()) {
                if (notes.isPenActive()) awaitEachGesture { drawStroke(notes) }
                else detectTapGestures { offset -> if (offset.x < size.width / 3f) viewer.previousPage() else viewer.nextPage() }
            }
    ) {
        val spread = viewer.pageLayout
        Canvas(Modifier.fillMaxSize()) {
            notes.revision.intValue // a note change redraws
            if (spread != null) {
                drawImage(spread.left.image, dstOffset = IntOffset(spread.leftX, spread.leftY))
                spread.right?.let { drawImage(it.image, dstOffset = IntOffset(spread.rightX, spread.rightY)) }
            }
            // The measure being played (or picked) is boxed on its page.
            (play.getActiveMeasure() ?: practice.highlightedMeasure.value as ScoreMeasure?)?.let { measure ->
                for (frame in notes.getPageLayouts()) {
                    frame as PageFrame
                    if (frame.page != measure.pageIndex) continue
                    val left = frame.toScreenX(measure.leftPt); val top = frame.toScreenY(measure.topPt)
                    drawRect(Color(0x5533AAFF), Offset(left, top), Size(frame.toScreenX(measure.rightPt) - left, frame.toScreenY(measure.bottomPt) - top))
                }
            }
            if (notes.isNotesShown() || notes.isPenActive()) {
                for (frame in notes.getPageLayouts()) {
                    frame as PageFrame
                    for (note in notes.getNotesForPage(frame.page, true) + notes.getNotesForPage(frame.page, false)) {
                        val stroke = note as? InkStroke ?: continue
                        val path = Path()
                        for (i in 0 until stroke.points.size - 1 step 2) {
                            val x = frame.toScreenX(stroke.points[i]); val y = frame.toScreenY(stroke.points[i + 1])
                            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
                        }
                        drawPath(path, Color(stroke.color), style = Stroke(stroke.width * frame.pageScale * frame.zoom, cap = StrokeCap.Round, join = StrokeJoin.Round))
                    }
                }
            }
        }
        Text(viewer.getPageLabel(), Modifier.align(Alignment.BottomCenter).padding(8.dp), color = Color.DarkGray)
        VoicePressToTalk(viewer, play, Modifier.align(Alignment.BottomEnd))
        message?.let { Text(stringResource(it, *messageArgs.map { arg -> arg.toString() }.toTypedArray()), Modifier.align(Alignment.TopCenter).padding(8.dp), color = Color.DarkGray) }
        // The menu shows in the screen's own window, as the settings dialogs do.
        Column(Modifier.align(Alignment.TopEnd), horizontalAlignment = Alignment.End) {
            TextButton({ menuOpen = !menuOpen }) { Text("\u22ee", color = Color.DarkGray) }
            if (menuOpen) Column(Modifier.background(Color(0xFFEEEEEE))) {
                TextButton({
                    menuOpen = false
                    scope.launch { viewerLayoutStep(viewer, if (viewer.isDoublePage()) DisplayMode.SINGLE else DisplayMode.DOUBLE) }
                }) { Text(stringResource(TypeKinds.kindLowerP0.value as StringResource), color = Color.DarkGray) }
                TextButton({
                    menuOpen = false
                    if (notes.isPenActive()) notes.stopEditing() else notes.startEditing()
                }) { Text(stringResource(TypeKinds.kindUpperO.value as StringResource), color = Color.DarkGray) }
                // START (restartFileLoad: the score's measures, or the plain metronome without them) and STOP (resetPlayback).
                TextButton({
                    menuOpen = false
                    if (play.isActive()) play.stopPlayback() else play.refreshMeasures()
                }) { Text(stringResource((if (play.isActive()) TypeKinds.kindLowerO0 else TypeKinds.kindLowerM0).value as StringResource), color = Color.DarkGray) }
                // MIC_FROM_PAGE / MIC_STOP: follow the score through the microphone from the page shown, or stop and save the recording.
                TextButton({
                    menuOpen = false
                    practice.selectMeasure({ Unit }, null)
                }) { Text(stringResource(if (practice.isPlaying()) TypeKinds.kindLowerO0.value as StringResource else StringResourceEntries(1).get() as StringResource), color = Color.DarkGray) }
            }
        }
    }
}

/**
 * One press of the pen (PointerGestureHandler's DOWN, MOVE and UP for a touch with the pen picked):
 * on a page it starts a DRAW, each move adds its page point to the stroke, and the release ends
 * it, which commits and saves the stroke; a press beside the pages is left alone.
 */
private suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.drawStroke(notes: NotesEditorController) {
    val tool = notes.annotationTool
    var change = awaitFirstDown()
    val down = change.position
    val page = notes.regions().firstOrNull { down.x >= it.left && down.x <= it.left + it.width && down.y >= it.top && down.y <= it.top + it.height }
        ?.index ?: return
    tool.pageIndex = page
    tool.startedByTouch = true
    tool.points.clear()
    tool.startX = down.x
    tool.startY = down.y
    tool.outcome = ToolOutcome.DRAW
    while (true) {
        tool.host.toPagePoint(change.position.x, change.position.y, page)?.let { tool.addPoint(it.first, it.second) }
        change.consume()
        if (!change.pressed) break
        change = awaitPointerEvent().changes.first()
    }
    tool.finish()
    tool.outcome = ToolOutcome.NONE
}
