/*
 * Supplies a DpUtils value on demand, computed by StackTraces.lerp between 24 and 16 from the
 * current value of a shared FloatState.
 */
package unnamed;

import androidx.compose.runtime.FloatState;

public final class IconFactory2 implements ChannelSource {
    public final byte kind;
    public final FloatState resources;

    public IconFactory2(FloatState source, byte kind) {
        this.kind = kind;
        this.resources = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // The float state is read anew on every invoke and is never cached here.
        FloatState state = this.resources;
        switch (kind) {
            case 0:
                return new DpUtils(StackTraces.lerp(24.0f, 16.0f, state.getFloatValue()));
            default:
                return new DpUtils(StackTraces.lerp(24.0f, 16.0f, state.getFloatValue()));
        }
    }
}
