/*
 * Adapts Bouncy Castle JSSE sockets to the SslSocketAdapter contract. A static probe records
 * whether the provider class can be loaded, and isAvailable reports that flag. The negotiated
 * protocol is read back from a BCSSLSocket, and setting protocols is gated on supportsAlpn.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnAdapter implements SslSocketAdapter {
    public static final BcJsseHelper bcJsseHelper;

    public static final boolean bcPresent;

    static {
        bcJsseHelper = new BcJsseHelper();
        boolean present = false;
        try {
            // Passing false loads the class without running its static initializers; a
            // ClassNotFoundException just leaves the flag false.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BcAlpnAdapterCompanion.class.getClassLoader());
            present = true;
        } catch (ClassNotFoundException unused) {
        }
        bcPresent = present;
    }

    @Override
    public boolean isAvailable() {
        return bcPresent;
    }

    @Override
    public boolean supportsAlpn(SSLSocket socket) {
        return false;
    }

    @Override
    public String getApplicationProtocol2(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // Null and an empty string both mean no protocol was negotiated, so callers only ever get
        // null or a non-empty name.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public void setApplicationProtocols(SSLSocket socket, String debugName, List protocols, CredentialsCallback onClientCredentials) {
        if (supportsAlpn(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            PlatformCompanion protocolName = PlatformHolder.instance;
            parameters.setApplicationProtocols((String[]) Body.protocolNames(protocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}
