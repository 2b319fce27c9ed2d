package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp

// IntArrays.TextFieldLayout is material3 1.4's OutlinedTextFieldLayout (modifier specialised to
// Modifier): its parameter types and the internal pieces it builds, joined to material3
// (TextFieldInternals). In its R8-shifted parameter names: innerTextField = placeholder,
// leadingIcon = label, trailingIcon = leading, placeholder = trailing, label = prefix, prefix =
// suffix, value = labelPosition, visualTransformation = labelProgress, interactionSource =
// onLabelMeasured, colors = container, border = supporting.

/** A composable slot given the modifier to lay out with (the placeholder: @Composable (Modifier) -> Unit). */
typealias ModifierSlot = (Modifier, Composer, Int) -> Unit

/** Composes the slot with modifier. */
fun ModifierSlot.render(modifier: Modifier, composer: Composer, changed: Int) = invoke(modifier, composer, changed)

/** Where the label sits (material3's TextFieldLabelPosition). */
typealias FieldState = TextFieldLabelPosition

/** The label's animation progress, 0 (inside the field) to 1 (on the outline): material3's FloatProducer. */
typealias LabelPlacement = () -> Float

/** The container slot (the outline and background): @Composable () -> Unit. */
typealias ContainerSlot = (Composer, Int) -> Unit

/** The outlined text field's measure policy. */
typealias TextFieldMeasurePolicy = MeasurePolicy

/** material3's OutlinedTextFieldMeasurePolicy(onLabelMeasured, singleLine, labelPosition, labelProgress, paddingValues, horizontalIconPadding). */
fun TextFieldMeasurePolicy(
    onLabelMeasured: OneArgCallback,
    singleLine: Boolean,
    labelPosition: FieldState,
    labelProgress: LabelPlacement,
    paddingValues: PaddingValues,
    horizontalIconPadding: Float,
): MeasurePolicy =
    TextFieldInternals.outlinedMeasurePolicy(onLabelMeasured, singleLine, labelPosition, labelProgress, paddingValues, horizontalIconPadding)

/** What Modifier.minimumInteractiveComponentSize() appends to the leading and trailing icon boxes. */
object ExtraModifier {
    @JvmField
    val INSTANCE: Modifier = TextFieldInternals.minimumInteractiveSize()
}

/**
 * The label box's minimum height as the label moves (OutlinedTextFieldLayout's remembered
 * `{ lerp(MinTextLineHeight, MinFocusedLabelLineHeight, labelProgress()) }`; kind 0, the only one
 * IntArrays creates). Returns a Dp.
 */
class LabelPositionCallback(@JvmField val labelProgress: LabelPlacement, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? =
        lerp(Dp(TextFieldInternals.minTextLineHeight()), Dp(TextFieldInternals.minFocusedLabelLineHeight()), labelProgress())
}
