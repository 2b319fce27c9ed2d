/*
 * Holds two suspend bodies chosen by kind. Kind 0 waits 600 ms, then stops the active speech
 * session if context has one that is listening. Any other kind runs context.listen. The invoked
 * flag records that the body has already reached its suspension point, so a resumption skips the
 * initial step and only rethrows a failure result.
 */
package unnamed

import android.speech.SpeechRecognizer

class StopListeningSuspend(
    val context: Dispatcher,
    completion: Continuation<*>?,
    // 0 stops the active recognition after a short delay, any other value runs listen()
    val kind: Byte
) : PJMainSuspend(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * false on the first entry; it is set true just before the body may suspend, which makes the
     * next call a resumption.
     */
    var invoked = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind.toInt()) {
            // Any nonzero kind becomes 1 in the new instance; only the zero versus nonzero
            // distinction matters in invokeSuspend.
            0 -> StopListeningSuspend(context, completion, 0)
            else -> StopListeningSuspend(context, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeOwner
        val completion = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as StopListeningSuspend).invokeSuspend(Unit)
            else -> (create(scope, completion) as StopListeningSuspend).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val invoked = this.invoked
                if (invoked) {
                    if (!invoked) {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    this.invoked = true
                    // Passing this as the continuation means the delay resumes into invokeSuspend
                    // with invoked true, which then goes straight to the stop step.
                    if (delay(600L, this) === suspended) {
                        return suspended
                    }
                }
                val activeSession = context.session
                // A missing session, or one that is not listening, leaves nothing to stop, and the
                // body returns Unit.
                if (activeSession != null && activeSession.isListening) {
                    // stopRequested is set on the session before stopListening is called on its
                    // recognizer.
                    activeSession.stopRequested = true
                    (activeSession.input.recognizer as SpeechRecognizer).stopListening()
                }
                return Unit
            }
            else -> {
                var outcome: Any? = Unit
                val invoked = this.invoked
                if (invoked) {
                    if (invoked) {
                        throwOnFailure(result)
                    } else {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    throwOnFailure(result)
                    this.invoked = true
                    // Unless listen returns the suspend marker, its result is discarded and Unit
                    // is returned; after a resumption the body likewise returns Unit once
                    // throwOnFailure passes.
                    if (context.listen(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
