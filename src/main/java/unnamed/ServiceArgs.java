package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The shared state of a service's collectors: counter is raised when a collector starts (SuspendDispatch case 3). */
public final class ServiceArgs {
    public final AtomicInteger counter = new AtomicInteger();
}
