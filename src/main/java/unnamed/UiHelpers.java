package unnamed;

/** Compose ui's LayoutCoordinates helpers under the names CodecUtils calls them by. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** findRootCoordinates(): the root of the coordinator's layout hierarchy. */
    public static DelegatableNodes.Coordinator findRoot(DelegatableNodes.Coordinator coordinator) {
        return coordinator.findRoot();
    }

    /** foundation's InteractionSource.collectIsPressedAsState(). */
    public static androidx.compose.runtime.State<Boolean> observePressed(
            androidx.compose.foundation.interaction.InteractionSource source, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer runtime = composer instanceof ComposerImpl ? ((ComposerImpl) composer).composer : composer;
        return androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(source, runtime, changed);
    }

    /** Modifier.graphicsLayer(block): compose ui's own graphics layer with the block run on each layer update. */
    public static androidx.compose.ui.Modifier withLayer(androidx.compose.ui.Modifier modifier, UnaryBlock block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
