/*
 * Handles callbacks from a remote client and turns them into changes to playback, viewer and
 * session state. Open, ready and close each launch a StringResourceLoader with their own tag,
 * reset the processor state and run onStop. Errors clear pending code input, report the message,
 * reset the last seen sequence and resynchronise the viewer on the main part. Results are
 * processed only when their sequence is newer than the last one seen, room updates are dispatched
 * by SelectMode to selection, navigation and start, listen or stop tasks, and spread events are
 * published to the state flow.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import unnamed.voice.Dispatcher;

public final class VoiceCommandHandler implements ClientListener {
    public final PairDialogState viewModel;
    public final CoroutineScope scope;
    public final ProcessorState state;
    public final ChannelSource onStop;
    public final QuadFunction dispatcher;
    public final Dispatcher recognizer;
    public final ChannelSource onDone;
    public final Function1 onNext;
    public final Function1 onPrevious;

    public VoiceCommandHandler(PairDialogState viewModel, CoroutineScope scope, ProcessorState state, ChannelSource onStop, QuadFunction dispatcher, Dispatcher recognizer, ChannelSource onDone, Function1 onNext, Function1 onPrevious) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
        this.onStop = onStop;
        this.dispatcher = dispatcher;
        this.recognizer = recognizer;
        this.onDone = onDone;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
    }

    @Override
    public final boolean canReconnect() {
        // Reconnection is always allowed.
        return true;
    }

    @Override
    public final void onChat(String s) {
        Dispatcher dispatcher = this.recognizer;
        dispatcher.getClass();
        dispatcher.announce(5000L, s);
    }

    @Override
    public final void onClose() {
        StringResourceLoader loader = new StringResourceLoader(2, null, (byte) 7);
        BuildersKt2.launch(this.scope, null, null, loader, 3);
        // The reset comes after the launch and before onStop; onOpen and onReady repeat the same
        // steps with loader tags 6 and 5.
        this.state.reset();
        this.onStop.run();
    }

    @Override
    public final void onError(String s) {
        PairDialogState config = this.viewModel;
        // Pending input is cleared only while the input mode is CODE.
        if ((InputMode) config.mode.getValue() == InputMode.CODE) {
            config.update(null);
        }
        MembershipRequestCoroutine request = new MembershipRequestCoroutine(s, null, (byte) 1);
        BuildersKt2.launch(this.scope, null, null, request, 3);
        ProcessorState state = this.state;
        // With -1 stored, the next result with any sequence of 0 or more passes the newer-than
        // check in onResult.
        state.lastSpreadId = -1L;
        Counter queue = state.queue;
        SessionController controller = SessionController.INSTANCE;
        // The main part drops its current range, seeks back to the current spread when it is the
        // main screen with pages, and bumps the queue counter; it returns before the ensemble
        // check.
        if (SessionController.getRole() == PartRole.MAIN) {
            ViewerController viewer = state.channelSource;
            viewer.setCurrentRange(null);
            if (viewer.isMainScreen() && viewer.getPageCount() > 0) {
                viewer.seekTo(viewer.getSpreadIndex());
            }
            queue.set(queue.get() + 1);
            return;
        }
        EnsembleSession ensemble = EnsembleSession.INSTANCE;
        // Other parts launch a loader only while the ensemble role is not NONE.
        if (ensemble.currentRole() != Role.NONE) {
            BuildersKt2.launch(state.scope, null, null, new StringResourceLoader(2, null, (byte) 4), 3);
        }
    }

    @Override
    public final void onMessage(String s) {
        Logs logs = Logs.INSTANCE;
        Logs.log(s, false);
    }

    @Override
    public final void onOpen() {
        StringResourceLoader loader = new StringResourceLoader(2, null, (byte) 6);
        BuildersKt2.launch(this.scope, null, null, loader, 3);
        this.state.reset();
        this.onStop.run();
    }

    @Override
    public final void onPlayerUpdate(Voice voice) {
        List candidates = voice.candidates;
        String language = voice.language;
        DispatchHolder callback = new DispatchHolder((byte) 28);
        Dispatcher dispatcher = this.recognizer;
        dispatcher.getClass();
        candidates.getClass();
        VoiceLanguage match = null;
        Object found = null;
        // The language is matched against each VoiceLanguage entry's recognizer tag, the first
        // match wins, and a null language or no match passes null.
        if (language != null) {
            Iterator iterator = VoiceLanguage.getEntries().iterator();
            while (iterator.hasNext()) {
                Object item;
                Object candidate = item = iterator.next();
                if (ObjectUtils.areEqual(((VoiceLanguage) item).getRecognizerTag(), language)) {
                    found = candidate;
                    break;
                }
            }
            match = (VoiceLanguage) found;
            found = match;
        }
        // The same candidates list fills both list arguments.
        dispatcher.startRecognition(candidates, candidates, false, match, callback);
    }

    @Override
    public final void onReady() {
        StringResourceLoader loader = new StringResourceLoader(2, null, (byte) 5);
        BuildersKt2.launch(this.scope, null, null, loader, 3);
        this.state.reset();
        this.onStop.run();
    }

    @Override
    public final void onReset() {
        this.onDone.run();
    }

    @Override
    public final void onResult(PageSource source) {
        ProcessorState state = this.state;
        state.getClass();
        QuadFunction dispatcher = this.dispatcher;
        dispatcher.getClass();
        long timestamp = source.sequence;
        // Only strictly newer sequences count: with lastSpreadId 5, sequence 5 is dropped and 6 is
        // stored. When no side is set the new id is still stored but nothing is launched.
        if (timestamp > state.lastSpreadId) {
            state.lastSpreadId = timestamp;
            SessionController controller = SessionController.INSTANCE;
            Side side = SessionController.getSide();
            if (side != null) {
                ViewerController viewer = state.channelSource;
                // The current page path is read now and handed to the launched block.
                String id = viewer.getCurrentPagePath();
                BuildersKt2.launch(state.scope, null, null, new SuspendBlock(source, state, side, dispatcher, id, null, (byte) 2), 3);
            }
        }
    }

    @Override
    public final void onRoomUpdate(SelectEvent event) {
        ProcessorState state = this.state;
        PracticeSession pagerState = state.pagerState;
        Counter queue = state.queue;
        CoroutineScope scope = state.scope;
        Function1 onNext = this.onNext;
        // Both callbacks are null-checked up front, so a null one fails even for modes that do not
        // use it.
        onNext.getClass();
        Function1 onPrevious = this.onPrevious;
        onPrevious.getClass();
        PlayController turns = state.turnsRepository;
        // Read once; SELECT, START_SELECTED, LISTEN_SELECTED and CANCEL do nothing unless the play
        // state is SELECTING, because their break leaves the switch.
        boolean selecting = turns.getPlayState() == PlaybackState.SELECTING;
        SelectMode mode = event.mode;
        switch (mode) {
            case SYNC: {
                ViewerController viewer = state.channelSource;
                // The main screen reapplies its current range, or seeks to the current spread if
                // none is set and pages exist; the queue counter is bumped either way.
                if (viewer.isMainScreen()) {
                    Spread2 range = viewer.getCurrentRange();
                    if (range != null) {
                        viewer.setRange(range, true);
                    } else if (viewer.getPageCount() > 0) {
                        viewer.seekTo(viewer.getSpreadIndex());
                    }
                }
                queue.set(queue.get() + 1);
                return;
            }
            case SELECT:
                if (!selecting) break;
                Number index = event.index;
                // A null index leaves the selection unchanged.
                if (index != null) {
                    turns.selectMeasureById(index.intValue());
                    return;
                }
                return;
            case PICK:
                // Measures are refreshed only while playback is OFF and the pager is not playing.
                if (turns.getPlayState() == PlaybackState.OFF && !pagerState.isPlaying()) {
                    turns.refreshMeasures();
                    return;
                }
                return;
            case START_SELECTED:
                if (!selecting) break;
                turns.selectCurrentMeasure();
                return;
            case LISTEN_SELECTED:
                if (!selecting) break;
                // LISTEN_SELECTED hands onPrevious to the pager; this is the only use of that
                // callback here.
                pagerState.selectAt(onPrevious);
                return;
            case NEXT:
                // NEXT and PREVIOUS both go through onNext, passing TRUE and FALSE.
                onNext.invoke(Boolean.TRUE);
                return;
            case PREVIOUS:
                onNext.invoke(Boolean.FALSE);
                return;
            case START: {
                // START, LISTEN and STOP launch the same kind of state machine around a SpreadTask
                // tagged 0, 1 and 2.
                SpreadTask action = new SpreadTask(state, null, (byte) 0);
                BuildersKt2.launch(scope, null, null, new SuspendStateMachine(state, action, null, (byte) 9), 3);
                return;
            }
            case LISTEN: {
                SpreadTask action = new SpreadTask(state, null, (byte) 1);
                BuildersKt2.launch(scope, null, null, new SuspendStateMachine(state, action, null, (byte) 9), 3);
                return;
            }
            case STOP: {
                // STOP ends a playing pager session instead of launching a task.
                if (pagerState.isPlaying()) {
                    pagerState.stopSession(true);
                    return;
                }
                SpreadTask action = new SpreadTask(state, null, (byte) 2);
                BuildersKt2.launch(scope, null, null, new SuspendStateMachine(state, action, null, (byte) 9), 3);
                return;
            }
            case CANCEL:
                if (!selecting) break;
                turns.stopConducting();
                return;
            default:
                // Reached for any SelectMode constant not listed above.
                Errors.noWhenBranchMatched();
                return;
        }
    }

    @Override
    public final void onEvent(SpreadState event) {
        ProcessorState state = this.state;
        state.getClass();
        // The event is published before, and regardless of, the loading check.
        state.stateFlow.setValue(event);
        // The score's measures are loaded only if the spread names a measure and the viewer's label
        // differs from the file already loaded.
        if (event.measure != null || event.currentMeasure != null || event.highlightedMeasure != null) {
            PlayController turns = state.turnsRepository;
            String label = turns.viewer.getLabel();
            // A null label never triggers a load.
            if (label != null && !ObjectUtils.areEqual(turns.loadedFileId, label)) {
                turns.loadScore(label, false);
            }
        }
    }
}
