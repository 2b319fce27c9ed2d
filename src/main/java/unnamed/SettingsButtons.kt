@file:JvmName("SettingsButtons")

package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The settings screen's device link dialog (key notavela_link, settings_notavela_link): runs the
 * device-code sign-in ([connectDevice]) against the stored server while it is shown, with the
 * lines that flow fills in (the server, then the time left; what to do; the code to enter), a
 * button that opens the verification page on this device (notavela_link_open_here), one that asks
 * for a new code once a round has ended unlinked (notavela_link_new_code), and cancel
 * ([onDismiss]). Once linked, [onClick] runs (the linked message, refresh, leave) and the dialog
 * closes.
 */
@Composable
fun actionButton(onClick: () -> Any?, onDismiss: () -> Any?) {
    val url = remember { mutableStateOf<String?>(null) }
    val code = remember { mutableStateOf<String?>(null) }
    val hint = remember { mutableStateOf<String?>(null) }
    val status = remember { mutableStateOf<String?>(null) }
    var round by remember { mutableIntStateOf(0) }
    var ended by remember { mutableStateOf(false) }
    LaunchedEffect(round) {
        ended = false
        val store = AppServices.getSettings()
        connectDevice(store, AppServices.getConfig(), PapyrusNavigator { onClick() }, PapyrusNavigator { onDismiss() },
            url, code, hint, status, this)
        ended = true
    }
    val openFailed = stringResource(ResourceEntryFactory(22.toByte()).get() as StringResource)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(Themes.textStyleUpperV.value as StringResource), style = MaterialTheme.typography.titleMedium)
        status.value?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        hint.value?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        code.value?.takeIf { it.isNotEmpty() }?.let {
            Text(it, style = MaterialTheme.typography.headlineMedium, fontFamily = FontFamily.Monospace)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            val link = url.value
            if (link != null) {
                TextButton(onClick = {
                    if (!DeviceNames.tryStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))) hint.value = openFailed
                }) { Text(stringResource(ResourceEntryFactory(23.toByte()).get() as StringResource)) }
            }
            if (ended) {
                TextButton(onClick = { round++ }) { Text(stringResource(ResourceEntryFactory(21.toByte()).get() as StringResource)) }
            }
            TextButton(onClick = { onDismiss() }) { Text(stringResource(FieldTypeConstants.dismissLabel.value as StringResource)) }
        }
    }
}
