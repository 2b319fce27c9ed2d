package unnamed;

/** One glyph's metrics from an AFM file: its advance width in thousandths of the font size. */
public final class FontMetricsAfm {
    public final float width;

    public FontMetricsAfm(float width) {
        this.width = width;
    }
}
