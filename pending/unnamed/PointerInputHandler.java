package unnamed;

/**
 * Component that receives the node chain it is attached to.
 */
public interface PointerInputHandler extends Component {
    void x(NodeChain nodeChain);
}
