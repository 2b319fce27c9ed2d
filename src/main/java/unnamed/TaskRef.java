package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A text cursor's blink state (Compose's cursor animation state): the cursor's alpha, read by the
 * cursor drawing, the running blink job in jobRef (MultiTaskCoroutine task 1 swaps it, each new
 * job first stopping the one it replaces), and whether the cursor blinks at all (when not, the
 * blink loop holds it fully visible; SuspendStateMachine.jobProgressStep).
 */
public final class TaskRef {
    public final boolean blinking;
    public final AtomicReference jobRef = new AtomicReference(null);
    public final MutableFloatState alpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

    public TaskRef(boolean blinking) {
        this.blinking = blinking;
    }
}
