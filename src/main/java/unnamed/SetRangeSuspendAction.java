/*
 * A coroutine body that applies a zoom to a viewer and then seeks to the viewer's current spread.
 * Each invoke creates a fresh instance with the same captured values and runs it at once with
 * Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetRangeSuspendAction extends SuspendLambda2 implements Function2 {
    public final float $scale;
    public final float $pivotX;
    public final float $pivotY;
    public final ViewerController viewer;

    public SetRangeSuspendAction(ViewerController viewer, float scale, float pivotX, float pivotY, Continuation $completion) {
        super(2, $completion);
        this.viewer = viewer;
        this.$scale = scale;
        this.$pivotX = pivotX;
        this.$pivotY = pivotY;
    }

    @Override
    public final Continuation create(Object _this, Continuation $completion) {
        return new SetRangeSuspendAction(this.viewer, this.$scale, this.$pivotX, this.$pivotY, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetRangeSuspendAction) create((CoroutineScopeOwner) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, before any change is made to the viewer.
        ResultKt.throwOnFailure(result);
        this.viewer.updateZoom(this.$scale, this.$pivotX, this.$pivotY);
        ViewerController viewer = this.viewer;
        // The seek runs after updateZoom, so it reads the spread index as it stands once the zoom
        // is applied.
        viewer.seekTo(viewer.getSpreadIndex());
        return Unit.INSTANCE;
    }
}
