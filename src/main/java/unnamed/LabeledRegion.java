package unnamed;

/**
 * A highlighted region of the notes view in screen coordinates (left, top, right, bottom) with its
 * label, drawn with the confirmed or the unconfirmed colours (TooltipDrawBlock).
 */
public class LabeledRegion {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final String label;
    public final boolean confirmed;

    public LabeledRegion(float left, float top, float right, float bottom, String label, boolean confirmed) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.label = label;
        this.confirmed = confirmed;
    }
}
