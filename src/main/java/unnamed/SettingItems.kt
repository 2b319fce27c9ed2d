@file:JvmName("SettingItems")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/*
 * The settings screen's rows (SettingsContent draws one per setting): a title, an optional text,
 * the row's own control and its buttons, in material3. A button whose ItemAction has no onClick
 * calls the row's onDismiss.
 */

/** Title and text with up to three buttons: [dismiss], [extra], then [confirm] at the end. */
@Composable
fun listSetting(
    title: String,
    message: String?,
    confirm: ItemAction,
    dismiss: ItemAction? = null,
    extra: ItemAction? = null,
    onDismiss: () -> Any?,
) {
    SettingRow(title, message) {
        SettingButtons(listOfNotNull(dismiss, extra, confirm), onDismiss)
    }
}

/**
 * A text field holding [value] (empty: [placeholder] shows), a number keyboard when [numeric],
 * [hint] under it, and [extraAction] beside the confirm button; the confirm button ([confirmLabel])
 * hands the field's text to [onSave].
 */
@Composable
fun textSetting(
    title: String,
    summary: String? = null,
    value: String,
    placeholder: String,
    numeric: Boolean = false,
    confirmLabel: String,
    hint: String? = null,
    extraAction: ItemAction? = null,
    onSave: (String) -> Any?,
    onDismiss: () -> Any?,
) {
    var text by remember(value) { mutableStateOf(value) }
    SettingRow(title, summary) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(placeholder) },
            supportingText = hint?.let { { Text(it) } },
            singleLine = true,
            keyboardOptions = if (numeric) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
        )
        SettingButtons(listOfNotNull(extraAction, ItemAction(confirmLabel) { onSave(text) }), onDismiss)
    }
}

/** A 0 to 100 slider starting at [value]; the confirm button ([confirmLabel]) hands the slider's whole value to [onSave]. */
@Composable
fun sliderSetting(title: String, value: Int, confirmLabel: String, onSave: (Int) -> Any?, onDismiss: () -> Any?) {
    var position by remember(value) { mutableFloatStateOf(value.toFloat()) }
    SettingRow(title, position.roundToInt().toString()) {
        Slider(value = position, onValueChange = { position = it }, valueRange = 0f..100f, modifier = Modifier.fillMaxWidth())
        SettingButtons(listOf(ItemAction(confirmLabel) { onSave(position.roundToInt()) }), onDismiss)
    }
}

/** One radio button per label, [selected] checked; choosing one hands its index to [onSelect]. */
@Composable
fun choiceSetting(title: String, labels: List<String>, selected: Int, onSelect: (Int) -> Any?, onDismiss: () -> Any?) {
    SettingRow(title, null) {
        labels.forEachIndexed { index, label ->
            Row(
                Modifier.fillMaxWidth().selectable(selected = index == selected, onClick = { onSelect(index) }).padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = index == selected, onClick = { onSelect(index) })
                Text(label, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

@Composable
private fun SettingRow(title: String, text: String?, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (text != null) {
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
        content()
    }
}

@Composable
private fun SettingButtons(actions: List<ItemAction>, onDismiss: () -> Any?) {
    // The buttons wrap onto a second line when they don't fit beside each other.
    FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        for (action in actions) {
            TextButton(onClick = { (action.onClick ?: onDismiss).invoke() }) {
                Text(action.label)
            }
        }
    }
}
