package unnamed

/** The scope a pointer-input gesture awaits its events in: Compose's own. */
typealias PointerScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
