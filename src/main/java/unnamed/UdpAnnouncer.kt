/*
 * Broadcasts a payload over UDP in rounds until the given scope is no longer active. It binds one
 * socket, then sends the payload to each address in a deduplicated list made of the broadcast
 * addresses plus the limited broadcast address. It waits 1500 ms, rebuilds the list and repeats,
 * closing the socket at the end or when an error other than a skipped send escapes. The suspending
 * socket calls go through bindSocket and sendDatagram with this object as the continuation; labels
 * 1, 2 and 3 mark the resume after bind, send and delay.
 */
package unnamed

import io.ktor.network.sockets.BoundDatagramSocket
import io.ktor.network.sockets.Datagram
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.SocketAddress
import io.ktor.network.sockets.SocketOptions
import io.ktor.network.sockets.UDPSocketBuilder
import io.ktor.network.sockets.aSocket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as CoroutineScopeRef
import kotlinx.io.Buffer as ChannelBuffer

// The socket calls are suspend functions; they are invoked with the announcer as their continuation.
@Suppress("UNCHECKED_CAST")
private val bindSocket = run { val bind: suspend UDPSocketBuilder.(SocketAddress?, SocketOptions.UDPSocketOptions.() -> Unit) -> BoundDatagramSocket = UDPSocketBuilder::bind; bind } as (UDPSocketBuilder, SocketAddress?, Any?, Any?) -> Any?

@Suppress("UNCHECKED_CAST")
private val sendDatagram = BoundDatagramSocket::send as (BoundDatagramSocket, Datagram, Any?) -> Any?

/**
 * Sends the payload to every broadcast address on port 9094, repeating every 1500 ms while the scope is active.
 */
class UdpAnnouncer(
    @JvmField val owner: PairAnnouncer,
    @JvmField val payload: ByteArray,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Invokable2 {
    // Kept across suspensions so that every resume and exit path can close it.
    @JvmField var socket: BoundDatagramSocket? = null
    // Iterator of the current round, saved only while a send is suspended. It is cleared before
    // the delay, because each round rebuilds the list.
    @JvmField var addresses: Iterator<*>? = null
    @JvmField var label: Byte = 0
    @JvmField var scope: Any? = null

    // Each call makes a new instance with the same owner and payload and stores the coroutine
    // scope for the isActive checks.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val job = UdpAnnouncer(owner, payload, completion)
        job.scope = value
        @Suppress("UNCHECKED_CAST") return job as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScopeRef?, o1 as Continuation<*>) as UdpAnnouncer).invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        // Turns the Result into one value, using ResultChecks.failure when it holds an exception,
        // so that each resume branch can rethrow it through throwOnFailure.
        var result: Any? = o.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: o.getOrNull()
        val scope = this.scope as CoroutineScopeRef?
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = this.label.toInt()
        val unit = UnitValue.INSTANCE
        var socket: BoundDatagramSocket? = null
        var iterator: Iterator<*>? = null
        var resumedInLoop = false
        // Labels 2 and 3 resume inside the send loop with a bound socket; labels 0 and 1 come
        // before any socket exists.
        if (state != 0 && state != 1) {
            if (state == 2) {
                iterator = this.addresses
                socket = this.socket
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Exception) {
                    // a failed send is skipped
                } catch (e: Throwable) {
                    socket!!.close()
                    throw e
                }
                // A resume after a send goes on with the saved iterator instead of building the
                // list again.
                resumedInLoop = true
            } else if (state == 3) {
                socket = this.socket
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    socket!!.close()
                    throw e
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            var failure: Exception? = null
            if (state == 1) {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Exception) {
                    failure = e
                }
            } else {
                ResultChecks.throwOnFailure(result)
                try {
                    val builder = aSocket(SocketSelectors.manager()).udp()
                    // Binds to the wildcard address with port 0, so the system picks the local
                    // port.
                    val address = InetSocketAddress("0.0.0.0", 0)
                    val configure = SocketConfigurer(24)
                    this.scope = scope
                    this.label = 1
                    result = bindSocket(builder, address, configure, this)
                    if (result === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    failure = e
                }
            }
            if (failure == null) {
                try {
                    socket = result as BoundDatagramSocket?
                } catch (e: Exception) {
                    failure = e
                }
            }
            // A bind failure is logged through owner.log and ends the run with Unit; no socket
            // exists to close on this path.
            if (failure != null) {
                owner.log.invoke("announce: socket failed: " + failure.message)
                return unit
            }
        }
        var finished = false
        if (!resumedInLoop) {
            try {
                // A scope that is already inactive ends the run at once, and only the socket is
                // closed.
                if (!ScopeHelpers.isActive(scope)) {
                    finished = true
                } else {
                    // The set removes duplicates, so the limited broadcast address gets one send
                    // per round even if it is also an interface address. With two interface
                    // addresses and a separate limited address, each round sends three datagrams.
                    iterator = ListOps.toList(ListOps.toSet(ListOps.plusElement(NetworkInfo.broadcastAddresses(), NetworkInfo.limitedBroadcast()))).iterator()
                }
            } catch (e: Throwable) {
                socket!!.close()
                throw e
            }
        }
        if (!finished) {
            try {
                while (true) {
                    if (!iterator!!.hasNext()) {
                        this.scope = scope
                        this.socket = socket
                        this.addresses = null
                        this.label = 3
                        // Rounds are 1500 ms apart. A failure when resuming from the delay at
                        // label 3 closes the socket and propagates.
                        if (DelayHelpers.delay(1500L, this) === suspended) {
                            return suspended
                        }
                        // The list is rebuilt every round, so addresses added or removed between
                        // rounds are picked up.
                        if (ScopeHelpers.isActive(scope)) {
                            iterator = ListOps.toList(ListOps.toSet(ListOps.plusElement(NetworkInfo.broadcastAddresses(), NetworkInfo.limitedBroadcast()))).iterator()
                            continue
                        }
                        break
                    }
                    val address = iterator.next() as String
                    try {
                        // Each address gets its own buffer holding the full payload, addressed to
                        // port 9094.
                        val packet = ChannelBuffer()
                        val payload = this.payload
                        packet.write(payload, 0, payload.size)
                        val destination = InetSocketAddress(address, 9094)
                        val datagram = Datagram(packet, destination)
                        this.scope = scope
                        this.socket = socket
                        this.addresses = iterator
                        this.label = 2
                        // Any Exception from a send is swallowed and the loop moves to the next
                        // address. Other Throwables reach the outer handler, which closes the
                        // socket and rethrows.
                        if (sendDatagram(socket!!, datagram, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        // a failed send is skipped
                    }
                }
            } catch (e: Throwable) {
                socket!!.close()
                throw e
            }
        }
        // Reached when the scope is found inactive, either before the first round or after a
        // delay.
        socket!!.close()
        return unit
    }
}
