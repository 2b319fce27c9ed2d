/*
 * Records one incoming request's connection: both socket addresses, the request URI, method and
 * protocol version, plus a fallback local port. The constructor rejects a null version, uri or
 * method, but either address may be null. toString renders all of it and puts placeholders in
 * place of a missing or non-inet address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class ConnectionPoint implements ConnectionDetails {
    public final SocketAddress localAddress;
    public final short localPort;
    public final SocketAddress remoteAddress;
    public final String uri;
    public final RequestMethod method;
    public final String version;

    public ConnectionPoint(SocketAddress remoteAddress, SocketAddress localAddress, String version, String uri, RequestMethod method) {
        version.getClass();
        uri.getClass();
        method.getClass();
        this.remoteAddress = remoteAddress;
        this.localAddress = localAddress;
        this.version = version;
        this.uri = uri;
        this.method = method;
        UrlProtocol defaultProtocol = UrlProtocol.DEFAULT;
        String name = StringKeys.normalize("http");
        // When "http" is not registered in BY_NAME, a throwaway protocol with port 0 is built, so
        // localPort is then 0.
        UrlProtocol known = (UrlProtocol) UrlProtocol.BY_NAME.get(name);
        // Default port of the http protocol, used when no local address is known
        this.localPort = (known == null ? new UrlProtocol(name, 0) : known).defaultPort;
    }

    @Override
    public final String toString() {
        String localHost;
        RequestMethod method = this.method;
        SocketAddress local = this.localAddress;
        // A null local address prints "localhost" with the stored localPort; a non-inet address
        // prints an empty host and port 0.
        if (local != null) {
            InetSocketAddress inetSocketAddress = local instanceof InetSocketAddress ? (InetSocketAddress) local : null;
            String hostString = inetSocketAddress != null ? inetSocketAddress.getHostString() : null;
            localHost = hostString == null ? "" : hostString;
        } else {
            localHost = "localhost";
        }
        // Example: a local InetSocketAddress on port 8080 prints 8080, and a null local address
        // prints this.localPort.
        int port = local != null ? local instanceof InetSocketAddress ? ((InetSocketAddress) local).getPort() : 0 : this.localPort;
        SocketAddress remote = this.remoteAddress;
        String remoteHost;
        // A null remote address prints "unknown"; the instanceof test is false for null, so
        // remotePort is then 0.
        if (remote != null) {
            String hostString = remote instanceof InetSocketAddress ? ((InetSocketAddress) remote).getHostString() : null;
            remoteHost = hostString == null ? "" : hostString;
        } else {
            remoteHost = "unknown";
        }
        int remotePort = remote instanceof InetSocketAddress ? ((InetSocketAddress) remote).getPort() : 0;
        return "CIOConnectionPoint(uri=" + this.uri + ", method=" + method + ", version=" + this.version + ", localAddress=" + localHost + ", localPort=" + port + ", remoteAddress=" + remoteHost + ", remotePort=" + remotePort + ')';
    }
}
