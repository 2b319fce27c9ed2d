/*
 * Suspendable two-argument lambda whose byte `kind` selects one of two bodies. Kind 0 takes an
 * HTTP call as receiver and, for a 2xx status, streams the response body into the given file,
 * closes the file sink and returns an HttpResponse with an empty body, the status and the Location
 * header. Kind 1 takes a producer reference and passes it, together with the stored source, count
 * and image sink, to ProducerSupport.launchProducer. invoke builds a fresh instance through
 * create, which stores the receiver, and then runs invokeSuspend. `resumed` and the other mutable
 * fields carry state across a suspension.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.Continuation

class LocationResolver : SuspendLambdaBase, Invokable2 {
    /**
     * Set to true just before the suspending call in each branch, so a later invokeSuspend takes
     * the resume path.
     */
    var resumed: Boolean = false
    var receiver: Any? = null
    /**
     * 0 selects the file-download body and 1 the producer body; which one is fixed by the
     * constructor that ran.
     */
    val kind: Byte
    val input: Any?
    var scope: Any? = null
    /**
     * For kind 1 this is the count handed to launchProducer; for kind 0 it is the HTTP status
     * saved before suspending.
     */
    var status: Int = 0

    constructor(file: PathFile, continuation: Continuation<*>) : super(2, continuation) {
        kind = 0
        input = file
    }

    constructor(source: SourceHandle, i: Int, sink: ImageSink, continuation: Continuation<*>) : super(2, continuation) {
        kind = 1
        scope = source
        status = i
        input = sink
    }

    /**
     * Builds a new instance with the same kind and constructor data, so each invocation gets its
     * own state. The first argument becomes the receiver that invokeSuspend reads.
     */
    override fun create(receiver: Any?, continuation: Continuation<*>): Continuation<*> {
        val kind = this.kind
        val input = this.input

        return when (kind.toInt()) {
            0 -> LocationResolver(
                input as PathFile, continuation
            ).also {
                it.receiver = receiver
            }

            else -> LocationResolver(
                scope as SourceHandle, status, input as ImageSink, continuation
            ).also {
                it.receiver = receiver
            }
        }
    }

    /**
     * Casts the receiver to HttpCall for kind 0 or to ProducerRef for kind 1, then starts the new
     * instance with a Unit input.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(
                o as HttpCall?,
                o1 as Continuation<*>
            ) as LocationResolver).invokeSuspend(UnitValue.VALUE)

            else -> (create(
                o as ProducerRef?,
                o1 as Continuation<*>
            ) as LocationResolver).invokeSuspend(UnitValue.VALUE)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var e: Throwable? = null
        val kind = this.kind
        val input = this.input
        return when (kind.toInt()) {
            0 -> {
                val file = input as PathFile
                val call = this.receiver as HttpCall
                var closeable: Closeable? = null
                val statusCode: Int
                if (!resumed) {
                    ResultChecks.throwIfFailure(o)
                    statusCode = call.status().value
                    // A non-2xx status skips writing and leaves closeable null, so the result
                    // still reports the status and Location header, for example 302 with its
                    // target.
                    if (statusCode in 200..299) {
                        val parent = file.parentFile()
                        // Missing parent directories are created before the sink is opened; a file
                        // with no parent skips this step.
                        parent?.createDirectories()
                        val sink = file.openSink()
                        val unbufferedSink = ClosingSink(sink)
                        closeable = unbufferedSink
                        try {
                            // State is saved before copyBody because copyBody may suspend, and the
                            // copy is later resumed through invokeSuspend on this same object.
                            this.receiver = call
                            this.scope = unbufferedSink
                            this.status = statusCode
                            this.resumed = true
                            if (CoreUtils.copyBody(
                                    call, unbufferedSink, Descriptor2(18), this
                                ) == SuspendMarker.COROUTINE_SUSPENDED
                            ) return SuspendMarker.COROUTINE_SUSPENDED
                        } catch (undeclared: Throwable) {
                            // The failure is kept rather than thrown, so the sink is still closed
                            // below before it is rethrown.
                            e = undeclared
                        }
                    }
                } else {
                    if (!resumed) {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: restores the status and sink saved before the suspension. A
                    // failed copy result is caught so the sink still closes.
                    statusCode = this.status
                    closeable = this.scope as ClosingSink?
                    try {
                        ResultChecks.throwIfFailure(o)
                    } catch (undeclared: Throwable) {
                        e = undeclared
                    }
                }

                // A close error becomes the thrown exception only if nothing failed earlier;
                // otherwise it is attached to the earlier failure as suppressed.
                if (closeable != null) {
                    try {
                        closeable.close()
                    } catch (undeclared: Throwable) {
                        if (e == null) e = undeclared else ThrowableUtils.addSuppressed(e, undeclared)
                    }
                }
                if (e != null) throw e

                // For example, a 201 response with header Location set to /items/7 yields an
                // HttpResponse("", 201, "/items/7"), and a missing header passes whatever get
                // returns for an absent name.
                return HttpResponse("", statusCode, call.headers().get("Location"))
            }

            else -> {
                val producer = this.receiver as ProducerRef?
                var result = o
                // Resumed: the incoming value is the launchProducer result, which is returned
                // after the failure check.
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val source = scope as SourceHandle
                    val count = status
                    val sink = input as ImageSink
                    // receiver is cleared before the call, and the producer is passed from the
                    // local copy.
                    this.receiver = null
                    this.resumed = true
                    result = ProducerSupport.launchProducer(
                        source,
                        count,
                        sink,
                        producer,
                        this
                    )
                    if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                        result = SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
                return result
            }
        }
    }
}
