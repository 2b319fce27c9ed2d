/*
 * Compose node interface with an indirect-pointer-event callback taking its pass, and an onFinish
 * hook.
 */
package unnamed;

public interface DrawListener extends androidx.compose.ui.node.DelegatableNode {
    void onDraw(androidx.compose.ui.input.indirect.IndirectPointerEvent drawContext, androidx.compose.ui.input.pointer.PointerEventPass event);

    void onFinish();
}
