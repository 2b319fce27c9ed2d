package unnamed

/** The server asked to poll more slowly ("slow_down", or HTTP 429). */
object WaitingState : PollResult
