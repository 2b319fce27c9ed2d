/*
 * Three-argument suspend lambda with two bodies chosen by kind. Kind 0 calls a stored two-argument
 * function on the second argument and emits the function's result into a ValueCollector. Kind 1
 * runs a ProcessState's executor on a SessionState, passes the returned CallResult's HTTP call and
 * a stored list to ResponseValidation.validate, and then returns the CallResult. invoke always
 * builds a new instance, so the label state machine starts at 0 for every call.
 */
package unnamed

import kotlin.coroutines.Continuation

class ParallelStepCoroutine : SuspendLambdaBase, Invokable3 {
    /**
     * 0 means before the first call, 1 after the first suspending call and 2 after the second; any
     * other value is rejected.
     */
    var label: Byte = 0
    var receiver: Any? = null
    var input: Any? = null
    var argument: Any? = null
    val kind: Byte
    /**
     * For kind 0 this is the Invokable2 to call; for kind 1 it is the list given to validation.
     */
    val delegate: Any?

    constructor(o: Any?, continuation: Continuation<*>, b: Byte) : super(3, continuation) {
        kind = b
        delegate = o
    }

    override fun invoke(o: Any?, t: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.VALUE
        val delegate = this.delegate
        return when (kind.toInt()) {
            0 -> {
                val collector = o as ValueCollector?
                val continuation = o1 as Continuation<*>
                // A new instance per invocation keeps the label and saved values of separate calls
                // apart.
                val step = ParallelStepCoroutine(delegate as Invokable2?, continuation, 0)
                step.input = collector
                step.argument = t
                step.invokeSuspend(unit)
            }
            else -> {
                val state = o as ProcessState?
                val session = t as SessionState?
                val continuation = o1 as Continuation<*>
                val step = ParallelStepCoroutine(delegate as List<*>?, continuation, 1)
                step.input = state
                step.argument = session
                step.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val kind = this.kind
        val delegate = this.delegate
        var result = o
        return when (kind.toInt()) {
            0 -> {
                var collector = this.input as ValueCollector?
                val argument = this.argument
                val label = this.label
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val function = delegate as Invokable2
                        // The fields are cleared and the collector is moved to receiver, because
                        // the collector is the only value needed after resuming.
                        this.input = null
                        this.argument = null
                        this.receiver = collector
                        this.label = 1
                        result = function.invoke(argument, this)
                        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                            return SuspendMarker.COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the function call: the collector comes back from receiver, and
                    // result holds the function's value.
                    1 -> {
                        collector = this.receiver as ValueCollector?
                        ResultChecks.throwIfFailure(result)
                    }

                    2 -> {
                        ResultChecks.throwIfFailure(result)
                        return UnitValue.VALUE
                    }

                    else -> {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Label 0 that finished without suspending and label 1 both arrive here with the
                // function's value in result.
                this.input = null
                this.argument = null
                this.receiver = null
                this.label = 2
                // collector!! throws if invoke received a null collector.
                if (collector!!.emit(result, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
                UnitValue.VALUE
            }
            else -> {
                val state = this.input as ProcessState?
                val session = this.argument as SessionState?
                val label = this.label
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        this.input = null
                        this.argument = null
                        this.label = 1
                        // state!! requires a non-null ProcessState; session may be null.
                        result = state!!.executor.execute(session, this)
                        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                            return SuspendMarker.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultChecks.throwIfFailure(result)
                    }

                    // Resumed after validation: the CallResult saved in receiver is returned, not
                    // the value that validation produced.
                    2 -> {
                        val callResult = this.receiver as CallResult?
                        ResultChecks.throwIfFailure(result)
                        return callResult
                    }

                    else -> {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val callResult = result as CallResult
                val list = delegate as List<*>?
                val response = callResult.httpCall()
                this.input = null
                this.argument = null
                // The CallResult is saved before validation so it can still be returned if
                // validation suspends.
                this.receiver = callResult
                this.label = 2
                // When validation completes without suspending, the CallResult is returned right
                // away.
                if (ResponseValidation.validate(list, response, this) != SuspendMarker.COROUTINE_SUSPENDED) {
                    return callResult
                }
                SuspendMarker.COROUTINE_SUSPENDED
            }
        }
    }
}
