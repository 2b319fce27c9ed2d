/*
 * Adapts a progress tracker into a one-argument function that transforms a point array in place
 * through the tracker's current node, then returns the unit value.
 */
package unnamed;

public final class LocalToScreenFunction extends FunctionRefBase implements UnaryFunction {
    public final ProgressTracker inputNode;

    public LocalToScreenFunction(ProgressTracker progressTracker) {
        super(1, AppHelpers.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        inputNode = progressTracker;
    }

    @Override
    public final Object invoke(Object p1) {
        float[] points = ((PointArray) p1).points;
        TaskState node = (TaskState) this.inputNode.current.getValue();
        if (node != null) {
            // A detached node counts as absent, so the points are left unchanged.
            if (!node.isAttached()) {
                node = null;
            }
            if (node != null) {
                node.transformPoints(points);
            }
        }

        return UnitValue.INSTANCE;
    }
}
