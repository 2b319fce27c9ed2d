package unnamed;

import android.view.Choreographer;

/**
 * A frame clock over a Choreographer (Compose's AndroidUiFrameClock): the choreographer its frame
 * callbacks are posted to (SwitchLambda2 4 removes a cancelled one).
 */
public final class FrameContextElement {
    public final Object choreographerOrSource;

    public FrameContextElement(Choreographer choreographer) {
        this.choreographerOrSource = choreographer;
    }
}
