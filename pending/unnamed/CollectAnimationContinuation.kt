/*
 * A two-argument suspend lambda whose behaviour is chosen by kind. Kind 0 animates the
 * FloatAnimator held by an AnimationHolder toward scale. Kind 1 loops while its scope is active,
 * awaiting a frame on each pass with a ScaledHolder built from the source and the duration scale.
 * invoke builds a fresh copy through create and runs invokeSuspend on it. resumed marks that the
 * body has already started, so a later resumption skips the setup.
 */
package unnamed

import kotlin.coroutines.Continuation

class CollectAnimationContinuation : SuspendLambdaBase, TwoArgFunction {

    @JvmField
    var resumed: Boolean = false

    // 0: animates to a target value, 1: collects frames while the scope is active
    @JvmField
    val kind: Byte

    /**
     * For kind 0 this is the AnimationHolder; for kind 1, create fills it with the invoke
     * argument, which invokeSuspend uses as the CoroutineScopeOwner.
     */
    @JvmField
    var holder: Any? = null

    /**
     * For kind 0 this is the animation target; for kind 1 it keeps the duration scale across
     * suspensions.
     */
    @JvmField
    var scale: Float = 0.0f

    /**
     * An AnimationNode for kind 0 and a PropertyHolder for kind 1.
     */
    @JvmField
    val clampToAlpha: Any?

    constructor(source: PropertyHolder?, continuation: Continuation<*>?) : super(2, continuation) {
        kind = 1
        clampToAlpha = source
    }

    constructor(
        holder: AnimationHolder?,
        scale: Float,
        node: AnimationNode?,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        kind = 0
        this.holder = holder
        this.scale = scale
        clampToAlpha = node
    }

    /**
     * Kind 0 copies holder, scale and node and ignores value; kind 1 copies the source and stores
     * value as holder, the scope that the loop later checks.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        when (kind.toInt()) {
            0 -> return CollectAnimationContinuation(
                holder as AnimationHolder?,
                scale,
                clampToAlpha as AnimationNode?,
                completion
            )
            else -> {
                val copy = CollectAnimationContinuation(clampToAlpha as PropertyHolder?, completion)
                copy.holder = value
                return copy
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val owner = scope as CoroutineScopeOwner?
        val continuation = completion as Continuation<*>?
        return when (kind.toInt()) {
            // Both kinds build a fresh copy with the scope as value and run its body with Unit.
            0 -> (create(owner, continuation) as CollectAnimationContinuation).invokeSuspend(unit)
            else -> (create(owner, continuation) as CollectAnimationContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                // Entering again after animateTo suspended only rethrows a failed result and then
                // finishes with Unit.
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animator = (holder as AnimationHolder).target as FloatAnimator?
                    val scale = this.scale
                    val boxed: Float? = scale
                    val node = clampToAlpha as AnimationNode?
                    resumed = true
                    // Returns COROUTINE_SUSPENDED when animateTo suspends; otherwise the branch
                    // returns Unit.
                    if (FloatAnimator.animateTo(animator, boxed, node, null, this, 12) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = resumed
                val components: Float
                val scope: CoroutineScopeOwner
                // On resumption the scope and duration scale saved before suspending are read back
                // from the fields, so durationScale is read only once per run.
                if (started) {
                    if (!started) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    components = this.scale
                    scope = holder as CoroutineScopeOwner
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = holder as CoroutineScopeOwner
                    components = AnimationUtils.durationScale(scope.coroutineContext)
                }

                // Each pass writes scope and scale back into the fields before awaitFrame, because
                // a suspended run is resumed with only those fields. The loop returns Unit once
                // the scope is no longer active.
                while (ScopeUtils.isActive(scope)) {
                    val source = clampToAlpha as PropertyHolder?
                    val scaledHolder = ScaledHolder(source, components)
                    holder = scope
                    this.scale = components
                    resumed = true
                    // A suspending awaitFrame exits with COROUTINE_SUSPENDED; a frame that returns
                    // at once lets the loop test isActive again.
                    if (FloatUtils.clockOf(context).awaitFrame(this, scaledHolder) == suspended) {
                        outcome = suspended
                        break
                    }
                }

                return outcome
            }
        }
    }
}
