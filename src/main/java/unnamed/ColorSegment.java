package unnamed;

import androidx.compose.animation.core.ArcSpline;

/**
 * One arc of an arc spline (ColorStandards kind 5, Compose's ArcSpline): the curve between two
 * points over one time interval, drawn as the quarter ellipse, line or arc that mode picks
 * (1 starts vertical, 2 starts horizontal, 3 is linear, 4 arcs up, 5 arcs down). The
 * library's own ArcSpline.Arc does the geometry.
 */
public final class ColorSegment {
    public final ArcSpline.Arc arc;

    public ColorSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.arc = new ArcSpline.Arc(mode, time1, time2, x1, y1, x2, y2);
    }
}
