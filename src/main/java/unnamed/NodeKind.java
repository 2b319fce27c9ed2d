/*
 * Works with bit masks of node kinds: getKindFlags derives a node's mask from the interfaces it
 * implements and caches it per class, getAggregateKindFlags ORs the masks of a parent and its
 * delegates, and invalidateTree walks a node and its delegate chain so each node is invalidated
 * only for kinds it has. invalidateNode then maps each kind bit to a measure, layout, draw,
 * semantics, parent-data or focus update, with the phase number deciding which of these run.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusEventModifierNode;

/**
 * Computes the kind bit mask of nodes, cached per node class, and invalidates nodes by the kinds
 * they implement.
 */
public abstract class NodeKind {

    /**
     * Maps node classes to computed masks so each class's interfaces are checked once; it is
     * shared by all nodes and nothing here clears it.
     */
    public static final KindIndex kindCache;

    static {
        // the shared empty index is read before the cache is created
        KindIndex emptyIndex = KindIndexDefaults.EMPTY;
        kindCache = new KindIndex();
    }

    // invalidates the node for the given kinds; a parent node passes the remaining kinds on to its children
    public static final void invalidateTree(Modifier.Node node, int kindSet, int phase) {
        if (node instanceof ParentNode) {
            ParentNode parent = (ParentNode) node;
            int aggregateFlags = parent.getSelfKindSet$ui();
            invalidateNode(node, aggregateFlags & kindSet, phase);
            // A parent handles only the kinds in its own self set and passes the rest down; e.g.
            // kindSet 0x6 with self set 0x2 invalidates the parent for 0x2 and sends 0x4 to each
            // delegate.
            int childSet = ~aggregateFlags & kindSet;
            Modifier.Node child = parent.getDelegate$ui();
            while (child != null) {
                invalidateTree(child, childSet, phase);
                child = child.getChild$ui();
            }
        } else {
            // A leaf is invalidated only for requested kinds it actually has, so kindSet -1 means
            // all of its own kinds.
            int nodeDirty = kindSet & node.getKindSet$ui();
            invalidateNode(node, nodeDirty, phase);
        }
    }

    /**
     * Phase 0 only touches valid nodes; phase 1 raises and phase 2 lowers the counter kept for
     * 0x100 nodes, and phase 2 skips most of the other updates.
     */
    public static final void invalidateNode(Modifier.Node node, int kindSet, int phase) {
        // Outside phase 0 the auto-invalidate flag is ignored and every node is processed.
        if (phase != 0 || node.getShouldAutoInvalidate()) {
            if ((kindSet & 2) != 0 && node instanceof Measurer) {
                ComposeHelpers.getNodeCoordinator(node).invalidateMeasurements$ui();
                if (phase == 2)
                    ComposeHelpers.findCoordinator(node, 2).onRelease();
            }
            // Bits 0x80 and 0x400000, which getKindFlags gives pointer-input nodes, need no type
            // check here and are skipped in phase 2.
            if ((kindSet & 0x80) != 0 && phase != 2)
                ComposeHelpers.getNodeCoordinator(node).invalidateMeasurements$ui();
            if ((kindSet & 0x400000) != 0 && phase != 2)
                ComposeHelpers.getNodeCoordinator(node).requestRelayout$ui(false);
            if ((kindSet & 0x100) != 0 && node instanceof PointerInputHandler) {
                if (phase == 1) {
                    LayoutNode coord = ComposeHelpers.getNodeCoordinator(node);
                    coord.setGloballyPositionedObservers(coord.getGloballyPositionedObservers() + 1);
                } else if (phase == 2) {
                    LayoutNode coord = ComposeHelpers.getNodeCoordinator(node);
                    coord.setGloballyPositionedObservers(coord.getGloballyPositionedObservers() - 1);
                }
                // After the counter changes, phases 0 and 1 queue a globally-positioned callback
                // only when observers remain and no measure, layout or dispatch is pending;
                // setting the dispatch flag right after queuing stops a second request.
                if (phase != 2) {
                    LayoutNode coord = ComposeHelpers.getNodeCoordinator(node);
                    if (coord.getGloballyPositionedObservers() != 0
                            && !coord.getLayoutPending$ui()
                            && !coord.getMeasurePending$ui()
                            && !coord.getNeedsOnGloballyPositionedDispatch$ui()) {
                        Owner ln = LayoutNodeKt.requireOwner(coord);
                        // the owner's onPositionedDispatcher holds the queue; requestOnPositionedCallback adds to it
                        if (coord.getGloballyPositionedObservers() > 0) {
                            ln.requestOnPositionedCallback(coord);
                            coord.setNeedsOnGloballyPositionedDispatch$ui(true);
                        }
                        // requestOnPositionedCallback also schedules measure and layout
                    }
                }
            }
            if ((kindSet & 4) != 0 && node instanceof DrawCallback)
                Illuminants.attachDraw((DrawCallback) node);
            if ((kindSet & 8) != 0 && node instanceof ViewLifecycleHook) ComposeHelpers.getNodeCoordinator(node).setSemanticsInvalidated$ui(true);
            if ((kindSet & 0x40) != 0 && node instanceof ParentDataModifierNode) {
                LayoutNodeLayoutDelegate delegate =
                        ComposeHelpers.getNodeCoordinator((ParentDataModifierNode) node).getLayoutDelegate$ui();
                delegate.getMeasurePassDelegate$ui().invalidateParentData();
                LookaheadPassDelegate lookaheadState = delegate.getLookaheadPassDelegate$ui();
                if (lookaheadState != null) lookaheadState.invalidateParentData();
            }
            // A focus-properties node is an error here: after the warning and throwError, the
            // method returns, so the focus-aware and draw-listener bits are not handled for that
            // node.
            if ((kindSet & 0x800) != 0 && node instanceof FocusPropertiesNode) {
                ErrorHandler.warn("applyFocusProperties called on wrong node");
                Logger.throwError();
                return;
            }
            // Focus-aware nodes need an owner that is an AndroidComposeView; only
            // FocusEventModifierNode instances get an invalidation scheduled.
            if ((kindSet & 0x1000) != 0 && node instanceof FocusAwareNode) {
                FocusAwareNode focusNode = (FocusAwareNode) node;
                AndroidComposeView owner = (AndroidComposeView) DelegatableNodeKt.requireOwner(focusNode);
                FocusOwner focusManager = owner.getFocusOwner();
                if (focusNode instanceof FocusEventModifierNode)
                    focusManager.scheduleInvalidation((FocusEventModifierNode) focusNode);
            }
            if ((kindSet & 0x200000) != 0 && node instanceof DrawListener && phase == 2)
                ((DrawListener) node).onFinish();
        }
    }

    public static final void autoInvalidate(Modifier.Node node) {
        if (!node.isAttached()) {
            ErrorHandler.warn("autoInvalidateUpdatedNode called on unattached node");
        }
        // Requests every kind bit (-1) in phase 0, so each node in the tree is handled for all its
        // own kinds if it auto-invalidates.
        NodeKind.invalidateTree(node, -1, 0);
    }

    /**
     * Builds a mask from a second set of interfaces; value 1 is always set, and a layout modifier
     * adds 3, which also sets 2, e.g. a layout and draw node gets 1|3|4 = 7.
     */
    public static final int calculateKindFlags(Visitable2 visitable) {
        int flags = 1;
        if ((visitable instanceof LayoutModifierNode)) flags |= 3;
        if ((visitable instanceof DrawModifierNode)) flags |= 4;
        if ((visitable instanceof Routable)) flags |= 8;
        if ((visitable instanceof SemanticsOwnerNode)) flags |= 0x20;
        if ((visitable instanceof LayoutAwareNode)) flags |= 0x40;
        if ((visitable instanceof ResolverFunction)) flags |= 0x80000;
        return flags;
    }

    public static final int getKindFlags(Modifier.Node node) {
        // A nonzero kind set already on the node wins over the cache and the interface checks.
        if (node.getKindSet$ui() != 0) return node.getKindSet$ui();
        final Class cls = node.getClass();
        // A cache hit returns the stored mask; a miss computes it below and stores it under the
        // class.
        int cacheIndex = kindCache.indexOf(cls);
        if (cacheIndex >= 0)
            return kindCache.values[cacheIndex];
        int flags = 1;
        if ((node instanceof Measurer)) flags |= 3;
        if ((node instanceof DrawCallback)) flags |= 4;
        if ((node instanceof ViewLifecycleHook)) flags |= 8;
        if ((node instanceof FrameListener)) flags |= 0x10;
        if ((node instanceof SemanticsNode)) flags |= 0x20;
        if ((node instanceof ParentDataModifierNode)) flags |= 0x40;
        // Pointer-input nodes get both 0x80 and 0x400000; a node that is only a key-input node
        // gets 0x80 alone, since the else skips it when both apply.
        if ((node instanceof PointerInputNode)) flags |= 0x400080;
        else if ((node instanceof KeyInputNode)) flags |= 0x80;
        if ((node instanceof PointerInputHandler)) flags |= 0x100;
        // VertexNode contributes two bits, 0x400 here and 0x100000 below.
        if ((node instanceof VertexNode)) flags |= 0x400;
        if ((node instanceof FocusPropertiesNode)) flags |= 0x800;
        if ((node instanceof FocusAwareNode)) flags |= 0x1000;
        if ((node instanceof FocusNode)) flags |= 0x2000;
        if ((node instanceof ObserverNode)) {
            flags |= 0x4000;
        }
        if ((node instanceof Scoped)) flags |= 0x8000;
        if ((node instanceof ShadowNode)) flags |= 0x40000;
        if ((node instanceof ResolverFunction)) flags |= 0x80000;
        if ((node instanceof VertexNode)) flags |= 0x100000;
        if ((node instanceof DrawListener)) flags |= 0x200000;
        if ((node instanceof GlobalPositionNode)) flags |= 0x800000;

        kindCache.put(
                flags,
                cls);
        return flags;
    }

    public static final int getAggregateKindFlags(Modifier.Node node) {
        // Recurses through each delegate's own delegates; a leaf's mask comes from getKindFlags,
        // so its class gets cached as a side effect.
        if ((node instanceof ParentNode)) {
            ParentNode parent = (ParentNode) node;
            int flags = parent.getSelfKindSet$ui();
            for (Modifier.Node child = parent.getDelegate$ui(); child != null; child = child.getChild$ui()) {
                flags |= getAggregateKindFlags(child);
            }
            return flags;
        }
        return getKindFlags(node);
    }

    public static final boolean hasInvalidationFlags(int flags) {
        // True when the mask has either bit that invalidateNode sends to measurement or relayout,
        // 0x80 or 0x400000.
        return (flags & 0x80) != 0 || (flags & 0x400000) != 0;
    }
}
