/*
 * Compose modifier element that creates and updates an ArrayStyle node from a scroll key, an
 * orientation, enabled and clipped flags and an optional shape. equals and hashCode cover the same
 * five values, which is what lets Compose decide whether an existing node needs update.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

internal class NodeElementWrapper(
    val key: ScrollTarget,
    val orientation: Orientation,
    val enabled: Boolean,
    val clipped: Boolean,
    val shape: SetFactory?
) : ModifierNodeElement<BaseMeasure>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is NodeElementWrapper) {
            val element = other
            // orientation is compared by identity and the other values through CompareHelper;
            // shape may be null on either side.
            return CompareHelper.areEqual(
                key, element.key
            ) &&
                    orientation === element.orientation &&
                    enabled == element.enabled &&
                    clipped == element.clipped &&
                    CompareHelper.areEqual(
                        shape, element.shape
                    )
        }

        return false
    }

    /**
     * The first three ArrayStyle arguments are always null here.
     */
    override fun create(): BaseMeasure {
        return ArrayStyle(
            null,
            null,
            null,
            shape,
            orientation,
            key,
            enabled,
            clipped,
        )
    }

    /**
     * Update passes the same arguments as create so a reused node matches a newly created one.
     */
    override fun update(node: BaseMeasure) {
        (node as ArrayStyle).update(
            null,
            null,
            null,
            shape,
            orientation,
            key,
            enabled,
            clipped,
        )
    }

    override fun hashCode(): Int {
        // The hash mixes the fields in order with multipliers of 31 and 961; a null shape adds 0
        // before the final multiply by 31.
        val keyHash = key.hashCode() * 31
        val combined = Formatter.combine(
            Formatter.combine(
                (orientation.hashCode() + keyHash) * 961,
                31,
                enabled
            ), 961, clipped
        )
        return (combined + (shape?.hashCode() ?: 0)) * 31
    }
}
