@file:JvmName("SettingsScreenKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The settings screen: the SettingsContent rows in their variant order (0 to 11, then 12, the
 * orientation row SettingsContent draws for any other variant), over one ScoreViewModel. The view
 * model is made with the screen's refresh as its onSave, so a row that saves (SettingsActionHandler,
 * SettingsActions) bumps the refresh counter and the rows are composed again from the stored
 * settings.
 */
@Composable
fun SettingsScreen(createViewModel: (onSave: ChannelSource) -> ScoreViewModel) {
    val counter = remember { mutableIntStateOf(0) }
    val viewModel = remember { createViewModel(SettingsRefreshAction(MutableInt.of(counter))) }
    key(counter.intValue) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            for (variant in 0..12) {
                key(variant) {
                    SettingsContent(viewModel, variant.toByte()).invoke(currentComposer, 0)
                }
            }
        }
    }
}

/** SettingsScreen's refresh, the function SettingsRefreshAction refers to: bumps the counter the rows are keyed on. */
@JvmName("SettingsScreen\$refresh")
fun refresh(counter: MutableIntState) {
    counter.intValue = counter.intValue + 1
}
