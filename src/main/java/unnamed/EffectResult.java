package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose results of DisposableEffect blocks merged into one class; kind picks which.
 */
public final class EffectResult implements DisposableEffectResult {
    public final byte kind;

    public EffectResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // The Popup's position-provider effect: its onDispose block is empty; the popup
                // itself is dismissed by its own effect.
                return;
            default:
                throw new IllegalStateException("EffectResult: no case " + this.kind);
        }
    }
}
