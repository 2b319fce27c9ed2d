package unnamed;

public interface DrawListener extends androidx.compose.ui.node.DelegatableNode {
    /**
     * Called with the draw context and the event; onFinish follows when drawing ends.
     */
    void onDraw(DrawContext drawContext, Event event);

    void onFinish();
}
