package unnamed;

import java.io.IOException;

/** A PDF font (pdfbox's PDFont) over its font dictionary. */
public abstract class PdfFont implements DocumentResources {
    public final PdfDictionary dictionary;

    protected PdfFont(PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final ResponseElement getBaseObject() {
        return dictionary;
    }

    /** The bytes that show text in this font, code by code. */
    public abstract byte[] encode(String text) throws IOException;
}
