package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** string:main_sync_button, the setlist header's sync button, built once. */
private val syncButtonLabel: StringResource by lazy { ResourceEntryFactory(29.toByte()).invoke() as StringResource }

/**
 * The library header while setlist sync is signed in: a chip with the shown setlist's title that
 * opens a menu of the synced setlists (picking one selects it in [repository]), the sync button
 * ([onSync]), and, when [missing] (total, resolved) says some setlist items have no local file,
 * main_setlist_missing with the number missing and the total.
 */
@Composable
fun SetlistHeader(repository: SetlistSyncRepository, setlist: Setlist?, missing: Pair?, onSync: Listener) {
    var menuOpen by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Box {
                val title = setlist?.b ?: stringResource(FieldTypeConstants.STRING_FACTORY_26.value as StringResource)
                ComposeHelpers.ChipLabel("\u25be $title", setlist != null, Listener { menuOpen = true; kotlin.Unit },
                    ComposerImpl.of(currentComposer), 0)
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    for (entry in repository.localSetlists.value) {
                        val item = entry as Setlist
                        DropdownMenuItem(
                            text = { Text(item.b) },
                            onClick = {
                                menuOpen = false
                                repository.setSelectedSetlistId(item.a)
                            },
                        )
                    }
                }
            }
            ComposeHelpers.ChipLabel(stringResource(syncButtonLabel), false, onSync, ComposerImpl.of(currentComposer), 0)
        }
        if (missing != null) {
            val total = (missing.first as Number).toInt()
            val resolved = (missing.second as Number).toInt()
            Text(
                stringResource(FieldTypeConstants.STRING_PROVIDER_29.value as StringResource, total - resolved, total),
                color = Color(Colors2.i.toULong()),
                fontSize = 13.sp,
            )
        }
    }
}
