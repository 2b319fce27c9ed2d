/*
 * Composable lambda that takes a BoxScope, a Composer and change flags. It renders through
 * BuildersKt2.render with the enabled flag and the resolved default effects. A
 * PullToRefreshIndicatorContent built from duration and shape is passed in as composable content,
 * and a skippable call jumps to the group end instead.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class ComposableContent implements TriFunction {

    public final boolean enabled;

    public final long duration;

    public final Shape shape;

    // -- Constructor --

    public ComposableContent(boolean enabled, long duration, Shape shape) {
        this.enabled = enabled;
        this.duration = duration;
        this.shape = shape;
    }

    @Override
    public final Object apply(Object boxScope, Object composer, Object changed) {
        var scope = (BoxScope) boxScope;
        var composerArg = (Composer) composer;
        int a = ((Number) changed).intValue();
        // Runs unless the change flags say the inputs are unchanged.
        boolean shouldRun = (a & 0x11) != 16;
        var impl = ComposerImpl.of(composerArg);
        if (impl.shouldExecute(a & 1, shouldRun)) {
            var isEnabled = this.enabled;
            var effects = EffectsResolver.resolveEffects(EffectsMode.DefaultEffects, impl);
            BuildersKt2.render(isEnabled, null, effects, null,
                FloatUtils.composable(-2064098104, new PullToRefreshIndicatorContent(this.duration, this.shape), impl), impl,
                24576);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
