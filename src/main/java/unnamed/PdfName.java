package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

import com.tom_roush.pdfbox.cos.COSName;

/**
 * A PDF name object (pdfbox's COSName). Names are interned: of gives the one instance for a
 * given text, so names compare by identity as well as by equals.
 */
public final class PdfName extends ResponseElement implements ScoreFilterType {
    private static final ConcurrentHashMap<String, PdfName> NAMES = new ConcurrentHashMap<>();

    public static final PdfName DEVICE_RGB = of("DeviceRGB");

    // Stream filters, under their full names and their abbreviations.
    public static final PdfName FILTER_KIND5 = of("FlateDecode");
    public static final PdfName FILTER_KIND5_ALIAS = of("Fl");
    public static final PdfName FILTER_KIND4 = of("DCTDecode");
    public static final PdfName FILTER_KIND4_ALIAS = of("DCT");
    public static final PdfName FILTER_KIND2 = of("CCITTFaxDecode");
    public static final PdfName FILTER_KIND2_ALIAS = of("CCF");
    public static final PdfName FILTER_KIND6 = of("LZWDecode");
    public static final PdfName FILTER_KIND6_ALIAS = of("LZW");
    public static final PdfName FILTER_KIND0 = of("ASCIIHexDecode");
    public static final PdfName FILTER_KIND0_ALIAS = of("AHx");
    public static final PdfName FILTER_KIND1 = of("ASCII85Decode");
    public static final PdfName FILTER_KIND1_ALIAS = of("A85");
    public static final PdfName FILTER_KIND7 = of("RunLengthDecode");
    public static final PdfName FILTER_KIND7_ALIAS = of("RL");
    public static final PdfName FILTER_KIND3 = of("JPXDecode");
    public static final PdfName PASS_THROUGH_FILTER = of("Crypt");

    // Keys the setlist page writer uses (font width lookup, image and font resources).
    public static final PdfName XOBJECT = of("XObject");
    public static final PdfName FONT = of("Font");
    public static final PdfName SMASK = of("SMask");
    public static final PdfName ENCODING = of("Encoding");
    public static final PdfName FONT_FILE = of("FontFile");
    public static final PdfName FIRST_CHAR = of("FirstChar");
    public static final PdfName LAST_CHAR = of("LastChar");

    public final String name;

    private PdfName(String name) {
        this.name = name;
    }

    /** Writes the name as a content-stream operand, "/Name" with PDF escapes (pdfbox's COSName.writePDF). */
    @Override
    public void writeTo(OutputStream output) throws IOException {
        COSName.getPDFName(name).writePDF(output);
    }

    /** The name with this text, made on first use. */
    public static PdfName of(String name) {
        return NAMES.computeIfAbsent(name, PdfName::new);
    }

}
