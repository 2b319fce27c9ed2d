/*
 * Mutable holder that adds an offset, an enabled flag and a target to ErrorHandler.
 */
package unnamed;

public final class AnimationState2 extends ErrorHandler {
    public long offset;
    public boolean enabled;
    public ResourceData target;
}
