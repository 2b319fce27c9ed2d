package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * Pieces of IntArrays that name IntArrays itself (so they wait with it in pending): its restart
 * lambdas and the members Kotlin callers reach under other names.
 */

/**
 * Restart lambda of IntArrays.ToggleBackground (material3's RadioButton): recomposes it with the
 * resolved modifier, enabled flag and colours and the flags it was called with (bit 0 forced on).
 */
class ToggleBackgroundRestart(
    val state: Boolean,
    val modifier: Modifier?,
    val enabled: Boolean,
    val colors: FourLongKey?,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IntArrays.ToggleBackground(state, modifier, enabled, colors, ComposerImpl.of(composer), ResultUtils.changedFlags(changed or 1))
    }
}

/** kotlinx-io's Source.readByteArray(byteCount), -1 reading to the end: IntArrays.readAllBytes. */
fun IntArrays.Companion.readBytes(source: kotlinx.io.Source, byteCount: Int): ByteArray = readAllBytes(source, byteCount)

/**
 * kotlinx.coroutines' withTimeoutOrNull(timeMillis, block) as Kotlin callers suspend on it: IntArrays'
 * own copy run with the caller's continuation (block is the compiled suspend lambda, a Function2 of
 * scope and continuation).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> IntArrays.Companion.withTimeoutOrNull(time: Long, block: Function2<*, *, *>): T? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        withTimeoutOrNull(time, block as TwoArgCallback, cont as ResumeHandle)
    } as T?

/**
 * Restart lambda of IntArrays.TextFieldLayout (material3's OutlinedTextFieldLayout): recomposes it
 * with the same slots and values and the flags it was called with (bit 0 of the first forced on).
 */
class TextFieldLayoutRestart(
    val textField: TwoArgCallback,
    val placeholder: ModifierSlot?,
    val label: TwoArgCallback?,
    val leading: TwoArgCallback?,
    val trailing: TwoArgCallback?,
    val prefix: TwoArgCallback?,
    val suffix: TwoArgCallback?,
    val singleLine: Boolean,
    val labelPosition: FieldState,
    val labelProgress: LabelPlacement,
    val onLabelMeasured: OneArgCallback,
    val container: ContainerSlot,
    val supporting: TwoArgCallback?,
    val paddingValues: androidx.compose.foundation.layout.PaddingValues,
    val changed: Int,
    val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IntArrays.TextFieldLayout(
            textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, labelPosition,
            labelProgress, onLabelMeasured, container, supporting, paddingValues, ComposerImpl.of(composer),
            ResultUtils.changedFlags(changed or 1), ResultUtils.changedFlags(changed1)
        )
    }
}

/**
 * Restart lambda of IntArrays.StyledText (material3's OutlinedTextField): recomposes it with the
 * resolved values and the flags it was called with (bit 0 of the first forced on).
 */
class StyledTextRestart(
    val value: String,
    val onValueChange: OneArgCallback,
    val modifier: Modifier,
    val enabled: Boolean,
    val textStyle: androidx.compose.ui.text.TextStyle,
    val placeholder: TwoArgCallback,
    val visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
    val keyboardOptions: androidx.compose.foundation.text.KeyboardOptions,
    val keyboardActions: androidx.compose.foundation.text.KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val shape: androidx.compose.ui.graphics.Shape,
    val colors: FieldColors,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IntArrays.StyledText(
            value, onValueChange, modifier, enabled, textStyle, placeholder, visualTransformation, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, shape, colors, ComposerImpl.of(composer),
            ResultUtils.changedFlags(changed or 1), ResultUtils.changedFlags(changed1), defaults
        )
    }
}

/**
 * Restart lambda of IntArrays.SelectionList (the multi-select dialog): recomposes it with the
 * items, the initial selection, onConfirm and onDismiss and the flags it was called with (bit 0
 * forced on).
 */
class SelectionListRestart(
    val items: List<*>?,
    val initial: Set<*>?,
    val onConfirm: OneArgCallback,
    val onDismiss: NoArgCallback,
    val changed: Int,
    val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        IntArrays.SelectionList(items, initial, onConfirm, onDismiss, ComposerImpl.of(composer), ResultUtils.changedFlags(changed or 1))
    }
}
