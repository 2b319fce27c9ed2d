package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose results of several DisposableEffect blocks merged into one class; kind picks which.
 */
public final class CommandResult implements DisposableEffectResult {
    public final byte kind;

    public CommandResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 3:
                // VectorConverter kind 20's effect turned the keep-screen-on flag on; leaving
                // the composition turns it off.
                DeviceNames.setEnabled(false);
                return;
            default:
                throw new IllegalStateException("CommandResult: no case " + this.kind);
        }
    }
}
