package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Segment
import kotlinx.io.bytestring.ByteString
import java.nio.charset.Charset

// kotlinx-io's ByteString, ktor's ByteReadChannel and kotlinx-io's Buffer under the names and member
// forms AppUtils' copies of okhttp's suffix lookup and ktor's copyTo call them by.

/** An immutable byte sequence (kotlinx-io's ByteString). */
typealias ByteSequence = kotlinx.io.bytestring.ByteString

fun ByteSequence.size(): Int = size

fun ByteSequence.byteAt(index: Int): Byte = this[index]

/** The bytes decoded with charset. */
fun ByteSequence.decode(charset: Charset): String = String(toByteArray(), charset)

/** The shared empty byte sequence. */
object ByteOps {
    @JvmField
    val emptyBytes: ByteSequence = ByteString()
}

/** A channel bytes are read from (ktor's ByteReadChannel). */
typealias ByteReader = ByteReadChannel

fun ByteReadChannel.isClosedForRead(): Boolean = isClosedForRead

/** The bytes already received and not yet read, as a buffer. */
@OptIn(InternalAPI::class, InternalIoApi::class)
fun ByteReadChannel.readBuffer(): Buffer = readBuffer.buffer

/** The buffer's first segment, null when it is empty. */
val Buffer.head: Segment?
    get() = BufferAccess.head(this)

val Segment.data: ByteArray
    get() = BufferAccess.data(this)

val Segment.pos: Int
    get() = BufferAccess.pos(this)

var Segment.limit: Int
    get() = BufferAccess.limit(this)
    set(value) = IoInternals.setLimit(this, value)

/** Readable bytes in the segment. */
fun Segment.size(): Int = BufferAccess.limit(this) - BufferAccess.pos(this)
