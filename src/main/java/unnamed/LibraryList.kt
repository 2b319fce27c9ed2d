package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The library screen's list (the content of its pull-to-refresh section, see FileListContent):
 * a spinner while the library is still loading, a hint when there is nothing to show (for the
 * plain library, a setlist, or no setlists at all), else one FileItemRow per score. A tap opens
 * the score in the viewer through [onOpen] with the paths of the whole list, the tapped index and
 * no page (the viewer's own resume position); in file-management mode the row's delete button
 * puts the score into [deleteTarget], which opens the delete dialog.
 */
@Composable
fun LibraryList(
    items: List<LibraryItem>?,
    onOpen: TriFunction,
    holder: AdHolder?,
    address: State<String>,
    isTv: Boolean,
    manageMode: MutableState<Boolean>,
    deleteTarget: MutableState<LibraryItem?>,
) {
    when {
        items == null -> Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color.White)
        }
        items.isEmpty() -> EmptyLibrary(holder?.d ?: SetlistMode.LOCAL, address.value, isTv)
        else -> {
            val managing = manageMode.value
            val paths = items.map { it.path }
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                itemsIndexed(items, key = { _, item -> item.path }) { index, item ->
                    ComposeHelpers.FileItemRow(
                        item,
                        managing,
                        Listener { if (!managing) onOpen.apply(paths, index, null); kotlin.Unit },
                        Listener { deleteTarget.value = item; kotlin.Unit },
                        Modifier,
                        ComposerImpl.of(currentComposer),
                        0,
                    )
                }
            }
        }
    }
}

/**
 * The hint shown for an empty list, by what the list shows. The plain library's hint is given
 * this device's network address (empty until known) for its placeholder, where scores can be
 * sent to it; on a TV, which has no document picker, that is the only way in.
 */
@Composable
private fun EmptyLibrary(mode: SetlistMode, address: String, isTv: Boolean) {
    val (title, hint) = when (mode) {
        SetlistMode.SETLIST -> FieldTypeConstants.STRING_FACTORY_28 to FieldTypeConstants.STRING_FACTORY_27
        SetlistMode.NO_SETLISTS -> FieldTypeConstants.STRING_FACTORY_26 to FieldTypeConstants.STRING_FACTORY_25
        else -> FieldTypeConstants.STRING_FACTORY_24 to FieldTypeConstants.STRING_FACTORY_23
    }
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = if (isTv) 48.dp else 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(title.value as StringResource), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)
        Text(stringResource(hint.value as StringResource, address), color = Color(Colors2.i.toULong()), fontSize = 14.sp,
            textAlign = TextAlign.Center)
    }
}
