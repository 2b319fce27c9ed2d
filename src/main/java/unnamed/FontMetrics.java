package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The font-wide values of an AFM (Adobe font metrics) file that ColorStandards.parseFontMetrics
 * keeps, as fontbox's FontMetrics holds them.
 */
public final class FontMetrics {
    public String fontName;
    public String familyName;
    public String encodingScheme;
    public String characterSet;
    public BoundingBox fontBBox;
    public float capHeight;
    public float xHeight;
    public float ascender;
    public float descender;
    public float italicAngle;
    public final List comments = new ArrayList();
    /** The char metrics in file order. */
    public List charMetrics = new ArrayList();
    /** The char metrics by glyph name. */
    public Map charMetricMap;
}
