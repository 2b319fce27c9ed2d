package unnamed;

/** Two floats packed into a long, width in the high 32 bits and height in the low (a Size-style value). */
public final class PackedFloats2 {
    public final long packedValue;

    public PackedFloats2(long packedValue) {
        this.packedValue = packedValue;
    }
}
