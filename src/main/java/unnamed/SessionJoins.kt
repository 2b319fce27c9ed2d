package unnamed

/*
 * The pair session and the ensemble's preferences under the names EnsembleSessionCoroutine's
 * start-up restore uses for them.
 */

/** The pair session (MAIN/PARTNER, prefs "session"): SessionController. */
typealias PairingSession = SessionController

/** The pair session's preferences ("session"). */
fun SessionController.prefs(): PreferenceStore = prefs

/** Whether the saved pairing was already restored in this process (SessionController.restored). */
var SessionController.started: Boolean
    get() = restored
    set(value) { restored = value }

/** The ensemble's preferences (collaboration_mode, ...): EnsembleSession.collaborationPrefs. */
val EnsembleSession.preferences get() = collaborationPrefs
