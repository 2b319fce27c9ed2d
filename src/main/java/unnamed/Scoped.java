/*
 * A DelegatableNode subtype with no members of its own.
 */
package unnamed;

public interface Scoped extends androidx.compose.ui.node.DelegatableNode {}
