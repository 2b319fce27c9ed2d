/*
 * Holds the arguments of one composable call so that the call can be replayed with a new Composer.
 * The constructor stores five argument slots, a flags int and a kind byte, and invoke picks the
 * render target by kind and returns NoResult.INSTANCE. Each slot a branch reads must hold the type
 * it is cast to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/** kind 에 따라 두 컴포저블 중 하나를 저장된 인자로 다시 호출하는 {@code Function2} 람다. */
public final class DispatchLambda2 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    public DispatchLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 0 selects SectionLayout; every other kind value falls through to ItemRow.
        switch (this.kind) {
            case 0: {
                ViewModifier modifier = (ViewModifier) this.first;
                SpacingRule spacing = (SpacingRule) this.second;
                PlacementRule placement = (PlacementRule) this.third;
                InsetSpec inset = (InsetSpec) this.fourth;
                ContentLambda content = (ContentLambda) this.fifth;
                Composer c = (Composer) composer;
                // The stored flags get their lowest bit forced on and pass through
                // ChangedFlags.update before reaching render.
                SectionLayout.render(modifier, spacing, placement, inset, content, c, ChangedFlags.update(this.flags | 1));
                return NoResult.INSTANCE;
            }
            default: {
                ItemState state = (ItemState) this.first;
                ItemAction action = (ItemAction) this.second;
                ItemCallback callback = (ItemCallback) this.fifth;
                Composer c = (Composer) composer;
                int updatedFlags = ChangedFlags.update(this.flags | 1);
                // third and fourth are passed on as plain Objects, without a cast.
                ItemRow.render(state, action, this.third, this.fourth, callback, c, updatedFlags);
                return NoResult.INSTANCE;
            }
        }
    }
}
