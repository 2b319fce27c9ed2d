/*
 * Turns mouse-wheel scroll events into queued deltas and animates them. handleScroll scales the
 * event's summed delta by the negated view scroll factors and queues a MouseDelta only if the
 * scrollable state can move that way. animateDelta records deltas in the per-axis velocity
 * trackers, merges what is queued, runs userScroll with a WheelScrollBlock toward the axis target,
 * then reports a fling velocity through onFlingEnd. awaitNextDelta takes the next queued delta
 * within a timeout, and drainPending merges everything already queued.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

internal class FlingController(
    state: DragState,
    val viewConfig: ConfigHolder,
    host: ScrollHost,
    density: ScreenDensity
) : RetryPolicy(state, host, density) {
    var completable: ScrollJob? = null
    /**
     * Unbounded queue, so trySend in handleScroll succeeds unless the channel is closed;
     * drainPending and awaitNextDelta read from it.
     */
    val velocityChannel = Channel<MouseDelta>(
        capacity = Int.MAX_VALUE
    )

    /**
     * Maps f onto the axis with reverseDelta and toOffset, dispatches it through the drag state
     * held by scale, then maps the result back with reverseOffset and axisValue.
     */
    fun pixelsToOffset(scale: ScaleState, f: Float): Float {
        val pixelsToDp = state.toOffset(state.reverseDelta(f))

        val cached = scale.dragState
        val dpToPixels = cached.dispatch(
            cached.scrollScope,
            pixelsToDp,
            1
        ).let {
            state.reverseOffset(it)
        }

        return state.axisValue(dpToPixels)
    }

    suspend fun animateDelta(dragState: DragState, delta: MouseDelta, factor: Float, maxSpeed: Float) {
        // Each tracker gets one half of the packed offset, the high 32 bits as the x float and the
        // low 32 bits as y, at the delta's time.
        val trackers = this.trackers
        val accumulated = Ref.ObjectRef<MouseDelta>()
        accumulated.element = delta
        (trackers.horizontal as AxisVelocityTracker).addPoint(Float.fromBits((delta.offset shr 32).toInt()), delta.time)
        (trackers.vertical as AxisVelocityTracker).addPoint(Float.fromBits((delta.offset and 0xffffffffL).toInt()), delta.time)
        // Deltas queued since this one are merged in and tracked, so one animation covers them
        // all.
        val pending = drainPending(velocityChannel)
        if (pending != null) {
            (trackers.horizontal as AxisVelocityTracker).addPoint(Float.fromBits((pending.offset shr 32).toInt()), pending.time)
            (trackers.vertical as AxisVelocityTracker).addPoint(Float.fromBits((pending.offset and 0xffffffffL).toInt()), pending.time)
            accumulated.element = accumulated.element.merge(pending)
        }

        val target = Ref.FloatRef()
        target.element = dragState.axisValue(dragState.reverseOffset(accumulated.element.offset))
        if (UiHelpers.isNearZero(target.element))
            return

        val animation = Ref.ObjectRef<FloatAnimation>()
        animation.element = FloatAnimations.state(0F)
        userScroll(WheelScrollBlock(target, animation, accumulated, factor, this, maxSpeed, dragState, null))

        var velocity = Velocities.pack(
            (trackers.horizontal as AxisVelocityTracker).velocity(Float.MAX_VALUE),
            (trackers.vertical as AxisVelocityTracker).velocity(Float.MAX_VALUE)
        )
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance, capped by maxSpeed.
            val limited = Math.min(Math.abs(target.element) / 100.0F, maxSpeed)
            // For a target of 250 and maxSpeed 2, limited is min(2.5, 2) = 2, giving 2000 along
            // the direction reverseDelta gives the target's sign.
            val axisVelocity = dragState.reverseDelta(Math.signum(target.element)) * limited * 1000.0F
            velocity = if (axisVelocity == 0.0F) {
                0L
            } else if (dragState.orientation == ScrollAxis.Horizontal) {
                Velocities.pack(axisVelocity, 0.0F)
            } else {
                Velocities.pack(0.0F, axisVelocity)
            }
        }

        onFlingEnd.invoke(FlingVelocity(velocity))
    }

    fun handleScroll(event: ScrollEvent): Boolean {
        val config = viewConfig.value as ViewConfiguration
        // Negated so content moves opposite to the raw wheel delta; each factor converts wheel
        // units to pixels.
        val horizontal = -config.scaledHorizontalScrollFactor
        val vertical = -config.scaledVerticalScrollFactor
        var calc = PointerOffset(0L)
        for (delta in event.changes) {
            calc = calc.plus(delta.scrollDelta)
        }

        val packed = calc.packedValue
        val x = Float.fromBits((packed shr 32).toInt()) * horizontal
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * vertical
        // Repacks x and y in the same high/low layout that animateDelta reads back.
        val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val axisDelta = state.axisDelta(state.reverseOffset(offset))
        var canScroll = false
        // A zero axis delta leaves canScroll false; otherwise its sign picks forward or backward.
        if (axisDelta != 0F) {
            val scrollable = state.scrollableState
            canScroll = if (axisDelta > 0F) scrollable.canScrollForward() else scrollable.canScrollBackward()
        }

        if (canScroll) {
            return velocityChannel.trySend(
                MouseDelta(offset, ListOps.pick(event.changes).uptimeMillis, false),
            ).isSuccess
        }
        // When nothing can scroll that way the event is not queued and handledByDefault decides
        // the result.
        return handledByDefault
    }

    companion object {
        @JvmStatic
        suspend fun awaitNextDelta(
            controller: FlingController,
            accumulated: Ref.ObjectRef<MouseDelta>,
            target: Ref.FloatRef,
            dragState: DragState,
            animation: Ref.ObjectRef<FloatAnimation>,
            timeoutMillis: Long
        ): Boolean {
            if (timeoutMillis < 0L)
                return false

            // On timeout this yields null and returns false, leaving accumulated, target and
            // animation untouched.
            val next = withTimeoutOrNull(timeoutMillis) {
                controller.velocityChannel.receive()
            } ?: return false

            // The new delta replaces offset and time but keeps the previous marked flag; target is
            // recomputed with axisDelta and the animation restarts at 0.
            accumulated.element = MouseDelta(next.offset, next.time, accumulated.element.marked)
            target.element = dragState.axisDelta(dragState.reverseOffset(next.offset))
            animation.element = FloatAnimations.state(0F)
            val trackers = controller.trackers
            (trackers.horizontal as AxisVelocityTracker).addPoint(Float.fromBits((next.offset shr 32).toInt()), next.time)
            (trackers.vertical as AxisVelocityTracker).addPoint(Float.fromBits((next.offset and 0xffffffffL).toInt()), next.time)
            return !UiHelpers.isNearZero(target.element)
        }

        // Merges every delta that is already queued in the channel, or returns null if none is.
        @JvmStatic
        fun drainPending(channel: Channel<MouseDelta>): MouseDelta? {
            val poll = { channel.tryReceive().getOrNull() }
            var merged: MouseDelta? = null
            val deltas = iterator {
                while (true) {
                    yield(poll() ?: break)
                }
            }
            while (deltas.hasNext()) {
                var delta = deltas.next()
                // Merges in arrival order, each later delta passed to merge on the running result.
                if (merged != null) {
                    delta = merged.merge(delta)
                }
                merged = delta
            }
            return merged
        }
    }
}
