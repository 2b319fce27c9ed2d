/*
 * Walks a binary ByteTree left to right, yielding its Leaf objects in order from a stack of Node
 * ancestors whose right subtrees are still unvisited. The constructor descends the left spine to
 * the first leaf; each next returns the held leaf and advances to the following non-empty leaf.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public final class LeafIterator
implements Iterator {
    public final Stack pending;
    public Leaf nextLeaf;

    public LeafIterator(ByteTree tree) {
        this.pending = new Stack();
        while (tree instanceof Node) {
            Node node = (Node) tree;
            this.pending.push(node);
            tree = node.left;
        }
        // The leftmost leaf is kept even if its bytes are empty; only later leaves are skipped
        // when empty.
        this.nextLeaf = (Leaf) tree;
    }

    @Override
    public final Leaf next() {
        ByteTree p;
        Stack stack;
        Leaf leaf;
        Leaf report = this.nextLeaf;
        if (report != null) {
            Leaf following = null;
            while (true) {
                stack = this.pending;
                if (stack.isEmpty()) break;
                Node node = (Node) stack.pop();
                // Descends the popped node's right subtree along its left edges, stacking each
                // node passed so its right side comes later.
                for (p = node.right; p instanceof Node; p = ((Node) p).left) {
                    stack.push((Node)p);
                }
                leaf = (Leaf) p;
                if (leaf.bytes.length == 0) continue;
                following = leaf;
                break;
            }
            this.nextLeaf = following;
            return report;
        }
        Errors.fail();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextLeaf != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
