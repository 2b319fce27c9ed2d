package unnamed;

import androidx.activity.BackEventCompat;

/**
 * A predictive-back event as Iterables.fromBackEvent builds it from the platform's BackEvent:
 * androidx.activity's BackEventCompat, with the constructor arguments in the order R8 gave them
 * (swipe edge, progress, touch x, touch y, frame time).
 */
public final class BackEventData {
    public final BackEventCompat event;

    public BackEventData(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.event = new BackEventCompat(touchX, touchY, progress, swipeEdge, frameTimeMillis);
    }
}
