package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
 * keys) and tap zones (the left third turns back, the rest forward).
 *
 * Its menu (the two actions of ViewerScreen$onMenuAction that reach the viewer and the notes
 * editor): TWO_PAGE switches the score between one and two pages (the viewer lays out two only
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
 * system; MIC_STOP ends it and saves the recording (Recordings).
 */
@Composable
fun ViewerScreen(paths: List<String>, index: Int, startPage: Int?) {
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
    EnsembleViewerLink(viewer)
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
    ) {
        val spread = viewer.pageLayout
        // The pages take the presses the buttons over them leave.
        Canvas(Modifier.fillMaxSize().pointerInput(viewer, notes.isPenActive()) {
            if (notes.isPenActive()) awaitPointerEventScope(PointerScopeCalls.handling(
                PointerGestureHandler(ToolStateHolder(notes), notes, OffsetTransform(notes.toolState, viewer, 0f, 0f, 1f, noDrag))) as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)
            else detectTapGestures { offset -> if (offset.x < size.width / 3f) viewer.previousPage() else viewer.nextPage() }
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
        Text(viewer.getPageLabel(), Modifier.align(Alignment.BottomCenter).padding(8.dp), color = Color.DarkGray)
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

/** No page drag moves the notes view: the viewer turns whole pages. */
private val noDrag = androidx.compose.runtime.mutableFloatStateOf(0f)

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
