package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame callbacks waiting for the next frame of a UI dispatcher (Compose's AndroidUiDispatcher
 * toRunOnFrame): added and removed under {@code lock} (SwitchLambda2 3 removes a cancelled one).
 */
public final class FrameRegistry {
    public final Object lock = new Object();
    public final List callbacks = new ArrayList();
}
