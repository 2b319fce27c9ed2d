package unnamed;
import androidx.compose.ui.Modifier;

/**
 * Searches the 0x10-kind modifier nodes below a node for FrameListener instances. It runs once to
 * ask whether any of them is looping, and once during hit testing to ask whether any is skippable.
 * Both searches walk the same way: a ParentNode's delegate chain is scanned, a single matching
 * delegate is followed directly, and several are parked on a NodeStack and popped one at a time.
 * kindMask reports the same 0x10 bit.
 */
public final class LocalDescendantVisitor implements HitTestSource {

    @Override
    public final boolean hasLoopingNode(Modifier.Node listenerBase) {
        // Depth-first walk that returns true at the first looping FrameListener. A FrameListener
        // is checked but never descended into.
        Modifier.Node node = listenerBase;
        // Created only when some parent has two or more matching delegates.
        NodeStack<Modifier.Node> stack = null;
        while (true) {
            while (node != null) {
                if (node instanceof FrameListener) {
                    if (((FrameListener) node).isLooping()) {
                        return true;
                    }
                } else if ((node.kindSet & 0x10) != 0 && (node instanceof ParentNode)) {
                    int numChildren = 0;
                    // Delegates are linked through child. Example with matching delegates A, B and
                    // C: A becomes node; at B, A is pushed and node is cleared, then B is pushed;
                    // then C is pushed. The stack then holds A, B and C, and the next node is
                    // popped from it.
                    for (Modifier.Node n = ((ParentNode) node).delegate; n != null; n = n.child) {
                        if ((n.kindSet & 0x10) != 0) {
                            numChildren++;
                            if (numChildren == 1) {
                                node = n;
                            } else {
                                if (stack == null) {
                                    stack = new NodeStack<>(new Modifier.Node[16]);
                                }
                                if (node != null) {
                                    stack.push(node);
                                    node = null;
                                }
                                stack.push(n);
                            }
                        }
                    }
                    // a single matching child is visited directly instead of going through the stack
                    if (numChildren == 1) {
                        continue;
                    }
                }
                // Reached for a leaf, for a FrameListener that is not looping, or for a parent
                // with zero or several matching delegates. The walk ends once node is null.
                node = ComposeHelpers.popNode(stack);
            }
            return false;
        }
    }

    @Override
    public final int kindMask() {
        return 0x10;
    }

    @Override
    public final void childHitTest(DelegatableNode delegatableNode, long j, HitTestResult hitTestResult, int i, boolean z) {
        delegatableNode.hitTest(j, hitTestResult, i, z);
    }

    @Override
    public final boolean consumeSkippable(HitTestResult hitTestResult, DelegatableNode delegatableNode) {
        NodeChain chain = delegatableNode.nodes.chain;
        // Starts from the first node in the chain whose kinds include 0x10. Nothing is searched
        // when there is no such node or it is detached.
        Modifier.Node head = chain.findNode(NodeKind.mask(0x10));
        if (head != null && head.isAttached()) {
            Modifier.Node current = head.getNode();
            if (!current.isAttached()) {
                // The error is only reported; the search still continues.
                Logger2.reportError("visitLocalDescendants called on an unattached node");
            }
            // When current's aggregateKindSet lacks the bit, the child chain is not walked and
            // false is returned.
            if ((current.aggregateKindSet & 0x10) != 0) {
                // Each node along the child chain that carries the bit gets its own depth-first
                // search, the same as hasLoopingNode but asking isSkippable.
                while (current != null) {
                    if ((current.kindSet & 0x10) != 0) {
                        Modifier.Node node = current;
                        NodeStack<Modifier.Node> stack = null;
                        while (node != null) {
                            if (node instanceof FrameListener) {
                                if (((FrameListener) node).isSkippable()) {
                                    // Points index at the last entry of values before reporting
                                    // the hit as consumed. For example, with 3 values, index
                                    // becomes 2.
                                    hitTestResult.index = hitTestResult.values.size - 1;
                                    return true;
                                }
                            } else if ((node.kindSet & 0x10) != 0 && (node instanceof ParentNode)) {
                                int numChildren = 0;
                                for (Modifier.Node n = ((ParentNode) node).delegate; n != null; n = n.child) {
                                    if ((n.kindSet & 0x10) != 0) {
                                        numChildren++;
                                        if (numChildren == 1) {
                                            node = n;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack<>(new Modifier.Node[16]);
                                            }
                                            if (node != null) {
                                                stack.push(node);
                                                node = null;
                                            }
                                            stack.push(n);
                                        }
                                    }
                                }
                                if (numChildren == 1) {
                                    continue;
                                }
                            }
                            node = ComposeHelpers.popNode(stack);
                        }
                    }
                    current = current.child;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean shouldHitTestChildren(DelegatableNode delegatableNode) {
        return true;
    }
}
