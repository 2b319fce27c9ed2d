/*
 * Builds a Compose Outline from a long value, a layout direction and a density.
 */
package unnamed;

public interface ClockFactory {
    androidx.compose.ui.graphics.Outline create(long nanos, androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.unit.Density scale);
}
