package unnamed;

import java.io.IOException;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType1CFont;

/** A Type 1 or multiple master font whose descriptor embeds a CFF program, FontFile3 (pdfbox's PDType1CFont). */
public final class EmbeddedFont extends LoadedFont {
    public EmbeddedFont(PdfDictionary dictionary) {
        super(dictionary);
    }

    @Override
    protected PDFont load(COSDictionary dictionary) throws IOException {
        return new PDType1CFont(dictionary);
    }
}
