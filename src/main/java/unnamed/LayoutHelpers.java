/*
 * Emits a childless layout node that uses the empty-box measure policy, inside a restartable
 * composition group. It also supplies Box-style measure policies and places measured children.
 * composeLayout checks whether the modifier changed, then either skips the group or emits or
 * reuses the node and sets its properties. It then registers a restart lambda so the same call can
 * be replayed. Measure policies come from two tables built at class load, one per value of the
 * boolean flag, keyed by the nine standard alignments. placeChild positions a child by its own
 * alignment or by the default it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Abstract with only static members, so it acts as a holder and cannot be instantiated directly.
 */
public abstract class LayoutHelpers {
    /**
     * Both tables are filled once during class initialisation, and lookupOrCreate picks between
     * them by its boolean argument.
     */
    public static final LookupTable trueMap = createLookupMap(true);
    public static final LookupTable falseMap = createLookupMap(false);
    public static final MeasurePolicy defaultShape = BoxKt.getEmptyBoxMeasurePolicy();

    public static final void composeLayout(Modifier motionEvent, Composer composer, final int changed) {
        ComposerImpl activeComposer = ComposerImpl.of(composer);

        activeComposer.startRestartGroup(-211209833);

        // 4 marks the modifier as changed, 2 as unchanged
        int i = (activeComposer.changed(motionEvent) ? 4 : 2) | changed;
        // i & 3 equals 2 only when the modifier is unchanged and bit 0 of changed is clear. For
        // example, changed = 0 with an unchanged modifier gives i = 2, which is the case where the
        // body may be skipped and the earlier node kept.
        if (activeComposer.shouldExecute(i & 1, (i & 3) != 2)) {
            final int keyHash = Long.hashCode(activeComposer.getCompositeKeyHashCode());

            Modifier materialized = DelayUtils.materialize(activeComposer, motionEvent);
            CompositionLocalMap resolveInput = activeComposer.currentLocalMap();
            EmptyMarker.INSTANCE.getClass();

            activeComposer.startReusableNode();
            // On first composition a new node is built from the factory. On recomposition the node
            // already in the slot table is reused, and only the properties set below are updated.
            if (!activeComposer.getInserting()) activeComposer.useNode(); else activeComposer.createNode(NodeFactories.CONSTRUCTOR);
            NodeUpdater.set(activeComposer, ContextKey.SHAPE, LayoutHelpers.defaultShape);
            NodeUpdater.set(activeComposer, ContextKey.RESOLVE_INPUT, resolveInput);
            NodeUpdater.prepare(activeComposer);
            NodeUpdater.set(activeComposer, ContextKey.MODIFIER, materialized);
            NodeUpdater.set(activeComposer, ContextKey.KEY_HASH, keyHash);
            activeComposer.end(true);
        } else {
            activeComposer.skipToGroupEnd();
        }
        // A non-null scope means the group may need to recompose later. The lambda captures the
        // original modifier and changed flags so the call is replayed with the same inputs.
        final ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRestartLambda(motionEvent, changed, (byte) 0));
        }
    }

    /**
     * Builds one KeyedWrapper per predefined alignment, each keyed by that alignment and carrying
     * the same flag. Lookups for those nine alignments therefore return a shared instance; the
     * capacity of 9 matches the entry count.
     */
    public static final LookupTable createLookupMap(final boolean state) {
        final LookupTable lookupTable = new LookupTable(9);
        Alignment topStart = DefaultShape.TOP_START;
        lookupTable.put(topStart, new KeyedWrapper(topStart, state));
        Alignment topCenter = DefaultShape.TOP_CENTER;
        lookupTable.put(topCenter, new KeyedWrapper(topCenter, state));
        Alignment topEnd = DefaultShape.TOP_END;
        lookupTable.put(topEnd, new KeyedWrapper(topEnd, state));
        Alignment centerStart = DefaultShape.CENTER_START;
        lookupTable.put(centerStart, new KeyedWrapper(centerStart, state));
        Alignment center = DefaultShape.CENTER;
        lookupTable.put(center, new KeyedWrapper(center, state));
        Alignment centerEnd = DefaultShape.CENTER_END;
        lookupTable.put(centerEnd, new KeyedWrapper(centerEnd, state));
        Alignment bottomStart = DefaultShape.BOTTOM_START;
        lookupTable.put(bottomStart, new KeyedWrapper(bottomStart, state));
        Alignment bottomCenter = DefaultShape.BOTTOM_CENTER;
        lookupTable.put(bottomCenter, new KeyedWrapper(bottomCenter, state));
        Alignment bottomEnd = DefaultShape.BOTTOM_END;
        lookupTable.put(bottomEnd, new KeyedWrapper(bottomEnd, state));
        return lookupTable;
    }

    /**
     * Alignments outside the nine predefined ones miss the table and get a fresh KeyedWrapper on
     * every call, and that wrapper is not stored back.
     */
    public static final MeasurePolicy lookupOrCreate(final Alignment key, final boolean b) {
        final LookupTable lookupTable = b ? trueMap : falseMap;
        MeasurePolicy policy;
        if ((policy = (MeasurePolicy) lookupTable.get(key)) == null) {
            policy = new KeyedWrapper(key, b);
        }
        return policy;
    }

    /**
     * An alignment found in the child's parent data overrides rootNode; when the child has none,
     * rootNode is used as given.
     */
    public static final void placeChild(final Placeable.PlacementScope scope, final Placeable placeable, final Measurable layoutNode, final LayoutDirection layoutDirection, final int width, final int height, Alignment rootNode) {
        Object data = layoutNode.getParentData();
        Alignment childData = BoxLayouts.childAlignment(data);
        if (childData != null) {
            final Alignment rootNode2 = childData;
            if (rootNode2 != null) {
                rootNode = rootNode2;
            }
        }
        // Sizes are packed with width in the high 32 bits and height in the low 32 bits, so a 100
        // × 40 child becomes (100L << 32) | 40. The mask keeps a negative height from spilling
        // into the width bits.
        PlacementScope.place(scope, placeable, BoxLayouts.align(rootNode, (long) placeable.getWidth() << 32 | (placeable.getHeight() & 0xFFFFFFFFL), (long) width << 32 | (height & 0xFFFFFFFFL), layoutDirection));
    }

    /** Modifier.layoutId(id). */
    public static Modifier layoutId(Modifier modifier, Object id) {
        return androidx.compose.ui.layout.LayoutIdKt.layoutId(modifier, id);
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Box's measure policy for the alignment (the cached one where Box keeps it): lookupOrCreate. */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return lookupOrCreate(alignment, propagateMinConstraints);
    }
}
