/*
 * Handles a tap on the score view, given as an Offset, by trying three actions in order and
 * stopping at the first that applies. First, when a measure is already selected, it maps the tap
 * into score coordinates, looks for a loaded measure on the current spread under it and, if one is
 * found, reports a SELECT event to SessionController. Second, while playback is in SELECTING
 * state, it looks up the measure under the tap among all measures and selects it on the play
 * controller. Otherwise it splits the view width into thirds. A tap in the left or right third
 * turns the page, backward or forward through the boolean given to turnPage, and when tracking is
 * on it records the side and bumps a counter. A tap in the middle third toggles the paused flag
 * when there is no edge state, and clears the edge state when there is one.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class StrokeSelectionHandler implements Function1 {
    public final ProcessorState spreadFollower;
    public final PlayController playController;
    public final ViewerController viewerController;
    public final PointerInputScope viewSize;
    public final boolean tracking;
    public final Metrics metrics;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final FloatState floatState;
    public final MutableState mutableState;
    public final Counter trackingInteger;
    public final EdgeSpec topModeSpec;
    public final MutableState physicalLeftToRight;
    public final Counter consecutiveTapsHolder;
    public final MutableState pausedFromLeftEdgeHolder;

    public StrokeSelectionHandler(ProcessorState spreadFollower, PlayController playController, ViewerController viewerController, PointerInputScope viewSize, boolean tracking, Metrics metrics, float scale, float offsetX, float offsetY, FloatState floatState, MutableState mutableState, Counter trackingInteger, EdgeSpec topModeSpec, MutableState physicalLeftToRight, Counter consecutiveTapsHolder, MutableState pausedFromLeftEdgeHolder) {
        this.spreadFollower = spreadFollower;
        this.playController = playController;
        this.viewerController = viewerController;
        this.viewSize = viewSize;
        this.tracking = tracking;
        this.metrics = metrics;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.floatState = floatState;
        this.mutableState = mutableState;
        this.trackingInteger = trackingInteger;
        this.topModeSpec = topModeSpec;
        this.physicalLeftToRight = physicalLeftToRight;
        this.consecutiveTapsHolder = consecutiveTapsHolder;
        this.pausedFromLeftEdgeHolder = pausedFromLeftEdgeHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer measureId;
        Offset tap = (Offset) obj;
        Integer selectedId = this.spreadFollower.getSelectedId();
        PlayController playController = this.playController;
        ViewerController viewerController = this.viewerController;
        Metrics metrics = this.metrics;
        float f = this.scale;
        float f2 = this.offsetX;
        float f3 = this.offsetY;
        FloatState floatState = this.floatState;
        // The packed offset holds x as float bits in the high 32 bits.
        long j = tap.getPackedValue();
        if (selectedId != null) {
            Iterable loadedMeasures = playController.getLoadedMeasures();
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : loadedMeasures) {
                if (((ScoreMeasure) obj2).pageIndex == viewerController.getSpreadIndex()) {
                    arrayList.add(obj2);
                }
            }
            measureId = Coroutines.findMeasureAt(arrayList, Coroutines.toScorePoint(metrics, viewerController, f, f2, f3, floatState, j), viewerController);
            // When no measure is found, the tap falls through to the next check instead of ending
            // here.
            if (measureId != null) {
                SelectMode selectMode = SelectMode.SELECT;
                selectMode.getClass();
                SessionController.INSTANCE.getClass();
                SessionController.onScreenChanged(new SelectEvent(selectMode, measureId));
                return Unit.INSTANCE;
            }
        }
        if (playController.getPlayState() == PlaybackState.SELECTING) {
            measureId = Coroutines.findMeasureAt(playController.getMeasures(), Coroutines.toScorePoint(metrics, viewerController, f, f2, f3, floatState, j), viewerController);
            if (measureId != null) {
                playController.selectMeasureById(measureId);
                return Unit.INSTANCE;
            }
        }
        long j2 = PointerScopeKt.packedSize(this.viewSize);
        // The width is read as an int from the high 32 bits of the packed size and then widened to
        // float.
        float width = (int) (j2 >> 32);
        // Taps in the left or right third turn the page; the middle third toggles pause or clears the edge state.
        float fB = width / 3.0f;
        // Example: for a width of 900 the bound is 300, so x = 250 counts as left, x = 650 counts
        // as right because it exceeds 600, and both 300 and 600 fall in the middle.
        if (Float.intBitsToFloat((int) (j >> 32)) < fB) {
            if (this.tracking) {
                this.mutableState.setValue(Boolean.FALSE);
                // The left side stores false and the right side stores true before the counter is
                // incremented.
                this.trackingInteger.setIntValue(this.trackingInteger.getIntValue() + 1);
            }
            Coroutines.turnPage(viewerController, this.topModeSpec, this.physicalLeftToRight, this.consecutiveTapsHolder, false);
        } else {
            if (Float.intBitsToFloat((int) (j >> 32)) > fB * 2.0f) {
                if (this.tracking) {
                    this.mutableState.setValue(Boolean.TRUE);
                    this.trackingInteger.setIntValue(this.trackingInteger.getIntValue() + 1);
                }
                Coroutines.turnPage(viewerController, this.topModeSpec, this.physicalLeftToRight, this.consecutiveTapsHolder, true);
            } else {
                if (viewerController.getEdgeState() == null) {
                    MutableState stateHolder3 = this.pausedFromLeftEdgeHolder;
                    // The paused holder must already contain a non-null Boolean.
                    stateHolder3.setValue(Boolean.valueOf(!((Boolean) stateHolder3.getValue()).booleanValue()));
                    return Unit.INSTANCE;
                }
                viewerController.clearEdge();
            }
        }
        return Unit.INSTANCE;
    }
}
