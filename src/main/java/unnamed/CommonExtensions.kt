package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import io.ktor.http.ContentType

/** Small library extensions under the names their Kotlin callers use; each hands to the library's own. */
object CommonExtensions {
    /** ktor's ContentType.parse of a Content-Type header value. */
    @JvmStatic
    fun parseContentType(value: String): ContentType = ContentType.parse(value)

    /** Compose's Modifier.drawBehind: block draws in the draw scope behind the content. */
    @JvmStatic
    fun drawBehind(modifier: Modifier, block: AnyFunction1): Modifier = modifier.drawBehind { block(this) }
}
