package unnamed;

import kotlinx.coroutines.Job;

/**
 * The notes editor's zoom state (NotesEditorController.toolState): the scale and the two offsets
 * the page is drawn with (TaskRunner task 27 applies them to the graphics layer), and the running
 * zoom animation, if any. Resetting puts scale 1 and offsets 0 back.
 */
public final class Metrics {
    public final FloatState scale = new FloatState(1.0F);
    public final FloatState offsetX = new FloatState(0.0F);
    public final FloatState offsetY = new FloatState(0.0F);
    /** The zoom animation's job while one runs; null when none was started. */
    public Object animation;

    /** kind is the R8-merged factory's case id; the zoom state has a single form. */
    public Metrics(byte kind) {
    }

    public final boolean isRunning() {
        Object animation = this.animation;
        return animation instanceof Job && ((Job) animation).isActive();
    }

    /** True while no zoom is applied: scale 1 and both offsets 0. */
    public final boolean isEmpty() {
        return scale.get() == 1.0F && offsetX.get() == 0.0F && offsetY.get() == 0.0F;
    }
}
