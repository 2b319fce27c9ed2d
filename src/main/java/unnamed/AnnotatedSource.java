/*
 * Marker subtype of TypedElement that declares no members of its own.
 */
package unnamed;

public interface AnnotatedSource extends TypedElement {
}
