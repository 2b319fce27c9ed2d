/*
 * Wraps a closeable handle so that an asynchronous release step closes it and completes with the
 * unit value. The kind byte records only which constructor was used, 0 for a ResourceHandle and 1
 * for a ChannelBuffer. Release closes the resource the same way in both cases.
 */
package unnamed;

public final class ClosableResource extends AsyncResource {
    public final byte kind;
    public final ResourceHandle resource;

    public ClosableResource(ResourceHandle resource) {
        this.kind = 0;
        this.resource = resource;
    }

    public ClosableResource(ChannelBuffer resource) {
        this.kind = 1;
        this.resource = resource;
    }

    @Override
    public final Object release(TaskContinuation continuation) {
        try {
            byte kind = this.kind;
            kotlin.Unit unit = UnitValue.INSTANCE;
            AutoCloseable resource = this.resource;
            switch (kind) {
                case 0:
                    resource.close();
                    return unit;
                default:
                    resource.close();
                    return unit;
            }
        } catch (Throwable e) {
            // sneakyThrow never returns, so any Throwable from close, checked or not, propagates
            // unchanged; the throw keyword here only ends the method for the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
