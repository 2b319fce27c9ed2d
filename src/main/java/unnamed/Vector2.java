package unnamed;

/** A two-float animation vector (Compose's AnimationVector2D as the app's converters read it). */
public final class Vector2 {
    public float v1;
    public float v2;

    public Vector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
}
