package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/**
 * Compose animation-core's AnimationState of a Float (what AppHelpers.at / withValue build), with
 * its fields under the names the Kotlin callers read.
 */
typealias FloatAnimationState = AnimationState<Float, AnimationVector1D>

/** The state's value/vector converter (AnimationState.typeConverter). */
val <T, V : AnimationVector> AnimationState<T, V>.converter: TwoWayConverter<T, V>
    get() = typeConverter

/** The frame time of the last value, in nanoseconds (AnimationState.lastFrameTimeNanos). */
val <T, V : AnimationVector> AnimationState<T, V>.lastFrameTime: Long
    get() = lastFrameTimeNanos

/** When the animation finished, in nanoseconds (AnimationState.finishedTimeNanos). */
val <T, V : AnimationVector> AnimationState<T, V>.finishedTime: Long
    get() = finishedTimeNanos

/** Compose animation-core's converters under the names their callers use. */
object Converters {
    /** Float.VectorConverter: a Float as a one-dimensional animation vector. */
    @JvmField
    val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
