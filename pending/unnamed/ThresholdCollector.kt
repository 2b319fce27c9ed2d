/*
 * Runs as a four-argument suspend lambda. For a given key, it animates a SwipeState's offset from
 * its current value to the position the resolver gives, passing each frame to OffsetUpdater.
 * invoke builds a fresh instance per call and runs it directly.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Animates the offset of [pos] towards the position resolved for the given key.
 */
class ThresholdCollector(
    @JvmField val pos: SwipeState,
    @JvmField val threshold: Float,
    completion: Continuation<*>?
) : SuspendLambdaBase(4, completion), Invokable4 {
    /**
     * Set once the animation has been started, so a resume only checks the result for failure.
     */
    @JvmField var resumed = false
    @JvmField var dragScope: DragScope? = null
    @JvmField var resolver: TargetResolver? = null
    @JvmField var key: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val resumed = this.resumed
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val scope = this.dragScope
            // A NaN position means the key has no target, and the call ends with Unit without
            // animating.
            val targetPosition = resolver!!.positionOf(key)
            if (!targetPosition.isNaN()) {
                val start = FloatHolder()
                val pos = this.pos
                val initial: Float
                // A NaN current offset is treated as 0.
                if (pos.offset.floatValue().isNaN()) {
                    initial = 0.0f
                } else {
                    initial = pos.offset.floatValue()
                }
                start.value = initial
                val spec = (pos.config.settings as AnimationSettings).spec
                val onFrame = OffsetUpdater(scope, start, 0)
                // The drag scope and resolver are cleared before suspending, since onFrame already
                // holds the scope.
                this.dragScope = null
                resolver = null
                this.resumed = true
                if (Animations.animate(initial, targetPosition, threshold, spec, onFrame, this) === suspended) {
                    return suspended
                }
            }
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(o: Any?, o1: Any?, s: Any?, o2: Any?): Any? {
        val scope = o as DragScope?
        val targetResolver = o1 as TargetResolver?
        val completion = o2 as Continuation<*>?
        val job = ThresholdCollector(pos, threshold, completion)
        job.dragScope = scope
        job.resolver = targetResolver
        job.key = s
        return job.invokeSuspend(UnitValue.INSTANCE)
    }
}
