/*
 * A single-method interface yielding a float for a long key under a Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface FloatSampler {
    float sample(long j, Density scale);
}
