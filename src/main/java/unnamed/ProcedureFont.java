package unnamed;

import java.io.IOException;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType3Font;

/**
 * A Type 3 font read from a document, its glyphs drawn by content-stream procedures (pdfbox's
 * PDType3Font). FontCache initializes it right after making it, which reads its encoding.
 */
public final class ProcedureFont extends LoadedFont {
    public ProcedureFont(PdfDictionary dictionary) {
        super(dictionary);
    }

    @Override
    protected PDFont load(COSDictionary dictionary) throws IOException {
        return new PDType3Font(dictionary);
    }

    /** Reads the font and its encoding now; a broken font fails here, as pdfbox's constructor does. */
    public final void initialize() {
        try {
            font();
        } catch (IOException e) {
            throw ProcedureFont.<RuntimeException>sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
