package unnamed;

/** A node that NodeVisitor2 visits. */
public abstract class SyntaxNode {
}
