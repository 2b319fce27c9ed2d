/*
 * Double function applying a power curve to inputs clamped at zero: mode 0 raises x to 1/exponent,
 * and any other mode raises it to exponent.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class PowerCurve implements DoubleFunction {
    public final byte mode;
    /**
     * Exponent of the curve; mode 0 uses its reciprocal.
     */
    public final double exponent;

    public PowerCurve(double exponent, byte mode) {
        this.mode = mode;
        this.exponent = exponent;
    }


    @Override
    public final double invoke(double x) {
        final byte mode = this.mode;
        double _x;
        double e;
        switch (mode) {
            case 0:
                // y = x^(1/e)
                e = 1.0 / this.exponent;
                // Negative inputs become 0. With exponent 2, mode 0 maps 0.25 to 0.5 and mode 1
                // maps it to 0.0625, while −1 maps to 0 in both modes.
                _x = x < 0.0 ? 0.0 : x;
                return Math.pow(_x, e);
            default:
                // y = x^e
                e = this.exponent;
                _x = x < 0.0 ? 0.0 : x;
                return Math.pow(_x, e);
        }
    }
}
