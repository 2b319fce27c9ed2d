/*
 * Collects pointer samples from input events into an unbounded channel and, when a drag trail is
 * updated, folds them into velocity trackers and one merged sample. sendTrailPoints is the
 * producer: it queues the history points and the current position of the first pointer change,
 * keeping only those whose projected position falls in a region. updateTrail is the consumer: it
 * takes the triggering sample, drains everything queued since, runs the drag block on the merged
 * sample and reports the tracked velocity on stop.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class PointerTrailNode(
    dragState: DragState,
    callbacks: DragCallbacks,
    scale: Scale,
) : DragTrailNode(dragState, callbacks, scale) {
    var job: TrailJob? = null

    /** 손가락 위치 좌표가 들어옴. **/
    val trailChannel = Channel<MergeStats>(Channel.UNLIMITED)

    override suspend fun updateTrail(dragState: DragState, sample: MergeStats) {
        val merged = DiscoveryHolder()
        merged.value = sample
        // The packed position holds the x float's bits in the high 32 bits and the y float's bits
        // in the low 32 bits.
        velocity.x.addPoint(Float.fromBits((sample.position shr 32).toInt()), sample.uptime)
        velocity.y.addPoint(Float.fromBits((sample.position and 0xffffffffL).toInt()), sample.uptime)
        // Drains every sample queued since the triggering one, so a burst of moves reaches the
        // drag block as one merged sample.
        val pending = sumOffsets(trailChannel)
        if (pending != null) {
            velocity.x.addPoint(Float.fromBits((pending.position shr 32).toInt()), pending.uptime)
            velocity.y.addPoint(Float.fromBits((pending.position and 0xffffffffL).toInt()), pending.uptime)
            merged.value = (merged.value as MergeStats).merge(pending)
        }
        val dragBlock = StateMachineLambda(this, dragState, merged, null, 9)
        runDrag(dragBlock)
        val packed = getFloat16(velocity.x.calculate(Float.MAX_VALUE), velocity.y.calculate(Float.MAX_VALUE))
        onDragStopped(PackedVelocity(packed))
    }

    override fun sendTrailPoints(event: Surface): Boolean {
        val change = event.changes.firstOrNull()
        return (if (change != null) {
            var sent = false
            val history = change.history()
            history.forEach { point ->
                // 묶인 x, y 두 좌표의 부호를 반전
                val position = point.position xor -0x7fffffff80000000L
                if (state.regionAtY(state.project(position)) != 0f) {
                    // The channel is UNLIMITED, so trySend fails only if the channel is closed;
                    // sent becomes true once any point was queued.
                    sent = !trailChannel.trySend(MergeStats(position, point.uptime, false)).isFailure || sent
                }
            }
            val position = change.position xor -0x7fffffff80000000L
            val forceSend = event.type == 12
            // A forced sample is queued even when its position is outside the region, and the flag
            // travels inside the sample.
            if (state.regionAtY(state.project(position)) != 0f || forceSend) {
                sent = !trailChannel.trySend(MergeStats(position, change.uptime, forceSend)).isFailure || sent
            }
            sent
        } else {
            false
        }) || alwaysHandled
    }

    companion object {
        /**
         * null for empty
         */
        fun sumOffsets(channel: Channel<MergeStats>): MergeStats? {
            // The receive does not suspend and yields null once the channel is empty, which ends
            // the loop.
            val poll = { channel.tryReceive().getOrNull() }
            var sum: MergeStats? = null
            for (sample in iterator { while (true) yield(poll() ?: break) }) {
                // A single queued sample is returned unchanged, and an empty channel returns null.
                sum = if (sum != null) sum.merge(sample) else sample
            }
            return sum
        }
    }
}
