package unnamed.r8

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

/*
 * What ResumableTask's cases 0, 3, 5, 11, 12 and 24 take as payload, under the shrunk names the
 * cases cast to. Nothing in the app creates these cases, so nothing implements the interfaces
 * yet: each holds only the member its case calls (a suspend step in its JVM form: continuation
 * in, result or COROUTINE_SUSPENDED out).
 */

/** Case 0's payload: p is a stepper whose h(count) the case runs once and returns. */
interface ss {
    val p: Stepper

    interface Stepper {
        fun h(count: Int, completion: ee0): Any?
    }
}

/** Case 3's payload: s is the suspend step the case runs. */
interface vg {
    fun s(completion: ee0): Any?
}

/** Case 5's payload: f is the value the case clears 2500 ms after it starts. */
interface f11 {
    val f: MutableState<Any?>
}

/** Case 11's payload: c is the suspend step the case runs. */
interface sl2 {
    fun c(completion: ee0): Any?
}

/** Case 12's payload: d is the animatable the case settles to 0. */
interface qm2 {
    val d: Animatable<Float, AnimationVector1D>
}

/** Case 24's payload: g is the suspend step the case runs. */
interface v25 {
    fun g(completion: ee0): Any?
}

/**
 * animation-core's Animatable.animateTo in its default-argument form (a): mask bit 2 leaves the
 * spec, bit 4 the initial velocity at animateTo's own defaults.
 */
object fd {
    @JvmStatic
    fun a(
        animatable: Animatable<Float, AnimationVector1D>,
        target: Float,
        spec: AnimationSpec<Float>?,
        velocity: Float?,
        completion: ee0,
        mask: Int,
    ): Any? = unnamed.callSuspend(completion) {
        val defaultSpec = mask and 2 != 0 || spec == null
        val defaultVelocity = mask and 4 != 0 || velocity == null
        when {
            defaultSpec && defaultVelocity -> animatable.animateTo(target)
            defaultSpec -> animatable.animateTo(target, initialVelocity = velocity!!)
            defaultVelocity -> animatable.animateTo(target, spec!!)
            else -> animatable.animateTo(target, spec!!, velocity!!)
        }
    }
}
