@file:JvmName("SettingsScreenKt")

package unnamed

import android.speech.SpeechRecognizer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The settings screen: one list of sections, each a title and its rows, laid out by the settings
 * list's section builder (SuspendLambdaTask kind 7: the title item, then one ListItemComposer row
 * per entry whose tap hands the entry to DispatchTask2 case 22, the key switch). The rows read the
 * stored settings through a SettingsController over the view model; the view model is made with
 * the screen's refresh as its onSave, so after a row's action saves, the counter moves and the rows
 * are read again. The dialogs the actions open are shown by whoever made the view model (onRender).
 */
@Composable
fun SettingsScreen(createViewModel: (onSave: ChannelSource) -> ScoreViewModel) {
    val counter = remember { mutableIntStateOf(0) }
    val viewModel = remember { createViewModel(SettingsRefreshAction(MutableInt.of(counter))) }
    val sections = key(counter.intValue) { settingsSections(SettingsController(viewModel)) }
    LazyColumn(Modifier.fillMaxSize()) {
        for (section in sections) {
            SuspendLambdaTask(section.rows, section.category, section.title, viewModel, 7).invoke(this)
        }
    }
}

/** SettingsScreen's refresh, the function SettingsRefreshAction refers to: bumps the counter the rows are read under. */
@JvmName("SettingsScreen\$refresh")
fun refresh(counter: MutableIntState) {
    counter.intValue = counter.intValue + 1
}

/** One section of the list: its category key (SuspendLambdaTask 7 adds the web log under "web_server"), title and rows. */
class SettingsSection(val category: String, val title: String, val rows: List<ListEntry>)

/** A string of the settings tables: the string classes hand out the StringResource of their case. */
@Composable
private fun text(source: ChannelSource, vararg args: Any): String = stringResource(source.invoke() as StringResource, *args)

@Composable
private fun row(key: String, title: ChannelSource, summary: String? = null, checked: Boolean? = null) =
    ListEntry(key, text(title), summary, checked)

/**
 * The rows of every category (settings_cat_* titles), each with the key DispatchTask2 22 acts on;
 * toggles show the stored value the action flips (same key and default), value rows the stored
 * value their dialog edits. The account rows follow the link state (AppServices.isSettingsSet: the
 * device is linked), the recordings the loaded list, and the OMR category is shown only when the
 * onnxruntime library loads (OnnxDecoder.converter = ValueFactory2 case 12).
 */
@Composable
private fun settingsSections(c: SettingsController): List<SettingsSection> {
    val prefs = c.settings.preferences.sharedPreferences
    val linked = AppServices.isSettingsSet()
    val ms = SettingsStringResources(24)
    val sections = ArrayList<SettingsSection>()
    sections += SettingsSection("display", text(StringResourceChannel(18)), listOf(
        row("tap_zone_toggle", StringResourceProvider4(0), checked = prefs.getBoolean("tap_zone_flash", true)),
        row("page_info_toggle", StringResourceFactory2(12), checked = prefs.getBoolean("show_page_info", true)),
        row("phone_orientation", StringResourceFactory2(25), stringResource(StringLookup.resourceFor(
            prefs.getString("phone_orientation", null)?.takeIf { it in listOf("auto", "landscape", "portrait") } ?: "auto"))),
        row("input_block_time", SettingsStringResources(9), text(ms, prefs.getLong("input_block_duration", 500L))),
        row("app_language", SettingsStringResources(15)),
        row("view_display_modes", StringResourceProvider4(7)),
        row("reset_display_modes", StringResourceFactory2(5)),
    ))
    sections += SettingsSection("animation", text(StringResourceChannel(16)), listOf(
        row("animation_toggle", StringResourceFactory2(3), checked = prefs.getBoolean("page_turn_animation_enabled", true)),
        row("sound_toggle", StringResourceFactory2(14), checked = c.settings.isPageTurnSoundEnabled),
        row("volume_setting", StringResourceFactory2(16), (prefs.getFloat("page_turn_volume", 0.25f) * 100f).toInt().toString()),
    ))
    sections += SettingsSection("collab", text(StringResourceChannel(17)), listOf(
        row("ensemble_sound_toggle", SettingsStringResources(0), checked = prefs.getBoolean("ensemble_metronome_sound", false)),
        row("sync_turn_toggle", StringResourceFactory2(26), checked = c.settings.isSyncPageTurnEnabled),
        row("sync_turn_lead", StringResourceFactory2(18), text(ms, prefs.getLong("sync_turn_lead_ms", 2000L))),
    ))
    val recognizer = AppContextHolder.context?.let { SpeechRecognizer.isRecognitionAvailable(it) } ?: false
    sections += SettingsSection("voice", text(SettingsStringResources(17)), listOf(
        row("voice_commands_toggle", StringResourceProvider4(10), if (recognizer) null else text(StringResourceProvider4(11)),
            prefs.getBoolean("voice_commands", false)),
        row("voice_language", StringResourceFactory3(24)),
        row("voice_always_toggle", StringResourceProvider4(8), checked = prefs.getBoolean("voice_always_listen", false)),
        row("voice_wake_words", StringResourceProvider4(18),
            WakeWordMatcher.parseWords(prefs.getString("voice_wake_words", null)).joinToString(", ")),
    ))
    sections += SettingsSection("web_server", text(SettingsStringResources(28)), listOf(
        row("web_server_toggle", SettingsStringResources(28), if (linked) text(StringResourceSupplier(9)) else null,
            WebServerManager.isRunning.value),
        row("web_server_port", StringResourceProvider4(28), prefs.getInt("web_server_port", 8080).toString()),
    ))
    val account = text(if (linked) SettingsResourceSupplier(2) else SettingsResourceSupplier(29))
    sections += SettingsSection("notavela", text(SettingsResourceSupplier(1)), listOfNotNull(
        if (linked) row("notavela_unlink", SettingsResourceSupplier(24), account) else row("notavela_link", SettingsResourceSupplier(0), account),
        row("notavela_server", SettingsResourceSupplier(15), AppServices.server().getServer()),
        if (linked) row("notavela_check", SettingsStringResources(25)) else null,
        if (linked) row("notavela_membership", SettingsResourceSupplier(4)) else null,
    ))
    if (linked) {
        sections += SettingsSection("notavela", text(SettingsResourceSupplier(14)), listOf(
            row("notavela_sync", SettingsResourceSupplier(20)),
            row("notavela_unhide", SettingsResourceSupplier(23)),
        ))
    }
    sections += SettingsSection("files", text(StringResourceChannel(19)), listOf(row("delete_all_pdf", SettingsStringResources(5))))
    if (c.recordings.isNotEmpty()) {
        sections += SettingsSection("recordings", text(SettingsStringResources(7)),
            c.recordings.mapIndexed { i, entry -> ListEntry("rec:$i", (entry as Entry).title, null, null) } +
                row("rec_delete_all", RecordingsDeleteStrings(0)))
    }
    if (OnnxDecoder.converter.value == true) {
        val omr = c.omrState
        val model = c.currentOmrModel
        val error = omr.error.value as String?
        sections += SettingsSection("omr", text(StringResourceChannel(25)), listOfNotNull(
            row("omr_model", StringResourceProvider3(19), model?.name ?: text(StringResourceProvider3(21))),
            row("omr_bench", StringResourceProvider3(5), when {
                omr.isRunning() -> text(StringResourceProvider3(7))
                error != null -> text(StringResourceProvider3(13), error)
                else -> null
            }),
            *omrBenchRows(omr.result.value as OmrBenchResult?),
            if (model != null) row("omr_delete", StringResourceProvider3(8)) else null,
        ))
    }
    sections += SettingsSection("info", text(StringResourceChannel(24)), listOf(
        row("check_update", SettingsResourceSupplier(10), DeviceUtils.versionName()),
        row("update_prerelease_toggle", StringResourceProvider4(6), checked = c.settings.isPrereleaseIncluded),
        row("update_on_start_toggle", StringResourceChannel(15), checked = prefs.getBoolean("update_check_on_start", true)),
        row("manual", SettingsStringResources(18)),
        row("message_queue_stats", SettingsStringResources(23)),
    ))
    return sections
}
