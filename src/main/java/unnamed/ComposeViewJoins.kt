@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidComposeView

/**
 * AndroidComposeView.screenToLocal on a packed offset (x in the high, y in the low 32 bits), as
 * the pointer-event copy in Typeface2 passes positions around; TouchTracker (Java) calls it as
 * ComposeViewJoinsKt.screenToLocal(view, position) (internal: AndroidComposeView is internal to
 * compose ui; a top-level internal function keeps its plain name in bytecode).
 */
internal fun AndroidComposeView.screenToLocal(positionOnScreen: Long): Long =
    screenToLocal(Offset(positionOnScreen)).packedValue

/** The snapshot's read observer, read as a call (as the prefetch copy in Typeface2 does). */
internal fun androidx.compose.runtime.snapshots.Snapshot.readObserver(): ((Any) -> Unit)? = readObserver
