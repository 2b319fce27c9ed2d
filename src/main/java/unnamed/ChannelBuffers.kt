package unnamed

import kotlinx.io.Buffer

/**
 * kotlinx-io's Buffer is the datagram packet the announcers fill (callers name it ChannelBuffer);
 * writeBytes is its write of a whole array.
 */
fun Buffer.writeBytes(data: ByteArray) = write(data, 0, data.size)
