package unnamed;

/** Two floats packed into a long, the first in the high 32 bits and the second in the low. */
public final class PackedFloatPair {
    public final long packedValue;

    public PackedFloatPair(long packedValue) {
        this.packedValue = packedValue;
    }
}
