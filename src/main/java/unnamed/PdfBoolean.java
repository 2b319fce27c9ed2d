package unnamed;

/** A PDF boolean object (pdfbox's COSBoolean): the two shared instances TRUE and FALSE. */
public final class PdfBoolean extends ResponseElement {
    public static final PdfBoolean TRUE = new PdfBoolean(true);
    public static final PdfBoolean FALSE = new PdfBoolean(false);

    public final boolean value;

    private PdfBoolean(boolean value) {
        this.value = value;
    }
}
