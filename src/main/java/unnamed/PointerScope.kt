package unnamed

/** The scope a pointer-input gesture awaits its events in: Compose's own. */
typealias PointerScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** The pointer-input area's size packed as Compose packs an IntSize: the width in the high 32 bits, the height in the low 32. */
fun androidx.compose.ui.input.pointer.PointerInputScope.packedSize(): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
