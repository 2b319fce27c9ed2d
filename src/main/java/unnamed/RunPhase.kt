package unnamed

/** The phase of a conductor's metronome run; [wire] is its name in the "state" field of a "metronome_run" message. */
enum class RunPhase(val wire: String) {
    PLAYING("playing"),
    PAUSED("paused"),
    SELECTING("selecting"),
    STOPPED("stopped"),
}

/** The run phase under the name PlayController and TaskContinuation read it by. */
typealias RunState = RunPhase
