/*
 * A callable descriptor that also exposes the node's content.
 */
package unnamed;

public interface ContentNode extends CallableDescriptor {
    NodeContent getContent();
}
