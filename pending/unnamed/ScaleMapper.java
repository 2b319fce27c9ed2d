/*
 * Maps a number through one of two transforms of the captured color profile, passing the value
 * through MathClamp.d with the profile's e and f either before or after the transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleMapper extends AbstractFunction implements Function1 {
    public final byte mode;
    public final ColorProfile owner;

    public ScaleMapper(ColorProfile colorProfile, byte b) {
        super(1);
        this.mode = b;
        this.owner = colorProfile;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        ColorProfile colorProfile = this.owner;
        switch (b) {
            // Mode 0 applies MathClamp.d to the input and then n.b. Every other mode applies k.b
            // first and then MathClamp.d to its result, so only there is the returned value itself
            // passed through MathClamp.d.
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                return colorProfile.n.b(MathClamp.d(doubleValue, colorProfile.e, colorProfile.f));
            default:
                return MathClamp.d(colorProfile.k.b(((Number) obj).doubleValue()), colorProfile.e, colorProfile.f);
        }
    }
}
