package unnamed;

import java.io.IOException;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDTrueTypeFont;

/** A TrueType font read from a document (pdfbox's PDTrueTypeFont). */
public final class OutlineFont extends LoadedFont {
    public OutlineFont(PdfDictionary dictionary) {
        super(dictionary);
    }

    @Override
    protected PDFont load(COSDictionary dictionary) throws IOException {
        return new PDTrueTypeFont(dictionary);
    }
}
