/*
 * Wraps ServiceLoader.load for Service with a fixed class loader so the lookup can run as a
 * PrivilegedAction, for example under AccessController.doPrivileged.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(Service.class, classLoader);
    }
}
