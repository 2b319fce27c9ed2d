/*
 * Holds the parts of one socket connection: its coroutine context, read channel, completion state,
 * local and remote addresses, and handler. The context is returned as this object's coroutine
 * scope. Only listener can change after construction.
 */
package unnamed;

import java.net.SocketAddress;
import io.ktor.utils.io.ByteReadChannel;

public final class SocketConnectionContext implements CoroutineScopeOwner {
    public final CoroutineContext2 coroutineContext;
    public final ByteReadChannel transport;
    public final CompletionState protocol;
    public final SocketAddress localAddress;
    public final SocketAddress remoteAddress;
    public final ConnectionHandler handler;
    public ResultHolder2 listener;

    public SocketConnectionContext(CoroutineContext2 coroutineContext2, ByteReadChannel byteReadChannel, CompletionState completionState, SocketAddress socketAddress, SocketAddress socketAddress2, ConnectionHandler connectionHandler) {
        // The context, channel and completion state are null-checked through getClass, which
        // throws NullPointerException; the two addresses and the handler are stored unchecked.
        coroutineContext2.getClass();
        byteReadChannel.getClass();
        completionState.getClass();
        this.coroutineContext = coroutineContext2;
        this.transport = byteReadChannel;
        this.protocol = completionState;
        this.localAddress = socketAddress;
        this.remoteAddress = socketAddress2;
        this.handler = connectionHandler;
    }

    @Override // unnamed.CoroutineScopeOwner
    public final CoroutineContext2 getCoroutineContext() {
        return this.coroutineContext;
    }
}
