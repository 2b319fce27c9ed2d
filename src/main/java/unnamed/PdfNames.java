package unnamed;

import com.tom_roush.pdfbox.cos.COSName;

/** PDF dictionary keys (pdfbox-android's COSName constants) under the names the app's PDF code reads. */
public final class PdfNames {
    /** /Count, the page count of a page tree node. */
    public static final COSName COUNT = COSName.COUNT;
    public static final COSName PREDICTOR = COSName.PREDICTOR;
    public static final COSName COLORS = COSName.COLORS;
    public static final COSName BITS_PER_COMPONENT = COSName.BITS_PER_COMPONENT;
    public static final COSName COLUMNS = COSName.COLUMNS;

    private PdfNames() {
    }
}
