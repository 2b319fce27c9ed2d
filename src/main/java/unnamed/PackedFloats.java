package unnamed;

/** Two floats packed into a long, x in the high 32 bits and y in the low (an Offset-style value). */
public final class PackedFloats {
    public final long packedValue;

    public PackedFloats(long packedValue) {
        this.packedValue = packedValue;
    }
}
