/*
 * A two-argument suspend lambda whose behaviour is chosen by kind. Kind 0 passes a CharSequence,
 * the threshold and the receiver TextClassifier to TextClassifierSession.classify. Kind 1 animates
 * from 0 to a target derived from an OffsetState and the threshold, with a ContentRenderer passed
 * to the animation. invoke makes a fresh copy through create, which stores the invoke argument as
 * receiver, and then runs invokeSuspend. resumed is set before the single suspending call, so a
 * resumption only rethrows a failure and returns Unit.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

class TextClassifyContinuation : SuspendLambdaBase, TwoArgFunction {

    @JvmField
    var resumed: Boolean = false

    /**
     * Only create sets this: a TextClassifier for kind 0 and a ValueScope for kind 1.
     */
    @JvmField
    var receiver: Any? = null

    // 0: classifies text, 1: animates an offset
    @JvmField
    val kind: Byte

    /**
     * Holds a TextClassifierSession for kind 0 and an OffsetState for kind 1; state likewise holds
     * the CharSequence or the ValueRef, and threshold is shared by both kinds.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val state: Any?

    @JvmField
    val threshold: Long

    constructor(
        offsetState: OffsetState?,
        threshold: Long,
        valueRef: ValueRef?,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        kind = 1
        this.subject = offsetState
        this.threshold = threshold
        this.state = valueRef
    }

    /**
     * Threshold comes first here, unlike the kind 1 constructor, where it follows the OffsetState.
     */
    constructor(
        threshold: Long,
        continuation: Continuation<*>?,
        classifier: TextClassifierSession?,
        sequence: CharSequence?
    ) : super(2, continuation) {
        kind = 0
        this.subject = classifier
        this.state = sequence
        this.threshold = threshold
    }

    /**
     * The captured values are copied into the new instance, and value becomes its receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        when (kind.toInt()) {
            0 -> {
                val classifier = subject as TextClassifierSession?
                val sequence = state as CharSequence?
                val copy = TextClassifyContinuation(threshold, completion, classifier, sequence)
                copy.receiver = value
                return copy
            }
            else -> {
                val copy = TextClassifyContinuation(subject as OffsetState?, threshold, state as ValueRef?, completion)
                copy.receiver = value
                return copy
            }
        }
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            // The input is cast to the receiver type of this kind before create, so a wrong type
            // fails here.
            0 -> (create(input as TextClassifier?, completion as Continuation<*>?) as TextClassifyContinuation)
                .invokeSuspend(unit)
            else -> (create(input as ValueScope?, completion as Continuation<*>?) as TextClassifyContinuation)
                .invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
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
                    val classifier = receiver as TextClassifier?
                    val session = subject as TextClassifierSession?
                    val sequence = state as CharSequence?
                    resumed = true
                    // session!! throws when no session was captured; a suspending classify returns
                    // COROUTINE_SUSPENDED.
                    if (session!!.classify(sequence, threshold, classifier, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val offsetState = subject as OffsetState?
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
                    val scope = receiver as ValueScope?
                    val target = offsetState!!.toFloatValue(threshold)
                    val valueRef = state as ValueRef?
                    val renderer = ContentRenderer(valueRef, offsetState, scope, 9.toByte())
                    resumed = true
                    // The animation runs from 0.0 to target with the default spec. The renderer,
                    // built from valueRef, offsetState and scope, is the callback passed to
                    // animate, and a suspending animate returns COROUTINE_SUSPENDED.
                    if (AnimationUtils.animate(
                            0.0f,
                            target,
                            0.0f,
                            AnimationSpecs.defaultSpec(0.0f, 0.0f, null, 7),
                            renderer,
                            this
                        ) == suspended
                    ) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
