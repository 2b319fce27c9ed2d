package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.FloatState;

/**
 * The notes editor's pointer positions taken off the viewer (PointerGestureHandler's
 * transformSource): the editor's zoom (source), the viewer (sizeSpec), the viewer's pan and scale
 * (xOffset, yOffset, zoom) and a page drag in progress (interpolator); invoke maps one position.
 */
public final class OffsetTransform implements Function1 {
    public final Metrics source;
    public final ViewerController sizeSpec;
    public final float xOffset;
    public final float yOffset;
    public final float zoom;
    public final FloatState interpolator;

    public OffsetTransform(Metrics source, ViewerController sizeSpec,
                           float xOffset, float yOffset, float zoom, FloatState interpolator) {
        this.source = source;
        this.sizeSpec = sizeSpec;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.zoom = zoom;
        this.interpolator = interpolator;
    }

    @Override
    public final Object invoke(Object obj) {
        long offset = ((Offset) obj).packedValue;
        // Each call maps the packed offset using the transform parameters fixed at construction
        // and wraps the result in a new Offset.
        long mapped = Coroutines.mapOffset(this.source, this.sizeSpec, this.xOffset, this.yOffset, this.zoom, this.interpolator, offset);
        return new Offset(mapped);
    }
}
