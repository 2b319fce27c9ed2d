/*
 * A MeasureScope that forwards every overridden density, unit-conversion, layout-direction and
 * measure-result call unchanged to the wrapped SubcomposeMeasureScope. Alongside the wrapped scope
 * it keeps the owner, a ResultHolder taken from the owner's provider once at construction, and its
 * own new IndexedCache.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;

public final class DensityDelegate implements MeasureScope {
    public final ItemFactory owner;
    public final SubcomposeMeasureScope density;
    public final ResultHolder pool;
    public final IndexedCache scope;

    public DensityDelegate(ItemFactory owner, SubcomposeMeasureScope density) {
        this.owner = owner;
        this.density = density;
        // Read once here, so later values from the provider are not seen by this instance, and a
        // value that is not a ResultHolder fails the cast.
        this.pool = (ResultHolder) owner.provider.get();
        CollectionSupport.init();
        // Each delegate starts with a fresh cache rather than sharing one.
        this.scope = new IndexedCache();
    }

    @Override
    public final float B(float value) {
        return this.density.B(value);
    }

    @Override
    public final float C0(float value) {
        return this.density.C0(value);
    }

    @Override
    public final float P(long value) {
        return this.density.P(value);
    }

    /**
     * Unlike m0 it also passes an onPlace callback; both hand width, height, alignment lines and
     * placement through untouched.
     */
    @Override
    public final MeasureResult V(int width, int height, Map alignmentLines, Function1 placement, Function1 onPlace) {
        return this.density.V(width, height, alignmentLines, placement, onPlace);
    }

    @Override
    public final int W(float value) {
        return this.density.W(value);
    }

    @Override
    public final float c() {
        return this.density.c();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final long h0(long value) {
        return this.density.h0(value);
    }

    @Override
    public final float l0(long value) {
        return this.density.l0(value);
    }

    @Override
    public final MeasureResult m0(int width, int height, Map alignmentLines, Function1 placement) {
        return this.density.m0(width, height, alignmentLines, placement);
    }

    @Override
    public final float p() {
        return this.density.p();
    }

    @Override
    public final long u0(float value) {
        return this.density.u0(value);
    }

    @Override
    public final boolean v() {
        return this.density.v();
    }

    @Override
    public final long y(float value) {
        return this.density.y(value);
    }

    @Override
    public final long z(long value) {
        return this.density.z(value);
    }

    @Override
    public final float z0(int value) {
        return this.density.z0(value);
    }
}
