/*
 * Turns raw pointer events into either two-finger zoom and pan of the editor's viewport or
 * annotation actions on the page. One endless loop reads each event and keeps local state across
 * events: whether a text-region press is being passed over, whether a pinch is running, and the
 * last pinch centroid and spread. Pinches rescale and scroll the viewport directly and consume
 * every change. Other events are mapped to page coordinates and routed through the editor's input
 * state, whose outcome field decides whether the changes are consumed.
 */
package unnamed

class PointerGestureHandler(
    private val drawState: ToolStateHolder,
    private val editor: NotesEditorController,
    private val transformSource: OffsetTransform,
) {

    suspend fun handle(scope: Scope) {
        val page = transformSource.page
        val annotationTool = editor.inputState
        var wasPinching = false
        // Set by a single press inside the holder's region; the gesture is then left alone until every pointer lifts
        var isTextMode = false
        // Packed centroid of the pinching pointers
        var lastCenter = 0L
        var lastDistance = 0f
        while (true) {
            val event = scope.awaitEvent(EventPass.Initial)
            val changes = event.changes
            // An event without changes is skipped; otherwise only the first change supplies the
            // position, history and pointer type used below, while the pressed count covers every
            // change.
            val activeChanges = changes.firstOrNull() ?: continue
            val change = activeChanges.position
            val activePointerCount = changes.count { it.pressed }
            val eventKind = event.type
            // Text mode is decided afresh on each press that leaves exactly one pointer down, from
            // the controller being active and the region containing that pointer's position.
            if (eventKind == 1 && activePointerCount == 1) {
                isTextMode = (drawState.controller as NotesEditorController).isActive() &&
                        drawState.regionState.value.contains(change)
            }
            if (isTextMode) {
                if (activePointerCount == 0) {
                    isTextMode = false
                }
                continue
            }
            // Unlike activePointerCount, this list holds only pointers of type 1, so only those
            // can start or drive a pinch.
            val pressedPointers = changes.filter { it.pressed && it.pointerType == 1 }

            // A pinch starts only on a press while not already pinching; the tool's current stroke
            // is cancelled first, and the starting centroid and average spread become the
            // baseline.
            if (!wasPinching && editor.isActive() && pressedPointers.size >= 2 && eventKind == 1) {
                annotationTool.cancel()
                lastCenter = GestureMath.centroid(pressedPointers)
                lastDistance = GestureMath.averageDistance(pressedPointers, lastCenter)
                wasPinching = true
            }
            if (wasPinching) {
                if (pressedPointers.size >= 2) {
                    val newCenter = GestureMath.centroid(pressedPointers)
                    val newDistance = GestureMath.averageDistance(pressedPointers, newCenter)
                    // Scale changes only on move events, and the lastDistance check avoids
                    // dividing by zero when the baseline pointers sat on one spot. Example: scale
                    // 2 with the spread going from 100 to 150 gives newScale 3.
                    if (eventKind == 3 && lastDistance > 0f) {
                        val cam2 = editor.viewport
                        val size = scope.owner.size
                        // The owner size packs the width into the high 32 bits and the height into
                        // the low 32 bits, both as Ints.
                        val viewW = (size shr 32).toInt().toFloat()
                        val viewH = (size and 0xffffffffL).toInt().toFloat()
                        val contentBounds = cam2.boundsFor(viewW, viewH)
                        val newScale = cam2.scale.read() * (newDistance / lastDistance)
                        val content = contentBounds.content
                        val minScale = contentBounds.minScale
                        // Near the minimum the view snaps back to scale 1 with no offset. Example:
                        // minScale 0.5 gives a threshold of 0.5005, so a pinch reaching 0.5 resets
                        // instead of clamping.
                        if (contentBounds.canReset && newScale <= 1.001f * minScale) {
                            cam2.scale.write(1f)
                            cam2.offsetX.write(0f)
                            cam2.offsetY.write(0f)
                        } else {
                            val clampedScale = RangeMath.clamp(newScale, minScale, contentBounds.maxScale)
                            val actualScaleStep = clampedScale / cam2.scale.read()
                            // The step comes from the clamped scale, and the content point that
                            // was under the old centroid is kept under the new one. Example:
                            // offsetX 0, old centroid x 100, new centroid x 110 and step 1.5 give
                            // 110 - 100 * 1.5 = -40.
                            val newScrollX = Float.fromBits((newCenter shr 32).toInt()) -
                                    (Float.fromBits((lastCenter shr 32).toInt()) - cam2.offsetX.read()) * actualScaleStep
                            val newScrollY = Float.fromBits((newCenter and 0xffffffffL).toInt()) -
                                    (Float.fromBits((lastCenter and 0xffffffffL).toInt()) - cam2.offsetY.read()) * actualScaleStep
                            cam2.scale.write(clampedScale)

                            // Center the content when it is narrower than the view, otherwise keep it inside the view
                            val left = content.left
                            val contentW = content.right - left
                            val scaledW = contentW * clampedScale
                            cam2.offsetX.write(
                                if (scaledW <= viewW) {
                                    (viewW - scaledW) / 2f - left * clampedScale
                                } else {
                                    // Example: viewW 1000 and content from 0 to 400 at scale 3
                                    // make the content 1200 wide, so the offset is clamped to
                                    // between -200 and 0; at scale 2 it would be 800 wide and
                                    // centered at offset 100.
                                    RangeMath.clamp(newScrollX, viewW - (contentW + left) * clampedScale, -left * clampedScale)
                                }
                            )
                            val top = content.top
                            val contentH = content.bottom - top
                            val scaledH = contentH * clampedScale
                            cam2.offsetY.write(
                                if (scaledH <= viewH) {
                                    (viewH - scaledH) / 2f - top * clampedScale
                                } else {
                                    RangeMath.clamp(newScrollY, viewH - (contentH + top) * clampedScale, -top * clampedScale)
                                }
                            )
                        }
                    }

                    // The baseline moves on every event with two or more pointers, including
                    // presses and lifts of extra fingers, so the next move measures from the
                    // current centroid rather than a stale one.
                    lastDistance = newDistance
                    lastCenter = newCenter
                }
                // Pinching ends only when no pointer is pressed, so a finger left after the others
                // lift keeps being consumed and cannot start a stroke.
                if (activePointerCount == 0) {
                    wasPinching = false
                }
                for (ch in changes) ch.consume()
            } else {
                // A press maps to DOWN, or to POINTER_DOWN when other pointers are already down; a
                // release maps to UP only when it leaves no pointer pressed, and any other event
                // is skipped.
                val kind: PressKind = when {
                    eventKind == 1 -> if (activePointerCount > 1) PressKind.POINTER_DOWN else PressKind.DOWN
                    eventKind == 3 -> PressKind.MOVE
                    eventKind == 2 && activePointerCount == 0 -> PressKind.UP
                    else -> null
                } ?: continue

                // Earlier samples of a move, as x/y pairs in page coordinates
                val prevPositions: List<Float> = if (kind == PressKind.MOVE) {
                    // Each history sample is mapped like the current position and flattened into
                    // x, y pairs, which the MOVE branch reads two at a time before adding the
                    // current point.
                    activeChanges.history().flatMap { sample ->
                        val mapped = GestureMath.mapToPage(
                            transformSource.origin,
                            page,
                            transformSource.zoom,
                            transformSource.panX,
                            transformSource.panY,
                            transformSource.density,
                            sample.position
                        )
                        listOf(
                            Float.fromBits((mapped shr 32).toInt()),
                            Float.fromBits((mapped and 0xffffffffL).toInt())
                        )
                    }
                } else emptyList()

                // mapToPage returns a packed Long whose high 32 bits hold the page x and low 32
                // bits the page y, as Float bits.
                val pos = GestureMath.mapToPage(
                    transformSource.origin,
                    page,
                    transformSource.zoom,
                    transformSource.panX,
                    transformSource.panY,
                    transformSource.density,
                    change
                )
                val x = Float.fromBits((pos shr 32).toInt())
                val y = Float.fromBits((pos and 0xffffffffL).toInt())
                // today holds the first change's pointer type: types 3 and 4 both count as mouse
                // here, and type 4 also as stylus; isErase is true when any bit of the 0x42 mask
                // is set in the buttons.
                val today = activeChanges.pointerType
                val isMouse = today == 3 || today == 4
                val isStylus = today == 4
                val isErase = (event.buttons and 0x42) != 0

                annotationTool.pointerX = x
                annotationTool.pointerY = y

                // settle reports whether the current outcome claims the gesture, meaning anything
                // but NONE or PASS. For mouse-type pointers it also stamps lastPenTime in
                // milliseconds, which a later touch press compares against.
                fun settle(): Boolean {
                    if (isMouse) {
                        annotationTool.lastPenTime = System.nanoTime() / 1000000L
                    }
                    val current = annotationTool.outcome
                    return current != ToolOutcome.NONE && current != ToolOutcome.PASS
                }

                // release makes the same check on the outcome it clears, so a finished gesture's
                // claim still consumes its last event while the next gesture starts from NONE.
                fun release(): Boolean {
                    val previous = annotationTool.outcome
                    annotationTool.outcome = ToolOutcome.NONE
                    return previous != ToolOutcome.NONE && previous != ToolOutcome.PASS
                }

                val drawHandled = when (kind) {
                    PressKind.DOWN -> {
                        val controller = annotationTool.host
                        val state = controller.editor
                        if (isMouse) {
                            annotationTool.lastPenTime = System.nanoTime() / 1000000L
                        }
                        val currentPage = state.page
                        // When any of these checks fails, the outcome stays PASS, so the press is
                        // not consumed and other handlers receive it.
                        val canStartDraw = state.enabled && state.isReady() && state.mode().drawing &&
                                !state.mode().busy && state.pageKey == currentPage.key() &&
                                currentPage.activeItem() == null
                        var outcome = ToolOutcome.PASS
                        if (canStartDraw) {
                            outcome = run {
                                if (!isMouse) {
                                    if (!annotationTool.toolSelected) return@run ToolOutcome.PASS
                                    // A touch within 500 ms of the last mouse-type event gets
                                    // IGNORE, which still consumes it without acting. Example: a
                                    // mouse-type event at 1000 ms and a touch at 1300 ms differ by
                                    // 300, so the touch is swallowed.
                                    if (System.nanoTime() / 1000000L - annotationTool.lastPenTime < 500L) {
                                        return@run ToolOutcome.IGNORE
                                    }
                                    // Touches along the side edges are left to the system
                                    val bottomBumper = state.page.width
                                    // Example: a page width of 1000 gives a band of 80, so touches
                                    // with x below 80 or above 920 are passed on.
                                    val note = bottomBumper * 0.08f
                                    if (x < note || x > bottomBumper - note) return@run ToolOutcome.PASS
                                }
                                // The point is shifted by the packed offset and tested inclusively
                                // against each region, and the first hit supplies the page index.
                                // With no hit, a touch without a selected tool passes through and
                                // anything else is swallowed as IGNORE.
                                val hitStrokeId = state.regions().firstOrNull { box ->
                                    val rx = x - Float.fromBits((state.offset shr 32).toInt())
                                    val ry = y - Float.fromBits((state.offset and 0xffffffffL).toInt())
                                    rx >= box.left && rx <= box.left + box.width &&
                                            ry >= box.top && ry <= box.top + box.height
                                }?.pageIndex
                                    ?: return@run if (!isMouse && !annotationTool.toolSelected) {
                                        ToolOutcome.PASS
                                    } else {
                                        ToolOutcome.IGNORE
                                    }

                                // Stroke state is reset before the tool is chosen, so even a MOVE
                                // or TEXT outcome starts with no points and a fresh anchor, which
                                // may be null.
                                annotationTool.pageIndex = hitStrokeId
                                annotationTool.startedByTouch = !isMouse
                                annotationTool.points.clear()
                                annotationTool.startX = x
                                annotationTool.startY = y
                                val eraserHitId = controller.toPagePoint(x, y, hitStrokeId)
                                annotationTool.anchor = eraserHitId
                                // Pointer type 4, or a mouse-type pointer with an erase button
                                // bit, always erases. Otherwise the selected tool decides, and
                                // with no tool selected it draws; only a mouse-type pointer can
                                // reach that case, since touches without a tool returned PASS
                                // earlier.
                                val picked = if (!isStylus && (!isMouse || !isErase)) {
                                    val selected = annotationTool.toolSelected
                                    if (selected && annotationTool.tool == AnnotationTool.ERASER) {
                                        ToolOutcome.ERASE
                                    } else if (selected && annotationTool.tool == AnnotationTool.TEXT) {
                                        ToolOutcome.TEXT
                                    } else if (selected && annotationTool.tool == AnnotationTool.MOVE) {
                                        if (eraserHitId == null) return@run ToolOutcome.IGNORE
                                        val anchorX = eraserHitId.first
                                        val anchorY = eraserHitId.second
                                        state.prepareMove()
                                        state.cancelPending()
                                        // The pick tolerance shrinks as the page scale grows: a
                                        // page scale of 2 gives 28 / 2 = 14.
                                        val session = state.pickItem(
                                            hitStrokeId,
                                            anchorX,
                                            anchorY,
                                            28f / controller.pageScale(hitStrokeId),
                                            false
                                        ) ?: return@run ToolOutcome.IGNORE
                                        val content = session.label()
                                        if (content != null) {
                                            state.onMessage.invoke(TextResources.movingItem.value, listOf(content))
                                        }
                                        state.movingItem = session
                                        state.selectedItem = session
                                        state.beginMove(hitStrokeId, session)
                                        ToolOutcome.MOVE
                                    } else {
                                        ToolOutcome.DRAW
                                    }
                                } else {
                                    ToolOutcome.ERASE
                                }
                                annotationTool.outcome = picked
                                // Only drawing and erasing record the press point; MOVE and TEXT
                                // leave the list empty.
                                if (picked == ToolOutcome.DRAW || picked == ToolOutcome.ERASE) {
                                    annotationTool.addPoint(x, y)
                                }
                                picked
                            }
                        }
                        // Early returns from run skip the assignment inside it, so this line is
                        // what stores PASS or IGNORE before settle reads it.
                        annotationTool.outcome = outcome
                        settle()
                    }

                    PressKind.POINTER_DOWN -> {
                        // A further finger during a touch stroke cancels that stroke
                        if (annotationTool.isStroking() && annotationTool.startedByTouch) {
                            annotationTool.cancel()
                            annotationTool.outcome = ToolOutcome.IGNORE
                        }
                        settle()
                    }

                    PressKind.MOVE -> {
                        if (annotationTool.isStroking()) {
                            // History points come before the current one, so strokes keep the
                            // intermediate samples delivered with this event.
                            for (i in 0..prevPositions.lastIndex step 2) {
                                annotationTool.addPoint(prevPositions[i], prevPositions[i + 1])
                            }
                            annotationTool.addPoint(x, y)
                        }
                        settle()
                    }

                    PressKind.UP -> {
                        if (annotationTool.isStroking()) {
                            // The release position becomes the last point before finish; release
                            // then clears the outcome for the next gesture.
                            annotationTool.addPoint(x, y)
                            annotationTool.finish()
                        }
                        release()
                    }

                    PressKind.CANCEL -> {
                        annotationTool.cancel()
                        release()
                    }
                }
                // Changes are consumed only when the outcome claimed the gesture, which leaves
                // PASS and NONE events to other handlers.
                if (drawHandled) {
                    for (ch in changes) ch.consume()
                }
            }
        }
    }
}
