package unnamed;

import java.io.IOException;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDMMType1Font;

/** A multiple master Type 1 font read from a document (pdfbox's PDMMType1Font). */
public final class VariantFont extends LoadedFont {
    public VariantFont(PdfDictionary dictionary) {
        super(dictionary);
    }

    @Override
    protected PDFont load(COSDictionary dictionary) throws IOException {
        return new PDMMType1Font(dictionary);
    }
}
