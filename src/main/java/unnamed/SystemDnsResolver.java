/*
 * Resolves host names for OkHttp through InetAddress.getAllByName and returns every address found
 * as a list, using one shared INSTANCE. A NullPointerException during lookup becomes an
 * UnknownHostException that keeps it as the cause. Any other failure, UnknownHostException
 * included, passes through unchanged.
 */
package unnamed;

import java.net.InetAddress;
import okhttp3.Dns;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDnsResolver implements Dns {
    public static final SystemDnsResolver INSTANCE;

    static {
        SystemDnsResolver systemDnsResolver = new SystemDnsResolver();
        INSTANCE = systemDnsResolver;
    }

    @Override
    public final List lookup(String str) {
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                return ResourceLists.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + str);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Lets lookup rethrow checked exceptions although its override declares none; the cast is
     * erased and does nothing at run time.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
