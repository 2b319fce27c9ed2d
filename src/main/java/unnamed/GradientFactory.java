/*
 * Builds Android shaders from packed points: each long holds x as float bits in its high 32 bits
 * and y in its low 32 bits. Example: x 1.0f and y 2.0f pack as 0x3F80000040000000 and unpack back
 * to (1.0, 2.0).
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory
{

    public static final GradientFactory INSTANCE = new GradientFactory();


    /**
     * Colors are passed as long values, and the int tile mode is mapped through
     * ColorConverter.toTileMode.
     */
    public final LinearGradient createLinearGradient(final long from, final long to, final long[] colors, final float[] stops, final int tileMode) {
        return new LinearGradient(Float.intBitsToFloat((int) (from >> 32)), Float.intBitsToFloat((int) (from & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (to >> 32)), Float.intBitsToFloat((int) (to & 0xFFFFFFFFL)), colors, stops, ColorConverter.toTileMode(tileMode));
    }

    public final RadialGradient createRadialGradient(final long center, final float radius, final long[] colors, final float[] stops, final int tileMode) {
        return new RadialGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), radius, colors, stops, ColorConverter.toTileMode(tileMode));
    }

    /**
     * Takes no tile mode, since SweepGradient accepts none.
     */
    public final SweepGradient createSweepGradient(final long center, final long[] colors, final float[] stops) {
        return new SweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), colors, stops);
    }
}
