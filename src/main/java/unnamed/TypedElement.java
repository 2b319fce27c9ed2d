package unnamed;

/** An element with a type; AnnotatedSource adds nothing to it. */
public interface TypedElement {
}
