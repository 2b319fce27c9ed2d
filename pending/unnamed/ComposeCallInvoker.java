/*
 * Holds every argument of one FieldRenderer.render call so the call can be repeated later as a
 * two-argument function. invoke takes the current composer from its first argument and ignores the
 * second. It recomputes the two change masks through sx2.E and passes all captured values to
 * render in the same order the constructor received them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallInvoker implements Function2 {
    public final hc1 modifier;
    public final int flags;
    public final VariantSlots slots;
    public final GestureConfig content;
    public final ThreadKey key;
    public final BoxHolder fieldValue;
    public final int changedA;
    public final SelectionUpdater composer;
    public final PointerState style;
    public final l90 lambda;
    public final boolean isSkipping;
    public final boolean enabled;
    public final boolean force;
    public final hc1 fallback;
    public final int changedB;
    public final ScoreData changed;
    public final StateUpdater state;

    public ComposeCallInvoker(BoxHolder fieldValue, hc1 modifier, SelectionUpdater composer, StateUpdater state, ScoreData changed, hc1 fallback, VariantSlots slots, ThreadKey key, boolean force, int flags, int skipping, GestureConfig content, PointerState style, boolean enabled, l90 lambda, int changedA, int changedB) {
        this.fieldValue = fieldValue;
        this.modifier = modifier;
        this.composer = composer;
        this.state = state;
        this.changed = changed;
        this.fallback = fallback;
        this.slots = slots;
        this.key = key;
        this.force = force;
        this.flags = flags;
        // The int skipping value is kept as a boolean and turned back into 1 or 0 in invoke, so
        // any nonzero value reaches render as 1.
        this.isSkipping = skipping != 0;
        this.content = content;
        this.style = style;
        this.enabled = enabled;
        this.lambda = lambda;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ma0 currentComposer = (ma0) obj;
        // changedA gets its lowest bit set before sx2.E, while changedB goes to sx2.E unchanged.
        int updatedA = sx2.E(this.changedA | 1);
        int updatedB = sx2.E(this.changedB);
        FieldRenderer.render(this.fieldValue, this.modifier, this.composer, this.state, this.changed, this.fallback, this.slots, this.key, this.force, this.flags, this.isSkipping ? 1 : 0, this.content, this.style, this.enabled, this.lambda, currentComposer, updatedA, updatedB);
        return Unit.INSTANCE;
    }
}
