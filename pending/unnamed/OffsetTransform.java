package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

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
        long offset = ((DrawScope) obj).packed;
        // Each call maps the packed offset using the transform parameters fixed at construction
        // and wraps the result in a new DrawScope.
        long mapped = Coroutines.mapOffset(this.source, this.sizeSpec, this.xOffset, this.yOffset, this.zoom, this.interpolator, offset);
        return new DrawScope(mapped);
    }
}
