/*
 * Immutable value object for a server's host, port and idle timeout, with field-based equality,
 * hashing and a readable form.
 */
package unnamed;

public final class HttpServerSettings {
    public final String host;
    public final long connectionIdleTimeoutSeconds;
    public final int port;

    /**
     * The parameter order (timeout, port, host) differs from the field order.
     */
    public HttpServerSettings(long connectionIdleTimeoutSeconds, int port, String host) {
        this.host = host;
        this.port = port;
        this.connectionIdleTimeoutSeconds = connectionIdleTimeoutSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpServerSettings)) {
            return false;
        }
        HttpServerSettings that = (HttpServerSettings) other;
        // Compares all three fields. The reuseAddress shown by toString is not a field, so it
        // plays no part in equality.
        return ObjectUtils.areEqual(this.host, that.host) && this.port == that.port && this.connectionIdleTimeoutSeconds == that.connectionIdleTimeoutSeconds;
    }

    @Override
    public final int hashCode() {
        // host is dereferenced here, so a null host fails when hashing.
        int h = this.host.hashCode() * 31;
        // The hash builds from host, then port, then timeout, passing the running value and 31 to
        // each helper. A constant false term is added last.
        int a = DbUtils.hashIntField(this.port, h, 31);
        int a2 = Formatter.hashLong(this.connectionIdleTimeoutSeconds, a, 31);
        return Boolean.hashCode(false) + a2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpServerSettings(host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", connectionIdleTimeoutSeconds=");
        sb.append(this.connectionIdleTimeoutSeconds);
        sb.append(", reuseAddress=false)");
        return sb.toString();
    }
}
