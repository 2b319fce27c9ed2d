package unnamed;

import java.io.IOException;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;

/** A composite (Type 0) font read from a document, glyphs through its descendant CID font (pdfbox's PDType0Font). */
public final class CompositeFont extends LoadedFont {
    public CompositeFont(PdfDictionary dictionary) {
        super(dictionary);
    }

    @Override
    protected PDFont load(COSDictionary dictionary) throws IOException {
        return new PDType0Font(dictionary);
    }
}
