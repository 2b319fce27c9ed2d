/*
 * Turns a chosen MenuAction into calls on the viewer, playback, notes, microphone-follow and
 * pairing controllers, and into writes to Compose state captured at construction. On the partner
 * screen, six actions become a SelectEvent for SessionController and nothing else runs. All other
 * actions go through one switch, where most branches first set actionState to null. Each branch
 * then toggles a stored setting, starts a controller operation or sets a dialog flag. Refusals and
 * part-view loading show a message by storing a resource and formatArgs Pair in dialogState, then
 * calling pageCounter.h with pageCounter.g() plus one.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.compose.resources.StringResource;

public final class MenuActionHandler extends ReferenceLambda implements Function1 {
    public final ViewerController viewerController;
    public final ProcessorState pairViewer;
    public final PairDialogState pairDialogState;
    public final PlayController playController;
    public final NotesEditorController notesController;
    public final CoroutineScope coroutineScope;
    public final MicFollowController micFollowController;
    public final Function1 callback;
    /**
     * Set to null by nearly every branch; MEASURE_BOXES, SHOW_NOTES and ENSEMBLE_SOUND pass it to
     * the sync helpers instead.
     */
    public final MutableState actionState;
    /**
     * Receives a Pair of StringResource and formatArgs for each message shown here;
     * METRONOME_SETTINGS and PART_VIEW also pass it to their jobs.
     */
    public final MutableState dialogState;
    /**
     * After each message stored in dialogState, h is called with g() plus one; for example, 4 from
     * g gives 5 to h.
     */
    public final Counter pageCounter;
    public final MutableState clippingState;
    /**
     * Holds a ViewerState and is only read here: for isRotationBlocked, and as an argument to
     * syncViewState.
     */
    public final MutableState rotationState;
    public final MutableState rotationDialogState;
    /**
     * flagOne, textOne, flagTwo and textTwo are only passed on to syncViewState.
     */
    public final boolean flagOne;
    public final String textOne;
    public final boolean flagTwo;
    public final String textTwo;
    /**
     * stateOne and stateTwo go to syncViewState, stateThree to the metronome job and stateFour to
     * the part-view job.
     */
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;
    public final MutableState stateFour;
    /**
     * stateFive is set to TRUE by ACCOMPANIMENT; stateSix holds the target measure number, or
     * null, for MEASURE_START and MEASURE_LISTEN.
     */
    public final MutableState stateFive;
    public final MutableState stateSix;

    public MenuActionHandler(ViewerController viewerController, ProcessorState pairViewer, PairDialogState pairDialogState, PlayController playController,
                             NotesEditorController notesController, CoroutineScope coroutineScope, MicFollowController micFollowController,
                             Function1 callback, MutableState actionState, MutableState dialogState, Counter pageCounter, MutableState clippingState,
                             MutableState rotationState, MutableState rotationDialogState, boolean flagOne, String textOne, boolean flagTwo,
                             String textTwo, MutableState stateOne, MutableState stateTwo, MutableState stateThree, MutableState stateFour,
                             MutableState stateFive, MutableState stateSix) {
        // Passes arity 1, AppHelpers.class, the name onMenuAction and its JVM descriptor to the
        // ReferenceLambda constructor. The descriptor lists the captured values in field order and
        // then the MenuAction.
        super(1, AppHelpers.class, "onMenuAction", "ViewerScreen$onMenuAction(Lkr/caldavel/notavela/ui/viewer/ViewerController;Lkr/caldavel/notavela/ui/viewer/PairViewer;Lkr/caldavel/notavela/ui/pair/PairDialogState;Lkr/caldavel/notavela/ui/viewer/PlayController;Lkr/caldavel/notavela/ui/viewer/NotesController;Lkotlinx/coroutines/CoroutineScope;Lkr/caldavel/notavela/ui/viewer/listen/MicFollowController;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;ZLjava/lang/String;ZLjava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkr/caldavel/notavela/menu/MenuAction;)V", 0);
        this.viewerController = viewerController;
        this.pairViewer = pairViewer;
        this.pairDialogState = pairDialogState;
        this.playController = playController;
        this.notesController = notesController;
        this.coroutineScope = coroutineScope;
        this.micFollowController = micFollowController;
        this.callback = callback;
        this.actionState = actionState;
        this.dialogState = dialogState;
        this.pageCounter = pageCounter;
        this.clippingState = clippingState;
        this.rotationState = rotationState;
        this.rotationDialogState = rotationDialogState;
        this.flagOne = flagOne;
        this.textOne = textOne;
        this.flagTwo = flagTwo;
        this.textTwo = textTwo;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.stateFive = stateFive;
        this.stateSix = stateSix;
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument other than a MenuAction throws ClassCastException, and getClass then throws
        // NullPointerException on null, so no branch below sees a null action.
        MenuAction action = (MenuAction) value;
        action.getClass();
        ViewerController viewerController = this.viewerController;
        ProcessorState pairViewer = this.pairViewer;
        PairDialogState pairDialogState = this.pairDialogState;
        PlayController playController = this.playController;
        NotesEditorController notesController = this.notesController;
        CoroutineScope coroutineScope = this.coroutineScope;
        MicFollowController micFollowController = this.micFollowController;
        Function1 callback = this.callback;
        MutableState actionState = this.actionState;
        MutableState dialogState = this.dialogState;
        Counter pageCounter = this.pageCounter;
        MutableState clippingState = this.clippingState;
        // rotationState and stateSix are only read below, so their locals are typed as State.
        State rotationState = this.rotationState;
        MutableState rotationDialogState = this.rotationDialogState;
        boolean flagOne = this.flagOne;
        String textOne = this.textOne;
        boolean flagTwo = this.flagTwo;
        String textTwo = this.textTwo;
        MutableState stateOne = this.stateOne;
        MutableState stateTwo = this.stateTwo;
        MutableState stateThree = this.stateThree;
        MutableState stateFour = this.stateFour;
        MutableState stateFive = this.stateFive;
        State stateSix = this.stateSix;
        // This same list goes with every message resource sent below, whether through dialogState
        // or the controllers' message callbacks.
        List formatArgs = hy0.p;
        // On the partner screen, START, PICK_MEASURE, CANCEL_SELECTION, MIC_FROM_PAGE, STOP and
        // MIC_STOP map to a SelectMode, with STOP and MIC_STOP sharing STOP; any other action
        // leaves selectMode null.
        if (viewerController.isPartnerScreen()) {
            SelectMode selectMode = null;
            switch (action) {
                case START:
                    selectMode = SelectMode.START;
                    break;
                case PICK_MEASURE:
                    selectMode = SelectMode.PICK;
                    break;
                case CANCEL_SELECTION:
                    selectMode = SelectMode.CANCEL;
                    break;
                case MIC_FROM_PAGE:
                    selectMode = SelectMode.LISTEN;
                    break;
                case STOP:
                case MIC_STOP:
                    selectMode = SelectMode.STOP;
                    break;
                default:
                    break;
            }
            // A matched action clears actionState, sends the event with a null second field, and
            // returns before the local switch. For example, STOP on the partner screen becomes
            // SelectEvent(SelectMode.STOP, null), and playController.stopPlayback is never called.
            // Unmatched actions fall through to the switch unchanged.
            if (selectMode != null) {
                actionState.setValue(null);
                SessionController session = SessionController.INSTANCE;
                SessionController.onScreenChanged(new SelectEvent(selectMode, null));
                return Unit.INSTANCE;
            }
        }
        switch (action) {
            case PAIR:
                actionState.setValue(null);
                pairDialogState.open();
                break;
            // Toggle: a double-page view requests SINGLE and anything else requests DOUBLE. The
            // mode and the controller go into a SuspendStateMachine passed to zo.D with
            // viewerController.scope, and only after that is actionState cleared.
            case TWO_PAGE: {
                DisplayMode mode = viewerController.isDoublePage() ? DisplayMode.SINGLE : DisplayMode.DOUBLE;
                mode.getClass();
                zo.D(viewerController.scope, null, null, new SuspendStateMachine(viewerController, mode, null, (byte) 14), 3);
                actionState.setValue(null);
                break;
            }
            // CLIPPING is not redirected above, so the partner screen reaches this branch. There
            // it gets the clippingUnavailable message and a counter step instead of clippingState
            // becoming TRUE.
            case CLIPPING: {
                actionState.setValue(null);
                if (viewerController.isPartnerScreen()) {
                    StringResource msg = (StringResource) ConstantRegistry.clippingUnavailable.getValue();
                    Pair bomb = new Pair(msg, formatArgs);
                    dialogState.setValue(bomb);
                    int nextCount = pageCounter.g() + 1;
                    pageCounter.h(nextCount);
                } else {
                    clippingState.setValue(Boolean.TRUE);
                }
                break;
            }
            // Same pattern as CLIPPING, but the refusal depends on ViewerState.isRotationBlocked
            // rather than on the partner screen; otherwise rotationDialogState is set to TRUE.
            case PHONE_ROTATION: {
                actionState.setValue(null);
                if (((ViewerState) rotationState.getValue()).isRotationBlocked()) {
                    StringResource rotationMessage = (StringResource) ConstantRegistry.rotationUnavailable.getValue();
                    Pair secondResult = new Pair(rotationMessage, formatArgs);
                    dialogState.setValue(secondResult);
                    int nextRotationCount = pageCounter.g() + 1;
                    pageCounter.h(nextRotationCount);
                } else {
                    rotationDialogState.setValue(Boolean.TRUE);
                }
                break;
            }
            // Flips the overlay, saves it under score_overlay_enabled, and announces overlayShown
            // or overlayHidden by reading the flag back after the flip. actionState is not cleared
            // here but passed to syncViewState after onFileOpened.
            case MEASURE_BOXES: {
                boolean overlayEnabled = !playController.isScoreOverlayEnabled();
                playController.scoreOverlayState.setValue(overlayEnabled);
                playController.preferences.putBoolean("score_overlay_enabled", playController.isScoreOverlayEnabled());
                playController.uiCommands.invoke(playController.isScoreOverlayEnabled() ? (StringResource) OverlayStringRegistry.overlayShown.getValue() : (StringResource) OverlayStringRegistry.overlayHidden.getValue(), formatArgs);
                playController.onFileOpened();
                Coroutines.syncViewState(playController, viewerController, flagOne, textOne, flagTwo, pairViewer, textTwo, stateOne, stateTwo, rotationState, notesController, actionState, 12288);
                break;
            }
            // notesShown holds the value from before the toggle. Hidden notes become shown, the
            // new value is saved under show_score_notes, and loadDocumentNotes runs before the
            // revision increment. Shown notes become hidden, and stopEditing runs after the
            // increment. The message also follows the old value, so hidden notes announce
            // notesShown.
            case SHOW_NOTES: {
                boolean notesShown = notesController.isNotesShown();
                boolean showNotes = !notesShown;
                notesController.notesShown.setValue(showNotes);
                notesController.prefs.putBoolean("show_score_notes", showNotes);
                if (!notesShown) {
                    notesController.loadDocumentNotes();
                }
                notesController.incrementRevision();
                if (notesShown) {
                    notesController.stopEditing();
                }
                notesController.messageHandler.invoke(!notesShown ? (StringResource) ConstantRegistry.notesShown.getValue() : (StringResource) ConstantRegistry.notesHidden.getValue(), formatArgs);
                Coroutines.syncViewState(playController, viewerController, flagOne, textOne, flagTwo, pairViewer, textTwo, stateOne, stateTwo, rotationState, notesController, actionState, 12288);
                break;
            }
            // Toggles pen editing: an active pen stops editing, otherwise editing starts.
            case NOTE_MODE:
                actionState.setValue(null);
                if (notesController.isPenActive()) {
                    notesController.stopEditing();
                } else {
                    notesController.startEditing();
                }
                break;
            case START_SELECTED:
                actionState.setValue(null);
                playController.selectCurrentMeasure();
                break;
            // Reached only off the partner screen; there, cancelling a selection stops conducting
            // locally.
            case CANCEL_SELECTION:
                actionState.setValue(null);
                playController.stopConducting();
                break;
            // Resumes by selecting the current measure, but only from PAUSED; in any other play
            // state it just clears actionState.
            case RESUME:
                actionState.setValue(null);
                if (playController.getPlayState() == PlaybackState.PAUSED) {
                    playController.selectCurrentMeasure();
                }
                break;
            case RESELECT: {
                actionState.setValue(null);
                String fileId = playController.lastFileId;
                List measures = playController.getMeasures();
                // Needs all three: PAUSED, a known lastFileId and at least one measure. Failing
                // any of them stops playback instead.
                if (playController.getPlayState() == PlaybackState.PAUSED && fileId != null && !measures.isEmpty()) {
                    // savedPosition pairs the file id with the current measure's number, and is
                    // captured before the plan, the selection and the state are reset. With no
                    // current measure, savedPosition keeps its old value. applySelectedMeasure
                    // then runs again over the same file and measures, with null as its third
                    // argument.
                    ScoreMeasure previousMeasure = playController.currentMeasure();
                    if (previousMeasure != null) {
                        Integer num = previousMeasure.measureNumber;
                        playController.savedPosition = new kotlin.Pair(fileId, num);
                    }
                    playController.plan = null;
                    playController.setSelectedMeasure(null);
                    playController.setPlayState(PlaybackState.OFF);
                    playController.applySelectedMeasure(fileId, measures, null);
                    break;
                } else {
                    playController.stopPlayback();
                    break;
                }
            }
            // STOP and START, like CANCEL_SELECTION, reach this switch only off the partner
            // screen.
            case STOP:
                actionState.setValue(null);
                playController.stopPlayback();
                break;
            case START:
                actionState.setValue(null);
                playController.refreshMeasures();
                break;
            case METRONOME_SETTINGS: {
                actionState.setValue(null);
                // The label may be null; it is passed to the SuspendBlock as is, together with the
                // controller, dialogState, pageCounter and stateThree.
                String metronomeLabel = viewerController.getLabel();
                zo.D(coroutineScope, null, null, new SuspendBlock(metronomeLabel, playController, dialogState, pageCounter, stateThree, null, (byte) 4), 3);
                break;
            }
            case PART_VIEW: {
                actionState.setValue(null);
                // With no label, only actionState is cleared. Otherwise the partViewOpening
                // message and the counter step happen before the PartViewLoad job is passed to
                // zo.D.
                String currentLabel = viewerController.getLabel();
                if (currentLabel != null) {
                    StringResource partMessage = (StringResource) PartStringRegistry.partViewOpening.getValue();
                    Pair firstCategory = new Pair(partMessage, formatArgs);
                    dialogState.setValue(firstCategory);
                    int inventoryId = pageCounter.g() + 1;
                    pageCounter.h(inventoryId);
                    zo.D(coroutineScope, null, null, new PartViewLoad(currentLabel, viewerController, playController, stateFour, dialogState, pageCounter, null), 3);
                }
                break;
            }
            // Reached only off the partner screen; both actions call selectMeasure with a null
            // measure.
            case MIC_STOP:
            case MIC_FROM_PAGE:
                actionState.setValue(null);
                micFollowController.selectMeasure(callback, null);
                break;
            // Not redirected on the partner screen, so selectAt runs on either screen.
            case MIC_FROM_SELECTION:
                actionState.setValue(null);
                micFollowController.selectAt(callback);
                break;
            case ACCOMPANIMENT:
                actionState.setValue(null);
                stateFive.setValue(Boolean.TRUE);
                break;
            case MEASURE_START: {
                actionState.setValue(null);
                // Finds the first current measure whose number equals stateSix. Nothing more
                // happens when stateSix is null, the viewer has no label, or no measure matches.
                // For example, target 12 over measures numbered 10, 11 and 12 picks the third.
                Integer measureNumber = (Integer) stateSix.getValue();
                if (measureNumber != null) {
                    int targetNumber = measureNumber.intValue();
                    String label = playController.viewer.getLabel();
                    if (label == null) {
                        break;
                    } else {
                        List measureList = playController.getCurrentMeasures();
                        Iterator iterator = measureList.iterator();
                        Object candidate;
                        // Exits with candidate null once the iterator runs out, immediately for an
                        // empty list, or with the first match.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((ScoreMeasure) candidate).measureNumber != targetNumber);
                        ScoreMeasure current = (ScoreMeasure) candidate;
                        if (current != null) {
                            zo.D(playController.scope, null, null, new MeasureStartJob(playController, label, measureList, current, null), 3);
                        }
                    }
                }
                break;
            }
            case MEASURE_LISTEN: {
                actionState.setValue(null);
                // Same lookup as MEASURE_START, but no label is needed. A match in SELECTING state
                // stops conducting before microphone following starts at that measure; no match
                // does nothing beyond clearing actionState.
                Integer measureNumber = (Integer) stateSix.getValue();
                ScoreMeasure listenMeasure = null;
                if (measureNumber != null) {
                    int targetNumber = measureNumber.intValue();
                    Iterator iterator = playController.getCurrentMeasures().iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((ScoreMeasure) candidate).measureNumber == targetNumber) {
                            listenMeasure = (ScoreMeasure) candidate;
                            break;
                        }
                    }
                }
                if (listenMeasure != null) {
                    if (playController.getPlayState() == PlaybackState.SELECTING) {
                        playController.stopConducting();
                    }
                    micFollowController.selectMeasure(callback, listenMeasure);
                }
                break;
            }
            case DETACH:
                actionState.setValue(null);
                playController.leaveRun();
                break;
            case REJOIN: {
                actionState.setValue(null);
                // The run left (detachedFileId) is cleared before the previous run is prepared
                // again; with no previous run, only the clear happens.
                playController.detachedFileId = null;
                MetronomeRun previousRun = playController.previousRun;
                if (previousRun != null) {
                    playController.prepareEnsembleRun(previousRun);
                }
                break;
            }
            case ENSEMBLE_SOUND: {
                // The stored flag defaults to false when absent, and the saved value is its
                // inverse.
                boolean ensembleSoundEnabled = playController.preferences.preferences.getBoolean("ensemble_metronome_sound", false);
                boolean enableSound = !ensembleSoundEnabled;
                playController.preferences.putBoolean("ensemble_metronome_sound", enableSound);
                BeatClock conductorClock = playController.conductorClock;
                // startWithClock gets the new sound setting only while following a conductor with
                // the metronome running and a non-null conductor clock; in every other case just
                // the preference changes.
                if (playController.getConductorRole() == FollowMode.FOLLOWING && playController.metronome.running && conductorClock != null) {
                    PlayControllerCallsKt.startWithClock(playController.metronome, conductorClock, enableSound);
                }
                // Chosen from the old value, so a sound that was off announces ensembleSoundOn.
                StringResource soundMessage = !ensembleSoundEnabled ? (StringResource) ConstantRegistry.ensembleSoundOn.getValue() : (StringResource) ConstantRegistry.ensembleSoundOff.getValue();
                playController.uiCommands.invoke(soundMessage, formatArgs);
                Coroutines.syncEnsembleState(viewerController, pairViewer, playController, micFollowController, actionState);
                break;
            }
            // PICK_MEASURE off the partner screen, and any action not listed above, only clears
            // actionState.
            default:
                actionState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
