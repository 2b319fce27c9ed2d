package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
 * Its menus (the viewer menu, a Menu built by Coroutines.syncViewState with the items that apply
 * now, and a measure's menu) hand every item to the first commit's MenuActionHandler
 * (ViewerScreen$onMenuAction): two pages or one, the margins (ClippingDialog, applied by
 * DragGestureHandler), the phone's orientation (RotationDialog), the measure boxes and the notes
 * shown or hidden (the message line says which), the notes editor's pen, the part view
 * (PartViewDialog: the full score or one part, the other staves covered), the metronome settings
 * (MetronomeDialog: the score's tempo and the count-in), the accompaniment of a score with its
 * MusicXML (AccompanimentDialog), two screens (the library's pair dialog); playing (START: from the score's first
 * measure when its layout has measures, with the MusicXML beside it as accompaniment, the measure
 * playing boxed, else the plain metronome; STOP; while a start measure is picked, start from it,
 * listen from it or cancel; while paused, resume or pick the start again), listening through the
 * microphone from the page shown (MicFollowController: it boxes the measure heard and turns the
 * page at the end of the last system; stopping saves the recording); on a pair's partner screen the
 * playing items go to the MAIN; in an ensemble as a performer, leaving the conductor's playing,
 * following it again and this device's sound. While the pen is on, the editor's press handler
 * (PointerGestureHandler) takes the pages' presses with the tool picked in the tool row
 * (NotesEditorController.setTool: pen, eraser, text, move) and pinches the editor's zoom; a text
 * press opens the text dialog (its confirm is TaggedTask 12); the score's notes (its
 * <name>.notes.json), strokes and text, load when it opens and are drawn over the pages. The
 * measure menu's MEASURE_START plays from the measure, MEASURE_LISTEN follows the mic from it.
 * Another score that a performer's conductor or a pair partner's MAIN opens is opened through
 * [onOpen] (EnsembleViewerLink; the pair's through VoiceCommandHandler's dispatcher and the
 * partner's relay).
 */
@Composable
fun ViewerScreen(paths: List<String>, index: Int, startPage: Int?, onOpen: TriFunction) {
    val scope = rememberCoroutineScope()
    val viewer = remember(paths, index) {
        ViewerController(paths, index, PageRepository(MusicDatabase.instance!!), scope, {}, startPage, false)
    }
    // The message line: a Pair of a string resource and its format arguments (the menu handler's
    // dialogState); the counter is bumped when the same message is shown again.
    val message = remember { mutableStateOf<Any?>(null) }
    val messageCount = remember { Counter(0) }
    // The line passes after a few seconds, as the app's message line does; shown again (the counter bumped), it stays as long again.
    var voiceLine by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(message.value, messageCount.intValue, voiceLine) { delay(3500); message.value = null; voiceLine = null }
    val notes = remember(viewer) {
        NotesEditorController(viewer, SettingsScope(ContextChain.of(scope.coroutineContext)),
            object : MessageCallback { override fun invoke(text: Any?, args: Any?): Any? { message.value = Pair(text, args as? List<Any?> ?: emptyList<Any?>()); return Unit } })
    }
    val play = remember(viewer) { PlayController(viewer, scope) { text, args -> message.value = Pair(text, args) } }
    // The mic practice control (MicFollowController, the menu handler's name for PracticeSession): records into Recordings.dir() while it follows the score; its page events move the viewer (MultiTaskCoroutine 17).
    val practice = remember(play) {
        MicFollowController(play, scope, Recordings.dir(), { text, arg -> message.value = Pair(text, listOfNotNull(arg)); Unit }, { Unit })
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
    val voice = remember(viewer, play) { VoiceCommandRunner(viewer, play, scope) { voiceLine = it } }
    val follower = remember(practice, voice) { ProcessorState(viewer, play, practice, voice.handler, voice, scope) }
    val relay = remember(viewer) { partnerRelay(scope, onOpen) }
    val pairDialog = remember { PairDialogState() }
    val pairListener = remember(follower) {
        VoiceCommandHandler(pairDialog, scope, follower, ActionRunner(viewer, follower, play, practice, menu, 0),
            // The MAIN's score differs from the one open here: the partner's relay fetches and opens it at this side's page.
            QuadFunction { id, page, name, _ -> relay.onResult(PageSource(System.currentTimeMillis(), id as String, name as String?, 0, page as Int - 1, page - 1)); Unit },
            voice, ActionRunner(viewer, follower, play, practice, menu, 1),
            { forward: Any? -> if (forward == true) viewer.nextPage() else viewer.previousPage(); Unit }, { _: Any? -> Unit })
    }
    DisposableEffect(pairListener) { SwitchLambda(pairListener, follower, 5.toByte()).invoke(this) as DisposableEffectResult }
    val focus = remember { FocusRequester() }
    // The part view's staves (the score's score_staves rows) while a part is chosen (partStavesMask).
    val partMask = viewer.settings().partStavesMask
    val staves by produceState(emptyList<ScoreStaffEntity>(), viewer.label, partMask) {
        val id = viewer.label
        value = if (id == null || partMask == null) emptyList()
            else withContext(Dispatchers.IO) { MusicDatabase.instance?.getScoreStaveDao()?.getByScore(id) } ?: emptyList()
    }
    LaunchedEffect(notes, viewer.label, viewer.pageIndex) { notes.loadDocumentNotes() }
    DisposableEffect(play) { onDispose { play.stopPlayback() } }
    LaunchedEffect(viewer, viewer.pageIndex) {
        // A score opens at the page it was last shown at, unless the library asked for a page or a turn past an edge opened it (at its start or end).
        val hint = viewer.startIndexHint?.takeIf { viewer.pageIndex == index }
        viewer.loadPageAt(viewer.pageIndex, viewer.openPosition ?: if (hint != null) JumpToPage(hint) else SavedPage)
        focus.requestFocus()
    }
    EnsembleViewerLink(viewer, edge, onOpen)
    // On a performer, the conductor's metronome runs reach the player (onRunUpdate): it follows
    // them, and leaves and rejoins them from the menu (DETACH, REJOIN).
    LaunchedEffect(play) {
        EnsembleSession.events.collect { event ->
            if (event is SessionEvent.MetronomeRunReceived) PartNameKt.readRunSession(event.run)?.let { play.onRunUpdate(it, false) }
        }
    }
    LaunchedEffect(viewer, viewer.pageIndex, viewer.spreadIndex) {
        if (viewer.pageLayout != null) viewer.pageDecoder.loadPage(viewer.currentPath, viewer.spreadIndex + 1)
    }
    // The menu's dialogs (the handler's states): margins, the phone's orientation, the metronome
    // settings (the score's TempoSettings while open), the part view's parts to choose from, the
    // accompaniment (AccompanimentDialog).
    val clipping = remember { mutableStateOf(false) }
    val rotation = remember { mutableStateOf(false) }
    val metronomeSettings = remember { mutableStateOf<Any?>(null) }
    val parts = remember { mutableStateOf<Any?>(null) }
    val accompaniment = remember { mutableStateOf(false) }
    // The viewer's state the menu reads, as it is when read: the phone is not turned while a
    // two-screen pair runs.
    val viewerState = remember { PropertyState({ ViewerState(SessionController.state.value.role != null) }, { _: ViewerState -> }) }
    // The menus' items are carried out by the first commit's MenuActionHandler (ViewerScreen$onMenuAction).
    val onMenuAction = MenuActionHandler(viewer, follower, pairDialog, play, notes, scope, practice, { _: Any? -> Unit }, menu, message,
        messageCount, clipping, viewerState, rotation, false, null, false, null, chrome, null, metronomeSettings, parts, accompaniment, menuMeasure)
    // The score view's taps and long presses over the clipping the pages are laid out with; the
    // first commit's menu inputs the built screen has none of (its title, part name) are left out.
    val clip = viewer.zoomConfig
    val taps = PointerDragHandler(viewer, practice, notes.toolState, clip.marginX, clip.marginY, clip.gap, dragOffset, notes, play,
        menuMeasure, chrome, menu, false, null, false, edge, null, null, viewerState, false, null, null, follower, lastForward, handTurns, chrome)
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
            // At the first or last page a turn past it marks that edge for a moment (showEdge); a second turn opens the neighbouring score.
            viewer.edgeState?.let { drawRect(Color(0xFFFF9800), Offset(if (it == EdgeState.START) 0f else size.width - 12f, 0f), Size(12f, size.height)) }
            // The part view: the other staves of each system are covered, the chosen part's show.
            if (partMask != null) for (frame in notes.getPageLayouts()) {
                frame as PageFrame
                for ((top, bottom) in coveredBands(staves, frame.page, partMask)) {
                    val y = frame.toScreenY(top)
                    drawRect(Color.White, Offset(frame.left * frame.zoom + frame.offsetX, y), Size(frame.width * frame.zoom, frame.toScreenY(bottom) - y))
                }
            }
            // The measure boxes (the menu's MEASURE_BOXES, the score_overlay_enabled preference).
            if (play.isScoreOverlayEnabled()) for (frame in notes.getPageLayouts()) {
                frame as PageFrame
                for (measure in play.getCurrentMeasures()) {
                    if (frame.page != measure.pageIndex) continue
                    val left = frame.toScreenX(measure.leftPt); val top = frame.toScreenY(measure.topPt)
                    drawRect(Color(0xFF3377CC), Offset(left, top), Size(frame.toScreenX(measure.rightPt) - left, frame.toScreenY(measure.bottomPt) - top), style = Stroke(2f))
                }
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
        // The menu's dialogs: the margins (applied by DragGestureHandler), the phone's
        // orientation, the metronome settings, the part view's parts.
        if (clipping.value) ClippingDialog(viewer, clipping,
            DragGestureHandler(viewer, clipping, play, false, null, false, follower, null, chrome, null, viewerState, notes, menu))
        if (rotation.value) RotationDialog(rotation)
        (metronomeSettings.value as? TempoSettings)?.let { settings -> MetronomeDialog(play, settings, metronomeSettings, scope) }
        (parts.value as? List<*>)?.let { list -> PartViewDialog(viewer, play, list, parts, scope) }
        if (accompaniment.value) AccompanimentDialog(play, accompaniment)
        // The menu's PAIR opens the library's pair dialog (pairDialog.open), its header button's.
        AppUtils.StateContent(pairDialog, Action { Unit }, null, currentComposer, 0, 4)
        messageOf(message.value)?.let { (text, args) -> Text(stringResource(text, *args.map { arg -> arg.toString() }.toTypedArray()), Modifier.align(Alignment.TopCenter).padding(8.dp), color = Color.DarkGray) }
            // A line from the pair's MAIN device, or the outcome of a voice command its partner heard.
            ?: voiceLine?.let { Text(it, Modifier.align(Alignment.TopCenter).padding(8.dp), color = Color.DarkGray) }
        // The menu shows in the screen's own window, as the settings dialogs do.
        Column(Modifier.align(Alignment.TopEnd), horizontalAlignment = Alignment.End) {
            if (chrome.value) TextButton({
                if (menu.value == null) Coroutines.syncViewState(play, viewer, false, null, false, follower, null, chrome, null, viewerState, notes, menu, 0)
                else menu.value = null
            }) { Text("\u22ee", color = Color.DarkGray) }
            (menu.value as? Menu)?.let { shown ->
                // A long menu scrolls.
                Column(Modifier.background(Color(0xFFEEEEEE)).width(IntrinsicSize.Max).verticalScroll(rememberScrollState())) {
                    Text(text(shown.title), Modifier.padding(12.dp, 8.dp), color = Color.Gray)
                    for (item in shown.items) {
                        if (item !is ToolSpec) continue
                        TextButton({ onMenuAction.invoke(item.mode) }, Modifier.fillMaxWidth()) {
                            Column(Modifier.fillMaxWidth()) {
                                Text(text(item.title), color = Color.DarkGray)
                                item.message?.let { Text(text(it), color = Color.Gray) }
                            }
                        }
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

/** A message line's text and format arguments: the screen's and the handler's unnamed.Pair, or a kotlin Pair (SuspendBlock's). */
private fun messageOf(value: Any?): kotlin.Pair<StringResource, List<*>>? = when (value) {
    is Pair -> (value.first as StringResource) to (value.second as? List<*> ?: emptyList<Any?>())
    is kotlin.Pair<*, *> -> (value.first as StringResource) to (value.second as? List<*> ?: emptyList<Any?>())
    else -> null
}

/**
 * The bands (page points, top to bottom) of the staves on page that the part view's mask (a bit
 * per staff index) leaves out: each reaches halfway to its system's neighbouring staves, or half
 * a staff beyond the system's outer staves.
 */
internal fun coveredBands(staves: List<ScoreStaffEntity>, page: Int, mask: Long): List<kotlin.Pair<Float, Float>> =
    staves.filter { it.pageIndex == page }.groupBy { it.systemIndex }.values.flatMap { system ->
        val sorted = system.sortedBy { it.staffIndex }
        sorted.mapIndexedNotNull { i, staff ->
            if (staff.staffIndex < 64 && (mask shr staff.staffIndex) and 1L == 1L) return@mapIndexedNotNull null
            val half = (staff.bottomPt - staff.topPt) / 2
            val top = sorted.getOrNull(i - 1)?.let { (it.bottomPt + staff.topPt) / 2 } ?: (staff.topPt - half)
            val bottom = sorted.getOrNull(i + 1)?.let { (staff.bottomPt + it.topPt) / 2 } ?: (staff.bottomPt + half)
            top to bottom
        }
    }

/** A dialog of the viewer menu: its title, its content and its buttons. */
@Composable
private fun MenuDialog(title: String, onDismiss: () -> Unit, buttons: @Composable () -> Unit, content: @Composable () -> Unit) {
    androidx.compose.ui.window.Dialog(onDismiss) {
        Column(Modifier.background(Color.White).padding(16.dp)) {
            Text(title, color = Color.DarkGray)
            // A long content scrolls or is cut short, so the buttons stay.
            Column(Modifier.weight(1f, fill = false)) { content() }
            Row { buttons() }
        }
    }
}

/**
 * The menu's CLIPPING dialog: the margins ViewerController.updateZoom takes, as whole percents
 * (the shares of the page cut from its sides and from its top and bottom, which the store keeps
 * as the top and bottom clipping, and the two-page view's centre gap); Apply hands them to
 * DragGestureHandler, Reset sets them to none.
 */
@Composable
private fun ClippingDialog(viewer: ViewerController, shown: androidx.compose.runtime.MutableState<Boolean>, apply: DragGestureHandler) {
    val config = viewer.zoomConfig
    val shares = remember { listOf(mutableStateOf(config.marginX * 100), mutableStateOf(config.marginY * 100), mutableStateOf(config.gap * 100)) }
    MenuDialog(stringResource(StringResourceEntries(18).get() as StringResource), { shown.value = false }, {
        TextButton({ shares.forEach { it.value = 0f } }) { Text(stringResource(StringResourceEntries(17).get() as StringResource)) }
        TextButton({ apply.apply(shares[0].value / 100, shares[1].value / 100, shares[2].value / 100) }) {
            Text(stringResource(StringResourceEntries(11).get() as StringResource))
        }
    }) {
        Text(stringResource(StringResourceEntries(16).get() as StringResource), color = Color.Gray)
        // viewer_clip_top, viewer_clip_bottom (with the percent) and viewer_clip_title_padding.
        for ((index, label) in listOf(21, 12, 19).withIndex()) {
            val share = shares[index]
            val text = stringResource(StringResourceEntries(label.toByte()).get() as StringResource, share.value.toInt())
            Text(if (index == 2) "$text ${share.value.toInt()}%" else text, color = Color.DarkGray)
            androidx.compose.material3.Slider(share.value, { share.value = it.toInt().toFloat() }, valueRange = 0f..(if (index == 2) 50f else 45f))
        }
    }
}

/**
 * The menu's PHONE_ROTATION dialog: the orientation setting the settings store (phone_orientation
 * in pdf_viewer_prefs, the settings' choice dialog), which the activity is asked for at once.
 */
@Composable
private fun RotationDialog(shown: androidx.compose.runtime.MutableState<Boolean>) {
    val store = remember { PreferenceStore.open("pdf_viewer_prefs") }
    val entries = RequestHolder.values()
    val selected = PhoneOrientationPrefs.readPhoneOrientation(store).ordinal
    androidx.compose.ui.window.Dialog({ shown.value = false }) {
        Column(Modifier.background(Color.White)) {
            choiceSetting(stringResource(StringResourceFactory2(25).invoke() as StringResource),
                entries.map { stringResource(StringLookup.resourceFor(it.key)) }, selected, { index ->
                    store.putString("phone_orientation", entries[index].key)
                    shown.value = false
                    DeviceNames.requestOrientation(entries[index].request)
                }, { shown.value = false })
        }
    }
}

/**
 * The menu's METRONOME_SETTINGS dialog over the score's settings (SuspendBlock's kind 4): its
 * tempo, which is stored for the score (PlayController.setTempo, on the screen's scope, which
 * outlives the dialog), and the bars counted in before the start (PlayController::setCountInBars,
 * ActionDispatcher's kind 26).
 */
@Composable
private fun MetronomeDialog(play: PlayController, settings: TempoSettings, shown: androidx.compose.runtime.MutableState<Any?>, scope: CoroutineScope) {
    val tempo = remember(settings) { mutableStateOf(settings.bpm.toString()) }
    val countIn = remember(settings) { mutableStateOf(play.getCountInBars()) }
    // A tempo out of the app's range (ActionUtil.lookup, as the voice's tempo) is refused with its text.
    val refused = remember(settings) { mutableStateOf<StringResource?>(null) }
    MenuDialog(stringResource(StringResourceEntry(17).invoke() as StringResource), { shown.value = null }, {
        TextButton({ shown.value = null }) { Text(stringResource(StringResourceEntries(22).get() as StringResource)) }
        TextButton({
            val bpm = tempo.value.trim().toIntOrNull()
            refused.value = bpm?.let { ActionUtil.lookup(TempoInstruction(it)) }
            if (refused.value == null) {
                bpm?.let { scope.launch { play.setTempo(it) } }
                ActionDispatcher(play).invoke(countIn.value)
                shown.value = null
            }
        }) { Text(stringResource(StringResourceChannel(6).invoke() as StringResource)) }
    }) {
        Text(stringResource(ViewerStringLoader(18).get() as StringResource), color = Color.DarkGray)
        androidx.compose.material3.TextField(tempo.value, { tempo.value = it }, singleLine = true)
        refused.value?.let { Text(stringResource(it), color = Color.Red) }
        Text(stringResource(StringResourceEntries(24).get() as StringResource), color = Color.DarkGray)
        Row {
            for ((bars, label) in listOf(1 to 25, 2 to 27)) {
                TextButton({ countIn.value = bars }, Modifier.background(if (countIn.value == bars) Color(0xFFB3D4FC) else Color.Transparent)) {
                    Text(stringResource(StringResourceEntries(label.toByte()).get() as StringResource), color = Color.DarkGray)
                }
            }
        }
    }
}

/**
 * The menu's PART_VIEW dialog over the score's parts (PartViewLoad): the full score, or one part,
 * whose staves the viewer then shows alone (applyPartSelection, as the voice's part choice).
 */
@Composable
private fun PartViewDialog(viewer: ViewerController, play: PlayController, parts: List<*>, shown: androidx.compose.runtime.MutableState<Any?>, scope: CoroutineScope) {
    fun choose(staves: Set<Int>?) {
        shown.value = null
        val id = viewer.label ?: return
        scope.launch { applyPartSelection(viewer, play, id, staves) }
    }
    MenuDialog(stringResource(StringResourceSource2(12).invoke() as StringResource), { shown.value = null }, {}) {
        TextButton({ choose(null) }) { Text(stringResource(ResourceFactory(19).invoke() as StringResource), color = Color.DarkGray) }
        for (part in parts) {
            part as StaffEntry
            TextButton({ choose(setOf(part.index)) }) { Text(part.name, color = Color.DarkGray) }
        }
    }
}

/**
 * The menu's ACCOMPANIMENT dialog over the open score's MusicXML: the first commit's
 * SelectionListContent, with the parts it plays, the switches (accompaniment on, its dynamics:
 * MetronomeAccompanimentToggle), the volume (MultiCaseLambda 9) and the AUTO / ALL / CUSTOM
 * choice with a row per part (PlayController.onFileIdChanged).
 */
@Composable
private fun AccompanimentDialog(play: PlayController, shown: androidx.compose.runtime.MutableState<Boolean>) {
    val score = play.getScoreData() ?: return
    val on = remember { mutableStateOf(play.isAccompanimentEnabled()) }
    val dynamics = remember { mutableStateOf(play.preferences.prefs.getBoolean("metronome_accompaniment_dynamics", true)) }
    val volume = remember { FloatState(play.getAccompanimentVolume()) }
    MenuDialog(stringResource(StringResource2(26).invoke() as StringResource), { shown.value = false }, {
        TextButton({ shown.value = false }) { Text(stringResource(StringResourceEntries(22).get() as StringResource)) }
    }) {
        SelectionListContent(play.computeSelectedMeasures(), score, play, play.getPartMaskMode(score.parts.size), on,
            score.hasDynamics, dynamics, volume, play.getPartMask()).invoke(currentComposer, 0)
    }
}
