/*
 * Compose node interface with one resolve method taking layout coordinates, a Function0 and a
 * continuation.
 */
package unnamed;

public interface ResolverFunction extends androidx.compose.ui.node.DelegatableNode {
    Object resolve(androidx.compose.ui.layout.LayoutCoordinates nodeChain, kotlin.jvm.functions.Function0 switchingTask, kotlin.coroutines.Continuation continuationImpl);
}
