/*
 * Wraps one parsed HTTP request as a session on a pipeline. Body, read channel and write channel
 * each come from a LazyValue over SessionValueFactory, with modes 0, 1 and 2 picking which value
 * is made, and the getters cast what getValue returns. The constructor builds route info once from
 * the two socket addresses, the request's version and path as text, and flags taken from the
 * request's route value.
 */
package unnamed;

import java.net.SocketAddress;
import io.ktor.utils.io.ByteReadChannel;

public final class HttpConnectionSession extends ExecutionState {
    public final ActionType request;
    public final LazyValue lazyBody;
    public final ByteReadChannel settings;
    public final HeaderView headers;
    public final LazyValue lazyReadChannel;
    public final LazyValue lazyWriteChannel;
    public final ConnectionPoint routeInfo;

    @Override
    public final ConnectionInfo getRouteInfo() {
        return this.routeInfo;
    }

    @Override
    public final SessionBody getBody() {
        return (SessionBody)this.lazyBody.getValue();
    }

    @Override
    public final ChannelHandle getReadChannel() {
        return (ChannelHandle)this.lazyReadChannel.getValue();
    }

    @Override
    public final ChannelHandle getWriteChannel() {
        return (ChannelHandle)this.lazyWriteChannel.getValue();
    }

    public HttpConnectionSession(PipelineState pipeline, SocketAddress remoteAddr, SocketAddress peerAddr, ByteReadChannel content, ActionType request) {
        super(pipeline);
        this.request = request;
        // Passes this to the factory while later fields such as settings and routeInfo are still
        // unassigned.
        this.lazyBody = new LazyValue(new SessionValueFactory(this, (byte)0));
        this.settings = content;
        HeaderMap requestHeaders = request.headers;
        this.headers = new HeaderView(requestHeaders);
        this.lazyReadChannel = new LazyValue(new SessionValueFactory(this, (byte)1));
        this.lazyWriteChannel = new LazyValue(new SessionValueFactory(this, (byte)2));

        // Version and path are turned into strings here so routeInfo holds plain text.
        String httpVer = request.version.toString();
        String path = request.path.toString();

        HeaderValue headerHost = requestHeaders.get("Host");
        if (headerHost != null) {
            headerHost.toString();
        }

        RouteFlags defaultFlags = RouteFlags.DEFAULT;
        // Flags are derived from the request's route value.
        RouteFlags routeFlags = BuildersKt2.toFlags(request.route.value);
        
        this.routeInfo = new ConnectionPoint(
            remoteAddr, peerAddr, httpVer, path, routeFlags
        );
    }
}
