package unnamed;

/**
 * The predictive-back scale of a modal bottom sheet (material3 ModalBottomSheet): while the
 * back gesture progresses from 0 to 1 the sheet shrinks by at most 48 dp in width and 24 dp in
 * height, never by more than its own size.
 */
public final class Layouts {
    /** PredictiveBackMaxScaleXDistance, in dp. */
    private static final float MAX_SCALE_X_DISTANCE = 48.0f;
    /** PredictiveBackMaxScaleYDistance, in dp. */
    private static final float MAX_SCALE_Y_DISTANCE = 24.0f;

    private Layouts() {
    }

    /** calculatePredictiveBackScaleX: 1 for a NaN or zero width. */
    public static float scaleXFor(Setter scope, float progress) {
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        return scaleFor(width, MAX_SCALE_X_DISTANCE * scope.density.getDensity(), progress);
    }

    /** calculatePredictiveBackScaleY: 1 for a NaN or zero height. */
    public static float scaleYFor(Setter scope, float progress) {
        float height = Float.intBitsToFloat((int) (scope.size & 4294967295L));
        return scaleFor(height, MAX_SCALE_Y_DISTANCE * scope.density.getDensity(), progress);
    }

    private static float scaleFor(float extent, float maxDistancePx, float progress) {
        if (Float.isNaN(extent) || extent == 0.0f) {
            return 1.0f;
        }
        // lerp(0, min(maxDistance, extent), progress) / extent
        return 1.0f - (Math.min(maxDistancePx, extent) * progress) / extent;
    }
}
