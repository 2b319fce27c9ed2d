/*
 * Starts selection tracking from an anchor, and applies an asynchronously resolved text range back
 * to a field. resolveRange stores the node's anchor on the tracker, then passes move and finish
 * handlers to tracker.track. resolveSelection runs a query on the resolver's dispatcher and gets
 * back a packed range. It maps both ends through offsetMapper and writes the selection only if the
 * field still shows the same text.
 */
package unnamed

import kotlinx.coroutines.withContext

class ResolveSelectionCoroutine {
    suspend fun resolveRange(
        tracker: SelectionTracker,
        scope: InputScope,
        node: SelectionNode,
        handle: SelectionHandle,
        position: Long,
        jobControl: JobControl
    ) {
        tracker.anchor = node.resolveAnchor(handle, position)
        val moveHandler = MoveHandler(node, tracker, jobControl, scope)
        val finishHandler = FinishHandler(node, tracker, handle, 4)

        tracker.track(moveHandler, finishHandler)
    }

    suspend fun resolveSelection(
        text: String,
        resolver: SelectionResolver,
        range: Long,
        current: TextDefaults,
        layoutConfig: LayoutConfig,
        offsetMapper: OffsetMapper
    ) {
        // Empty text or a collapsed range skips the query, so nothing is changed.
        val resolved: TextDefaults? = if (text.length != 0 && !TextDefaults.isCollapsed(range)) {
            val query = RangeQuery(range, null, resolver, text)
            withContext(resolver.dispatcher, QueryTask(resolver, query, null, 3))
        } else {
            null
        }

        if (resolved != null) {
            val packed = resolved.value
            // The start sits in the high 32 bits and the end in the low 32 bits; packed (5 shl 32)
            // or 9 gives start 5 and end 9 before mapping.
            val start = offsetMapper.map((packed shr 0x20).toInt())
            val end = offsetMapper.map(packed.toInt())
            val mapped = TextRanges.pack(start, end)

            // Only apply the mapped range if it changed and the field still shows the same text
            if (!TextDefaults.matches(mapped, current) &&
                layoutConfig.currentValue().value.text == text &&
                offsetMapper === layoutConfig.offsetMapper
            ) {
                layoutConfig.onValueChange.invoke(LayoutConfig.withSelection(layoutConfig.currentValue().value, mapped))
                layoutConfig.lastSelection = TextDefaults(mapped)
            }
        }
    }
}
