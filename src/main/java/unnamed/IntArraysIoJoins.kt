@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import com.tom_roush.pdfbox.cos.COSName
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.io.Buffer
import kotlinx.io.Segment

// IntArrays' copies of kotlinx-io's Buffer.indexOf / writeString, kotlinx.coroutines' withTimeout
// (Timeout.kt's setupTimeout) and pdfbox's Predictor.wrapPredictor, joined to the libraries' own
// internals (IoInternals).

/** The buffer's last segment, null when it is empty. */
val Buffer.tail: Segment?
    get() = IoInternals.tail(this)

val Segment.next: Segment?
    get() = IoInternals.next(this)

val Segment.prev: Segment?
    get() = IoInternals.prev(this)

/** Readable bytes in the segment (Segment.size). */
fun Segment.byteCount(): Int = IoInternals.size(this)

/** Room left after the segment's limit. */
fun Segment.remainingCapacity(): Int = IoInternals.remainingCapacity(this)

/** kotlinx-io's Segment.indexOf(byte, startOffset, endOffset) (offsets from pos; -1 when absent). */
fun RangeOps.segmentIndexOf(segment: Segment, value: Byte, startOffset: Int, endOffset: Int): Int =
    IoInternals.indexOf(segment, value, startOffset, endOffset)

/** Segment.isEmpty(): an empty tail segment is recycled after a write of no bytes. */
fun RangeOps.isReleasable(segment: Segment): Boolean = IoInternals.isEmpty(segment)

/**
 * A kotlinx-io Buffer with the write cursor its UTF-8 writer (IntArrays.writeUtf8) moves: the
 * writable tail segment, the byte count (sizeMut) and tail recycling.
 */
class SegmentBuffer(@JvmField val target: Buffer) {
    fun buffer(): Buffer = target

    var size: Long
        get() = IoInternals.sizeMut(target)
        set(value) = IoInternals.setSizeMut(target, value)

    fun writableSegment(minimumCapacity: Int): Segment = IoInternals.writableSegment(target, minimumCapacity)

    fun recycleTail() = IoInternals.recycleTail(target)

    fun writeByte(byte: Byte) = target.writeByte(byte)
}

/**
 * kotlinx.coroutines' TimeoutCoroutine (a ScopeCoroutine that is also the timeout's Runnable), seen
 * as its Job: the class itself is private to Timeout.kt.
 */
typealias TimeoutTask = Job

/** new TimeoutCoroutine(time, uCont). */
fun TimeoutTask(time: Long, cont: ResumeHandle): TimeoutTask = IoInternals.newTimeoutCoroutine(time, cont)

/** A TimeoutCoroutine's timeout in milliseconds. */
val TimeoutTask.time: Long
    get() = IoInternals.timeOf(this)

/** A TimeoutCoroutine's caller continuation (uCont). */
val TimeoutTask.continuation: kotlin.coroutines.Continuation<*>
    get() = IoInternals.callerOf(this)

/** A TimeoutCoroutine's context, which the timeout is scheduled in. */
val TimeoutTask.parentContext: CoroutineContext
    get() = IoInternals.contextOf(this)

/** CoroutineContext.delay: the dispatcher's Delay, else the default one. */
fun CommonOps.delayFor(context: CoroutineContext): TimeoutScheduler = TimeoutScheduler(IoInternals.delayOf(context))

/** A dispatcher's Delay as Timeout.kt schedules the timeout on it. */
class TimeoutScheduler(@JvmField val delay: Delay) {
    /** Delay.invokeOnTimeout(time, coroutine, context): runs the TimeoutCoroutine when time passes. */
    fun scheduleTimeout(time: Long, task: TimeoutTask, context: CoroutineContext): DisposableHandle =
        delay.invokeOnTimeout(time, task as Runnable, context)
}

/** A completion handler that disposes handle (kotlinx.coroutines' DisposeOnCompletion). */
class DisposeHandler(@JvmField val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/** Job.disposeOnCompletion as Timeout.kt's setupTimeout registers it. */
object JobOps {
    fun onCompletion(job: Job, invokeImmediately: Boolean, handler: DisposeHandler): DisposableHandle =
        job.invokeOnCompletion(onCancelling = false, invokeImmediately = invokeImmediately, handler = handler)
}

/** kotlinx.coroutines' undispatched start of a scope coroutine's block. */
object StartOps {
    /** startUndispatchedOrReturn (alwaysRethrow) / startUndispatchedOrReturnIgnoreTimeout; receiver is the coroutine. */
    fun startIgnoringTimeout(coroutine: TimeoutTask, alwaysRethrow: Boolean, receiver: Any?, block: TwoArgCallback): Any? =
        IoInternals.startUndispatched(coroutine, alwaysRethrow, receiver, block)
}

/** kotlinx.coroutines' TimeoutCancellationException. */
typealias TimeoutError = TimeoutCancellationException

/** TimeoutCancellationException(message) without a coroutine (an internal constructor), as withTimeout throws it for a time <= 0. */
fun TimeoutError(message: String, coroutine: Nothing?): TimeoutCancellationException = IoInternals.timeoutException(message, coroutine)

/** The timeout coroutine that threw it. */
val TimeoutCancellationException.source: Job?
    get() = IoInternals.coroutineOf(this)

/** The int under key (or second), or defaultValue (pdfbox's COSDictionary.getInt over the app's dictionary). */
fun PdfDictionary.getIntValue(key: COSName, second: COSName?, defaultValue: Int): Int =
    getInt(PdfName.of(key.name), second?.let { PdfName.of(it.name) }, defaultValue)

/** pdfbox's Predictor.PredictorOutputStream(out, predictor, colors, bitsPerComponent, columns). */
fun PredictorStream(out: OutputStream, predictor: Int, colors: Int, bitsPerComponent: Int, columns: Int): OutputStream =
    IoInternals.predictorStream(out, predictor, colors, bitsPerComponent, columns)
