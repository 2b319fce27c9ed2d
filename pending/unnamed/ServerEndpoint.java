/*
 * Holds a server's host, port, credentials and proxy, with a lazily built URI and URL. Equality,
 * hashing and the text form depend on canonicalUrl alone, so two endpoints with the same
 * canonicalUrl are equal even when their hosts differ.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ServerEndpoint implements Serializable {
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final String canonicalUrl;
    public final ProxyConfig proxy;
    public final ProxyConfig resolvedProxy;
    public final LazyValue lazyUri;
    public final LazyValue lazyUrl;
    public static final ServerEndpointCompanion Companion = new ServerEndpointCompanion();

    public ServerEndpoint(ProxyConfig proxy, String host, int port, ArrayList cookie, AnnouncementSettings settings, String url, String username, String password, String canonicalUrl) {
        // A null settings or url throws a NullPointerException here, before any field is set.
        settings.getClass();
        url.getClass();
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.canonicalUrl = canonicalUrl;
        // Ports 0 to 65535 pass. A value of 65536 or -1 goes to Logger.g with the message, and the
        // constructor ends by throwing.
        if (port < 0 || port >= 65536) {
            Logger.g(StringHelpers.i(port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
            throw null;
        }
        this.proxy = proxy;
        // resolvedProxy is never null: without a proxy it falls back to ProxyConfig.r, while proxy
        // keeps the null.
        this.resolvedProxy = proxy == null ? ProxyConfig.r : proxy;
        // The two EndpointLazyInit objects, mode 0 for the URI and mode 1 for the URL, receive
        // this only after the other fields are assigned.
        EndpointLazyInit uriInit = new EndpointLazyInit(this, (byte) 0);
        this.lazyUri = new LazyValue(uriInit);
        EndpointLazyInit urlInit = new EndpointLazyInit(this, (byte) 1);
        this.lazyUrl = new LazyValue(urlInit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.canonicalUrl.equals(((ServerEndpoint) obj).canonicalUrl);
    }

    @Override
    public final int hashCode() {
        return this.canonicalUrl.hashCode();
    }

    @Override
    public final String toString() {
        return this.canonicalUrl;
    }
}
