package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.io.IOException
import kotlin.random.Random

/*
 * WebSocket framing (RFC 6455) for the control-frame handling of SuspendStateMachine
 * (controlFrameStep): a received frame, the session frames are written to, and the encoder.
 */

/** One received frame: its opcode (1 text, 2 binary, 8 close, 9 ping, 10 pong) and payload. */
class WebSocketFrame(@JvmField val opcode: Int, @JvmField val payload: ByteArray)

/** A WebSocket connection's write side; isOpen turns false once a close has been answered. */
class WebSocketSession(private val output: ByteWriteChannel) {
    @JvmField
    var isOpen = true

    /** Writes an encoded frame as it is. */
    suspend fun sendRaw(frame: ByteArray) {
        output.writeFully(frame)
        output.flush()
    }
}

/** Thrown when the peer closed the connection (a close frame was received and answered). */
class ConnectionClosedException : IOException("WebSocket connection closed")

/** Encodes single (final) frames. */
class FrameCodec {
    /**
     * The frame bytes: FIN and the opcode, the payload length (7 bits, or 126 and 16 bits, or 127
     * and 64 bits), with masked set a random 4-byte key the payload is XORed with (client frames
     * are masked, server frames are not), then the payload.
     */
    fun encodeFrame(opcode: Int, payload: ByteArray, masked: Boolean): ByteArray {
        val length = payload.size
        val lengthBytes = when {
            length <= 125 -> 0
            length <= 0xFFFF -> 2
            else -> 8
        }
        val maskBytes = if (masked) 4 else 0
        val frame = ByteArray(2 + lengthBytes + maskBytes + length)
        frame[0] = (0x80 or (opcode and 0x0F)).toByte()
        val maskBit = if (masked) 0x80 else 0
        var offset = 2
        when (lengthBytes) {
            0 -> frame[1] = (maskBit or length).toByte()
            2 -> {
                frame[1] = (maskBit or 126).toByte()
                frame[2] = (length ushr 8).toByte()
                frame[3] = length.toByte()
                offset = 4
            }
            else -> {
                frame[1] = (maskBit or 127).toByte()
                val longLength = length.toLong()
                for (i in 0 until 8) {
                    frame[2 + i] = (longLength ushr (56 - 8 * i)).toByte()
                }
                offset = 10
            }
        }
        if (masked) {
            val key = Random.nextBytes(4)
            key.copyInto(frame, offset)
            offset += 4
            for (i in 0 until length) {
                frame[offset + i] = (payload[i].toInt() xor key[i % 4].toInt()).toByte()
            }
        } else {
            payload.copyInto(frame, offset)
        }
        return frame
    }

    companion object {
        @JvmField
        val Default = FrameCodec()
    }
}
