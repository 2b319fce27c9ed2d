package unnamed;

import androidx.compose.ui.window.PopupPositionProvider;

/**
 * material3's plain tooltip position provider (TooltipDefaults.rememberPlainTooltipPositionProvider),
 * remembered by LoadingContent for the anchor spacing in pixels: the tooltip sits centred that far
 * above its anchor.
 */
public final class PaddingState {
    public final int spacing;
    public final PopupPositionProvider provider;

    public PaddingState(int spacing) {
        this.spacing = spacing;
        this.provider = TooltipParts.plainPositionProvider(spacing);
    }
}
