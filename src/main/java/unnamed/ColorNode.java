package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * A vector path node (ui-graphics' PathComponent) as a group sees it: the brushes it fills and
 * strokes with, either of which may be absent. A group reads them to tell whether all its paths
 * share one plain colour that a tint may replace.
 */
public abstract class ColorNode extends Listenable {
    public Brush fillPaint;
    public Brush strokePaint;
}
