package unnamed;

/** Font metrics as the app's getters read them (VectorConverter kinds 24-27). */
public final class FontMetricsValues {
    public float leading;
    public float fontSize;
    public float capHeight;
    public float emHeight;
}
