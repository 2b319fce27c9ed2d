package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.window.DialogProperties
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/*
 * The pieces of IntArrays.SelectionList, the app's multi-select dialog (items, the selection it
 * starts with, onConfirm(selection), onDismiss) over material3's AlertDialog.
 */

/** The dialog's selection: a snapshot list of the chosen items, seeded once from the initial set. */
typealias StateList = SnapshotStateList<Any?>

/** material3 AlertDialog under the name SelectionList calls it by (MaterialAlertDialog.show, same arguments). */
fun UiComponents.dialog(
    onDismissRequest: Any?,
    confirmButton: Any?,
    modifier: Modifier?,
    dismissButton: Any?,
    title: Any?,
    text: Any?,
    shape: Shape?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    properties: DialogProperties?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = MaterialAlertDialog.show(
    onDismissRequest as Function0<*>, confirmButton as Function2<*, *, *>, modifier, dismissButton as Function2<*, *, *>?,
    title as Function2<*, *, *>?, text as Function2<*, *, *>?, shape, containerColor, iconContentColor,
    titleContentColor, textContentColor, properties, composer, changed, defaults,
)

/**
 * R8's merged slot lambda of SelectionList: kind 22 is the confirm button (OK hands the selection,
 * as a set, to onConfirm = captured), kind 23 the dialog's text: every item of the list (captured)
 * as a row with a checkbox; a tap adds the item to the selection or takes it out.
 */
class SelectionContent(
    @JvmField val captured: Any?,
    @JvmField val selection: StateList,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composedWith(composer) {
            when (kind.toInt()) {
                22 -> ConfirmButton()
                23 -> Items()
                else -> throw IllegalArgumentException("SelectionContent kind $kind")
            }
        }
    }

    @Composable
    private fun ConfirmButton() {
        @Suppress("UNCHECKED_CAST")
        val onConfirm = captured as OneArgCallback
        TextButton(onClick = { onConfirm(selection.toSet()) }) {
            Text(stringResource(TypographyTokens.okLabel.value as StringResource))
        }
    }

    @Composable
    private fun Items() {
        val items = (captured as List<*>?).orEmpty()
        Column(Modifier.verticalScroll(rememberScrollState())) {
            for (item in items) {
                val checked = selection.contains(item)
                Row(
                    Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Checkbox) { on ->
                        if (on) selection.add(item) else selection.remove(item)
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = checked, onCheckedChange = null)
                    Text(item.toString())
                }
            }
        }
    }
}

/**
 * SelectionList's dismiss button: Cancel closes the dialog (onDismiss) without handing anything to
 * onConfirm (captured with it, not called).
 */
class SelectionButtons(
    @JvmField val onDismiss: NoArgCallback,
    @JvmField val onConfirm: OneArgCallback,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composedWith(composer) { Content() }
    }

    @Composable
    private fun Content() {
        TextButton(onClick = { onDismiss() }) {
            Text(stringResource(FieldTypeConstants.INDEX_FIELD_4.value as StringResource))
        }
    }
}

/** SelectionList's fixed slots. */
object DialogSlots {
    /** The dialog's title, viewer_select_items_title (written into strings_viewer's padding). */
    @JvmField
    val title: (Composer, Int) -> Unit = { composer, _ -> composedWith(composer) { Title() } }

    private val titleText: StringResource by lazy {
        PlayStrings.viewer("viewer_select_items_title", 14530L, 41L, 15830L, 41L).value
    }

    @Composable
    private fun Title() {
        Text(stringResource(titleText))
    }
}
