package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

object UnitHelper {
    /**
     * material3's AlertDialog as the app's dialogs call it: no icon and the default tonal
     * elevation (R8 dropped both, no caller sets them); a null modifier, shape or properties and a
     * colour of 0 stand for the dialog's defaults. The slots are the callers' composable lambdas
     * (ComposableLambda, a Function2 over the composer), each run in its own slot.
     */
    @Composable
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit,
        confirmButton: Function2<Composer, Int, Any?>,
        modifier: Modifier?,
        dismissButton: Function2<Composer, Int, Any?>?,
        title: Function2<Composer, Int, Any?>?,
        text: Function2<Composer, Int, Any?>?,
        shape: Shape?,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties?,
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = slot(confirmButton)!!,
            modifier = modifier ?: Modifier,
            dismissButton = slot(dismissButton),
            title = slot(title),
            text = slot(text),
            shape = shape ?: AlertDialogDefaults.shape,
            containerColor = colorOr(containerColor, AlertDialogDefaults.containerColor),
            iconContentColor = colorOr(iconContentColor, AlertDialogDefaults.iconContentColor),
            titleContentColor = colorOr(titleContentColor, AlertDialogDefaults.titleContentColor),
            textContentColor = colorOr(textContentColor, AlertDialogDefaults.textContentColor),
            properties = properties ?: DialogProperties(),
        )
    }

    /** A caller's composable lambda as a dialog slot (null stays null). */
    private fun slot(content: Function2<Composer, Int, Any?>?): (@Composable () -> Unit)? {
        if (content == null) return null
        return { content.invoke(currentComposer, 0) }
    }

    private fun colorOr(value: Long, default: Color): Color = if (value == 0L) default else Color(value.toULong())
}
