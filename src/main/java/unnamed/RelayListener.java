package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * onDispose results of the session-listener DisposableEffects, picked by kind; second holds the
 * listener the effect installed.
 */
public final class RelayListener implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public RelayListener(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // The partner screen's voice relay (SwitchLambda3 case 25) leaves: the session's
                // listener is cleared only while it is still this relay, so a listener installed
                // by a newer screen stays.
                if (SessionController.listener == this.second) {
                    SessionController.listener = null;
                }
                return;
            case 1:
                // The main screen's voice command handler (SwitchLambda case 5) leaves: cleared
                // the same way, only while it is still the session's listener.
                if (SessionController.listener == this.second) {
                    SessionController.listener = null;
                }
                return;
            default:
                throw new IllegalStateException("RelayListener: no case " + this.kind);
        }
    }
}
