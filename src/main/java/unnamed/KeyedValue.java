/*
 * Pairs an arbitrary value with a Source; the constructor takes the value first and the source
 * second.
 */
package unnamed;

public final class KeyedValue implements Keyed {
    public final Source source;
    public final Object value;

    public KeyedValue(Object obj, Source source) {
        this.value = obj;
        this.source = source;
    }
}
