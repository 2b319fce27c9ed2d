package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables that take one content slot, picked by kind: each runs its
 * composable again with the same content and its changed flags (forced).
 * 3: LoadingContent.
 */
public final class ScopeUpdater implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public ScopeUpdater(ComposableLambda content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 3:
                LoadingContent.LoadingContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScopeUpdater kind " + this.kind);
        }
    }
}
