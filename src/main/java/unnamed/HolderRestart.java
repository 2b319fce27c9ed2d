package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables that provide saved state, registered with updateScope so the
 * scope recomposes on its own with the flags it was called with (bit 0 forced on). Case 8:
 * WeakSaveableRegistry's SaveableStateProvider for a key and its content.
 */
public final class HolderRestart implements Function2 {
    public final Object owner;
    public final Object key;
    public final Object content;
    public final int changed;
    public final byte kind;

    public HolderRestart(Object owner, Object key, Object content, int changed, byte kind) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 8:
                ((WeakSaveableRegistry) this.owner).SaveableStateProvider(this.key, (Function2) this.content, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart lambda of kind " + this.kind);
        }
    }
}
