/*
 * Read-only contract for a value with a float scale, a long timestamp and a Brush returned by
 * getUnit.
 */
package unnamed;

public interface Measurement {
    float getScale();

    long getTimestamp();

    androidx.compose.ui.graphics.Brush getUnit();
}
