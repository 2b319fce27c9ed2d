package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.tom_roush.fontbox.FontBoxFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.font.encoding.Encoding;
import com.tom_roush.pdfbox.pdmodel.font.encoding.WinAnsiEncoding;

/**
 * A simple (single-byte) Type 1 font. REGULAR and BOLD are the standard-14 Helvetica and
 * Helvetica-Bold, not embedded: WinAnsi encoding, widths from the AFM metrics pdfbox ships.
 * Widths looked up by code are kept in widthCache.
 */
public final class SimpleFont extends PdfFont {
    public static final SimpleFont REGULAR = standard14("Helvetica", PDType1Font.HELVETICA);
    public static final SimpleFont BOLD = standard14("Helvetica-Bold", PDType1Font.HELVETICA_BOLD);

    public final Map<Integer, Float> widthCache = new HashMap<>();
    /** The font's name in the PDF. */
    public final String baseFont;
    /** Standard-14 metrics; null for other fonts, or when they could not be read. */
    public final AfmFile afm;
    /** One of the 14 standard fonts every PDF reader has. */
    public final boolean standard14;
    public final Encoding encoding;
    public final boolean embedded;
    /** The embedded font program; null for a standard-14 font, which has none. */
    public final FontBoxFont fontProgram;
    /** Glyph space to text space: 1/1000 for Type 1 fonts. */
    public final Matrix fontMatrix;
    /** The served pdfbox font that encodes text for this one. */
    private final PDType1Font encoder;

    private SimpleFont(PdfDictionary dictionary, String baseFont, AfmFile afm, boolean standard14, Encoding encoding, boolean embedded,
                       FontBoxFont fontProgram, Matrix fontMatrix, PDType1Font encoder) {
        super(dictionary);
        this.baseFont = baseFont;
        this.afm = afm;
        this.standard14 = standard14;
        this.encoding = encoding;
        this.embedded = embedded;
        this.fontProgram = fontProgram;
        this.fontMatrix = fontMatrix;
        this.encoder = encoder;
    }

    private static SimpleFont standard14(String baseFont, PDType1Font encoder) {
        PdfDictionary dictionary = new PdfDictionary();
        dictionary.put(PdfName.of("Type"), PdfName.FONT);
        dictionary.put(PdfName.of("Subtype"), PdfName.of("Type1"));
        dictionary.put(PdfName.of("BaseFont"), PdfName.of(baseFont));
        dictionary.put(PdfName.ENCODING, PdfName.of("WinAnsiEncoding"));
        AfmFile afm;
        try {
            afm = AfmFile.load(baseFont);
        } catch (IOException e) {
            // measureTextWidth reports a standard-14 font without metrics ("No AFM").
            afm = null;
        }
        return new SimpleFont(dictionary, baseFont, afm, true, WinAnsiEncoding.INSTANCE, false, null,
                new Matrix(0.001, 0.0, 0.0, 0.001, 0.0, 0.0), encoder);
    }

    @Override
    public final byte[] encode(String text) throws IOException {
        return encoder.encode(text);
    }

    /** The Widths array (from FirstChar on), null entries for non-numbers; empty when absent. */
    public final List<Float> getWidths() {
        List<Float> widths = new ArrayList<>();
        ResponseElement value = dictionary.getObject(PdfName.of("Widths"));
        if (value instanceof PdfArray) {
            for (ResponseElement element : ((PdfArray) value).values) {
                widths.add(element instanceof PdfNumber ? ((PdfNumber) element).floatValue() : null);
            }
        }
        return widths;
    }

    /** The font descriptor, or null when the dictionary has none (standard-14 fonts). */
    public final FontDescriptor getFontDescriptor() {
        ResponseElement value = dictionary.getObject(PdfName.of("FontDescriptor"));
        return value instanceof PdfDictionary ? new FontDescriptor((PdfDictionary) value) : null;
    }

    /** True for a font that is one of the 14 standard fonts and is not embedded. */
    public final boolean isStandard14() {
        return !embedded && standard14;
    }

    /** The glyph name to measure in the font program: the name itself if the program has it, else ".notdef". */
    public final String resolveGlyphName(String name) throws IOException {
        if (fontProgram != null && fontProgram.hasGlyph(name)) {
            return name;
        }
        return ".notdef";
    }
}
