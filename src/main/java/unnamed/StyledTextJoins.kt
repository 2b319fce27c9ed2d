package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation

// IntArrays.StyledText is material3 1.4's OutlinedTextField(value: String, ...) with label, icons,
// prefix/suffix, supporting text and isError left out by R8 (its `state` is the placeholder). The
// names it gives material3/foundation types and calls, joined here (IntArrays.kt imports
// TextStyle/VisualTransformation/KeyboardOptions/KeyboardActions/Shape under its names).

/** The text field's colours with the text colours as packed Color values (material3's TextFieldColors). */
class FieldColors(@JvmField val colors: TextFieldColors) {
    val disabledTextColor: Long get() = colors.disabledTextColor.value.toLong()

    val focusedTextColor: Long get() = colors.focusedTextColor.value.toLong()

    val unfocusedTextColor: Long get() = colors.unfocusedTextColor.value.toLong()

    val selectionColors: TextSelectionColors get() = colors.textSelectionColors
}

/** OutlinedTextFieldDefaults.colors(). */
fun UiNodeSetters.fieldColors(composer: Composer): FieldColors =
    FieldColors(composedWith(composer) { OutlinedTextFieldDefaults.colors() })

/** The shapes the text field takes by default. */
enum class ShapeKey {
    /** The outlined text field's container (OutlinedTextFieldDefaults.shape). */
    FIELD,
}

/** The shape key names (FIELD: OutlinedTextFieldDefaults.shape). */
fun ShapeResolver.resolve(key: ShapeKey, composer: Composer): Shape = when (key) {
    ShapeKey.FIELD -> composedWith(composer) { OutlinedTextFieldDefaults.shape }
}

/** The interaction source a text field remembers (foundation's MutableInteractionSource). */
typealias InteractionTracker = MutableInteractionSource

fun InteractionTracker(): MutableInteractionSource = MutableInteractionSource()

/** MutableInteractionSource.collectIsFocusedAsState(). */
object FocusStates {
    fun collectFocused(source: MutableInteractionSource, composer: Composer, changed: Int): State<Boolean> =
        composedWith(composer) { source.collectIsFocusedAsState() }
}

/** material3's LocalTextStyle. */
object TextStyleLocals {
    @JvmField
    val localTextStyle: ProvidableCompositionLocal<TextStyle> = LocalTextStyle
}

/** VisualTransformation.None. */
object TransformationDefaults {
    @JvmField
    val NONE: VisualTransformation = VisualTransformation.None
}

/** foundation's LocalTextSelectionColors. */
object SelectionLocals {
    @JvmField
    val localSelectionColors: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors
}

/** CompositionLocal provides value. */
fun <T> ProvidableCompositionLocal<T>.providing(value: T): ProvidedValue<T> = provides(value)

/** KeyboardOptions.Default. */
val KeyboardOptions.Companion.DEFAULT: KeyboardOptions get() = KeyboardOptions.Default

/** KeyboardActions.Default. */
val KeyboardActions.Companion.DEFAULT: KeyboardActions get() = KeyboardActions.Default

/** The style's colour as a packed Color value (16, Color.Unspecified, when it sets none). */
fun TextStyle.colorValue(): Long = color.value.toLong()

/** TextStyle.merge(other). */
fun TextStyle.mergedWith(other: TextStyle): TextStyle = merge(other)

/**
 * TextStyle(color, fontSize, fontWeight, ...) as R8's default-mask constructor: bit n of defaults set
 * leaves parameter n at its default. The callers pass color only (mask 0xfffffe); fontWeight is
 * taken when bit 2 is clear. (fontSize, a packed TextUnit, and the three other slots are always
 * defaulted by IntArrays.)
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyleSpec(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    slot3: Long,
    slot4: Any?,
    slot5: Int,
    slot6: Long,
    defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontWeight = if (defaults and 4 == 0) fontWeight else null,
)

/**
 * The content of IntArrays.StyledText (material3's OutlinedTextField body): a BasicTextField at least
 * OutlinedTextFieldDefaults.MinWidth x MinHeight, cursor in the colours' cursor colour, decorated by
 * OutlinedTextFieldDefaults.DecorationBox with the placeholder and the outlined container (not an
 * error state, no label or icons).
 */
class StyledTextContent(
    @JvmField val modifier: Modifier,
    @JvmField val colors: FieldColors,
    @JvmField val value: String,
    @JvmField val onValueChange: OneArgCallback,
    @JvmField val enabled: Boolean,
    @JvmField val textStyle: TextStyle,
    @JvmField val keyboardOptions: KeyboardOptions,
    @JvmField val keyboardActions: KeyboardActions,
    @JvmField val singleLine: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val visualTransformation: VisualTransformation,
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val placeholder: TwoArgCallback?,
    @JvmField val shape: Shape,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composedWith(composer) { Content() }
    }

    @Composable
    private fun Content() {
        val fieldColors = colors.colors
        val placeholderSlot: (@Composable () -> Unit)? = placeholder?.let { slot -> { slot(currentComposer, 0) } }
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier.defaultMinSize(
                minWidth = OutlinedTextFieldDefaults.MinWidth,
                minHeight = OutlinedTextFieldDefaults.MinHeight,
            ),
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            cursorBrush = SolidColor(fieldColors.cursorColor),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value,
                    visualTransformation = visualTransformation,
                    innerTextField = innerTextField,
                    placeholder = placeholderSlot,
                    singleLine = singleLine,
                    enabled = enabled,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = fieldColors,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = fieldColors,
                            shape = shape,
                        )
                    },
                )
            },
        )
    }
}
