package unnamed;

/**
 * Fixed tokens and sizes used as defaults for the top sheet.
 */
public abstract class TopSheetDefaults {
    public static final ColorToken containerColor;
    public static final ShapeToken shape;
    public static final ColorToken contentColor;
    public static final float dragHandleWidth;
    public static final float maxHeight;
    public static final float strokeWidth;

    static {
        containerColor = ColorToken.SurfaceContainerLow;
        shape = ShapeToken.CornerExtraLargeTop;
        contentColor = ColorToken.OnSurfaceVariant;
        dragHandleWidth = 4.0f;
        maxHeight = 32.0f;
        strokeWidth = 1.0f;
    }
}
