package unnamed

/**
 * The continuation a suspend body completes into (kotlin's Continuation), as the merged coroutine
 * classes and kind 17 of TaggedHolder name it.
 */
typealias Completion = kotlin.coroutines.Continuation<Any?>
