package unnamed

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SyncReport as SyncResult

class SetlistSyncRepository(
    val context: CoroutineScope,
    val repository: ChannelSource
) {
    val syncing = mutableStateOf(SyncAccount.isSignedIn())
    val localSetlists = mutableStateOf(emptyList<Any>())
    val remoteSetlists = mutableStateOf(emptyList<Any>())
    val selectedSetlistId = mutableStateOf(
        PreferenceStore.open("pdf_viewer_prefs").shared.getLong("notavela_setlist", -1L).takeIf { it != -1L }
    )

    suspend fun loadSetlists() {
        val store = SyncAccount.store()
        // Without a token, both lists are empty and no network call is made.
        val hasToken = store.token() != null
        val local = if (hasToken) unnamed.Dispatchers.parseSetlists(store.prefs.shared.getString("setlists", null)) else emptyList()
        val remote = if (hasToken) {
            withContext(Dispatchers.IO) { SetlistRemote.fetchAll() }
        } else emptyList()
        syncing.value = hasToken
        localSetlists.value = local
        remoteSetlists.value = remote
    }

    suspend fun syncSetlists(force: Boolean, background: Boolean) {
        // Sync is skipped entirely while any pair connection is open.
        if (PairStatus.current() != ConnectionKind.NONE) return
        if (SyncClient.status.paused.value) {
            // A forced call returns silently while sync is paused. Other calls tell the user it is
            // unavailable.
            if (force) return
            UserNotice.showMessage(ResourceText.get(SyncMessages.unavailableMessage))
            return
        }
        val result: SyncResult
        try {
            result = SyncClient.sync()
        } catch (e: SyncException) {
            val failure = "Notavela \ub3d9\uae30\ud654 \uc2e4\ud328: ${e.message}"
            // Falls back to stdout where android.util.Log is unavailable.
            try {
                Log.i("LibraryScreen", failure)
            } catch (e1: RuntimeException) {
                println("I/LibraryScreen: $failure")
            }
            // Forced syncs swallow ordinary failures. Only critical ones reach the user.
            if (force && e !is CriticalSyncException) return
            UserNotice.show(e.userMessage.resolve(), true)
            return
        }
        // The library list loads again (its refresh count), so the synced scores and setlists show.
        repository.invoke()
        val report = "Notavela \ub3d9\uae30\ud654: $result"
        try {
            Log.i("LibraryScreen", report)
        } catch (e: RuntimeException) {
            println("I/LibraryScreen: $report")
        }
        val summary = SyncSummary.describe(result)
        // Background runs stop after logging and never show a notice.
        if (background) return
        // The summary is shown when anything changed, on a full refresh, when there are conflicts,
        // or for any non-forced sync.
        if (summary != null && (result.added + result.changed + result.removed + result.sent + result.received + result.merged > 0 ||
                result.fullRefresh || !force || result.conflicts.isNotEmpty())
        ) {
            UserNotice.show(summary, true)
            return
        }
        // The up-to-date message appears only for a non-forced sync with no summary.
        if (summary != null || force) return
        UserNotice.showMessage(ResourceText.get(SyncMessages.upToDateMessage))
    }

    fun setSelectedSetlistId(id: Long?) {
        if (id == selectedSetlistId.value) return
        selectedSetlistId.value = id
        PreferenceStore.open("pdf_viewer_prefs")
            .shared.edit().putLong("notavela_setlist", id ?: -1L).apply()
    }

    suspend fun syncIfNeeded() {
        if (SyncClient.status.paused.value || !SyncAccount.isSignedIn()) return
        if (PairStatus.current() != ConnectionKind.NONE) return
        // If the pending-changes check fails, it is logged and treated as nothing to sync.
        val needed = try {
            withContext(Dispatchers.IO) { MemoSync.hasPendingChanges() }
        } catch (e: Exception) {
            val failure = "\uba54\ubaa8 \ub3d9\uae30\ud654 \ud655\uc778 \uc2e4\ud328 (\ubb34\uc2dc): ${e.message}"
            try {
                Log.i("LibraryScreen", failure)
            } catch (e1: RuntimeException) {
                println("I/LibraryScreen: $failure")
            }
            false
        }
        if (!needed) return
        // This runs forced and in the background, so it never shows a notice to the user.
        syncSetlists(true, true)
    }

    companion object {
        /** Whether a setlist row holds focus; SwitchLambda3 case 24 writes it. */
        @JvmField
        var hasLocalData = false

        /** Time in ms that a focus is compared against (within 500 ms selects the row); nothing sets it yet. */
        @JvmField
        var lastSyncTime = 0L
    }
}
