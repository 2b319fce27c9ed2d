/*
 * Four pipeline interceptors in one class, selected by kind. Kind 0 replaces any subject that is
 * not an OutgoingBody with a fallback status body. Kind 1 sends the final body unless the response
 * is committed. Kind 2 wraps request values and adds a default Accept header. Kind 3 wraps
 * response values. invoke makes a new instance of the same kind holding the pipeline step and the
 * subject, then runs invokeSuspend. Each branch clears those fields and sets resumed before its
 * one suspending call, so a resumption only rethrows a failure and returns Unit.
 */
package unnamed

import java.io.InputStream
import kotlin.coroutines.Continuation

class OutgoingBodyTransform(
    arity: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : SuspendLambdaBase(arity, completion), ThreeArgFunction {

    @JvmField
    var resumed: Boolean = false

    /**
     * The pipeline step; its context is cast to ServerCall or RequestBuilder, depending on the
     * kind.
     */
    @JvmField
    var state: PipelineStep? = null

    /**
     * The value being transformed or sent.
     */
    @JvmField
    var subject: Any? = null

    /**
     * The branches differ only in the kind passed, so a new instance always keeps this one's kind.
     */
    override fun invoke(context: Any?, subject: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val pipeline = context as PipelineStep?
        val continuation = completion as Continuation<*>?
        when (kind.toInt()) {
            0 -> {
                val next = OutgoingBodyTransform(3, continuation, 0.toByte())
                next.state = pipeline
                next.subject = subject
                return next.invokeSuspend(unit)
            }
            1 -> {
                val next = OutgoingBodyTransform(3, continuation, 1.toByte())
                next.state = pipeline
                next.subject = subject
                return next.invokeSuspend(unit)
            }
            2 -> {
                val next = OutgoingBodyTransform(3, continuation, 2.toByte())
                next.state = pipeline
                next.subject = subject
                return next.invokeSuspend(unit)
            }
            else -> {
                val next = OutgoingBodyTransform(3, continuation, 3.toByte())
                next.state = pipeline
                next.subject = subject
                return next.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        when (kind.toInt()) {
            // Anything that is not a body yet is answered with the fallback status
            0 -> {
                val pipeline = state
                val value = subject
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // A subject that is already an OutgoingBody leaves the pipeline untouched, and
                    // the branch returns Unit.
                    if (value !is OutgoingBody) {
                        val status = StatusCode.FALLBACK
                        val body = StatusCodeBody(status)
                        // The fields are cleared before proceedWith so the suspended instance no
                        // longer holds the step or value; resumed makes the next entry take the
                        // resumption path.
                        state = null
                        subject = null
                        resumed = true
                        if (pipeline!!.proceedWith(this, body) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            // Sends the final body unless the response was already committed
            1 -> {
                val pipeline = state
                val value = subject
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val callObject = pipeline!!.context
                    val call: BaseCall = callObject as ServerCall
                    val typeInfo = ResponseTypeInfo.DEFAULT
                    // On a committed response the branch returns Unit without checking or sending
                    // the subject.
                    if (!call.response().isCommitted()) {
                        if (value !is OutgoingBody) {
                            // A value that is still not an OutgoingBody at this stage fails with a
                            // message naming its class; a null subject fails earlier at value!!
                            // with NullPointerException.
                            val valueClass = value!!.javaClass
                            val message = "Response pipeline couldn't transform '" +
                                ReflectionFactory.INSTANCE.classOf(valueClass) +
                                "' to the OutgoingContent"
                            throw IllegalArgumentException(message)
                        }
                        val serverCall = callObject as ServerCall
                        val response = serverCall.response()
                        // The response is used as sender when it implements ResponseSender;
                        // otherwise the one stored in the call attributes is used, and target!!
                        // throws when neither exists.
                        val sender: ResponseSender? = if (response is ResponseSender) response else null
                        val target: ResponseSender? =
                            sender ?: (serverCall.attributes.get(ResponseSender.ATTRIBUTE_KEY) as ResponseSender?)
                        val body = value
                        state = null
                        subject = null
                        resumed = true
                        // Returns COROUTINE_SUSPENDED when send suspends; otherwise the branch
                        // returns Unit.
                        if (target!!.send(body, this) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            // Request side: wraps raw values into request bodies
            2 -> {
                val pipeline = state
                val value = subject
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val request = pipeline!!.context
                    // The default Accept header is added only when none is set, so an explicit
                    // value is kept.
                    if ((request as RequestBuilder).headers.get("Accept") == null) {
                        request.headers.append("Accept", "*/*")
                    }
                    val builder = request as RequestBuilder
                    val type = MessageUtils.contentType(builder)
                    val body: OutgoingBody?
                    if (value is String) {
                        val text = value
                        val textType = type ?: TextMediaTypes.DEFAULT
                        body = TextBody(text, textType, null)
                    } else if (value is ByteArray) {
                        body = ByteArrayRequestBody(type, value)
                    } else if (value is ByteSource) {
                        body = StreamRequestBody(pipeline, type, value)
                    } else if (value is OutgoingBody) {
                        body = value
                    } else {
                        if (value is InputStream) {
                            body = StreamRequestBody(builder, type, value)
                        } else {
                            body = null
                        }
                    }

                    // The branch proceeds only when the body exists and has a content type; in
                    // that case the builder's Content-Type header is removed. Otherwise the
                    // pipeline is left as it is and Unit is returned.
                    if (body?.contentType() != null) {
                        (builder.headers.values as MutableMap<Any?, Any?>).remove("Content-Type")

                        val logger = DefaultTransformers.LOGGER
                        // The URL and class name are formatted only when trace logging is enabled.
                        if (MessageUtils.isTraceEnabled(logger)) {
                            val url = builder.url.toString()
                            val valueClass = value!!.javaClass
                            logger.trace(
                                "Transformed with default transformers request body for " + url +
                                    " from " + ReflectionFactory.INSTANCE.classOf(valueClass)
                            )
                        }

                        state = null
                        subject = null
                        resumed = true
                        if (pipeline.proceedWith(this, body) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }

            // Response side: wraps raw values into response bodies
            else -> {
                val pipeline = state
                val value = subject
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val call = pipeline!!.context as ServerCall
                    val body: OutgoingBody?
                    if (value is OutgoingBody) {
                        body = value
                    } else if (value is String) {
                        val type = ResponseContentTypes.defaultFor(call, null)
                        val text = value
                        body = TextBody(text, type, null)
                    } else if (value is ByteArray) {
                        val bytes = value
                        body = BytesResponseBody(bytes)
                    } else if (value is StatusCode) {
                        val status = value
                        body = StatusCodeBody(status)
                    } else if (value is ByteSource) {
                        body = StreamResponseBody(1.toByte(), value)
                    } else if (value is InputStream) {
                        body = StreamResponseBody(0.toByte(), value)
                    } else {
                        body = null
                    }

                    // When no type matched, body is null, proceedWith is not called and Unit is
                    // returned.
                    if (body != null) {
                        state = null
                        subject = null
                        resumed = true
                        if (pipeline.proceedWith(this, body) == suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
        }
    }
}
