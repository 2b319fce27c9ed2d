/*
 * Turns a toggle's inputs into a ToggleNode: newStorage builds a node and applies the checked
 * state, setStorage pushes new values into an existing node, and equals and hashCode compare the
 * same fields.
 */
package unnamed

private class ToggleElement(
    private val checked: Boolean,
    private val colors: ColorSource?,
    private val border: BorderSource?,
    private val enabled: Boolean,
    private val padding: PaddingValue?,
    private val shape: Listener,
) : AbstractSource() {
    /**
     * The third and fifth node arguments are fixed as false and null, both here and in update.
     */
    override fun newStorage(): BaseMeasure = ToggleNode(
        colors,
        border,
        false,
        enabled,
        null,
        padding,
        shape,
    ).also { it.selected = checked }
    override fun setStorage(storage: BaseMeasure) {
        val node = storage as ToggleNode
        // Invalidates only when the checked state actually changes, so an unchanged state makes no
        // invalidate call.
        if (node.selected != checked) {
            node.selected = checked
            Diff2.invalidate(node)
        }
        node.update(colors, border, false, enabled, null, padding, shape)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleElement) return false
        // shape is compared by identity and the other fields with equals.
        return checked == other.checked && colors == other.colors &&
            border == other.border && enabled == other.enabled &&
            padding == other.padding && shape === other.shape
    }
    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (colors?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (padding?.value ?: 0)
        return 31 * result + shape.hashCode()
    }
}
