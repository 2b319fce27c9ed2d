package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The viewer's two pair callbacks that VoiceCommandHandler runs (kind 0: onStop, after the pair
 * opened, closed or got ready; kind 1: onDone, on the MAIN's ping): both rebuild the open menu
 * (Coroutines.syncEnsembleState), with the same arguments.
 */
public final class ActionRunner implements ChannelSource {
    public final byte kind;
    public final ViewerController gesture;
    public final ProcessorState gestureState;
    public final PlayController viewport;
    public final PracticeSession callback;
    public final MutableState stateHolder;

    public ActionRunner(ViewerController gesture, ProcessorState gestureState, PlayController viewport, PracticeSession callback, MutableState stateHolder, byte kind) {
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
                Coroutines.syncEnsembleState(this.gesture, this.gestureState, this.viewport, this.callback, this.stateHolder);
                return Unit.INSTANCE;
            default:
                Coroutines.syncEnsembleState(this.gesture, this.gestureState, this.viewport, this.callback, this.stateHolder);
                return Unit.INSTANCE;
        }
    }
}
