package unnamed;

import io.ktor.http.URLProtocol;
import io.ktor.http.UrlDecodedParametersBuilder;
import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a request URL as ktor's URLBuilder keeps them: scheme, host, port (0 = the
 * scheme's default), encoded path segments, user and password, query parameters with their
 * decoded view, fragment, and whether a bare '?' is kept.
 */
public final class UrlParts {
    public URLProtocol scheme = URLProtocol.Companion.getHTTP();
    public String host = "";
    public int port;
    public List pathSegments = new ArrayList();
    public String user;
    public String password;
    public ValuesBuilder parameters = new ValuesBuilder((byte) 1);
    public UrlDecodedParametersBuilder decodedParameters = new UrlDecodedParametersBuilder(parameters);
    public String fragment = "";
    public boolean trailingQuery;

    public final void setPort(int port) {
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("Port must be between 0 and 65535, or 0 if not set. Provided: " + port);
        }
        this.port = port;
    }
}
