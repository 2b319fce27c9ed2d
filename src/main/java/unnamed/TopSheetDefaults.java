/*
 * Fixed style defaults for a top sheet: color scheme tokens for the container and its content, an
 * extra-large top-corner shape token, and three float sizes. All are set once, in the static
 * initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class TopSheetDefaults {
    public static final ColorSchemeKeyTokens containerColor;
    public static final ShapeKeyTokens shape;
    public static final ColorSchemeKeyTokens contentColor;
    public static final float dragHandleWidth;
    public static final float maxHeight;
    public static final float strokeWidth;

    static {
        containerColor = ColorSchemeKeyTokens.SurfaceContainerLow;
        shape = ShapeKeyTokens.CornerExtraLargeTop;
        contentColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        dragHandleWidth = 4.0f;
        maxHeight = 32.0f;
        strokeWidth = 1.0f;
    }
}
