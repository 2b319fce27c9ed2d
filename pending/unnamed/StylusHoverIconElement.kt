/*
 * Modifier element for a StylusHoverNode. create passes UiHelpers.type and icon; update copies the
 * type, invalidating hover only when it changed and the node overrides descendants, then sets
 * icon.
 */
package unnamed

internal class StylusHoverIconElement(val icon: StylusHoverIcon?) : NodeElement<StylusHoverNode>() {
    override fun create(): StylusHoverNode =
        StylusHoverNode(
            UiHelpers.type,
            icon
        )

    override fun update(node: StylusHoverNode) {
        if (node.type != UiHelpers.type) {
            node.type = UiHelpers.type
            if (node.overrideDescendants) {
                node.invalidateHover()
            }
        }
        node.icon = icon
    }

    override fun hashCode(): Int {
        // The base comes from fixed arguments only, so two elements' hashes differ only by their
        // icon's hash.
        val foldToKey: Int = StringUtils.combineHash(
            1022 * 31, 31, false
        )
        return foldToKey + (icon?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "StylusHoverIconModifierElement(icon=" + UiHelpers.type + ", overrideDescendants=false, touchBoundsExpansion=" + icon + ")"

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is StylusHoverIconElement)
                return false

            // Both values come from the same UiHelpers.type, so the comparison of icon below is
            // what separates two elements.
            val i = UiHelpers.type
            val i2 = UiHelpers.type
            if (i != i2)
                return false

            if (icon != other.icon)
                return false
        }

        return true
    }
}
