package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully as ktorWriteFully

/** The byte channel a response body is written to: ktor's ByteWriteChannel. */
typealias ByteWriter = ByteWriteChannel

/** Writes bytes [start] until [end] of [bytes] to [writer] (ktor's writeFully), suspending while the channel is full. */
suspend fun writeFully(writer: ByteWriter, bytes: ByteArray, start: Int, end: Int) {
    writer.ktorWriteFully(bytes, start, end)
}
