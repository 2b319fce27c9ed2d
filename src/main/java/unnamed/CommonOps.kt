package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Small shared operations (padding modifiers) under the names the Kotlin parts call them by. */
object CommonOps {
    /** padding(horizontal.dp, vertical.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /**
     * padding(horizontal, vertical) with defaults: bit 1 of defaults leaves horizontal at its default
     * 0, bit 2 vertical.
     */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else horizontal.dp,
            if (defaults and 2 != 0) 0.dp else vertical.dp
        )

    /**
     * kotlinx-io's checkOffsetAndCount(size, 0, byteCount): byteCount must lie within 0..size, or
     * an IllegalArgumentException is thrown.
     */
    @JvmStatic
    fun checkByteCount(size: Long, byteCount: Long) {
        if (size < 0L || byteCount < 0L || byteCount > size) {
            throw IllegalArgumentException("offset (0) and byteCount ($byteCount) are not within the range [0..size($size))")
        }
    }

    /** The composer's materialized modifier (UiUtils.materialize). */
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = UiUtils.materialize(composer, modifier)
}
