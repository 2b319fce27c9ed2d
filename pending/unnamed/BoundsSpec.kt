/*
 * Carries four edge values and a reverse flag, and copies them onto an ApproximationBounds node,
 * both when a fresh node is built and when an existing node is updated in place.
 */
package unnamed
import androidx.compose.ui.Modifier

internal class BoundsSpec(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val reverse: Boolean
) : AbstractSource<ApproximationBounds>() {

    /**
     * Any edge left out defaults to Float.NaN, and reverse is always true on this path.
     */
    constructor(
        left: Float = Float.NaN,
        top: Float = Float.NaN,
        right: Float = Float.NaN,
        bottom: Float = Float.NaN
    ) : this(left, top, right, bottom, true)

    override fun newStorage(): Modifier.Node = ApproximationBounds().also { th ->
        th.left = this@BoundsSpec.left
        th.top = this@BoundsSpec.top
        th.right = this@BoundsSpec.right
        th.bottom = this@BoundsSpec.bottom
        th.reverse = this@BoundsSpec.reverse
    }

    /**
     * The unchecked cast throws ClassCastException for any node that is not an
     * ApproximationBounds.
     */
    override fun setStorage(rn: Modifier.Node) {
        val th = rn as ApproximationBounds
        th.left = this@BoundsSpec.left
        th.top = this@BoundsSpec.top
        th.right = this@BoundsSpec.right
        th.bottom = this@BoundsSpec.bottom
        th.reverse = this@BoundsSpec.reverse
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundsSpec) return false
        return Dimension.areEqual(left, other.left) &&
                Dimension.areEqual(top, other.top) &&
                Dimension.areEqual(right, other.right) &&
                Dimension.areEqual(bottom, other.bottom) &&
                reverse == other.reverse
    }

    /**
     * Folds the five fields with multiplier 31, in the same order that equals compares them.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = result * 31 + top.hashCode()
        result = result * 31 + right.hashCode()
        result = result * 31 + bottom.hashCode()
        result = result * 31 + reverse.hashCode()
        return result
    }
}
