@file:JvmName("SettingsRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * One settings row (SelectionUpdater.renderEntry): the entry's title, its summary under it and, for
 * a toggle, a switch showing the stored state; a tap anywhere on the row runs [onClick] (the key's
 * action, DispatchTask2 case 22, which flips a toggle itself).
 */
@Composable
fun settingsRow(entry: ListEntry, onClick: Listener) {
    ListItem(
        headlineContent = { Text(entry.title) },
        modifier = Modifier.clickable { onClick.invoke() },
        supportingContent = entry.summary?.let { { Text(it) } },
        trailingContent = entry.checked?.let { { Switch(checked = it, onCheckedChange = null) } },
    )
}

/** A section title of the settings list (TitleRenderer kind 3). */
@Composable
fun sectionTitle(title: String) {
    Text(
        title,
        Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * The web upload section's extra item (AnimationUtils.DEFAULT, shown while the device is not
 * linked): the upload server's activity (settings_web_log_title over WebServerManager's log lines,
 * settings_web_log_placeholder while there are none).
 */
@Composable
fun webServerLog() {
    val lines by WebServerManager.logs.collectAsState()
    Text(
        stringResource(StringResourceProvider4(23).invoke() as StringResource),
        Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        style = MaterialTheme.typography.labelMedium,
    )
    Text(
        if (lines.isEmpty()) stringResource(StringResourceProvider4(20).invoke() as StringResource) else lines.joinToString("\n"),
        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}
