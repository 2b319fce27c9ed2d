/*
 * Immutable pair of a target alpha and a finite animation spec, with value equality, hashing and a
 * readable form.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FadeSpec {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public FadeSpec(float alpha, FiniteAnimationSpec animation) {
        this.alpha = alpha;
        this.animationSpec = animation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fadeSpec = (FadeSpec) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different;
        // Float.hashCode in hashCode keeps the hash consistent with that.
        return Float.compare(this.alpha, fadeSpec.alpha) == 0 && ObjectUtils.areEqual(this.animationSpec, fadeSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields in the usual 31-multiplier way.
        return this.animationSpec.hashCode() + Float.hashCode(this.alpha) * 31;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
