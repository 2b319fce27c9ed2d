/*
 * Mutable holder pairing a ResourceData reference with a long size, inheriting from ErrorHandler.
 */
package unnamed;

public final class ResourceBlock extends ErrorHandler {
    public ResourceData data;
    public long size;
}
