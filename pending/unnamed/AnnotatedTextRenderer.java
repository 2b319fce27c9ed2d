/*
 * Holds a shared pair constant and a routine that walks a list of segments. For each segment it
 * reads the start, end and content function, then sets up one node with a measure policy, the
 * current locals, a key hash and a materialized modifier. It then hands the content the slice of
 * text between start and end. After the loop, when t() returns a scope, its field d receives a
 * ComposableLambdaWrapper holding the original changed, text and list.
 */
package unnamed;

import java.util.List;

public abstract class AnnotatedTextRenderer {

    /**
     * Both halves of this pair are the same EmptyListKt.EMPTY object.
     */
    public static final Pair ZERO_RANGE;

    static {
        Object empty;
        ZERO_RANGE = new Pair(empty = EmptyListKt.EMPTY, empty);
    }

    // Emits one layout node per range and renders the range's text with its content
    public static final void renderRanges(AnnotatedText text, List list, ma0 composer, int changed) {
        be1 impl = (be1) composer;
        impl.a0(-1794596951);
        int flags;
        // flags gains 4 or 2 from f(text) only when the caller left the bits under 6 clear, and
        // gains 32 or 16 from h(list) only when the bits under 48 are clear.
        if ((changed & 6) == 0) {
            flags = (impl.f(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= impl.h(list) ? 32 : 16;
        }
        // The second argument is false only when bits 2 and 16 are set and bit 1 is clear: with
        // changed 0 and both checks false, flags is 18, and 18 & 19 is 18.
        if (impl.R(flags & 1, (flags & 19) != 18)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotatedSegment segment = (AnnotatedSegment) list.get(i);
                TriFunction content = (TriFunction) segment.item;
                int start = segment.start;
                int end = segment.end;
                Object remembered = impl.O();
                // On the first pass the remembered slot holds EmptyMarker.EMPTY, and
                // Spacing.DEFAULT_POLICY is stored in its place.
                if (remembered == EmptyMarker.EMPTY) {
                    remembered = Spacing.DEFAULT_POLICY;
                    impl.i0(remembered);
                }
                LayoutPolicy policy = (LayoutPolicy) remembered;
                int keyHash = Long.hashCode(impl.T);
                LocalValues locals = impl.l();
                NodeModifier modifier = Modifiers.materialize(impl, ModifierRoot.INSTANCE);
                impl.c0();
                if (impl.S) {
                    impl.k(NodeConstructors.DEFAULT_FACTORY);
                } else {
                    impl.l0();
                }
                NodeUpdater.set(impl, NodeSetters.MEASURE_POLICY, policy);
                NodeUpdater.set(impl, NodeSetters.LOCALS, locals);
                Integer boxedHash = keyHash;
                NodeUpdater.set(impl, NodeSetters.KEY_HASH, boxedHash);
                NodeUpdater.update(impl);
                NodeUpdater.set(impl, NodeSetters.MODIFIER, modifier);
                content.invoke(text.subSequence(start, end).value, impl, 0);
                impl.p(true);
            }
        } else {
            impl.U();
        }
        ev3 scope = impl.t();
        if (scope != null) {
            scope.d = new ComposableLambdaWrapper((byte) 0, changed, text, list);
        }
    }
}
