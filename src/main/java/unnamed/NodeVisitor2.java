/*
 * Base type whose subclasses handle one SyntaxNode per visit call.
 */
package unnamed;

public abstract class NodeVisitor2 {
    public abstract void visit(SyntaxNode node);
}
