/*
 * SSLException subtype that carries both a message and an underlying cause.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class TlsException extends SSLException {
    public TlsException(String message, Throwable cause) {
        super(message, cause);
    }
}
