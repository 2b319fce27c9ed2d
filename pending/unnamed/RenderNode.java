package unnamed;

/**
 * Transforming with any scale and value returns this same node unchanged.
 */
public final class RenderNode extends ListenerBase implements Transformer {
    public StateKey rootNode;

    @Override
    public final Object transform(Scale scale, Object value) {
        return this;
    }
}
