package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Busy checks of the library screen, picked by kind; invoke() says whether the screen is busy
 * with something the user is looking at, so that background work (the periodic update check and
 * setlist sync, see TaskRunner.k) waits. Kind 27: busy while the update dialog shows a state or
 * the delete dialog is open (a score is waiting for confirmation).
 */
public final class ResultHandler implements Listener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ResultHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 27: {
                UpdateController controller = (UpdateController) this.first;
                MutableState deleteTarget = (MutableState) this.second;
                return controller.state.getValue() != null || deleteTarget.getValue() != null;
            }
            default:
                throw new IllegalStateException("ResultHandler kind " + this.kind);
        }
    }
}
