package unnamed;

/** A PDF number object (pdfbox's COSNumber). */
public abstract class PdfNumber extends ResponseElement {
    public abstract float floatValue();

    public abstract int intValue();
}
