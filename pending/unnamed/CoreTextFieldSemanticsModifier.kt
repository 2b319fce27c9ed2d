/*
 * Copies eight constructor values onto a TextFieldSemantics node, with create filling a new node
 * and update rewriting an existing one. Both paths also attach a SemanticsUpdater for that node to
 * manager: create always does so, while update does so only when manager is a different instance.
 * update reads the node's previous flag, imeOptions and manager before overwriting them, and uses
 * those old values to decide whether to call CodecUtils.flush.
 */
package unnamed

class CoreTextFieldSemanticsModifier(
    val transformedText: AnnotatedString,
    val value: BoxHolder,
    val state: PlayerViewModel,
    val enabled: Boolean,
    val offsetMapping: TextMeasurer,
    val manager: LayoutConfig,
    val imeOptions: GestureConfig,
    val focusRequester: FocusRequester,
) : AbstractSource<TextFieldSemantics>() {

    /**
     * state and manager are compared by reference, so two modifiers holding equal but distinct
     * state or manager objects are not equal; every other property uses ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false
        if (transformedText != other.transformedText || value != other.value) return false
        if (state !== other.state) return false
        if (enabled != other.enabled || offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        return imeOptions == other.imeOptions && focusRequester == other.focusRequester
    }

    override fun create(): TextFieldSemantics {
        val node = TextFieldSemantics()
        node.layoutResult = transformedText
        node.value = value
        node.state = state
        node.isPassword = enabled
        node.visualTransformation = offsetMapping
        node.keyboardOptions = manager
        node.textLayout = imeOptions
        node.editor = focusRequester
        // The updater is bound to this new node with argument 4, while update re-binds with 0.
        manager.updater = SemanticsUpdater(node, 4)
        return node
    }

    override fun update(node: TextFieldSemantics) {
        // These old values must be read before the assignments below overwrite them, or the change
        // checks would always compare a value with itself.
        val isPassword = node.isPassword
        val layoutResult = node.textLayout
        val oldOffsetMapping = node.keyboardOptions
        
        node.layoutResult = transformedText
        node.value = value
        node.state = state
        node.isPassword = enabled
        node.visualTransformation = offsetMapping
        node.keyboardOptions = manager
        node.textLayout = imeOptions
        node.editor = focusRequester

        // flush runs when the enabled flag or imeOptions differs from the node's previous value,
        // and also whenever TextDefaults.isEmpty returns false for value.text, even if nothing
        // else changed.
        if (enabled != isPassword || enabled != isPassword || imeOptions != layoutResult || !TextDefaults.isEmpty(value.text)) {
            CodecUtils.flush(node)
        }
        // This is an identity check, so a new manager object that is equal by == still gets an
        // updater bound to this node.
        if (manager !== oldOffsetMapping) {
            manager.updater = SemanticsUpdater(node, 0)
        }
    }

    /**
     * The two constant false entries fill the readOnly and isPassword positions that toString
     * prints; because they never vary, equals can ignore them and stay consistent with this hash.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    /**
     * readOnly and isPassword are always printed as false; the enabled value is printed
     * separately.
     */
    override fun toString(): String = "CoreTextFieldSemanticsModifier(" +
        "transformedText=$transformedText, " +
        "value=$value, " +
        "state=$state, " +
        "readOnly=false, " +
        "enabled=$enabled, " +
        "isPassword=false, " +
        "offsetMapping=$offsetMapping, " +
        "manager=$manager, " +
        "imeOptions=$imeOptions, " +
        "focusRequester=$focusRequester" +
        ")"
}
