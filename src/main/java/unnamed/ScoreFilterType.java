package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A PDF name as the resource dictionary code (FontCache) names it: the same thing as PdfName
 * (pdfbox's COSName), which implements it, so every ScoreFilterType is the interned PdfName of its
 * text. The constants are the names pdfbox's PDResources reads.
 */
public interface ScoreFilterType {
    ScoreFilterType TYPE = PdfName.of("Type");
    ScoreFilterType SUBTYPE = PdfName.of("Subtype");
    /** The Font resource dictionary, and the Type of a font dictionary. */
    ScoreFilterType FONT = PdfName.of("Font");
    /** The XObject resource dictionary. */
    ScoreFilterType FONT_DESCRIPTORS = PdfName.of("XObject");
    /** The ColorSpace entry of an image, and the ColorSpace resource dictionary. */
    ScoreFilterType NAMED_ENTRIES = PdfName.of("ColorSpace");
    ScoreFilterType FONT_DETAILS = PdfName.of("FontDescriptor");
    /** An embedded CFF font program. */
    ScoreFilterType EMBEDDED_FILE = PdfName.of("FontFile3");
    // Font subtypes.
    ScoreFilterType STANDARD_SUBTYPE = PdfName.of("Type1");
    ScoreFilterType VARIANT_SUBTYPE = PdfName.of("MMType1");
    ScoreFilterType OUTLINE_SUBTYPE = PdfName.of("TrueType");
    ScoreFilterType PROCEDURE_SUBTYPE = PdfName.of("Type3");
    ScoreFilterType COMPOSITE_SUBTYPE = PdfName.of("Type0");
    ScoreFilterType DESCENDANT_TYPE0 = PdfName.of("CIDFontType0");
    ScoreFilterType DESCENDANT_TYPE2 = PdfName.of("CIDFontType2");
    // Device colour spaces and the default spaces that stand in for them.
    ScoreFilterType FIRST_ALIAS = PdfName.of("DeviceCMYK");
    ScoreFilterType FIRST_OVERRIDE = PdfName.of("DefaultCMYK");
    ScoreFilterType SECOND_ALIAS = PdfName.of("DeviceRGB");
    ScoreFilterType SECOND_OVERRIDE = PdfName.of("DefaultRGB");
    ScoreFilterType THIRD_ALIAS = PdfName.of("DeviceGray");
    ScoreFilterType THIRD_OVERRIDE = PdfName.of("DefaultGray");

    /** The name with this text. */
    static ScoreFilterType of(String name) {
        return PdfName.of(name);
    }

    /** Writes the name as a content-stream operand, "/Name". */
    void writeTo(OutputStream output) throws IOException;
}
