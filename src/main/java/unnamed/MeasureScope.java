package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Compose's CacheDrawScope (the receiver of Modifier.drawWithCache) under the names SwitchLambda
 * case 23 reads it by: measureScope gives the cache parameters (density() is the packed size being
 * drawn, getLayoutDirection() the layout direction; here the scope itself), measure(block) is
 * onDrawBehind. It is a Density at the wrapped scope's density.
 */
public final class MeasureScope implements Density {
    /** CacheDrawScope.getSize(), whose mangled name Java source cannot spell. */
    private static final MethodHandle GET_SIZE = findGetSize();

    public final CacheDrawScope scope;
    public final MeasureScope measureScope;

    public MeasureScope(CacheDrawScope scope) {
        this.scope = scope;
        this.measureScope = this;
    }

    private static MethodHandle findGetSize() {
        try {
            return MethodHandles.publicLookup().findVirtual(CacheDrawScope.class, "getSize-NH-jbRc",
                    MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.draw.CacheDrawScope.getSize", e);
        }
    }

    /** The packed size of the area being drawn (CacheDrawScope.size). */
    public final long density() {
        try {
            return (long) GET_SIZE.invokeExact(this.scope);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public final LayoutDirection getLayoutDirection() {
        return this.scope.getLayoutDirection();
    }

    /** CacheDrawScope.onDrawBehind: block draws behind the content with the cached values. */
    public final DrawResult measure(Function1 block) {
        return this.scope.onDrawBehind(block);
    }

    @Override
    public float getDensity() {
        return this.scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.scope.getFontScale();
    }
}
