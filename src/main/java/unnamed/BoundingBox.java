package unnamed;

/** A rectangle given by its lower-left and upper-right corners, as fontbox's BoundingBox. */
public final class BoundingBox {
    public final byte kind;
    public float lowerLeftX;
    public float lowerLeftY;
    public float upperRightX;
    public float upperRightY;

    public BoundingBox(byte kind) {
        this.kind = kind;
    }
}
