package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/*
 * The pieces of ViewTouchCollector.collect: one collection at a time owns the view's touches; a
 * new collection cancels the one before it (the session is handed over through the collector's
 * pending AtomicReference, as Compose's SessionMutex does).
 */

/** One collection: the collector the view's touches go to, and the scope it runs in. */
class TouchSession(@JvmField val collector: EventCollector, @JvmField val scope: CoroutineScope)

/** A running session and the job that runs it, as the pending reference holds it. */
class TouchSessionHolder(@JvmField val job: Job, @JvmField val session: TouchSession)

/** The session initializer of collect: a new session for the collector in the given scope. */
@Suppress("UNUSED_PARAMETER")
class CallbackLambda(
    private val collector: EventCollector,
    private val owner: ViewTouchCollector,
    private val kind: Int
) : (CoroutineScope) -> TouchSession {
    override fun invoke(scope: CoroutineScope): TouchSession = TouchSession(collector, scope)
}

/**
 * The session body of collect: while it runs, every touch on the owner's view is copied and
 * emitted to the session's collector; it ends only by cancellation, which removes the listener.
 */
@Suppress("UNUSED_PARAMETER")
class SuspendCallbackLambda(
    private val owner: ViewTouchCollector,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (TouchSession) -> Nothing {
    @SuppressLint("ClickableViewAccessibility")
    override suspend fun invoke(session: TouchSession): Nothing {
        val view = owner.view
        view.setOnTouchListener { _, event ->
            // The event is recycled after dispatch, so the collector gets its own copy.
            val copy = MotionEvent.obtain(event)
            session.scope.launch { session.collector.emit(copy) }
            true
        }
        try {
            awaitCancellation()
        } finally {
            view.setOnTouchListener(null)
        }
    }
}

/**
 * The body of collect (SessionMutex.withSessionCancellingPrevious): starts the new session,
 * cancels and waits for the one it replaces, runs the session, and clears the pending reference
 * if it still holds this session.
 */
@Suppress("UNUSED_PARAMETER")
class SuspendBlockLambda(
    private val initializer: (CoroutineScope) -> TouchSession,
    private val pending: AtomicReference<Any?>,
    private val body: suspend (TouchSession) -> Nothing,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val holder = TouchSessionHolder(scope.coroutineContext.job, initializer(scope))
        val previous = pending.getAndSet(holder) as TouchSessionHolder?
        previous?.job?.cancelAndJoin()
        try {
            body(holder.session)
        } finally {
            pending.compareAndSet(holder, null)
        }
    }
}

/** Runs block in a new coroutine scope (coroutineScope); it never returns normally. */
suspend fun awaitBlock(block: suspend (CoroutineScope) -> Nothing): Nothing = coroutineScope { block(this) }
