/*
 * Implements a two-argument Compose callback. Invoking it with a Composer calls one of two render
 * functions with the captured owner, state and flags, and `variant` decides which one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ArgPassingLambda implements Function2 {
    public final byte variant; // 0 renders the layout, any other value the divider
    public final Job2 owner;
    public final ContentState state;
    public final int flags;

    public ArgPassingLambda(Job2 owner, ContentState state, int flags, byte variant) {
        this.variant = variant;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte v = this.variant;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        ContentState state = this.state;
        Job2 owner = this.owner;
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        switch (v) {
            case 0:
                // Both branches set bit 0 of the captured flags before passing them through
                // ResultUtils.markChanged, so a flags value of 4 reaches markChanged as 5.
                AnimationUtils.renderLayout(owner, state, c, ResultUtils.markChanged(flags | 1));
                return unit;
            default:
                AppHelpers.renderDivider(owner, state, c, ResultUtils.markChanged(flags | 1));
                return unit;
        }
    }
}
