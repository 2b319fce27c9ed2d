package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves a viewer's position (ActionDispatcher kind 20 is its bound save): the viewer read at save time,
 * the scope the write runs in, and the time of the last save (each save's time is later than the last).
 */
public final class PositionSaver {
    public final ViewerPosition viewer;
    public final CoroutineScope scope;
    public long lastSavedAt;

    public PositionSaver(ViewerPosition viewer, CoroutineScope scope) {
        this.viewer = viewer;
        this.scope = scope;
    }
}
