/*
 * Holds a MergedLambda built from byte 22 and a mutable shutdown path with a fixed default route.
 */
package unnamed;

public final class ShutdownEndpoint {
    public final MergedLambda codec;
    public String shutdownPath = "/ktor/application/shutdown";

    public ShutdownEndpoint() {
        this.codec = new MergedLambda((byte) 22);
        ShutdownDefaults builder = ShutdownDefaults.INSTANCE;
    }
}
