package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.reflect.jvm.isAccessible

/** The app's message dialog, as the update dialog and the list summary call it. */
object EntityInsertionAdapter {

    /**
     * A dialog with a title, a scrollable message and up to three buttons: confirm on the right,
     * then dismiss and extra to its left. A button without an action of its own closes the dialog
     * (onDismiss), as does tapping outside or Back.
     */
    @JvmStatic
    @Composable
    fun alertDialog(
        title: String,
        message: String,
        confirm: DialogButton,
        dismiss: DialogButton? = null,
        extra: DialogButton? = null,
        onDismiss: () -> Any?
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { DialogTextButton(confirm, onDismiss) },
            dismissButton = if (dismiss == null && extra == null) null else {
                {
                    Row {
                        if (extra != null) DialogTextButton(extra, onDismiss)
                        if (dismiss != null) DialogTextButton(dismiss, onDismiss)
                    }
                }
            },
            title = { Text(title) },
            text = { Text(message, Modifier.verticalScroll(rememberScrollState())) }
        )
    }

    /**
     * Whether a reflected property's Java checks are suppressed (kotlin-reflect's
     * KCallable.isAccessible); a property delegate is read with this setting.
     */
    @JvmStatic
    fun isAccessible(property: PropertyImpl): Boolean = property.reflected.isAccessible

    @Composable
    private fun DialogTextButton(button: DialogButton, onDismiss: () -> Any?) {
        TextButton(onClick = { (button.onClick ?: onDismiss).invoke() }) {
            Text(button.label)
        }
    }
}
