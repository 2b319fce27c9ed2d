/*
 * Wraps one long that holds two floats packed by Helpers.packFloats. Equality, hashing and the
 * string form all use only that long, and CENTER packs 0.5 for both floats.
 */
package unnamed;

public final class TransformOrigin {
    public static final int $stable;
    public static final long CENTER;
    public final long packedValue;

    static {
        $stable = 0;
        CENTER = Helpers.packFloats(0.5F, 0.5F);
    }

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    /**
     * Compares the raw packed bits, so two values are equal exactly when every bit of both longs
     * matches.
     */
    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static String format(long j) {
        // The output shows the raw long, not the two floats packed inside it.
        return Formatter.surround("TransformOrigin(packedValue=", j, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            return this.packedValue == ((TransformOrigin) obj).packedValue;
        }
        return false;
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
