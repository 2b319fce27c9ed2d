package unnamed

import io.ktor.network.sockets.SocketAddress
import io.ktor.network.sockets.toJavaAddress
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Builds a PRIMITIVE descriptor after two checks. A blank name is rejected, and so is any name
 * already used by a descriptor in BuiltinSerializers.all. Both failures throw
 * IllegalArgumentException, so only an unused, non-blank name reaches the return.
 */
internal fun createSerialDescriptor(serialName: String): PrimitiveSerialDescriptor {
    val kind = DescriptorKind.PRIMITIVE
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // The check is a linear scan over every built-in serializer, so its cost grows with the size
    // of that registry.
    for (serializer in BuiltinSerializers.all.values) {
        if (serialName == serializer.descriptor.serialName) {
            throw IllegalArgumentException(
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
            )
        }
    }
    return PrimitiveSerialDescriptor(serialName, kind)
}

/**
 * Turns note slices into vertical bands per measure and stacks them into rows. A row ends when the
 * next measure would pass pageHeight - 28. Only slices whose staffIndex is in oms produce bands.
 * Returns null when measures is empty or when no slice is highlighted anywhere.
 */
internal fun buildLineLayout(
    noteSlices: List<NoteSlice>,
    measures: List<ScoreMeasure>,
    oms: Set<Int>,
    pdfGeometryByMeasure: Map<Int, List<PdfRect>>
): ScoreLayout? {
    // measures and slices are matched on the pair (measureNumber, pageIndex), so one measure split
    // across pages yields separate segments.
    val measureBoxesByKey = measures.groupBy { Pair(it.measureNumber, it.pageIndex) }
    val pageWidth = measures.firstOrNull()?.pageWidthPt ?: return null
    val pageHeight = measures.firstOrNull()?.pageHeightPt ?: return null

    val lineMeasures = mutableListOf<MeasureRange>()
    var rowIndex = 0
    // cursor is the vertical offset inside the current output row. Even rows start at 64 and odd
    // rows at 36, and the reset below uses the same values.
    var cursor = 64f
    // Segments are processed in order of measure number and then page index, which keeps the
    // stacking order stable regardless of the input order.
    val slicesBySegment = noteSlices
        .groupBy { Pair(it.measureNumber, it.pageIndex) }
        .toList()
        .sortedWith(
            compareBy<Pair<Pair<Int, Int>, List<NoteSlice>>>({ it.first.first }, { it.first.second })
        )
        .toMap()

    // Each pass handles one (measure, page) segment and appends one MeasureRange per highlighted
    // run.
    for ((measureKey, slicesRaw) in slicesBySegment) {
        val slices = slicesRaw.sortedBy { it.staffIndex }
        // Only slices whose staff index is in the requested set are highlighted.
        val resolvedIndices = slices.indices.filter { oms.contains(slices[it].staffIndex) }
        if (resolvedIndices.isEmpty()) continue

        val mBoxes = measureBoxesByKey[measureKey] ?: emptyList()
        if (mBoxes.isEmpty()) continue

        // Use the dimensions of the page this measure lives on for all band calculations.
        val pageH = mBoxes.last().pageHeightPt
        val pageW = mBoxes.last().pageWidthPt

        // The horizontal extent covers all boxes of the measure, widened by 8 on the left and 4 on
        // the right, then clamped to the page.
        val leftPt = maxOf(0f, mBoxes.minOf { it.leftPt } - 8f)
        val rightPt = minOf(pageW, mBoxes.maxOf { it.rightPt } + 4f)
        val segments = slices.map { Pair(it.top, it.bottom) }
        val pdfRowsForMeasure = pdfGeometryByMeasure[measureKey.first]

        // Resolved slices that are consecutive in index order form one run.
        val runs = mutableListOf<IntRange>()
        for (index in resolvedIndices) {
            val last = runs.lastOrNull()
            if (last != null && last.last == index - 1) {
                runs[runs.size - 1] = last.first..index
            } else {
                runs += index..index
            }
        }

        // Each run yields (run, bounds, marks). The first bound is the main band; any further ones
        // are small extension rectangles.
        val runBands = runs.map { run ->
            val anchor = slices[run.first]
            val end = slices[run.last]
            // The band reaches halfway into the gap to a neighbouring slice. Example: slices at
            // 100–140, 180–220 and 260–300 with only the middle one highlighted give gaps of 20 on
            // each side, so the band is 160..240.
            val topGap = if (run.first > 0) (anchor.top - slices[run.first - 1].bottom) / 2f else null
            val bottomGap = if (run.last < slices.size - 1) (slices[run.last + 1].top - end.bottom) / 2f else null
            val naturalGap = (anchor.bottom - anchor.top) * 1.5f
            // With no neighbour on either side, 1.5 times the anchor slice's height is used.
            // Example: a lone 40-pt slice at 100–140 gets a band from 40 to 200, clamped to the
            // page.
            val bandTopY = maxOf(0f, anchor.top - (topGap ?: bottomGap ?: naturalGap))
            val bandBottomY = minOf(
                pageH,
                end.bottom + (bottomGap ?: topGap ?: naturalGap)
            )

            // Without PDF geometry for this measure number, the band has no extension rectangles.
            val blockedRects: List<OutRect> = if (pdfRowsForMeasure != null) {
                // lane is one point below the preceding slice and rightRegionEnd one point above
                // the following slice. Extensions are clamped to these so they never reach into a
                // neighbouring staff.
                val lane = if (run.first > 0) segments[run.first - 1].second + 1f else 0f
                val rightRegionEnd = if (run.last < segments.size - 1) segments[run.last + 1].first - 1f else pageH
                val candidateRects = ArrayList<OutRect>()
                val blocks = ArrayList<GlyphBox>()

                // PDF rectangles are flipped into top-down page coordinates.
                for (row in pdfRowsForMeasure) {
                    // Rows 60 pt or taller, or 400 pt or wider, are dropped, as are rows entirely
                    // outside the measure's horizontal extent. Only small glyph-sized boxes
                    // remain.
                    val isLarge = row.y1 - row.y0 >= 60f || row.x1 - row.x0 >= 400f
                    val insideBand = !(row.x1 < leftPt) && !(row.x0 > rightPt)
                    // PDF y grows upward, so y1 becomes the top as pageH - y1 and y0 becomes the
                    // bottom.
                    val box = if (isLarge || !insideBand) null else GlyphBox(
                        row.x0,
                        pageH - row.y1,
                        row.x1,
                        pageH - row.y0
                    )
                    if (box != null) blocks += box
                }

                // A glyph straddling a band edge with its centre inside the band adds a rectangle
                // over the part that sticks out, padded by 1 pt horizontally.
                for (box in blocks) {
                    val cy = (box.top + box.bottom) / 2f
                    // A glyph crossing a band edge whose midpoint lies on the far side is cut out.
                    if (box.top < bandTopY && box.bottom > bandTopY && cy >= bandTopY) {
                        // This rectangle spans from the glyph's top (minus 1) down to the band
                        // top, but never above lane.
                        candidateRects += OutRect(
                            box.left - 1f,
                            max(box.top - 1f, lane),
                            box.right + 1f,
                            bandTopY
                        )
                    }
                    // This is the mirror case at the bottom edge: it runs from the band bottom to
                    // the glyph's bottom (plus 1), capped at rightRegionEnd.
                    if (box.top < bandBottomY && box.bottom > bandBottomY && cy <= bandBottomY) {
                        candidateRects += OutRect(
                            box.left - 1f,
                            bandBottomY,
                            box.right + 1f,
                            min(box.bottom + 1f, rightRegionEnd)
                        )
                    }
                }

                // stemStep is a quarter of the first run slice's height. It serves both as the
                // spacing expected between chained rows and, at 20 %, as the matching tolerance. A
                // zero-height slice disables the chain search.
                val stemStep = (segments[run.first].second - segments[run.first].first) / 4f
                if (stemStep > 0f) {
                    // Thin, short rows that do not sit on any slice are ledger-line candidates.
                    val availableStemRows = ArrayList<GlyphBox>()
                    for (box in blocks) {
                        val width = box.right - box.left
                        // Candidates are under 1.5 pt tall and 4–20 pt wide. Rows whose centre
                        // lies within a slice (widened by the tolerance) are excluded.
                        if (box.bottom - box.top < 1.5f && 4f <= width && width <= 20f) {
                            val onSlice = segments.any { segment ->
                                val tolerance = stemStep * 0.2f
                                val midY = (box.top + box.bottom) / 2f
                                segment.first - tolerance <= midY && midY <= segment.second + tolerance
                            }
                            if (!onSlice) availableStemRows += box
                        }
                    }

                    // Follow chains of rows spaced one step apart beyond each band edge.
                    for (direction in intArrayOf(-1, 1)) {
                        // Upward chains are measured from the top of the run's first slice,
                        // downward chains from the bottom of its last slice.
                        val anchorY = if (direction < 0) {
                            segments[run.first].first
                        } else {
                            segments[run.last].second
                        }
                        for (box in availableStemRows) {
                            val tolerance = stemStep * 0.2f
                            // A chain can only start at a row whose centre lies within the
                            // tolerance of exactly one step beyond the anchor.
                            if (!(abs((box.top + box.bottom) / 2f - (direction * stemStep + anchorY)) >= tolerance)) {
                                var chainLeft = box.left
                                var chainRight = box.right
                                // step counts how many rows are already in the chain. Each loop
                                // looks for a horizontally overlapping row one further step out.
                                var step = 1
                                while (true) {
                                    step++
                                    val expectedY = direction * step * stemStep + anchorY
                                    val next = availableStemRows.firstOrNull { found ->
                                        abs((found.top + found.bottom) / 2f - expectedY) < tolerance &&
                                            found.left < chainRight &&
                                            found.right > chainLeft
                                    }
                                    // When the chain ends, expectedY is one step past the last row
                                    // found. Example: anchor bottom 220, step 10, rows at 230 and
                                    // 240 mean 250 is missing; with a band bottom of 240 the
                                    // rectangle is 240..251, capped at rightRegionEnd.
                                    if (next == null) {
                                        if (direction < 0 && expectedY < bandTopY) {
                                            candidateRects += OutRect(
                                                chainLeft - 1f,
                                                max(expectedY - 1f, lane),
                                                chainRight + 1f,
                                                bandTopY
                                            )
                                        } else if (direction > 0 && expectedY > bandBottomY) {
                                            candidateRects += OutRect(
                                                chainLeft - 1f,
                                                bandBottomY,
                                                chainRight + 1f,
                                                min(expectedY + 1f, rightRegionEnd)
                                            )
                                        }
                                        break
                                    }
                                    // The chain's horizontal span grows to cover every row joined
                                    // so far, so later rows only need to overlap the combined
                                    // span.
                                    chainLeft = min(chainLeft, next.left)
                                    chainRight = max(chainRight, next.right)
                                }
                            }
                        }
                    }
                }

                // Rectangles are kept only when they have positive height and width, for example
                // not when lane lies below bandTopY.
                candidateRects.filter { it.bottom > it.top && it.right > it.left }
            } else {
                emptyList()
            }

            // bounds always starts with the main band, so its minimum top and maximum bottom below
            // span at least the band.
            val bounds = listOf(OutRect(leftPt, bandTopY, rightPt, bandBottomY)) + blockedRects
            // marks records every slice in the run, not only the anchor, so each highlighted staff
            // keeps its own top, bottom and index.
            val marks = run.map { runIndex ->
                StaffMark(
                    slices[runIndex].top,
                    slices[runIndex].bottom,
                    slices[runIndex].staffIndex
                )
            }
            Triple(run, bounds, marks)
        }

        // Vertical extent of every run band in this measure.
        val measureBandWidths = runBands.map { (_, bounds, _) ->
            val bandBottom = bounds.maxOf { it.bottom }
            val bandTop = bounds.minOf { it.top }
            bandBottom - bandTop
        }
        // The projected end of this measure is the cursor plus every band height plus 1 pt between
        // consecutive runs.
        val measureExtent = (runBands.size - 1) * 1f + measureBandWidths.sum() + cursor
        // A new row starts only when the measure would overflow and the cursor has already moved
        // past the current row's starting offset. A measure taller than a whole row is therefore
        // placed anyway instead of looping.
        if (measureExtent > pageHeight - 28f && cursor > (if (rowIndex % 2 == 0) 64f else 36f)) {
            rowIndex++
            cursor = if (rowIndex % 2 == 0) 64f else 36f
        }

        // Runs of one measure are stacked in the current row, each starting at the cursor.
        runBands.forEachIndexed { runIndex, (_, bands, marks) ->
            val midBandTopY = bands.minOf { it.top }
            val midBandBottomY = bands.maxOf { it.bottom }
            // Only the first run of a measure carries the smallest system index among its boxes;
            // later runs get null.
            val systemAnchor = if (runIndex == 0) mBoxes.minOf { it.systemIndex } else null

            lineMeasures += MeasureRange(
                measureKey.first,
                measureKey.second,
                leftPt,
                midBandTopY,
                rightPt,
                midBandBottomY,
                rowIndex,
                cursor,
                systemAnchor,
                marks,
                bands
            )

            // After each run the cursor moves by the band height plus 1 pt, or 4 pt after the
            // measure's last run.
            cursor = measureBandWidths[runIndex] + (if (runIndex < runBands.size - 1) 1f else 4f) + cursor
        }
    }

    // The row count is rowIndex + 1 because rowIndex is zero-based and is only incremented on
    // overflow.
    return if (lineMeasures.isNotEmpty()) {
        ScoreLayout(
            oms.sorted(),
            pageWidth,
            pageHeight,
            rowIndex + 1,
            lineMeasures
        )
    } else null
}

/**
 * Builds a path-keyed map rooted at "/" in which every directory lists its direct children.
 * Directories that appear only as parents of entries are created as synthetic directory entries.
 * Entries are visited in path-string order.
 */
internal fun ArrayList<CentralEntry>.buildZipTree(): LinkedHashMap<Path, CentralEntry> {
    val fsRoot = PathParser.parse("/", false)
    val result = linkedMapOf(fsRoot to CentralEntry(fsRoot, true))
    // Sorting by path string makes an entry like "/a" come before "/a/b", so an explicit directory
    // is usually stored before its contents.
    for (cm in sortedBy { it.path.toString() }) {
        // When the path was already present (the root or a duplicate), put replaces the stored
        // entry and linking is skipped, since that path was linked when first inserted.
        val existingCm = result.put(cm.path, cm)
        if (existingCm != null) continue

        // Create any missing parent directories and link each child to its parent.
        var node = cm
        // Example: a lone "/a/b/c.txt" creates "/a/b" (child c.txt) and then "/a" (child "/a/b").
        // It stops when "/" already exists and receives "/a".
        while (true) {
            val childPath = node.path
            val parentPath = childPath.parent ?: break
            val parentCm = result[parentPath]
            if (parentCm != null) {
                parentCm.children.add(childPath)
                break
            }

            val newParentCm = CentralEntry(parentPath, true)
            result[parentPath] = newParentCm
            newParentCm.children.add(childPath)
            node = newParentCm
        }
    }
    return result
}

/**
 * Serialises a trie over entries[fromIndex, to) into trieBuffer as 4-byte ints, with positions
 * counted in ints. A negative value is a link to the node at that absolute int position; a
 * non-negative value is an index from indexes. Entries must be sorted so that equal bytes at each
 * offset are adjacent. trieStartPosition is the absolute position of trieBuffer's first int.
 */
internal fun writeTrieNode(
    trieStartPosition: Long,
    trieBuffer: Buffer,
    byteOffset: Int,
    entries: ArrayList<TrieEntry>,
    fromIndex: Int,
    to: Int,
    indexes: ArrayList<Int>,
) {
    var from = fromIndex
    require(from < to)
    for (i in from until to) require(entries[i].size >= byteOffset)

    var prefixFrom = entries[from]
    val prefixTo = entries[to - 1]
    val terminalIndex: Int
    // An entry that ends exactly at byteOffset becomes this node's terminal index and leaves the
    // range. Because of sorting, it can only be the first one.
    if (byteOffset == prefixFrom.size) {
        terminalIndex = indexes[from]
        from++
        prefixFrom = entries[from]
    } else {
        terminalIndex = -1  // Non-terminal node.
    }

    if (prefixFrom[byteOffset] != prefixTo[byteOffset]) {
        // Select node: one choice per distinct byte at 'byteOffset'.
        var selectChoiceCount = 1
        for (i in from + 1 until to) {
            if (entries[i - 1][byteOffset] != entries[i][byteOffset]) {
                selectChoiceCount++
            }
        }

        // A select node takes 2 header ints plus one byte int and one choice int per choice, so
        // its children start 2 + 2 × count ints after the node's own start.
        val childNodesOffset = trieBuffer.size / 4L + trieStartPosition + 2L + selectChoiceCount * 2
        trieBuffer.writeInt(selectChoiceCount)
        trieBuffer.writeInt(terminalIndex)

        // Distinct bytes are written in entry order, which in sorted input is ascending order.
        for (i in from until to) {
            val currentByte = entries[i][byteOffset]
            if (i == from || currentByte != entries[i - 1][byteOffset]) {
                trieBuffer.writeInt(currentByte.toInt() and 0xff)
            }
        }

        // Each choice is either a leaf index or a negative link to a subtree.
        val childBuffer = Buffer()
        // Each maximal range sharing the same byte becomes one choice, and the ranges are written
        // in the same order as the bytes above.
        var rangeStart = from
        while (rangeStart < to) {
            val currentByte = entries[rangeStart][byteOffset]
            var rangeEnd = to
            for (i in rangeStart + 1 until to) {
                if (currentByte != entries[i][byteOffset]) {
                    rangeEnd = i
                    break
                }
            }

            // A range holding a single entry that ends right after this byte is stored directly as
            // that entry's index, with no child node.
            if (rangeStart + 1 == rangeEnd &&
                byteOffset + 1 == entries[rangeStart].size
            ) {
                trieBuffer.writeInt(indexes[rangeStart])
            } else {
                // The link points to where this child will sit once childBuffer is appended after
                // all choices; that is the current childBuffer size plus childNodesOffset.
                trieBuffer.writeInt(-1 * (childBuffer.size / 4L + childNodesOffset).toInt())
                writeTrieNode(
                    childNodesOffset,
                    childBuffer,
                    byteOffset + 1,
                    entries,
                    rangeStart,
                    rangeEnd,
                    indexes
                )
            }
            rangeStart = rangeEnd
        }
        // Children are appended only after every choice is written, which is what makes the
        // offsets computed above correct.
        trieBuffer.writeAll(childBuffer)
        return
    }

    // Scan node: the bytes shared by all entries starting at 'byteOffset'.
    val prefixLimit = minOf(prefixFrom.size, prefixTo.size)
    var len = 0
    for (i in byteOffset until prefixLimit) {
        if (prefixFrom[i] == prefixTo[i]) len++ else break
    }

    // A scan node is laid out as -len, the terminal index, len byte ints and one final int, hence
    // 2 + len + 1. Example: "ab" and "ac" at offset 0 give len 1 and link to a select node for 'b'
    // and 'c'.
    val childNodesOffset = trieBuffer.size / 4L + trieStartPosition + 2L + len + 1L
    trieBuffer.writeInt(-len)
    trieBuffer.writeInt(terminalIndex)
    for (i in byteOffset until byteOffset + len) {
        trieBuffer.writeInt(prefixFrom[i].toInt() and 0xff)
    }

    // When one entry remains, the shared bytes must reach its end, and its index replaces the
    // link.
    if (from + 1 == to) {
        check(byteOffset + len == entries[from].size)
        trieBuffer.writeInt(indexes[from])
        return
    }

    // A separate buffer is used so the subtree can be appended after this node, at the offset
    // already written in the link.
    val suffixBuffer = Buffer()
    trieBuffer.writeInt(-1 * (suffixBuffer.size / 4L + childNodesOffset).toInt())
    writeTrieNode(
        childNodesOffset, suffixBuffer,
        byteOffset + len, entries, from, to, indexes
    )
    trieBuffer.writeAll(suffixBuffer)
}

/** Collects the menu components of all ancestors, applying the filters and dropping redundant separators. */
internal fun collectContextMenuComponents(node: DelegatableNode): ContextMenuData {
    // Providers fill builder.components and builder.filters while the ancestors are traversed.
    // Filtering happens only after the traversal, so a filter added by any ancestor applies to
    // components from every ancestor.
    val builder = ContextMenuBuilder()
    val addFilter: ((ContextMenuComponent) -> Boolean) -> Unit = builder::addFilter
    val addComponent: (ContextMenuComponent) -> Unit = { component -> builder.components.add(component) }
    // Returning true keeps the traversal going, so every ancestor with this key contributes.
    node.traverseAncestors(ContextMenuTraverseKey) { ancestor ->
        (ancestor as ContextMenuProvider).provide(addComponent, addFilter)
        true
    }

    val result = MutableObjectList<ContextMenuComponent>()
    var isLeading = true
    var previous: ContextMenuComponent? = null
    builder.components.forEach { component ->
        if (isLeading && component === ContextMenuSeparator) return@forEach
        // A separator is skipped when the last accepted item was a separator. Example: [A, sep,
        // B(rejected), sep, C] yields A, sep, C, because the rejected B leaves previous unchanged.
        if (component !== ContextMenuSeparator || previous !== ContextMenuSeparator) {
            var accepted = true
            // Filters apply only to non-separators. A component is kept only if every filter
            // accepts it.
            if (component !== ContextMenuSeparator) {
                val filters = builder.filters
                for (index in 0 until filters.size) {
                    if (!filters[index](component)) {
                        accepted = false
                        break
                    }
                }
            }
            if (accepted) {
                result.add(component)
                previous = component
            }
        }
        // isLeading ends after the first non-separator, whether or not that component passed the
        // filters.
        isLeading = false
    }
    // A trailing separator is removed, so the list never ends with one.
    if (result.lastOrNull() === ContextMenuSeparator) {
        result.removeAt(result.size - 1)
    }
    return ContextMenuData(result.asList())
}

/**
 * Mirrors group's children into this VGroup, inserting each copy at the child's own index and
 * recursing into nested groups. Each property is copied with its matching dirty flag set and an
 * invalidate call. Children that are neither PathNode nor Group are not copied.
 */
internal fun VGroup.copyTreeNodes(group: Group) {
    val children = group.children
    val size = children.size
    for (index in 0 until size) {
        val node = children[index]
        // For paths, setting isPathDirty, isStrokeDirty or isTrimPathDirty next to the related
        // properties marks which cached state must be rebuilt.
        if (node is PathNode) {
            val pathComponent = VPath()
            pathComponent.pathData = node.pathData
            pathComponent.isPathDirty = true
            pathComponent.invalidate()
            pathComponent.renderPath.setFillType(node.pathFillType)
            pathComponent.invalidate()
            pathComponent.invalidate()
            pathComponent.fill = node.fill
            pathComponent.invalidate()
            pathComponent.fillAlpha = node.fillAlpha
            pathComponent.invalidate()
            pathComponent.stroke = node.stroke
            pathComponent.invalidate()
            pathComponent.strokeAlpha = node.strokeAlpha
            pathComponent.invalidate()
            pathComponent.strokeLineWidth = node.strokeLineWidth
            pathComponent.isStrokeDirty = true
            pathComponent.invalidate()
            pathComponent.strokeLineCap = node.strokeLineCap
            pathComponent.isStrokeDirty = true
            pathComponent.invalidate()
            pathComponent.strokeLineJoin = node.strokeLineJoin
            pathComponent.isStrokeDirty = true
            pathComponent.invalidate()
            pathComponent.strokeLineMiter = node.strokeLineMiter
            pathComponent.isStrokeDirty = true
            pathComponent.invalidate()
            pathComponent.trimPathStart = node.trimPathStart
            pathComponent.isTrimPathDirty = true
            pathComponent.invalidate()
            pathComponent.trimPathEnd = node.trimPathEnd
            pathComponent.isTrimPathDirty = true
            pathComponent.invalidate()
            pathComponent.trimPathOffset = node.trimPathOffset
            pathComponent.isTrimPathDirty = true
            pathComponent.invalidate()
            // The copy is inserted only after all of its properties are set.
            insertAt(index, pathComponent)
        } else if (node is Group) {
            val groupComponent = VGroup()
            groupComponent.name = node.name
            groupComponent.invalidate()
            groupComponent.rotation = node.rotation
            groupComponent.isMatrixDirty = true
            groupComponent.invalidate()
            groupComponent.scaleX = node.scaleX
            groupComponent.isMatrixDirty = true
            groupComponent.invalidate()
            groupComponent.scaleY = node.scaleY
            groupComponent.isMatrixDirty = true
            groupComponent.invalidate()
            groupComponent.translationX = node.translationX
            groupComponent.isMatrixDirty = true
            groupComponent.invalidate()
            groupComponent.translationY = node.translationY
            groupComponent.isMatrixDirty = true
            groupComponent.invalidate()
            groupComponent.pivotX = node.pivotX
            groupComponent.isMatrixDirty = true
            groupComponent.invalidate()
            groupComponent.pivotY = node.pivotY
            groupComponent.isMatrixDirty = true
            groupComponent.invalidate()
            groupComponent.clipPathData = node.clipPathData
            groupComponent.isClipPathDirty = true
            groupComponent.invalidate()
            // Nested groups are copied depth-first before being inserted into this group.
            groupComponent.copyTreeNodes(node)
            insertAt(index, groupComponent)
        }
    }
}

internal fun longsEqual(a: Long, b: Long) = a == b

/**
 * Matches one path segment against a parameter with an optional prefix and suffix, extracting the
 * middle part as the value of name. Example: prefix "v", suffix ".json" and segment "v2.json" give
 * value "2" with score .9. Without prefix or suffix the whole segment is the value with score .8.
 */
internal fun matchSegment(
    segments: List<String>,
    index: Int,
    name: String,
    prefix: String?,
    suffix: String?,
    inferValue: Boolean
): SegmentMatch {
    if (index >= segments.size) {
        // Trailing missing segments are equivalent to null.
        return matchResultFor(null, inferValue)
    }
    val seg = segments[index]

    // An empty segment is never taken as a value; matchResultFor decides instead.
    if (seg.isEmpty()) {
        return matchResultFor(seg, inferValue)
    }

    var value: String
    if (prefix == null) {
        value = seg
    } else {
        // A prefix or suffix mismatch is not a hard error: it returns FAILED when inferValue is
        // false and MISSING otherwise.
        if (!seg.startsWith(prefix)) return matchResultFor(seg, inferValue)
        value = seg.drop(prefix.length)
    }

    if (suffix != null) {
        if (!value.endsWith(suffix)) return matchResultFor(seg, inferValue)
        value = value.dropLast(suffix.length)
    }

    val extractor = SegmentParameters(name, listOf(value))
    val score = when {
        prefix.isNullOrEmpty() && suffix.isNullOrEmpty() -> .8
        else -> .9
    }
    return SegmentMatchSuccess(score, extractor, 1)
}

/**
 * Fallback result for a segment that cannot provide a value. Without inferValue the match always
 * fails. An absent segment is MISSING, an empty one is a low-scoring (.2) success, and any other
 * segment is MISSING.
 */
internal fun matchResultFor(seg: String?, inferValue: Boolean): SegmentMatch {
    return when {
        !inferValue -> SegmentMatch.FAILED
        seg == null -> SegmentMatch.MISSING
        seg.isEmpty() -> SegmentMatchSuccess(.2, 1, 2)
        else -> SegmentMatch.MISSING
    }
}

/**
 * For a suspend function, the last JVM parameter is a Continuation whose type argument is a
 * wildcard with the real return type as its lower bound. That bound is returned. Non-suspend
 * functions, or parameter shapes that do not match, give null.
 */
internal fun getSuspendReturnType(function: CallableRef): Type? {
    if (function.isSuspend) {
        val continuationType = function.caller.parameterTypes.lastOrNull() as? ParameterizedType
        if (continuationType != null && continuationType.rawType == Continuation::class.java) {
            // single() throws unless Continuation has exactly one type argument.
            val wildcard = continuationType.actualTypeArguments.single() as? WildcardType
            if (wildcard != null) {
                val lowerBounds = wildcard.lowerBounds
                if (lowerBounds != null) {
                    return lowerBounds.first()
                }
            }
        }
    }
    return null
}

/**
 * Formats in lowercase hexadecimal with a 0x prefix, for example 255 becomes "0xff". It is used in
 * the zip error messages below.
 */
internal val Int.hexString
    get() = "0x" + this.toString(16)

/**
 * Returns false for the UNSPECIFIED singleton and for a solid source whose value is 16L;
 * everything else counts as specified.
 */
internal fun ColorSource.isSpecified(): Boolean =
    !(this === ColorSources.UNSPECIFIED || this is SolidColorSource && value == 16L)

/**
 * Creates the call for spec in scope and runs it with arguments, returning only the value of the
 * result.
 */
internal suspend fun runSuspendingCall(scope: CallScope, arguments: CallArguments, spec: CallSpec): Any? {
    val call = CallFactory.create(scope, spec)
    return CallRunner.run(call, arguments).value
}

/**
 * Each missing side defaults to 4, so (null, null) becomes NoteDuration(4, 4) before normalized()
 * is applied.
 */
internal fun createIntPairDefault(left: Int?, right: Int?): NoteDuration {
    val leftResolved = left ?: 4
    val rightResolved = right ?: 4
    return NoteDuration(leftResolved, rightResolved).normalized()
}

/**
 * Turns control characters, DEL and above, and the characters '(', ')' and ';' into spaces,
 * collapses runs of spaces and trims. Example: "  a(b);\tc " becomes "a b c". A result that would
 * be empty becomes "?".
 */
internal fun String.sanitizeName(): String {
    val replaced = map { c ->
        if (' ' > c || c >= '\u007f' || "();".contains(c)) ' ' else c
    }
    val joined = replaced.joinToString("")
    val collapsed = Regex(" +").replace(joined, " ")
    val trimmed = collapsed.trim()
    return if (trimmed.isEmpty()) "?" else trimmed
}

/**
 * Rewrites a JVM method descriptor so that inline-class parameters needing boxing use their class
 * type, and reports the positions that changed. When nothing changes, the original descriptor is
 * returned with an empty set.
 */
internal fun adjustDescriptorParams(function: CallableRef, descriptor: String): PathRef {
    val descParams = InlineClassSupport.splitDescriptor(descriptor)
    val descParamsList = descParams.parameters as ArrayList<String>
    // When present, the marker parameter is the last in the descriptor and is counted among the
    // trailing parameters.
    val hasMarker = descParamsList.lastOrNull() == "Lkotlin/jvm/internal/DefaultConstructorMarker;"
    // The trailing skipParams descriptor entries belong to the Kotlin value parameters (plus the
    // marker). Any earlier entries are copied unchanged.
    val skipParams = function.valueParameters.size + if (hasMarker) 1 else 0

    val adjustedParams = LinkedHashSet<Int>()
    val list = ArrayList<String>()
    // list.size is therefore the descriptor index of the next parameter, and that index is what
    // adjustedParams records.
    list.addAll(descParamsList.take(descParamsList.size - skipParams))

    // Parameters whose underlying types need boxing are replaced by their class descriptor.
    params@ for ((ktParam, descParam) in function.valueParameters.zip(descParamsList.takeLast(skipParams))) {
        // The underlying-type chain is followed past the inline type itself. The first underlying
        // type that requires boxing replaces the descriptor with the inline class's own "L…;"
        // name.
        if (ktParam.isInlineCandidate && InlineClassSupport.isInlineClassType(ktParam.type)) {
            for (underlying in generateSequence(ktParam.type) { it.underlyingType }.drop(1)) {
                if (InlineClassSupport.requiresBoxing(underlying)) {
                    adjustedParams.add(list.size)
                    // A class name such as a.b.C becomes the internal form a/b/C.
                    val inferredName = (ktParam.type.classifier as ClassRefImpl).jClass.name.replace('.', '/')
                    list.add("L$inferredName;")
                    continue@params
                }
            }
        }
        list.add(descParam)
    }

    // The zip pairs each value parameter with one of the leading descriptor entries and so drops
    // the marker, which is added back here.
    if (hasMarker) {
        list.add("Lkotlin/jvm/internal/DefaultConstructorMarker;")
    }

    // adjustedParams lists indexes into the rebuilt parameter list.
    if (adjustedParams.isEmpty()) {
        return PathRef(descriptor, emptySet())
    }
    val newDesc: String = list.joinToString("", "(", ")") + descParams.returnPart
    return PathRef(newDesc, adjustedParams)
}

/**
 * Reads one central-directory record in little-endian order, widening unsigned 16- and 32-bit
 * fields through masks. Zip64 and NTFS extra fields are applied, and the path is resolved against
 * "/". The source must be positioned at the record's header.
 */
internal fun ZipSource.readCentralDirectoryEntry(): CentralEntry {
    val header = readIntLe()
    // A record not starting with this header value throws IOException instead of returning a
    // partial entry.
    if (header != 33639248) {
        throw IOException("bad zip: expected ${33639248.hexString} but was ${header.hexString}")
    }
    skip(4L)  // version made by, version needed to extract
    val flags = readShortLe().toInt() and 0xffff
    // Entries with bit 0 of the general-purpose flag set are rejected as unsupported.
    if (flags and 1 != 0) {
        throw IOException("unsupported zip: general purpose bit flag=" + flags.hexString)
    }
    val compressionMethod = readShortLe().toInt() and 0xffff
    val time = readShortLe().toInt() and 0xffff
    val date = readShortLe().toInt() and 0xffff
    // Masking with 0xffffffffL keeps values above Int.MAX_VALUE positive, so a saturated field
    // compares equal to 4294967295L below.
    val crc32 = readIntLe().toLong() and 0xffffffffL
    var compressedSize = readIntLe().toLong() and 0xffffffffL
    var size = readIntLe().toLong() and 0xffffffffL
    val fileNameLength = readShortLe().toInt() and 0xffff
    val extraLength = readShortLe().toInt() and 0xffff
    val commentByteCount = readShortLe().toInt() and 0xffff
    skip(8L)  // disk number start, internal and external attributes
    var offset = readIntLe().toLong() and 0xffffffffL

    // Names containing a NUL character are rejected.
    val fileNameString = readUtf8(fileNameLength.toLong())
    if ('\u0000' in fileNameString) {
        throw IOException("bad zip: filename contains 0x00")
    }

    // Each field saturated at 0xffffffff needs 8 bytes in the zip64 extra field.
    var requiredZip64ExtraSize = 0L
    if (size == 4294967295L) {
        requiredZip64ExtraSize += 8L
    }
    if (compressedSize == 4294967295L) {
        requiredZip64ExtraSize += 8L
    }
    if (offset == 4294967295L) {
        requiredZip64ExtraSize += 8L
    }

    var hasZip64Extra = false
    var ntfsModifiedAt: Long? = null
    var ntfsAccessedAt: Long? = null
    var ntfsCreatedAt: Long? = null
    // The zip64 values are read in the fixed order size, compressed size, offset, and only for the
    // fields that were saturated. Example: saturated size and offset need 16 bytes and read two
    // longs.
    readExtraFields(extraLength) { headerId, dataSize ->
        when (headerId) {
            0x1 -> {
                hasZip64Extra = true
                // A zip64 field shorter than required leaves the saturated values unchanged;
                // readExtraFields skips its unread bytes.
                if (dataSize >= requiredZip64ExtraSize) {
                    if (size == 4294967295L) size = readLongLe()
                    if (compressedSize == 4294967295L) compressedSize = readLongLe()
                    if (offset == 4294967295L) offset = readLongLe()
                }
            }

            0xa -> {
                // Only fields of at least 32 bytes are read: the first 8 bytes are skipped, then
                // three longs give modified, accessed and created times.
                if (dataSize >= 32L) {
                    skip(8L)
                    ntfsModifiedAt = readLongLe()
                    ntfsAccessedAt = readLongLe()
                    ntfsCreatedAt = readLongLe()
                }
            }
        }
    }
    // Any saturated field requires a zip64 extra field to be present, whatever its size.
    if (requiredZip64ExtraSize > 0L && !hasZip64Extra) {
        throw IOException("bad zip: zip64 extra required but absent")
    }

    val comment = readUtf8(commentByteCount.toLong())

    // An entry is a directory exactly when its name ends with '/'.
    return CentralEntry(
        PathParser.parse("/", false).resolve(fileNameString),
        fileNameString.endsWith("/"),
        comment,
        crc32,
        compressedSize,
        size,
        compressionMethod,
        offset,
        date,
        time,
        ntfsModifiedAt,
        ntfsAccessedAt,
        ntfsCreatedAt
    )
}

/**
 * Walks extraLen bytes of (id, size, data) fields and calls block once per field. block may read
 * any amount up to dataSize; the rest is skipped so the next field header lines up. IOException is
 * thrown on truncated headers or values, or when block reads past its field.
 */
internal fun ZipSource.readExtraFields(
    extraLen: Int,
    block: (Int, Long) -> Unit
) {
    val buffer = buffer
    var remainingBytes = extraLen.toLong()
    // Each iteration must consume a whole field, so any size mismatch ends in one of the
    // exceptions rather than in a misaligned read.
    while (remainingBytes != 0L) {
        if (remainingBytes < 4L) {
            throw IOException("bad zip: truncated header in extra field")
        }
        val headerId = readShortLe().toInt() and 0xffff
        val dataSize = readShortLe().toLong() and 0xffffL
        remainingBytes -= 4L
        if (remainingBytes < dataSize) {
            throw IOException("bad zip: truncated value in extra field")
        }
        require(dataSize)

        // Skip whatever part of the field the block did not consume.
        val before = buffer.size
        block(headerId, dataSize)
        // This is the part of the field block did not read. Example: dataSize 16 and block read 8
        // give 8 bytes skipped; reading 20 gives -4, which is rejected.
        val dataRead = buffer.size + dataSize - before
        when {
            dataRead < 0 -> {
                throw IOException("unsupported zip: too many bytes processed for $headerId")
            }
            dataRead > 0 -> buffer.skip(dataRead)
        }

        remainingBytes -= dataSize
    }
}

/**
 * Collects one mapping per row from the cursor's id, seq, from and to columns, then returns them
 * in ForeignKeyMapping's natural order.
 */
internal fun readForeignKeys(statement: DbCursor): List<ForeignKeyMapping> {
    val idColumnIndex = statement.columnIndexOf("id")
    val seqColumnIndex = statement.columnIndexOf("seq")
    val fromColumnIndex = statement.columnIndexOf("from")
    val toColumnIndex = statement.columnIndexOf("to")

    val result = buildList {
        while (statement.step()) {
            add(
                ForeignKeyMapping(
                    statement.getLong(idColumnIndex).toInt(), statement.getLong(seqColumnIndex).toInt(),
                    statement.getText(fromColumnIndex), statement.getText(toColumnIndex)
                )
            )
        }
    }

    // Sorting gives a deterministic order regardless of the order the rows arrive in.
    return result.sorted()
}

internal fun readIndexInfo(connection: Database, indexName: String, isUnique: Boolean): IndexInfo? {
    connection.prepare("PRAGMA index_xinfo(`$indexName`)").use { statement ->
        val seqnoColumnIndex = statement.columnIndexOf("seqno")
        val cidColumnIndex = statement.columnIndexOf("cid")
        val nameColumnIndex = statement.columnIndexOf("name")
        val descColumnIndex = statement.columnIndexOf("desc")
        // The check runs before any row is read, so a missing column never causes a lookup at
        // index -1.
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) return null
        val columnsMap = LinkedHashMap<Int, String>()
        val ordersMap = LinkedHashMap<Int, String>()
        while (statement.step()) {
            val cid = statement.getLong(cidColumnIndex).toInt()
            // Rows with a negative cid are skipped, so only rows naming a table column contribute.
            if (cid < 0) continue
            val rank = statement.getLong(seqnoColumnIndex).toInt()
            val columnName = statement.getText(nameColumnIndex)
            val order: String = if (statement.getLong(descColumnIndex) > 0L) "DESC" else "ASC"
            columnsMap[rank] = columnName
            ordersMap[rank] = order
        }
        // Both lists are sorted by the same seqno keys, so columns[i] and orders[i] describe the
        // same index column.
        val columns = columnsMap.entries.sortedBy { it.key }.map { entry -> entry.value }.toList()
        val orders = ordersMap.entries.sortedBy { it.key }.map { entry -> entry.value }.toList()
        return IndexInfo(indexName, isUnique, columns, orders)
    }
}

/**
 * Reads a local file header and returns a copy of cm with the extended timestamps taken from its
 * extra field. The other metadata comes from cm. With cm == null the header is only skipped and
 * null is returned. The source ends right after the extra field.
 */
internal fun ZipSource.readLocalFileHeader(cm: CentralEntry?): CentralEntry? {
    val h0 = readIntLe()
    if (h0 != 67324752) {
        throw IOException("bad zip: expected ${67324752.hexString} but was ${h0.hexString}")
    }

    skip(2L)  // version
    val flags = readShortLe().toInt() and 0xffff
    if (flags and 1 != 0) {
        throw IOException("unsupported zip: general purpose bit flag=" + flags.hexString)
    }

    // These fields are taken from the central directory instead.
    skip(18L)  // compression method, modified time and date, crc32, compressed and uncompressed size
    val fileNameLength = readShortLe().toLong() and 0xffffL
    val extraLength = readShortLe().toInt() and 0xffff
    // The file name is skipped unread; the path comes from cm.
    skip(fileNameLength)

    // Skipping the extra field keeps the source positioned the same way as the full parse does.
    if (cm == null) {
        skip(extraLength.toLong())
        return null
    }

    var extendedModifiedAt: Int? = null
    var extendedAccessedAt: Int? = null
    var extendedCreatedAt: Int? = null
    // Each timestamp is read only if its flag bit (1 modified, 2 accessed, 4 created) is set and 4
    // bytes remain. They are read in that order, so a short field yields only the leading ones.
    readExtraFields(extraLength) { headerId, dataSize ->
        if (headerId == 0x5455 && dataSize >= 1L) {
            val timestampFlags = readByte().toInt() and 0xff
            var remaining = dataSize - 1L
            if (timestampFlags and 1 != 0 && remaining >= 4L) {
                extendedModifiedAt = readIntLe()
                remaining -= 4L
            }
            if (timestampFlags and 2 != 0 && remaining >= 4L) {
                extendedAccessedAt = readIntLe()
                remaining -= 4L
            }
            if (timestampFlags and 4 != 0 && remaining >= 4L) {
                extendedCreatedAt = readIntLe()
            }
        }
    }
    // Fields from cm are copied unchanged; only the three extended times are new.
    return CentralEntry(
        cm.path, cm.isDirectory, cm.comment, cm.crc,
        cm.compressedSize, cm.size,
        cm.compressionMethod, cm.offset,
        cm.modifiedDate, cm.modifiedTime,
        cm.ntfsModifiedAt, cm.ntfsAccessedAt, cm.ntfsCreatedAt,
        extendedModifiedAt, extendedAccessedAt, extendedCreatedAt
    )
}

/**
 * Returns the painter remembered in the composition, building a new one only when density or genId
 * changed or nothing was remembered. The image tree is copied through copyTreeNodes.
 */
internal fun rememberVectorPainter(image: RectSpec, composer: Composer): StyledBox {
    val density = composer.consume(LocalDensity)
    val genId = image.genId
    val densityValue = density.density
    // Density's raw bits fill the low 32 bits and genId's the high 32 bits, so a change in either
    // one changes the key.
    val key = (densityValue.toRawBits().toLong() and 0xffffffffL) or (genId.toRawBits().toLong() shl 32)
    val changed = composer.changed(key)
    var painter = composer.rememberedValue()
    // composer.changed must run on every call, even when nothing is remembered yet, so the
    // composer keeps its stored key aligned.
    if (changed || painter === Composer.Empty) {
        val root = VGroup()
        root.copyTreeNodes(image.root)
        val defaultWidthPx = density.toPx(image.defaultWidth)
        val defaultHeightPx = density.toPx(image.defaultHeight)
        // Sizes are packed with width in the high 32 bits and height in the low 32 bits, matching
        // the unpacking just below.
        val defaultSize = (defaultWidthPx.toRawBits().toLong() shl 32) or
            (defaultHeightPx.toRawBits().toLong() and 0xffffffffL)
        val viewportWidth = image.viewportWidth
        val viewportHeight = image.viewportHeight
        // A NaN viewport dimension falls back to the default size in pixels.
        val width = if (viewportWidth.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else viewportWidth
        val height = if (viewportHeight.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else viewportHeight
        val viewportSize = (width.toRawBits().toLong() shl 32) or (0xffffffffL and height.toRawBits().toLong())
        val vectorPainter = StyledBox(root)
        val name = image.name
        val tintColor = image.tintColor
        val tintBlendMode = image.tintBlendMode
        // A colour filter is created only when tintColor differs from 16L, using the image's blend
        // mode.
        val colorFilter = if (tintColor != 16L) TintFilter(tintColor, tintBlendMode) else null
        val autoMirror = image.autoMirror
        vectorPainter.sizeState.value = Size(defaultSize)
        vectorPainter.autoMirrorState.value = autoMirror
        val vector = vectorPainter.vector
        vector.colorFilterState.value = colorFilter
        vector.viewportSizeState.value = Size(viewportSize)
        vector.name = name
        composer.updateRememberedValue(vectorPainter)
        painter = vectorPainter
    }
    return painter as StyledBox
}

/**
 * Picks an enum value from availableValues. With inferValue, a current value is kept unless the
 * preferred value is supported while current is the fallback. Otherwise the preferred value, then
 * the fallback, or null is used. Without inferValue, it returns the first available value other
 * than current.
 */
internal fun selectEnumValue(
    availableValues: Set<Enum<*>>,
    preferred: Enum<*>,
    fallback: Enum<*>,
    current: Enum<*>?,
    inferValue: Boolean
): Any? {
    if (inferValue) {
        val supported = if (availableValues.contains(preferred)) {
            preferred
        } else if (availableValues.contains(fallback)) {
            fallback
        } else {
            null
        }
        // Example: with preferred available and current == fallback the result is null, while
        // current == null gives preferred.
        if (supported == preferred && current == fallback) {
            return null
        }
        return current ?: supported
    }
    // Example: available {A, B} and current A give B. An empty remainder gives null.
    return (if (current != null) availableValues.minus(current).toSet() else availableValues).firstOrNull()
}

/**
 * Returns null when the converted address is not an InetSocketAddress.
 */
internal fun SocketAddress.toInetSocketAddress(): InetSocketAddress? {
    return toJavaAddress() as? InetSocketAddress
}

internal fun pointerIdToString(value: Long): String = "PointerId(value=$value)"
