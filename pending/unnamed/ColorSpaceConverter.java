/*
 * Converts packed colors from one ColorProfile to another. The constructor precomputes a single
 * 3x3 matrix from the source's toXyz and the target's fromXyz, adding chromatic adaptation when
 * the white points differ. convert decodes each channel to linear light with the source curve,
 * applies the matrix, and re-encodes with the target curve. Alpha passes through unchanged.
 */
package unnamed;

public final class ColorSpaceConverter extends ColorTransform 
{
    public final ColorProfile source;
    public final ColorProfile target;
    public final float[] matrix;

    public ColorSpaceConverter(ColorProfile source, ColorProfile target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        float[] chromaticAdaptation = (float[])ColorStandards.ADAPTATION.value;
        Illuminant whitePoint1 = source.whitePoint;
        float[] v1 = source.toXyz;
        Illuminant whitePoint2 = target.whitePoint;
        float[] v2 = target.fromXyz;
        float[] matrix;
        // With matching white points no adaptation is needed, so the matrix is just target.fromXyz
        // times source.toXyz.
        if (ColorConverter.isSame(whitePoint1, whitePoint2)) {
            matrix = ColorConverter.multiply(v2, v1);
        } else {
            float[] destinationWhitePoint = whitePoint1.xyz();
            float[] sourceWhitePoint = whitePoint2.xyz();
            // A source whose white point is not D50 has its toXyz adapted from its own white
            // toward the fixed white triple; a D50 source keeps toXyz as is.
            float[] sourceAdaptationMatrix = (!ColorConverter.isSame(whitePoint1, Illuminants.D50)) ? ColorConverter.multiply(ColorConverter.adapt(chromaticAdaptation, destinationWhitePoint, new float[]{0.964212F, 1.0F, 0.825188F}), v1) : v1;
            // A non-D50 target has its toXyz adapted the same way and then inverted, and that
            // inverse takes the place of fromXyz; the final matrix is that product applied after
            // the source side.
            matrix = ColorConverter.multiply((!ColorConverter.isSame(whitePoint2, Illuminants.D50)) ? ColorConverter.invert(ColorConverter.multiply(ColorConverter.adapt(chromaticAdaptation, sourceWhitePoint, new float[]{0.964212F, 1.0F, 0.825188F}), target.toXyz)) : v2, sourceAdaptationMatrix);
        }

        this.matrix = matrix;
    }

    @Override
    public final long convert(long color) {
        float red = ColorComponents.red(color);
        float green = ColorComponents.green(color);
        float blue = ColorComponents.blue(color);
        float alpha = ColorComponents.alpha(color);
        GammaCurve decode = this.source.toLinear;
        float linearRed = (float)decode.apply(red);
        float linearGreen = (float)decode.apply(green);
        float linearBlue = (float)decode.apply(blue);
        float[] m = this.matrix;
        // The matrix is read column by column: m[0], m[3] and m[6] weight red, green and blue for
        // the first output, so m[0..2] is the red column.
        float x = linearRed * m[0] + linearGreen * m[3] + linearBlue * m[6];
        float y = linearRed * m[1] + linearGreen * m[4] + linearBlue * m[7];
        float z = linearRed * m[2] + linearGreen * m[5] + linearBlue * m[8];
        ColorProfile target = this.target;
        GammaCurve encode = target.fromLinear;
        return MathUtils.pack((float)encode.apply(x), (float)encode.apply(y), (float)encode.apply(z), alpha, target);
    }
}
