/*
 * Forwards eight captured values to AppHelpers.renderConductorPanel when invoked with a
 * RenderComposer. The second argument is ignored, and the result is always VoidResult.INSTANCE.
 */
package unnamed;

public final class CombineStateFunction implements BinaryFunction {
    public final ViewerController $modifier;
    public final PlayController $pageMap;
    public final ChannelSource $zoomState;
    public final EdgeSpec $textRectangles;
    public final BinaryFunction $content;
    public final ChannelSource $panelState;
    public final UnaryFunction $onToggleOverlay;
    public final QuadFunction $canvas;

    public CombineStateFunction(ViewerController modifier, PlayController pageMap, ChannelSource zoomState, EdgeSpec textRectangles, BinaryFunction content, ChannelSource panelState, UnaryFunction onToggleOverlay, QuadFunction canvas, int flags) {
        this.$modifier = modifier;
        this.$pageMap = pageMap;
        this.$zoomState = zoomState;
        this.$textRectangles = textRectangles;
        this.$content = content;
        this.$panelState = panelState;
        this.$onToggleOverlay = onToggleOverlay;
        this.$canvas = canvas;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RenderComposer composer = (RenderComposer) first;
        // The changed flags come from a fixed constant, not from either argument, so every
        // invocation passes the same flags.
        int changed = ComposeFlags.changedFlags(28745);
        AppHelpers.renderConductorPanel(this.$modifier, this.$pageMap, this.$zoomState, this.$textRectangles, this.$content, this.$panelState, this.$onToggleOverlay, this.$canvas, composer, changed);
        return VoidResult.INSTANCE;
    }
}
