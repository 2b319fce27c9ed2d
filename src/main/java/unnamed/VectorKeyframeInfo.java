/*
 * Pairs a keyframe's vector value with its easing. Equality compares both fields, and toString
 * always reports an arc mode of 0.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class VectorKeyframeInfo {
    public final Frame vectorValue;
    public final Easing easing;

    public VectorKeyframeInfo(Frame vectorValue, Easing easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VectorKeyframeInfo) {
            VectorKeyframeInfo other = (VectorKeyframeInfo) o;
            if (ObjectUtils.areEqual(this.vectorValue, other.vectorValue) && ObjectUtils.areEqual(this.easing, other.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is (value hash times 31 plus easing hash) times 31 plus Integer.hashCode(0),
        // which is 0; for hashes 1 and 2 that gives (31 + 2) times 31 = 1023.
        int hash = this.vectorValue.hashCode() * 31;
        int hash1 = (this.easing.hashCode() + hash) * 31;
        return Integer.hashCode(0) + hash1;
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
