@file:JvmName("SettingsSyncKt")

package unnamed

import org.jetbrains.compose.resources.StringResource

/**
 * RefreshBlock kind 3: the settings screen's Notavela sync, the library's user-started sync
 * (SetlistSyncRepository.syncSetlists) as the settings run it. Nothing runs beside a pair
 * session; while a sync runs, main_sync_already_running is shown. The run's summary is shown,
 * settings_notavela_no_changes when nothing changed, and the failure's own text when it fails.
 */
suspend fun settingsSync(vm: ScoreViewModel) {
    if (PairStatus.current() != ConnectionKind.NONE) return
    if (SyncClient.status.paused.value) {
        UserNotice.showMessage(ResourceText.get(SyncMessages.unavailableMessage))
        return
    }
    val result = try {
        SyncClient.sync()
    } catch (e: SyncException) {
        UserNotice.show(e.userMessage.resolve(), true)
        return
    }
    val summary = SyncSummary.describe(result)
    if (summary != null) {
        UserNotice.show(summary, true)
        return
    }
    vm.launchRequest(Themes.textStyleLowerF0.value as StringResource, emptyArray(), false)
}
