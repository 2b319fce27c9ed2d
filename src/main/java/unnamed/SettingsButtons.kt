@file:JvmName("SettingsButtons")

package unnamed

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The settings screen's device link row (key notavela_link): settings_notavela_link with a
 * cancel button ([onDismiss]) and the link button (settings_notavela_link_header), which runs
 * [onClick].
 */
@Composable
fun actionButton(onClick: () -> Any?, onDismiss: () -> Any?) {
    listSetting(
        title = stringResource(Themes.textStyleUpperV.value as StringResource),
        message = null,
        confirm = ItemAction(stringResource(Themes.textStyleUpperW.value as StringResource)) { onClick() },
        dismiss = ItemAction(stringResource(FieldTypeConstants.dismissLabel.value as StringResource)),
        onDismiss = onDismiss,
    )
}
