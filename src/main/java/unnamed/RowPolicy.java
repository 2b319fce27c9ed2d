package unnamed;

import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A row or column measure policy (foundation-layout's RowColumnMeasurePolicy) with the calls its
 * shared weighted-measure pass makes: the cross-axis minimum of child constraints is always 0 and
 * no child is aligned by an alignment line.
 */
public final class RowPolicy {
    /** RowColumnMeasurePolicy.createConstraints, whose mangled name Java source cannot spell. */
    private static final MethodHandle CREATE_CONSTRAINTS = findCreateConstraints();

    public final RowColumnMeasurePolicy policy;

    public RowPolicy(RowColumnMeasurePolicy policy) {
        this.policy = policy;
    }

    private static MethodHandle findCreateConstraints() {
        try {
            return MethodHandles.publicLookup().findVirtual(RowColumnMeasurePolicy.class, "createConstraints-xF2OJ5Q",
                    MethodType.methodType(long.class, int.class, int.class, int.class, int.class, boolean.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.foundation.layout.RowColumnMeasurePolicy.createConstraints", e);
        }
    }

    /** Child constraints (packed) for the given main-axis range and cross-axis maximum. */
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
        try {
            return (long) CREATE_CONSTRAINTS.invokeExact(this.policy, mainAxisMin, 0, mainAxisMax, crossAxisMax, isPrioritizing);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public final int mainAxisSize(Placeable placeable) {
        return this.policy.mainAxisSize(placeable);
    }

    public final int crossAxisSize(Placeable placeable) {
        return this.policy.crossAxisSize(placeable);
    }

    /** Fills positions with each child's main-axis position, as the policy's arrangement puts them. */
    public final void arrange(int mainAxisSize, int[] childSizes, int[] positions, MeasureScope scope) {
        this.policy.populateMainAxisPositions(mainAxisSize, childSizes, positions, scope);
    }

    /** The layout result that places the children [startIndex, endIndex) at their positions. */
    public final MeasureResult placeHelper(Placeable[] placeables, MeasureScope scope, int[] positions, int mainAxisSize,
            int crossAxisSize, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex) {
        return this.policy.placeHelper(placeables, scope, 0, positions, mainAxisSize, crossAxisSize, crossAxisOffsets,
                lineIndex, startIndex, endIndex);
    }
}
