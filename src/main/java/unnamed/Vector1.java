package unnamed;

/** A one-float animation vector (Compose's AnimationVector1D as the app's converters read it). */
public final class Vector1 {
    public float value;

    public Vector1(float value) {
        this.value = value;
    }
}
