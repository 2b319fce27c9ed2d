/*
 * Suspend lambda that pumps data from a ReadChannel into a WriteTarget through an IoChannel, and
 * closes the channel when done. Each loop pass reads a chunk through readChunk, using a
 * SuspendLambdaTask that holds the buffer, channel, encoder, sink and guard. When the source has
 * nothing available, the method saves its locals to fields and suspends in awaitData; on resume,
 * invokeSuspend restores them and continues the loop. The loop ends when the channel closes, the
 * guard job stops being active, the buffer limit goes negative or a read returns -1.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.Continuation

class PipeCopyContinuation(
    val initialChannel: IoChannel,
    val initialGuard: JobContext,
    val initialSource: ReadChannel,
    val initialSink: WriteTarget,
    continuation: Continuation<*>,
) : SuspendLambdaBase(2, continuation), Invokable2 {
    /**
     * Holds the channel to close, saved so that a resumed run closes the same one.
     */
    var resource: Closeable? = null
    var guard: JobContext? = null
    var source: ReadChannel? = null
    var sink: WriteTarget? = null
    var channel: IoChannel? = null
    var buffer: TransferBuffer? = null
    var offset: Int = 0
    var count: Int = 0
    var started: Boolean = false
    /**
     * Holds the DnsRecordEncoder passed to invoke, which is used as the producer for each chunk
     * task.
     */
    var data: Any? = null

    /**
     * Copies the four constructor values into a fresh instance and stores the argument as data.
     */
    override fun create(data: Any?, continuation: Continuation<*>): Continuation<*> {
        val copy = PipeCopyContinuation(
            initialChannel,
            initialGuard,
            initialSource,
            initialSink,
            continuation,
        )
        copy.data = data
        return copy
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(
            o as DnsRecordEncoder?,
            o1 as Continuation<*>
        ) as PipeCopyContinuation).invokeSuspend(UnitValue.VALUE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val producer = this.data as DnsRecordEncoder
        var e: Throwable? = null
        val closeable: Closeable?
        lateinit var guard: JobContext
        lateinit var source: ReadChannel
        lateinit var sink: WriteTarget
        val channel: IoChannel
        lateinit var buffer: TransferBuffer
        var offset = 0
        var count = 0
        val started = this.started
        if (started) {
            if (!started) {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resuming: restore the state saved before the suspension
            count = this.count
            offset = this.offset
            buffer = this.buffer!!
            channel = this.channel!!
            sink = this.sink!!
            source = this.source!!
            guard = this.guard!!
            closeable = resource
        } else {
            ResultChecks.throwIfFailure(o)
            // On first entry the initial channel also serves as the resource that is closed at the
            // end.
            channel = initialChannel
            closeable = channel
        }
        try {
            if (started) {
                ResultChecks.throwIfFailure(o)
            } else {
                // A new buffer is created on first entry, while offset and count start at 0.
                buffer = TransferBuffer()
                guard = initialGuard
                source = initialSource
                sink = initialSink
            }
            while (channel.isOpen() && ScopeFactory.isActive(guard) && buffer.limit >= 0) {
                val readResult = BuildersKt2.readChunk(
                    source,
                    SuspendLambdaTask(buffer, channel, producer, sink, guard)
                )
                // A closed source rethrows its close cause; this leaves the loop and still closes
                // the channel before the exception propagates.
                source.closedCause()?.apply {
                    throw this
                }
                // A readChunk result of -1 ends the copy normally.
                if (readResult == -1) {
                    break
                }
                source.commitRead()
                if (!source.hasAvailable()) {
                    // Every local is saved before awaitData, because a suspension returns from
                    // this method and the next call starts again from these fields.
                    this.data = producer
                    this.resource = closeable
                    this.guard = guard
                    this.source = source
                    this.sink = sink
                    this.channel = channel
                    this.buffer = buffer
                    this.offset = offset
                    this.count = count
                    this.started = true
                    if (source.awaitData(this) == SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
            }
        } catch (undeclared: Throwable) {
            e = undeclared
        }
        // The channel is closed on both normal exit and failure; a close error is suppressed into
        // any earlier error.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (undeclared: Throwable) {
                if (e == null) e = undeclared else ThrowableUtils.addSuppressed(e, undeclared)
            }
        }

        if (e != null) throw e
        return UnitValue.VALUE
    }
}
