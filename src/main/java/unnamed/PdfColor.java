package unnamed;

/**
 * A colour in a PDF colour space (pdfbox's PDColor): its component values and the space they are in.
 */
public final class PdfColor {
    public final float[] components;
    public final ColorSpaceBase colorSpace;

    public PdfColor(float[] components, ColorSpaceBase colorSpace) {
        this.components = components;
        this.colorSpace = colorSpace;
    }
}
