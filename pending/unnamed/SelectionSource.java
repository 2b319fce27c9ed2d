/*
 * Annotated source that can also report its current selection.
 */
package unnamed;

public interface SelectionSource extends Annotations, BaseSource {
    public abstract SelectionInfo getSelection();
}
