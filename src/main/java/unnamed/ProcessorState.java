/*
 * Tracks the spread shown for a score during practice and derives its view state from the session,
 * the playback controller and the viewer. The constructor registers callbacks on the viewer and
 * the command dispatcher that lead back into this instance. buildState assembles a SpreadState;
 * getCurrentState and getSelectedId read the one in stateFlow only while the viewer is in spread
 * mode. reset clears it along with any seek and zoom changes. Measures are looked up by number
 * through findTurnById, which prefers the page currently shown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import unnamed.voice.Dispatcher;

public final class ProcessorState {
    public final ViewerController channelSource;
    public final PlayController turnsRepository;
    public final PracticeSession pagerState;
    public final CommandHandler gameStateProvider;
    public final CoroutineScope scope;
    public final MutableLiveState stateFlow;
    public String spreadId;
    public String selectedTurnId;
    public long lastSpreadTime;
    public long lastSpreadId;
    public final Counter queue;

    public ProcessorState(ViewerController channelSource, PlayController turnsRepository, PracticeSession pagerState, CommandHandler gameStateProvider, Dispatcher commandDispatcher, CoroutineScope scope) {

        this.channelSource = channelSource;
        this.turnsRepository = turnsRepository;
        this.pagerState = pagerState;
        this.gameStateProvider = gameStateProvider;
        this.scope = scope;
        this.stateFlow = AppUtils2.stateOf(null);
        this.queue = (new Counter(0));
        lastSpreadId = -1L;
        // The viewer's spreadSender becomes a reference to this instance's sendSpread, so spreads
        // raised by the viewer are routed here.
        channelSource.spreadSender = new p0(1, this, ProcessorState.class, "sendSpread", "sendSpread(Lkr/caldavel/notavela/follow/RollingTurns$Spread;)V", 0, (byte)20);

        // Both dispatcher listeners are replaced with callbacks bound to this instance, so any
        // listeners set earlier are overwritten.
        commandDispatcher.primaryListener = new ProcessorCallback(this, (byte)0);
        commandDispatcher.secondaryListener = new IndexedCallback((byte)24, this);
    }

    public static void launchSpread(ProcessorState processor, SelectMode spread) {

        SessionController controller = SessionController.INSTANCE;
        // Sends the spread to SessionController as a screen change, wrapped in a SelectEvent with
        // no second value.
        SessionController.onScreenChanged(new SelectEvent(spread, null));

    }

    public final SpreadState buildState(ScoreMeasure measure, boolean selected, Integer currentMeasure) {

        Integer measureNumber;
        if (measure != null) {
            measureNumber = measure.measureNumber;
        } else {
            measureNumber = null;
        }

        boolean noSelection = true;
        boolean isSelected;
        // isSelected is true only when a measure is given and selected is set.
        if (measure != null && selected) {
            isSelected = true;
        } else {
            isSelected = false;
        }

        PracticeSession session = this.pagerState;
        ScoreMeasure selectedMeasure = session.getSelectedMeasure();
        // A measure selected in the session overrides the currentMeasure argument, and its
        // presence also clears noSelection below.
        if (selectedMeasure != null) {
            currentMeasure = selectedMeasure.measureNumber;
        }

        if (session.getSelectedMeasure() != null) {
            noSelection = false;
        }

        ScoreMeasure value = (ScoreMeasure) session.highlightedMeasure.getValue();
        Integer highlightedNumber = value != null ? Integer.valueOf(value.measureNumber) : null;
        String mode;
        // Mode precedence: playing gives mic, then a SELECTING play state gives selecting, then
        // not following with state OFF gives null, and anything else gives metronome; for example,
        // not playing with state OFF but following yields metronome.
        if (session.isPlaying()) {
            mode = "mic";
        } else {
            PlayController options = this.turnsRepository;
            if (options.getPlayState() == PlaybackState.SELECTING) {
                mode = "selecting";
            } else if (!options.isFollowing() && options.getPlayState() == PlaybackState.OFF) {
                mode = null;
            } else {
                mode = "metronome";
            }
        }

        return new SpreadState(measureNumber, isSelected, currentMeasure, noSelection, highlightedNumber, mode);
    }

    public final int getQueueSize() {
        return this.queue.intValue();
    }

    public final boolean isLeftSideActive() {
        SessionController controller = SessionController.INSTANCE;
        // All three must hold: the session is active, its side is LEFT, and the viewer is not
        // being interacted with.
        return SessionController.isActive() && SessionController.getSide() == Side.LEFT && !ProcessorStateJoinsKt.isInteracting(this.channelSource);
    }

    public final SpreadState getCurrentState() {
        SpreadState value = (SpreadState) this.stateFlow.getValue();
        // A stored state is hidden outside spread mode, so callers see null there.
        if (value != null && ProcessorStateJoinsKt.isSpreadMode(this.channelSource)) {
            return value;
        }
        return null;
    }

    public final Integer getSelectedId() {
        SpreadState value = (SpreadState) this.stateFlow.getValue();
        if (value != null) {
            // The state's measure is returned only in spread mode while the mode is selecting;
            // otherwise the result is null.
            if (!ProcessorStateJoinsKt.isSpreadMode(this.channelSource) || !ObjectUtils.areEqual(value.mode, "selecting")) {
                value = null;
            }

            if (value != null) {
                return value.measure;
            }
        }

        return null;
    }

    public final void reset() {
        this.stateFlow.setValue(null);
        this.selectedTurnId = null;
        ViewerController viewer = this.channelSource;
        // The seek handler and saved zoom are read before being cleared, because the scroll
        // decision below depends on whether either was present.
        boolean wasSeeking = ProcessorStateJoinsKt.hasSeekHandler(viewer);
        ProcessorStateJoinsKt.setSeekHandler(viewer, null);
        ProcessorStateJoinsKt.getSeeking(viewer).setValue(Boolean.FALSE);
        kotlin.Pair savedZoom = ProcessorStateJoinsKt.getSavedZoom(viewer);
        ProcessorStateJoinsKt.setSavedZoom(viewer, null);
        if (savedZoom != null) {
            // The saved pair's first and second values are applied to a copy of the current zoom
            // config.
            viewer.setZoomConfig(PairFollowCallsKt.copy(viewer.getZoomConfig(), ((Number) savedZoom.getFirst()).floatValue(), ((Number) savedZoom.getSecond()).floatValue()));
        }

        // The viewer scrolls back to its current page only when a seek handler or a zoom was
        // undone and there is at least one page.
        if ((wasSeeking || savedZoom != null) && viewer.getPageCount() > 0) {
            ProcessorStateJoinsKt.scrollToPage(viewer, ProcessorStateJoinsKt.getCurrentPage(viewer));
        }

    }

    public final List findTurnsAt(SpreadState state) {

        Iterable turns;
        Number highlighted = state.highlightedMeasure;
        // A highlighted measure that is found is returned alone; if it is not found, the current
        // measure's system is used instead.
        if (highlighted != null) {
            ScoreMeasure measure = this.findTurnById(highlighted.intValue());
            if (measure != null) {
                return CoreUtils.listOf(measure);
            }
        }

        ScoreMeasure measure = this.findTurnById(state.currentMeasure);
        if (measure == null) {
            return EmptyListKt.INSTANCE;
        } else {
            turns = this.turnsRepository.getMeasures();
            ArrayList list = new ArrayList<>();
            for(Object item:turns){
                Object candidate;
                Object element = candidate = item;
                ScoreMeasure other = (ScoreMeasure)candidate;
                // Collects every measure on the same page and system as the current measure,
                // including that measure itself.
                if (other.pageIndex == measure.pageIndex && other.systemIndex == measure.systemIndex) {
                    list.add(element);
                }
            }
            return list;
        }
    }

    /**
     * Returns the first measure with this number on the current page, else the first with this
     * number on any page, else null; a null id gives null. For example, with measure 12 on pages 0
     * and 1 and page 1 shown, the page-1 entry is returned.
     */
    public final ScoreMeasure findTurnById(Integer id) {
        Object fallback = null;
        if (id != null) {
            PlayController options = this.turnsRepository;
            Iterator iterator = options.getMeasures().iterator();
            Object found;
            ScoreMeasure measure;
            // Prefer a measure with this number on the current page
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                measure = (ScoreMeasure)found;
            } while(measure.measureNumber != id.intValue() || measure.pageIndex != ProcessorStateJoinsKt.getCurrentPage(this.channelSource));

            ScoreMeasure result = (ScoreMeasure)found;
            if (result == null) {
                Iterator anyPage = options.getMeasures().iterator();
                while(anyPage.hasNext()){
                    Object next;
                    Object element = next = anyPage.next();
                    if(((ScoreMeasure)next).measureNumber == id.intValue()){
                        fallback = element;
                        break;
                    }
                }
                result = (ScoreMeasure)fallback;
            }
            return result;
        }
        return null;
    }
}
