/*
 * Property reference that is also a channel source, exposing its getter and value.
 */
package unnamed;

public interface ReadableGetter extends PropertyRef, ChannelSource {
    public GetterRef getGetter();

    public Object get();
}
