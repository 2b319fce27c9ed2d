/*
 * ParentNode subclass that adds a single mutable, publicly writable ChildComponent field.
 */
package unnamed;

public final class ClassifierHolder extends ParentNode {
   public ChildComponent pending;
}
