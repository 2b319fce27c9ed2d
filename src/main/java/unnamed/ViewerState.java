package unnamed;

/**
 * What the viewer screen's menu reads of the screen's state: whether the phone may be turned now
 * (not while a two-screen pair runs, which works only in portrait).
 */
public final class ViewerState {
    public final boolean rotationBlocked;

    public ViewerState(boolean rotationBlocked) {
        this.rotationBlocked = rotationBlocked;
    }

    public final boolean isRotationBlocked() {
        return this.rotationBlocked;
    }
}
