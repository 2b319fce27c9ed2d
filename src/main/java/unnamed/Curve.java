package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** An animation spec the app keeps as a constant (a tween); animates as the spec it holds. */
public final class Curve implements FiniteAnimationSpec {
    public final FiniteAnimationSpec spec;

    public Curve(FiniteAnimationSpec spec) {
        this.spec = spec;
    }

    @Override
    public VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        return this.spec.vectorize(converter);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Curve && this.spec.equals(((Curve) other).spec);
    }

    @Override
    public int hashCode() {
        return this.spec.hashCode();
    }
}
