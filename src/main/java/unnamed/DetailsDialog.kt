package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The recordings' dialog (DetailsPanelContent): EntityInsertionAdapter.alertDialog with an optional
 * title (the delete confirmation has none, its question is the text). Confirm on the right, then
 * dismiss and extra to its left; a button without an action of its own closes the dialog.
 */
object DetailsDialog {
    @JvmStatic
    @Composable
    fun show(
        title: String?,
        message: String,
        confirm: DialogButton,
        dismiss: DialogButton? = null,
        extra: DialogButton? = null,
        onDismiss: () -> Any?
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { DetailsButton(confirm, onDismiss) },
            dismissButton = if (dismiss == null && extra == null) null else {
                {
                    Row {
                        if (extra != null) DetailsButton(extra, onDismiss)
                        if (dismiss != null) DetailsButton(dismiss, onDismiss)
                    }
                }
            },
            title = if (title == null) null else {
                { Text(title) }
            },
            text = { Text(message, Modifier.verticalScroll(rememberScrollState())) }
        )
    }

    @Composable
    private fun DetailsButton(button: DialogButton, onDismiss: () -> Any?) {
        TextButton(onClick = { (button.onClick ?: onDismiss).invoke() }) {
            Text(button.label)
        }
    }
}
