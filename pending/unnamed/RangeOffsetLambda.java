/*
 * A per-key offset lookup for a modifier node, with two behaviours chosen by mode. Mode 0 takes a
 * pointer event's two keys, resolves a start and an end offset from the node, and builds an
 * animation between them. Any other mode resolves a single key's offset and returns it boxed. The
 * node's current key reads pendingOffset and falls back to $targetOffset; other keys are read from
 * layout.c and default to 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RangeOffsetLambda extends AbstractFunction implements Function1 {
    public final byte mode;
    public final ModifierNodeImpl $node;
    public final long $targetOffset;

    public RangeOffsetLambda(ModifierNodeImpl modifierNodeImpl, long j, byte b) {
        super(1);
        this.mode = b;
        this.$node = modifierNodeImpl;
        this.$targetOffset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = 0L;
        long start = this.$targetOffset;
        switch (this.mode) {
            case 0: {
                PointerEventData key = (PointerEventData) obj;
                ModifierNodeImpl modifierNodeImpl = this.$node;
                if (ObjectUtils.h(key.a(), modifierNodeImpl.layout.a())) {
                    // -9223372034707292160L marks an unset pending offset
                    if (!PackedLong.a(modifierNodeImpl.pendingOffset, -9223372034707292160L)) {
                        start = modifierNodeImpl.pendingOffset;
                    }
                } else {
                    // A key missing from layout.c yields a start of 0, not $targetOffset.
                    ValueHolder2 g = (ValueHolder2) modifierNodeImpl.layout.c.g(key.a());
                    if (g != null) {
                        start = ((PackedLong) g.getValue()).a;
                    } else {
                        start = 0L;
                    }
                }
                ValueHolder2 g2 = (ValueHolder2) modifierNodeImpl.layout.c.g(key.c());
                if (g2 != null) {
                    // The end key is always looked up in layout.c, even when it is the current
                    // key, and a missing entry means 0.
                    j = ((PackedLong) g2.getValue()).a;
                }
                AnimationSpec animationSpec = (AnimationSpec) modifierNodeImpl.spec.getValue();
                Animation animation;
                if (animationSpec != null) {
                    animation = (Animation) animationSpec.a.invoke(new PackedLong(start), new PackedLong(j));
                    if (animation != null) {
                        return animation;
                    }
                }
                // Reached when no spec is set or when its factory returns null; the arguments
                // passed here are fixed.
                animation = AnimationUtils.Z(0.0f, 400.0f, null, 5);
                return animation;
            }
            default:
                ModifierNodeImpl modifierNodeImpl2 = this.$node;
                if (ObjectUtils.h(obj, modifierNodeImpl2.layout.a())) {
                    // Same fallback as mode 0: when pendingOffset holds the unset marker,
                    // $targetOffset is used.
                    j = PackedLong.a(modifierNodeImpl2.pendingOffset, -9223372034707292160L) ? start : modifierNodeImpl2.pendingOffset;
                } else {
                    ValueHolder2 g3 = (ValueHolder2) modifierNodeImpl2.layout.c.g(obj);
                    if (g3 != null) {
                        j = ((PackedLong) g3.getValue()).a;
                    }
                }
                return new PackedLong(j);
        }
    }
}
