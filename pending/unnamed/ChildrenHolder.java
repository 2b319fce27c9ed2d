/*
 * A TypeRef that also exposes its child TypeRefs as an array.
 */
package unnamed;

public interface ChildrenHolder extends TypeRef {
    TypeRef[] getChildren();
}
