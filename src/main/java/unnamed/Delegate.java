/*
 * Marker that only holds the Source given at construction.
 */
package unnamed;

public final class Delegate implements Marker {

    public final Source delegate;

    public Delegate(Source source) {
        this.delegate = source;

    }
}
