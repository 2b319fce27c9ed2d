package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * The library screen's background checks while it is shown (TaskRunner.k): the automatic update
 * check (pollBooleanStep: after 1.5 s, then every minute, outside an ensemble) and the setlist
 * sync when notes are pending (pollSetlistStep: every ten minutes, with jitter). Both skip a
 * round while [busy] says the screen is busy (a dialog is open).
 */
@Composable
fun BackgroundChecks(repository: SetlistSyncRepository, controller: UpdateController, busy: Listener) {
    LaunchedEffect(controller) { pollBooleanStep({ busy.get() as Boolean }, controller) }
    LaunchedEffect(repository) { pollSetlistStep({ busy.get() as Boolean }, repository) }
}
