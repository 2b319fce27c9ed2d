package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits every non-empty '/'-separated segment; only a trailing slash adds a final segment at the end.
fun pathSegments(input: String): Flow<String> = flow {
    val path = input
    val length = path.length
    // Empty input emits nothing, not even the trailing empty segment.
    if (length == 0) return@flow
    var segmentCount = 0
    var i = 0
    while (i < length) {
        val slash = path.indexOf('/', i)
        val end = if (slash == -1) length else slash

        // Empty runs between slashes are skipped, so "a//b" yields "a" and "b".
        if (end != i) {
            segmentCount++
            val segment = PathUtil.segment(path, i, end)
            emit(segment)
        }

        if (slash == -1) return@flow
        i = slash + 1
    }

    // Reached only when the path ends with '/'. For example, "a/" yields "a" and then an empty
    // segment at the end.
    val segment = PathUtil.segment(path, length, length)
    emit(segment)
}
