package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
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
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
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
 * keys). The score view's pointer input is the first commit's PointerDragHandler: a tap
 * (StrokeSelectionHandler) on a side third turns the page, on the middle third shows or hides the
 * page label and menu button, and on a measure box picks it while a start measure is being
 * selected (or, on a pair's partner screen in selecting mode, asks the MAIN to); a long press
 * (SelectionStateAction) on a measure box opens that measure's menu (start from it, listen from
 * it), or during mic practice moves the practice there, and elsewhere opens the viewer menu. On a
 * pair, the viewer is the session's listener through VoiceCommandHandler over its ProcessorState.
 *
 * Its menu (a Menu built by Coroutines.syncViewState; the actions of ViewerScreen$onMenuAction
 * that reach the viewer and the notes editor): TWO_PAGE switches the score between one and two pages (the viewer lays out two only
 * on a landscape screen), NOTE_MODE turns the notes editor's pen on or off. While the pen is on,
 * the editor's press handler (PointerGestureHandler) takes the pages' presses with the tool picked
 * in the tool row (NotesEditorController.setTool: pen, eraser, text, move) and pinches the editor's
 * zoom; a text press opens the text dialog (its confirm is TaggedTask 12); the score's notes (its
 * <name>.notes.json), strokes and text, load when it opens and are drawn over
 * the pages. START plays the metronome (PlayController: from the score's first measure when
 * its layout has measures, with the MusicXML beside it as accompaniment, the measure playing
 * boxed; else the plain metronome at the score's tempo and time signature), STOP ends it.
 * MIC_FROM_PAGE follows the score (its MusicXML) through the microphone from the page shown
 * (PracticeSession), boxing the measure heard and turning the page at the end of the last
 * system; MIC_STOP ends it and saves the recording (Recordings). The measure menu's
 * MEASURE_START plays from the measure, MEASURE_LISTEN follows the mic from it. Another score that
 * a performer's conductor or a pair partner's MAIN opens is opened through [onOpen]
 * (EnsembleViewerLink; the pair's through VoiceCommandHandler's dispatcher and the partner's relay).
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
            object : MessageCallback { override fun invoke(text: Any?, args: Any?): Any? { messageArgs = args as? List<Any?> ?: emptyList(); message = text as StringResource; return Unit } })
    }
    val play = remember(viewer) { PlayController(viewer, scope) { text, args -> messageArgs = args; message = text } }
    // The mic practice control (MicFollowController): records into Recordings.dir() while it follows the score; its page events move the viewer (MultiTaskCoroutine 17).
    val practice = remember(play) {
        PracticeSession(play, scope, Recordings.dir(), { text, arg -> messageArgs = listOfNotNull(arg); message = text as StringResource; Unit }, { Unit })
    }
    LaunchedEffect(practice) { (MultiTaskCoroutine(practice, viewer, null, 17.toByte()) as suspend CoroutineScope.() -> Unit)(this) }
    DisposableEffect(practice) { onDispose { practice.stopSession(false) } }
    // The open menu (a Menu: the viewer's, or a measure's), null while none shows.
    val menu = remember { mutableStateOf<Any?>(null) }
    // The page label and menu button show (a tap on the middle third toggles them).
    val chrome = remember { mutableStateOf(true) }
    // The measure the measure menu is for (SelectionStateAction's selectedMeasure).
    val menuMeasure = remember { mutableStateOf<Int?>(null) }
    // The pages' horizontal drag, which the taps take off (the swipe, SwipeDismissAction, waits in pending/): 0.
    val dragOffset = remember { FloatState(0f) }
    // The last page turn by hand: its direction and how many there were (Coroutines.turnPage).
    val lastForward = remember { mutableStateOf(true) }
    val handTurns = remember { Counter(0) }
    val edge = remember { EdgeSpec() }
    // The pair: the viewer's follower state (ProcessorState) and its session listener (VoiceCommandHandler).
    var voiceLine by remember { mutableStateOf<String?>(null) }
    val voice = remember(viewer, play) { VoiceCommandRunner(viewer, play, scope) { voiceLine = it } }
    val follower = remember(practice, voice) { ProcessorState(viewer, play, practice, voice.handler, voice, scope) }
    val relay = remember(viewer) { partnerRelay(scope, onOpen) }
    val pairListener = remember(follower) {
        VoiceCommandHandler(PairDialogState(), scope, follower, ActionRunner(viewer, follower, play, practice, menu, 0),
            // The MAIN's score differs from the one open here: the partner's relay fetches and opens it at this side's page.
            QuadFunction { id, page, name, _ -> relay.onResult(PageSource(System.currentTimeMillis(), id as String, name as String?, 0, page as Int - 1, page - 1)); Unit },
            voice, ActionRunner(viewer, follower, play, practice, menu, 1),
            { forward: Any? -> if (forward == true) viewer.nextPage() else viewer.previousPage(); Unit }, { _: Any? -> Unit })
    }
    DisposableEffect(pairListener) { SwitchLambda(pairListener, follower, 5.toByte()).invoke(this) as DisposableEffectResult }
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
    EnsembleViewerLink(viewer, edge, onOpen)
    LaunchedEffect(viewer, viewer.pageIndex, viewer.spreadIndex) {
        if (viewer.pageLayout != null) viewer.pageDecoder.loadPage(viewer.currentPath, viewer.spreadIndex + 1)
    }
    // The menu items' actions (the screen's part of ViewerScreen$onMenuAction).
    val onMenuAction: (ToolMode) -> Unit = { mode ->
        val measure = play.getCurrentMeasures().firstOrNull { it.measureNumber == menuMeasure.value }
        when (mode) {
            ToolMode.TWO_PAGE -> scope.launch { viewerLayoutStep(viewer, if (viewer.isDoublePage()) DisplayMode.SINGLE else DisplayMode.DOUBLE) }
            ToolMode.NOTE_MODE -> if (notes.isPenActive()) notes.stopEditing() else notes.startEditing()
            // START (restartFileLoad: the score's measures, or the plain metronome without them) and STOP (resetPlayback).
            ToolMode.START -> play.refreshMeasures()
            ToolMode.STOP -> play.stopPlayback()
            // MIC_FROM_PAGE / MIC_STOP: follow the score through the microphone from the page shown, or stop and save the recording.
            ToolMode.MIC_FROM_PAGE, ToolMode.MIC_STOP -> practice.selectMeasure({ Unit }, null)
            ToolMode.MEASURE_START -> viewer.label?.let { label -> measure?.let { scope.launch { play.playMeasure(label, play.getCurrentMeasures(), it) } } }
            ToolMode.MEASURE_LISTEN -> if (measure != null) {
                if (play.getPlayState() == PlaybackState.SELECTING) play.stopConducting()
                practice.selectMeasure({ Unit }, measure)
            }
            else -> {}
        }
    }
    // The score view's taps and long presses over the clipping the pages are laid out with; the
    // first commit's menu inputs the built screen has none of (its title, parts, rotation) are left out.
    val clip = viewer.zoomConfig
    val taps = PointerDragHandler(viewer, practice, notes.toolState, clip.marginX, clip.marginY, clip.gap, dragOffset, notes, play,
        menuMeasure, chrome, menu, false, null, false, edge, null, null, null, false, null, null, follower, lastForward, handTurns, chrome)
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
    ) {
        val spread = viewer.pageLayout
        // The pages take the presses the buttons over them leave.
        Canvas(Modifier.fillMaxSize().pointerInput(viewer, notes.isPenActive(), viewer.zoomConfig) {
            if (notes.isPenActive()) awaitPointerEventScope(PointerScopeCalls.handling(
                PointerGestureHandler(ToolStateHolder(notes), notes, OffsetTransform(notes.toolState, viewer, 0f, 0f, 1f, dragOffset))) as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)
            else with(taps) { invoke() }
        }) {
            notes.revision.intValue // a note change redraws
            // The pages are drawn with the notes editor's zoom, as the notes are (PageFrame).
            if (spread != null) withTransform({ translate(notes.toolState.offsetX.get(), notes.toolState.offsetY.get()); scale(notes.toolState.scale.get(), notes.toolState.scale.get(), Offset.Zero) }) {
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
                        if (note is TextNote) {
                            drawText(note, frame)
                            continue
                        }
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
        if (chrome.value) Text(viewer.getPageLabel(), Modifier.align(Alignment.BottomCenter).padding(8.dp), color = Color.DarkGray)
        VoicePressToTalk(viewer, play, Modifier.align(Alignment.BottomEnd))
        if (notes.isPenActive()) {
            notes.revision.intValue // a tool change redraws the row
            Row(Modifier.align(Alignment.TopStart).background(Color(0xFFEEEEEE))) {
                for (tool in AnnotationTool.values()) {
                    TextButton({ notes.setTool(tool) }, Modifier.background(if (notes.annotationTool.toolType == tool) Color(0xFFB3D4FC) else Color.Transparent)) {
                        Text(tool.name, color = Color.DarkGray)
                    }
                }
            }
        }
        (notes.selectionDialog.value as? TextEdit)?.let { edit -> TextNoteDialog(notes, edit) }
        message?.let { Text(stringResource(it, *messageArgs.map { arg -> arg.toString() }.toTypedArray()), Modifier.align(Alignment.TopCenter).padding(8.dp), color = Color.DarkGray) }
            // A line from the pair's MAIN device, or the outcome of a voice command its partner heard.
            ?: voiceLine?.let { Text(it, Modifier.align(Alignment.TopCenter).padding(8.dp), color = Color.DarkGray) }
        // The menu shows in the screen's own window, as the settings dialogs do.
        Column(Modifier.align(Alignment.TopEnd), horizontalAlignment = Alignment.End) {
            if (chrome.value) TextButton({
                if (menu.value == null) Coroutines.syncViewState(play, viewer, false, null, false, follower, null, null, null, null, notes, menu, 0)
                else menu.value = null
            }) { Text("\u22ee", color = Color.DarkGray) }
            (menu.value as? Menu)?.let { shown ->
                Column(Modifier.background(Color(0xFFEEEEEE))) {
                    Text(text(shown.title), Modifier.padding(12.dp, 8.dp), color = Color.Gray)
                    for (item in shown.items) {
                        if (item !is ToolSpec) continue
                        TextButton({ menu.value = null; onMenuAction(item.mode) }) { Text(text(item.title), color = Color.DarkGray) }
                    }
                }
            }
        }
    }
}

/** A menu line's text: its string with its format arguments. */
@Composable
private fun text(call: ResolvedCall): String = stringResource(call.callId, *call.arguments.map { it.toString() }.toTypedArray())

/** A text note on its page: each line [TextNote.fontSize] page points tall, from its top left (CursorUtil.hitsText's box). */
private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawText(note: TextNote, frame: PageFrame) {
    val paint = android.graphics.Paint().apply { color = note.color; textSize = note.fontSize * frame.pageScale * frame.zoom; isAntiAlias = true }
    note.text.split('\n').forEachIndexed { line, text ->
        drawContext.canvas.nativeCanvas.drawText(text, frame.toScreenX(note.x), frame.toScreenY(note.y + note.fontSize * (line + 0.8f)), paint)
    }
}

/**
 * The text dialog over a text press (the editor's selectionDialog): the note's text, written or
 * changed; confirming runs TaggedTask 12 (a new note at the press, the changed text, or the note
 * removed when emptied), closing beside it ends the text tool (dismissTextTool).
 */
@Composable
private fun TextNoteDialog(notes: NotesEditorController, edit: TextEdit) {
    val text = remember(edit) { mutableStateOf(edit.existing?.text ?: "") }
    androidx.compose.ui.window.Dialog({ notes.setSelectionDialog(null); notes.dismissTextTool() }) {
        Column(Modifier.background(Color.White).padding(16.dp)) {
            androidx.compose.material3.TextField(text.value, { text.value = it })
            TextButton({ TaggedTask(notes, edit, text, 12.toByte()).get(); notes.dismissTextTool() }) {
                Text(stringResource(FieldTypeConstants.STRING_PROVIDER_11.value as StringResource))
            }
        }
    }
}
