package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Both kinds run the same refresh, with the same arguments.
 */
public final class ActionRunner implements ChannelSource {
    public final byte kind;
    public final ViewerController gesture;
    public final SpreadFollower gestureState;
    public final PlayController viewport;
    public final PracticeSession callback;
    public final MutableState stateHolder;

    public ActionRunner(ViewerController gesture, SpreadFollower gestureState, PlayController viewport, PracticeSession callback, MutableState stateHolder, byte kind) {
        this.kind = kind;
        this.gesture = gesture;
        this.gestureState = gestureState;
        this.viewport = viewport;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Coroutines.refreshSelection(this.gesture, this.gestureState, this.viewport, this.callback, this.stateHolder);
                return Unit.INSTANCE;
            default:
                Coroutines.refreshSelection(this.gesture, this.gestureState, this.viewport, this.callback, this.stateHolder);
                return Unit.INSTANCE;
        }
    }
}
