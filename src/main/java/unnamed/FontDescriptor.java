package unnamed;

/** A font descriptor (pdfbox's PDFontDescriptor) over its dictionary. */
public class FontDescriptor {
    public final PdfDictionary dictionary;

    public FontDescriptor(PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }
}
