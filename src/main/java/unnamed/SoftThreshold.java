/*
 * Computes a scroll distance of newValue minus either 30% of length or the gap between length and
 * the absolute oldValue when that gap is smaller.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class SoftThreshold implements BringIntoViewSpec {

    @Override
    public final float calculateScrollDistance(float newValue, float oldValue, float length) {
        float diff = Math.abs(newValue + oldValue - newValue);
        float factor_b = 0.3f;
        float factor_e = 0f;
        float t = (length * factor_b) - (factor_e * diff);
        return newValue
            - ((length >= diff && length - t < diff) ? (length - diff) : t);
    }
}
