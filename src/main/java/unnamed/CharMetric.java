package unnamed;

import java.util.List;

/** One glyph's line of an AFM file's char metrics: its code, advance width, name and ligatures. */
public final class CharMetric {
    /** The character code, -1 when the glyph is not encoded. */
    public int code = -1;
    public float wx;
    public String name;
    public List ligatures;
}
