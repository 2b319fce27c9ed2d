package unnamed;

import androidx.compose.foundation.lazy.LazyListBeyondBoundsState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.ui.layout.BeyondBoundsLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

/**
 * The view ComposeHelpers.visitAncestors takes of foundation's lazy-list beyond-bounds layout node
 * (LazyLayoutBeyondBoundsProviderModifierNode, the BeyondBoundsLayout a focused item's
 * FocusTargetNode reports as its parent), under the short names the search uses: D is the list
 * state it reads, E the beyond-bounds intervals it adds and removes, C whether the node is
 * attached, S0 whether a direction moves towards later items, R0 whether an interval can still grow
 * in a direction, and G the scope handed to the search when there is nothing to lay out. Each
 * hands to the node's own (private) member, reached here by reflection.
 */
public final class LazyBeyondBoundsNode {

    private static final Field STATE = field("state");
    private static final Field INFO = field("beyondBoundsInfo");
    private static final MethodHandle IS_FORWARD = forwardHandle();
    private static final MethodHandle HAS_MORE_CONTENT = moreContentHandle();

    /** The scope with no more content, the node's own emptyBeyondBoundsScope. */
    public static final BeyondBoundsLayout.BeyondBoundsScope G = emptyScope();

    public final LazyLayoutBeyondBoundsProviderModifierNode node;
    public final LazyListStateHolder D;
    public final IntervalList E;
    public final boolean C;

    private LazyBeyondBoundsNode(LazyLayoutBeyondBoundsProviderModifierNode node) {
        this.node = node;
        try {
            this.D = new LazyListStateHolder(((LazyListBeyondBoundsState) STATE.get(node)).getState());
            this.E = new IntervalList((LazyLayoutBeyondBoundsInfo) INFO.get(node));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        this.C = node.isAttached();
    }

    /** Null for no beyond-bounds parent. */
    public static LazyBeyondBoundsNode of(BeyondBoundsLayout layout) {
        return layout == null ? null : new LazyBeyondBoundsNode((LazyLayoutBeyondBoundsProviderModifierNode) layout);
    }

    public boolean S0(int direction) {
        try {
            return (boolean) IS_FORWARD.invoke(this.node, direction);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable th) {
            throw new IllegalStateException(th);
        }
    }

    public boolean R0(Interval interval, int direction) {
        try {
            return (boolean) HAS_MORE_CONTENT.invoke(this.node, interval.served, direction);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable th) {
            throw new IllegalStateException(th);
        }
    }

    private static Field field(String name) {
        try {
            Field f = LazyLayoutBeyondBoundsProviderModifierNode.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle forwardHandle() {
        try {
            java.lang.reflect.Method m = LazyLayoutBeyondBoundsProviderModifierNode.class.getDeclaredMethod("isForward-4vf7U8o", int.class);
            m.setAccessible(true);
            return MethodHandles.lookup().unreflect(m);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle moreContentHandle() {
        try {
            return MethodHandles.publicLookup().findStatic(LazyLayoutBeyondBoundsProviderModifierNode.class, "access$hasMoreContent-FR3nfPY",
                    MethodType.methodType(boolean.class, LazyLayoutBeyondBoundsProviderModifierNode.class, LazyLayoutBeyondBoundsInfo.Interval.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BeyondBoundsLayout.BeyondBoundsScope emptyScope() {
        try {
            Field f = LazyLayoutBeyondBoundsProviderModifierNode.class.getDeclaredField("emptyBeyondBoundsScope");
            f.setAccessible(true);
            return (BeyondBoundsLayout.BeyondBoundsScope) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
