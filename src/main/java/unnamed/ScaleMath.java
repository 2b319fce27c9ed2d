package unnamed;

/** Compose's ContentScale arithmetic over packed Sizes (width in the high 32 bits, height low). */
public final class ScaleMath {
    private ScaleMath() {
    }

    /** ContentScale.Fit's factor (computeFillMinDimension): the smaller of the two axis ratios. */
    public static float fitScale(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthScale, heightScale);
    }
}
