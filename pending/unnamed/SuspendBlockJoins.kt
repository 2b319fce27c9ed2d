package unnamed

/*
 * SuspendBlock case 2 (the partner following the MAIN's screen; launched by
 * VoiceCommandHandler.onResult with the screen message, the follower state, this device's side,
 * the dispatcher and the open file's path): the names it reads, on the classes that hold them.
 * Pending, next to ProcessorState (pending) which it names.
 */

/** The screen message's place in the MAIN's sequence (VoiceCommandHandler drops older ones). */
val PageSource.generation: Long get() = sequence

/** The newest sequence the follower accepted; a message whose sequence differs is stale. */
val ProcessorState.generation: Long get() = lastSpreadId

/** The viewer the follower turns. */
val ProcessorState.viewer: ViewerController get() = channelSource

/** The MAIN score name last reported as differing, so it is asked once in a row (reset clears it). */
var ProcessorState.lastName: String?
    get() = selectedTurnId
    set(value) {
        selectedTurnId = value
    }

/** The open file the page-count mismatch notice was last shown for. */
var ProcessorState.lastMismatchKey: String?
    get() = spreadId
    set(value) {
        spreadId = value
    }

/**
 * SuspendBlock's kind 4 (the viewer menu's METRONOME_SETTINGS): the metronome settings the dialog
 * opens with, resolved for the score (null too: then the running or default settings).
 */
suspend fun PlayController.load(fileId: String?): TempoSettings = resolveMetronomeFile(fileId)
