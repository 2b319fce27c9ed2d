/*
 * Abstract base that only stores the ks2 scope given to its constructor.
 */
package unnamed;

public abstract class HolderBase {
    public final ks2 scope;

    public HolderBase(ks2 scope) {
        this.scope = scope;
    }
}
