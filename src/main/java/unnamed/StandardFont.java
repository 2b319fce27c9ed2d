package unnamed;

import java.io.IOException;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

/** A Type 1 font read from a document, its program not embedded as CFF (pdfbox's PDType1Font). */
public final class StandardFont extends LoadedFont {
    public StandardFont(PdfDictionary dictionary) {
        super(dictionary);
    }

    @Override
    protected PDFont load(COSDictionary dictionary) throws IOException {
        return new PDType1Font(dictionary);
    }
}
