/*
 * Two-dimensional offset packed into one long, with static helpers that unpack the float halves,
 * apply arithmetic, and repack them. Methods take raw longs, so callers can work without
 * allocating Offset objects.
 */
package unnamed;

public final class Offset {

    /**
     * x occupies the upper 32 bits and y the lower 32, each as raw float bits; for example, (1.0f,
     * 2.0f) packs to 0x3F80000040000000.
     */
    public final long packedValue;

    public Offset(long j) {
        this.packedValue = j;
    }

    // x is kept only when bit 1 of i is set (else 0); y is kept when bit 2 is set, else replaced by f.
    public static long copy(long j, float f, int i) {
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0F;
        float y = (i & 2) != 0 ? Float.intBitsToFloat((int) (j & 4294967295L)) : f;
        // The mask keeps a negative y, whose int bits sign-extend when widened to long, from
        // overwriting x in the upper half.
        long j2 = ((long) 4294967295L) & ((long) Float.floatToRawIntBits(y));
        return (((long) Float.floatToRawIntBits(x)) << 32) | j2;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Length from the origin, sqrt(x*x + y*y); for example, (3, 4) gives 5.
     */
    public static final float getDistance(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return (float) Math.sqrt(intBitsToFloat2 * intBitsToFloat2 + intBitsToFloat * intBitsToFloat);
    }

    /**
     * Subtracts component by component in float; plus and times below unpack and repack the same
     * way.
     */
    public static final long minus(long j, long j2) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        long j3 = ((long) 4294967295L) & ((long) Float.floatToRawIntBits(intBitsToFloat2));
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | j3;
    }

    public static final long plus(long j, long j2) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        long j3 = ((long) 4294967295L) & ((long) Float.floatToRawIntBits(intBitsToFloat2));
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | j3;
    }

    public static final long times(float f, long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) * f;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) * f;
        long j2 = ((long) 4294967295L) & ((long) Float.floatToRawIntBits(intBitsToFloat2));
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | j2;
    }

    public static String format(long j) {
        // Clearing both sign bits before the comparison means either sign of the sentinel prints
        // as Offset.Unspecified.
        if ((0x7fffffff7fffffffL & j) != 9205357640488583168L) {
            return "Offset(" + CompareHelper.formatFloat(Float.intBitsToFloat((int) (j >> 32))) + ", "
                + CompareHelper.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares exact bits, so 0.0f and -0.0f components differ, while identical NaN
        // bit patterns count as equal.
        return (obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
