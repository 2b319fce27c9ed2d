package unnamed;

/** A PDF integer object (pdfbox's COSInteger). */
public final class PdfInteger extends PdfNumber {
    public final long value;

    public PdfInteger(long value) {
        this.value = value;
    }

    @Override
    public final float floatValue() {
        return (float) value;
    }

    @Override
    public final int intValue() {
        return (int) value;
    }
}
