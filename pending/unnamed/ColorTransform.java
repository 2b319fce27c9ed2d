/*
 * Converts a packed color from one color space to another by way of XYZ. The three-argument
 * constructor keeps the second space as the final destination and stores each space, passed
 * through ColorConverter.adapt when its model matches the constant tested in both helpers. It also
 * stores per-channel white-point factors, which exist only for mode 3. convert unpacks the four
 * components, turns red, green and blue into x, y and z through transformSource, applies any
 * factors, and lets transformDestination.fromXyz build the result with the original alpha.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpace destination;
    public final ColorSpace transformSource;
    public final ColorSpace transformDestination;
    public final float[] transform;

    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace2, ColorSpace colorSpace3, float[] fArr) {
        this.destination = colorSpace;
        this.transformSource = colorSpace2;
        this.transformDestination = colorSpace3;
        this.transform = fArr;
    }

    // Per-channel ratio of the two white points; null unless mode 3 and exactly one of the spaces has the tested model.
    private static float[] computeTransform(ColorSpace source, ColorSpace destination, int i) {
        float[] destinationWhite = Illuminants.defaultWhitePoint;
        if (i != 3) {
            return null;
        }
        boolean sourceMatches = BuildersKt2.sameModel(source.model, 12884901888L);
        boolean destinationMatches = BuildersKt2.sameModel(destination.model, 12884901888L);
        if ((sourceMatches && destinationMatches) || (!sourceMatches && !destinationMatches)) {
            return null;
        }
        // Only one side matches here, so the cast needs that space to be a ColorProfile; its white
        // point serves whichever side matched.
        ColorProfile colorProfile = (ColorProfile) (!sourceMatches ? destination : source);
        Illuminant illuminant = colorProfile.whitePoint;
        float[] sourceWhite;
        if (sourceMatches) {
            sourceWhite = illuminant.toXyz();
        } else {
            // The side that did not match keeps Illuminants.defaultWhitePoint.
            sourceWhite = destinationWhite;
        }
        if (destinationMatches) {
            destinationWhite = illuminant.toXyz();
        }
        // Example: source white {0.5, 1.0, 0.8} over destination white {1.0, 1.0, 0.4} gives
        // factors {0.5, 1.0, 2.0}.
        return new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
    }

    public ColorTransform(ColorSpace colorSpace, ColorSpace colorSpace2, int i) {
        // The second space becomes the destination field, and the factors are computed from the
        // spaces before adaptation.
        this(colorSpace2, adaptIfNeeded(colorSpace), adaptIfNeeded(colorSpace2), computeTransform(colorSpace, colorSpace2, i));
    }

    private static ColorSpace adaptIfNeeded(ColorSpace colorSpace) {
        return BuildersKt2.sameModel(colorSpace.model, 12884901888L) ? ColorConverter.adapt(colorSpace) : colorSpace;
    }

    public long convert(long color) {
        float red = ColorComponents.red(color);
        float green = ColorComponents.green(color);
        float blue = ColorComponents.blue(color);
        float alpha = ColorComponents.alpha(color);
        ColorSpace source = this.transformSource;
        // toXy packs x into the high 32 bits and y into the low 32 bits as raw float bits.
        long xy = source.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        float z = source.toZ(red, green, blue);
        float[] factors = this.transform;
        // With null factors, x, y and z pass through unscaled.
        if (factors != null) {
            x *= factors[0];
            y *= factors[1];
            z *= factors[2];
        }
        return this.transformDestination.fromXyz(x, y, z, alpha, destination);
    }
}
