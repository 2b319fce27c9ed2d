/*
 * Receives a press offset and branches on whether the practice session is playing. While playing,
 * it converts the offset to a score point, finds the measure there among the session's sorted
 * non-null measures, stores that measure's page and list index in the session anchor, and reports
 * the measure number through uiCallback. When not playing, and only outside partner screen, pen
 * mode and the performer role, it pauses the player and publishes a Menu with start and listen
 * items. Every other outcome ends in one call to Coroutines.syncViewState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.StringResource;

/**
 * Long-press handler for the score view (PointerDragHandler's onLongPress): maps the press position
 * to a measure and either moves the mic practice there, opens the measure's menu (start or listen
 * from it), or falls through to the viewer menu (Coroutines.syncViewState).
 */
public final class SelectionStateAction implements Function1 {
    public final PracticeSession state;
    public final ViewerController registry;
    /**
     * density, the margins, zoom and viewState feed Coroutines.toScorePoint, which turns the
     * screen offset into a score position.
     */
    public final Metrics density;
    public final float marginX;
    public final float marginY;
    public final float zoom;
    public final FloatState viewState;
    public final NotesEditorController pen;
    public final PlayController player;
    /**
     * selectedMeasure, pickerVisible and measureDialog are written by the menu path; pickerVisible
     * and measureDialog are also handed to syncViewState.
     */
    public final MutableState selectedMeasure;
    public final MutableState pickerVisible;
    public final MutableState measureDialog;
    public final boolean allowEdit;
    public final String scoreTitle;
    public final boolean autoScroll;
    public final ProcessorState scrollPolicy;
    public final String partName;
    /**
     * pendingTap and dragState are only passed on to syncViewState.
     */
    public final MutableState pendingTap;
    public final MutableState dragState;

    public SelectionStateAction(PracticeSession state, ViewerController registry, Metrics density, float marginX,
            float marginY, float zoom, FloatState viewState, NotesEditorController pen, PlayController player,
            MutableState selectedMeasure, MutableState pickerVisible, MutableState measureDialog, boolean allowEdit,
            String scoreTitle, boolean autoScroll, ProcessorState scrollPolicy, String partName,
            MutableState pendingTap, MutableState dragState) {
        this.state = state;
        this.registry = registry;
        this.density = density;
        this.marginX = marginX;
        this.marginY = marginY;
        this.zoom = zoom;
        this.viewState = viewState;
        this.pen = pen;
        this.player = player;
        this.selectedMeasure = selectedMeasure;
        this.pickerVisible = pickerVisible;
        this.measureDialog = measureDialog;
        this.allowEdit = allowEdit;
        this.scoreTitle = scoreTitle;
        this.autoScroll = autoScroll;
        this.scrollPolicy = scrollPolicy;
        this.partName = partName;
        this.pendingTap = pendingTap;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object arg) {
        // The empty list serves as the measure list whenever the session is null.
        List emptyList = EmptyListKt.INSTANCE;
        PracticeSession state = this.state;
        ViewerController registry = this.registry;
        Metrics density = this.density;
        float marginX = this.marginX;
        float marginY = this.marginY;
        float zoom = this.zoom;
        FloatState viewState = this.viewState;
        NotesEditorController pen = this.pen;
        PlayController player = this.player;
        MutableState selectedMeasure = this.selectedMeasure;
        MutableState pickerVisible = this.pickerVisible;
        MutableState measureDialog = this.measureDialog;
        boolean allowEdit = this.allowEdit;
        String scoreTitle = this.scoreTitle;
        boolean autoScroll = this.autoScroll;
        ProcessorState scrollPolicy = this.scrollPolicy;
        String partName = this.partName;
        MutableState pendingTap = this.pendingTap;
        MutableState dragState = this.dragState;
        Offset position = (Offset) arg;
        Unit unit = Unit.INSTANCE;
        if (state.isPlaying()) {
            List measures;
            // Null entries are dropped and the rest are sorted by TickUnit.sortMeasures, and
            // findMeasureAt searches this filtered, sorted list.
            if (state.session == null) {
                measures = emptyList;
            } else {
                Iterable all = state.measures;
                ArrayList nonNull = new ArrayList<>();
                for (Object item : all) {
                    if (item != null) {
                        nonNull.add(item);
                    }
                }
                measures = TickUnit.sortMeasures(nonNull);
            }
            Integer measureNumber = Coroutines.findMeasureAt(measures,
                    Coroutines.toScorePoint(density, registry, marginX, marginY, zoom, viewState, position.getPackedValue()),
                    registry);
            // The same filtered, sorted list is built again to find the ScoreMeasure object whose
            // number matches the one found.
            Iterable sorted;
            if (state.session == null) {
                sorted = emptyList;
            } else {
                Iterable all = state.measures;
                ArrayList nonNull = new ArrayList<>();
                for (Object item : all) {
                    if (item != null) {
                        nonNull.add(item);
                    }
                }
                sorted = TickUnit.sortMeasures(nonNull);
            }
            Iterator iterator = sorted.iterator();
            Object found;
            int number;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                number = ((ScoreMeasure) found).measureNumber;
            } while (measureNumber == null || number != measureNumber.intValue());
            ScoreMeasure tapped = (ScoreMeasure) found;
            PracticeSessionState session = state.session;
            if (session != null && tapped != null) {
                int pageIndex = tapped.pageIndex;
                int tappedNumber = tapped.measureNumber;
                // The index counts over the unfiltered state.measures, nulls included, and a match
                // needs both number and page, so the stored index is a position in that list
                // itself.
                Iterator measureIterator = state.measures.iterator();
                int index = 0;
                while (true) {
                    if (!measureIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    ScoreMeasure candidate = (ScoreMeasure) measureIterator.next();
                    if (candidate != null && candidate.measureNumber == tappedNumber && candidate.pageIndex == pageIndex) {
                        break;
                    }
                    index++;
                }
                // If no entry matches, index stays -1 and control falls through to syncViewState.
                // For example, page 2 and index 7 give 200007.
                if (index >= 0) {
                    // Position encodes the page and the measure's index in the full list.
                    session.anchor.position = pageIndex * 100000 + index;
                    // Clears highlightedMeasure before reporting the tapped number to uiCallback
                    // with resourceEntry27.
                    state.highlightedMeasure.setValue(null);
                    state.uiCallback.invoke((StringResource) ConstantRegistry.resourceEntry27.getValue(),
                            Integer.valueOf(tappedNumber));
                    return unit;
                }
            }
        } else {
            long size = position.getPackedValue();
            // The menu is offered only outside the partner screen, with the pen inactive and an
            // ensemble role other than PERFORMER.
            if (!registry.isPartnerScreen() && !pen.isPenActive()) {
                EnsembleSession ensemble = EnsembleSession.INSTANCE;
                if (ensemble.currentRole() != Role.PERFORMER) {
                    Integer measureNumber = Coroutines.findMeasureAt(player.getCurrentMeasures(),
                            Coroutines.toScorePoint(density, registry, marginX, marginY, zoom, viewState, size),
                            registry);
                    if (measureNumber != null) {
                        int number = measureNumber;
                        Iterator iterator = player.getCurrentMeasures().iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((ScoreMeasure) found).measureNumber != number);
                        Number countIn;
                        if (found != null) {
                            countIn = player.getCountInBars();
                        } else {
                            countIn = null;
                        }
                        boolean canListen;
                        // Listening needs listenEnabled and loaded score data, independent of
                        // whether the measure was found.
                        if (state.listenEnabled && player.getScoreData() != null) {
                            canListen = true;
                        } else {
                            canListen = false;
                        }
                        // With neither action available, nothing changes here and the press goes
                        // on to syncViewState.
                        if (countIn != null || canListen) {
                            // Playback is paused and the selection recorded, and the picker is set
                            // to false, before the dialog state is set.
                            player.pauseFromPlaying();
                            selectedMeasure.setValue(measureNumber);
                            pickerVisible.setValue(Boolean.FALSE);
                            ToolSpec startRequest;
                            // The start item formats the measure number and the count-in bars; for
                            // example, measure 12 with 2 bars gives the args [12, 2].
                            if (countIn != null) {
                                int countInValue = countIn.intValue();
                                Object[] args = new Object[2];
                                args[0] = measureNumber;
                                MenuAction mode = MenuAction.MEASURE_START;
                                StringResource resource = (StringResource) new StringResourceEntries((byte) 5).get();
                                args[1] = countInValue;
                                List formatArgs = ArraysKt.asList(args);
                                ResolvedCall text = new ResolvedCall(resource, formatArgs);
                                startRequest = new ToolSpec(mode, text, null, 12);
                            } else {
                                startRequest = null;
                            }
                            ToolSpec listenRequest;
                            if (canListen) {
                                MenuAction mode = MenuAction.MEASURE_LISTEN;
                                StringResource resource = (StringResource) new StringResourceEntries((byte) 1).get();
                                Object[] args = {measureNumber};
                                List formatArgs = ArraysKt.asList(args);
                                ResolvedCall text = new ResolvedCall(resource, formatArgs);
                                listenRequest = new ToolSpec(mode, text, null, 12);
                            } else {
                                listenRequest = null;
                            }
                            // The list keeps null for an action that is not available; for
                            // example, listen only gives [null, listenRequest].
                            ArrayList requests = CollectionsKt.arrayListOf(new ToolSpec[]{startRequest, listenRequest});
                            StringResource title = (StringResource) FieldDescriptors.measureLabel.getValue();
                            Object[] titleArgs = {measureNumber};
                            List titleFormatArgs = ArraysKt.asList(titleArgs);
                            ResolvedCall titleText = new ResolvedCall(title, titleFormatArgs);
                            // Publishes a Menu titled with the measure label; returning here skips
                            // syncViewState.
                            measureDialog.setValue(new Menu(titleText, requests, false));
                            return unit;
                        }
                    }
                }
            }
        }
        // Reached when neither the anchor move nor the menu returned early.
        Coroutines.syncViewState(player, registry, allowEdit, scoreTitle, autoScroll, scrollPolicy, partName,
                pickerVisible, pendingTap, dragState, pen, measureDialog, 8192);
        return unit;
    }
}
