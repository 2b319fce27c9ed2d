/*
 * Holds an element together with its size, both fixed at construction.
 */
package unnamed;

public final class TypedPair {

    public final Element element;

    public final Size2D size;

    public TypedPair(Element element, Size2D size) {
        this.element = element;
        this.size = size;
    }
}
