package unnamed;

/**
 * The node PointerInputElement creates; NodeKind gives its class the kinds 0x400080 (placed and
 * layout aware).
 */
public class PointerInputNode extends androidx.compose.ui.Modifier.Node {
}
