/*
 * Callback that receives one pair of vertex nodes per call.
 */
package unnamed;

public interface VertexVisitor {
    void accept(VertexNode first, VertexNode second);
}
