/*
 * Adds one operation taking a Tree and a Context2 to what Visitable requires.
 */
package unnamed;

public interface NodeVisitor3 extends Visitable {
   void accept(Tree pane, Context2 callback);
}
