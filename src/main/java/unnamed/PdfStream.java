package unnamed;

/** A PDF stream object (pdfbox's COSStream): its dictionary and its encoded data. */
public final class PdfStream extends ResponseElement {
    public final PdfDictionary dict;
    public final byte[] data;

    public PdfStream(PdfDictionary dict, byte[] data) {
        this.dict = dict;
        this.data = data;
    }
}
