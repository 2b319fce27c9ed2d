package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas that a composable registers with updateScope, so its scope recomposes on its
 * own with the flags it was called with (bit 0 forced on). Case 3: a compose view's content.
 */
public final class ServerOnConnect implements Function2 {
    public final byte kind;
    public final Object target;
    public final int changed;

    public ServerOnConnect(Object target, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    public ServerOnConnect(byte kind, Object target) {
        this(target, 0, kind);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 3:
                ((ComposeViewBase) this.target).b((Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart lambda of kind " + this.kind);
        }
    }
}
