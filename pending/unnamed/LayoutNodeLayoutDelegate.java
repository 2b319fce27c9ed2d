/*
 * Keeps the layout phase and pending flags of one DelegatableNode and maintains two counters that
 * stay nonzero while the node or any descendant is active in a pass. The flag setters change a
 * counter only when a pair of flags goes from both off to one on, or back. The counters pass a
 * plus or minus one to the parent only when they cross zero, so each ancestor counts its own flags
 * plus its active children. measureLookahead runs a lookahead measure through the owner's snapshot
 * observer, and updateLookaheadState refreshes cached parent data and asks the parent to
 * remeasure.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Tracks the measure/layout state of a single {@link DelegatableNode} and keeps the layout counts of
 * its parent chain up to date.
 */
public final class LayoutNodeLayoutDelegate {
    public final DelegatableNode owner;

    public boolean pendingLookahead;
    public boolean pendingRemeasure;
    public int placeOrder;
    public int lookaheadPlaceOrder;
    /**
     * Null when the node has no lookahead pass; measureLookahead and updateLookaheadState then
     * skip all lookahead work.
     */
    public LookaheadPassDelegate lookaheadDelegate;
    public final MeasurePassDelegate measurePassDelegate;

    /**
     * The phase of the current layout pass.
     */
    public LayoutPhase layoutState;
    public boolean layingOut;
    /**
     * Nonzero while layingOut or lookaheadLayingOut is set here, or while any child's layoutCount
     * is nonzero; change it only through updateLayoutCount so the parent stays in step.
     */
    public int layoutCount;
    public boolean lookaheadLayingOut;
    public boolean lookaheadPending;
    public boolean lookaheadMeasuring;
    /**
     * Kept by updateMeasureCount with the same scheme as layoutCount, for the lookaheadPending and
     * lookaheadMeasuring flags.
     */
    public int lookaheadLayoutCount;
    // Invalidation flags for the receiver node
    public boolean measurePending;
    public boolean placementPending;
    public boolean lookaheadChanged;

    public LayoutNodeLayoutDelegate(DelegatableNode owner) {
        this.owner = owner;
        layoutState = LayoutPhase.Idle;
        measurePassDelegate = new MeasurePassDelegate(this);
    }

    /**
     * Returns the outer entry of the owner's node chain; updateLookaheadState reads parent data
     * from it.
     */
    public NodeChain getLayoutState() {
        return owner.nodes.outer;
    }

    /**
     * Reads the phase from the owner's delegate and only ever switches flags on.
     * LookaheadLayingOut sets one flag for each counter, LayingOut sets only a layoutCount flag,
     * and other phases change nothing.
     */
    public void onLayoutStateChanged() {
        if (owner.layoutDelegate.layoutState == LayoutPhase.LayingOut
                || owner.layoutDelegate.layoutState == LayoutPhase.LookaheadLayingOut) {
            if (measurePassDelegate.layingOutChildren) {
                setLayingOut(true);
            } else {
                setMeasuring(true);
            }
        }
        if (owner.layoutDelegate.layoutState == LayoutPhase.LookaheadLayingOut) {
            LookaheadPassDelegate lookaheadDelegate = this.lookaheadDelegate;
            if (lookaheadDelegate != null && lookaheadDelegate.layingOutChildren) {
                setLookaheadLayingOut(true);
            } else {
                setLookaheadMeasuring(true);
            }
        }
    }

    /**
     * Runs the lookahead measurement with the given constraints.
     */
    public void measureLookahead(long constraints) {
        final var l = lookaheadDelegate;
        if (l != null) {
            var layoutDelegate = l.layoutDelegate;
            // The phase is LookaheadMeasuring only while the measure block runs, and it is set to
            // Idle at the end whatever it was before.
            layoutDelegate.layoutState = LayoutPhase.LookaheadMeasuring;
            var owner = layoutDelegate.owner;
            // Before performing measure(), reset the changed flag.
            layoutDelegate.lookaheadChanged = false;
            l.lookaheadConstraints = constraints;
            var snapshotObserver = ((AndroidComposeView) OwnerLookup.requireOwner(owner)).getSnapshotObserver();
            // observeReads runs measureBlock with the owner as scope and records its state reads,
            // so later changes to those reads call onLookaheadMeasureChanged for this owner.
            snapshotObserver.observer.observeReads(owner, snapshotObserver.onLookaheadMeasureChanged, l.measureBlock);
            layoutDelegate.measurePending = true;
            layoutDelegate.placementPending = true;
            // Nodes that need lookahead get measure and layout pending on the main pass; other
            // nodes only get remeasureRequested.
            if (PartNameKt.needsLookahead(owner)) {
                layoutDelegate.measurePassDelegate.measurePending = true;
                layoutDelegate.measurePassDelegate.layoutPending = true;
            } else {
                layoutDelegate.measurePassDelegate.remeasureRequested = true;
            }
            layoutDelegate.layoutState = LayoutPhase.Idle;
        }
    }

    public void updateLayoutCount(int newCount) {
        int oldLayoutCount = layoutCount;
        layoutCount = newCount;
        // The count propagates only when it crosses zero. For example, a child going from 0 to 1
        // lifts its parent from 0 to 1, which lifts a grandparent from 2 to 3, and propagation
        // stops there because 2 to 3 is no zero crossing.
        if (oldLayoutCount == 0 != (newCount == 0)) {
            DelegatableNode parent = owner.getParent();
            var parentDelegate = parent == null ? null : parent.layoutDelegate;
            if (parentDelegate != null) {
                if (newCount == 0) {
                    parentDelegate.updateLayoutCount(parentDelegate.layoutCount - 1);
                } else {
                    parentDelegate.updateLayoutCount(parentDelegate.layoutCount + 1);
                }
            }
        }
    }

    public void updateMeasureCount(int newCount) {
        int oldMeasureCount = lookaheadLayoutCount;
        lookaheadLayoutCount = newCount;
        // Mirrors updateLayoutCount on lookaheadLayoutCount with the same zero-crossing rule.
        if (oldMeasureCount == 0 != (newCount == 0)) {
            var parent = owner.getParent();
            var parentDelegate = parent == null ? null : parent.layoutDelegate;
            if (parentDelegate != null) {
                if (newCount == 0) {
                    parentDelegate.updateMeasureCount(parentDelegate.lookaheadLayoutCount - 1);
                } else {
                    parentDelegate.updateMeasureCount(parentDelegate.lookaheadLayoutCount + 1);
                }
            }
        }
    }

    public void setMeasuring(boolean measuring) {
        // An equal value returns early, so repeated calls never count twice. lookaheadLayingOut
        // and layingOut together add one to layoutCount while either is set, so turning one on
        // while the other is already on changes nothing.
        if (lookaheadLayingOut != measuring) {
            lookaheadLayingOut = measuring;
            if (measuring && !layingOut) {
                updateLayoutCount(layoutCount + 1);
            } else if (!measuring && !layingOut) {
                updateLayoutCount(layoutCount - 1);
            }
        }
    }

    public void setLayingOut(boolean layingOut2) {
        if (layingOut != layingOut2) {
            layingOut = layingOut2;
            if (layingOut2 && !lookaheadLayingOut) {
                updateLayoutCount(layoutCount + 1);
            } else if (!layingOut2 && !lookaheadLayingOut) {
                updateLayoutCount(layoutCount - 1);
            }
        }
    }

    public void setLookaheadMeasuring(boolean pending) {
        // lookaheadPending and lookaheadMeasuring share one unit of lookaheadLayoutCount in the
        // same way.
        if (lookaheadPending != pending) {
            lookaheadPending = pending;
            if (pending && !lookaheadMeasuring) {
                updateMeasureCount(lookaheadLayoutCount + 1);
            } else if (!pending && !lookaheadMeasuring) {
                updateMeasureCount(lookaheadLayoutCount - 1);
            }
        }
    }

    public void setLookaheadLayingOut(boolean layingOut) {
        if (lookaheadMeasuring != layingOut) {
            lookaheadMeasuring = layingOut;
            if (layingOut && !lookaheadPending) {
                updateMeasureCount(lookaheadLayoutCount + 1);
            } else if (!layingOut && !lookaheadPending) {
                updateMeasureCount(lookaheadLayoutCount - 1);
            }
        }
    }

    /**
     * Refreshes the cached parent data of both pass delegates and asks the parent to remeasure when
     * it was marked dirty.
     */
    public void updateLookaheadState() {
        final var measurePassDelegate = this.measurePassDelegate;

        var wrapper = measurePassDelegate.layoutDelegate;
        var layoutState = wrapper.getLayoutState();
        var owner = this.owner;
        // When both the cached and the current parent data are null, nothing happens, even if the
        // dirty flag is set, and the flag stays set.
        if (measurePassDelegate.parentData != null || layoutState.getParentData() != null) {
            if (measurePassDelegate.parentDataDirty) {
                measurePassDelegate.parentDataDirty = false;
                measurePassDelegate.parentData = layoutState.getParentData();
                var parent = owner.getParent();
                if (parent != null) {
                    DelegatableNode.requestRemeasure(parent, false, 7);
                }
            }
        }

        final var lookaheadPassDelegate = this.lookaheadDelegate;
        if (lookaheadPassDelegate != null) {
            var lp = lookaheadPassDelegate.layoutDelegate;
            if (lookaheadPassDelegate.parentData != null
                    || lp.getLayoutState().getLookaheadDelegate().coordinator.getParentData() != null) {
                if (lookaheadPassDelegate.parentDataDirty) {
                    lookaheadPassDelegate.parentDataDirty = false;
                    lookaheadPassDelegate.parentData =
                            lp.getLayoutState().getLookaheadDelegate().coordinator.getParentData();
                    // A lookahead parent-data change asks the parent for a main remeasure when
                    // this node needs lookahead, and for a lookahead remeasure otherwise.
                    if (PartNameKt.needsLookahead(owner)) {
                        var parent = owner.getParent();
                        if (parent != null) {
                            DelegatableNode.requestRemeasure(parent, false, 7);
                        }
                    } else {
                        var parent = owner.getParent();
                        if (parent != null) {
                            DelegatableNode.requestLookaheadRemeasure(parent, false, 7);
                        }
                    }
                }
            }
        }
    }
}
