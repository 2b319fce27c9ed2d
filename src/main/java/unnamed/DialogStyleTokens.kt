package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * The material3 dialog's token slots (material3's DialogTokens is internal); ShapeResolver and
 * ColorResolver read each through material3's public AlertDialogDefaults, which are those tokens.
 */
enum class DialogStyleTokens {
    containerShape,
    containerColor,
    iconColor,
    headlineColor,
    supportingTextColor,
}

object ShapeResolver {
    /** The shape a dialog token names (AlertDialogDefaults.shape for the container). */
    @Composable
    fun fromToken(token: DialogStyleTokens): Shape = AlertDialogDefaults.shape
}

object ColorResolver {
    /** The color a dialog token names, as the packed color value callers hold in a Long. */
    @Composable
    fun fromToken(token: DialogStyleTokens): Long {
        val color = when (token) {
            DialogStyleTokens.containerColor -> AlertDialogDefaults.containerColor
            DialogStyleTokens.iconColor -> AlertDialogDefaults.iconContentColor
            DialogStyleTokens.headlineColor -> AlertDialogDefaults.titleContentColor
            DialogStyleTokens.supportingTextColor -> AlertDialogDefaults.textContentColor
            DialogStyleTokens.containerShape -> Color.Unspecified
        }
        return color.value.toLong()
    }
}

/** Compose's empty Modifier, as the Kotlin callers name it. */
object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier
}

/** material3's AlertDialog for callers holding their slots as composable-lambda objects (Function2 of composer and flags). */
object AlertDialogs {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun alertDialog(
        onDismissRequest: Listener,
        confirmButton: Any,
        modifier: Modifier,
        dismissButton: Any?,
        title: Any?,
        text: Any?,
        shape: Shape,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        properties: DialogProperties,
    ) {
        AlertDialog(
            onDismissRequest = { onDismissRequest.get() },
            confirmButton = slot(confirmButton)!!,
            modifier = modifier,
            dismissButton = slot(dismissButton),
            title = slot(title),
            text = slot(text),
            shape = shape,
            containerColor = Color(containerColor.toULong()),
            iconContentColor = Color(iconContentColor.toULong()),
            titleContentColor = Color(titleContentColor.toULong()),
            textContentColor = Color(textContentColor.toULong()),
            properties = properties,
        )
    }

    /** A composable-lambda object (invoked with the composer and changed flags 0) as a composable slot. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? {
        if (content == null) return null
        val body = content as Function2<androidx.compose.runtime.Composer, Int, Any?>
        return { body(currentComposer, 0) }
    }
}
