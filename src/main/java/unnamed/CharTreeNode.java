package unnamed;

import java.util.List;

/**
 * One node of an ASCII character tree (as ktor's AsciiCharTree builds it for header names):
 * {@link #children} is indexed by the next character, and {@link #values} holds the entries whose
 * key ends at this node.
 */
public final class CharTreeNode {
    public final CharTreeNode[] children;
    public final List values;

    public CharTreeNode(CharTreeNode[] children, List values) {
        this.children = children;
        this.values = values;
    }
}
