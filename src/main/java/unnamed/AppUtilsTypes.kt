package unnamed

/** Compose state as the library screen's Kotlin parts hold it: untyped, values cast where read. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>

/** Read-only Compose state, untyped. */
typealias State = androidx.compose.runtime.State<Any?>

/** A click or dismiss action: the library screen hands in its Listener (a kotlin Function0). */
typealias Action = Listener

/** A one-argument callback (a kotlin Function1), such as a semantics block or a pick handler. */
typealias ValueCallback = (Any?) -> Any?

/** Compose's snapshot list, untyped. */
typealias ObservableList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

/** The suspend block of a LaunchedEffect, as compiled: (CoroutineScope, Continuation) -> result. */
typealias EffectBlock = (Any?, Any?) -> Any?
