package unnamed

/*
 * EnsembleSession in the call form PlayController uses (it reads the session object as Role and
 * the role enum as PartRole).
 */

/** This device's role in the ensemble, or null before any. */
fun EnsembleSession.current(): Role? = currentRole()

/** Sends the conductor's metronome run to the performers. */
fun EnsembleSession.publish(run: MetronomeRun) = sendMetronomeRun(run)

/**
 * Sends a page turn (page is 1-based) in file to the performers; a smooth turn is sent as a roll.
 * notify is always set by the callers: every announced turn is sent.
 */
@Suppress("UNUSED_PARAMETER")
fun EnsembleSession.sendPage(page: Int, file: String, notify: Boolean, smooth: Boolean) =
    sendPageChange(page, file, roll = smooth)

/** The performer's connection to its conductor, or null when this device is not connected as one. */
val EnsembleSession.client: CollaborationClient? get() = collaborationClient

/** The conductor's session server state (its connected performers), as PlayController reads it. */
val EnsembleSession.session: CollaborationServer.Companion get() = CollaborationServer
