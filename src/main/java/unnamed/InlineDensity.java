/*
 * Packs a density and a font scale into one long, and formats such a long back as text.
 */
package unnamed;

public abstract class InlineDensity {
    // density in the high 32 bits, font scale in the low 32 bits
    public static final long packDensity(final float density, final float fontScale) {
        // The mask stops fontScale's sign bit from filling the high half. Example: 2.0f and 1.0f
        // pack to 0x400000003F800000.
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 0xffffffffL);
    }

    public static final String describe(final long packed) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (packed & 0xffffffffL)) + ")";
    }

    public static final int DEFAULT_TYPE = 0;
    /**
     * Raw bits keep NaN's bit pattern, so packed values compare as longs even though NaN never
     * equals itself as a float.
     */
    public static final long UNSPECIFIED = packDensity(Float.NaN, Float.NaN);
}
